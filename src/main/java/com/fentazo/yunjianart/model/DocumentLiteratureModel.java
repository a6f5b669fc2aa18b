/*
 * Fetches literature data: getData routes only ApiConfig.LITERATURE_BOOKS to literatureBooks,
 * which hands the service call for the given url to NetManager.method along with the view and the
 * same what code.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class DocumentLiteratureModel implements ICommonModel {

    private NetManager mNetManager;

    public DocumentLiteratureModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Other what codes are ignored, so nothing is sent and the view is not called for them.
        switch (what) {

            case ApiConfig.LITERATURE_BOOKS:
                literatureBooks(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    private void literatureBooks(ICommonView iCommonView, int what, Object[] objects) {
        // objects[0] must be a String url; any other type throws ClassCastException.
        String url = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().getLiterature(url), iCommonView, what);
    }
}
