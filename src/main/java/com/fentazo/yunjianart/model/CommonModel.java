/*
 * Accepts any request and makes none, since getData is empty. The NetManager is taken at
 * construction into a package-visible field.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class CommonModel implements ICommonModel {

     NetManager mManager;

    public CommonModel() {
        mManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {

    }
}
