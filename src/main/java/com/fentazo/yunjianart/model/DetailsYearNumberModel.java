/*
 * Turns a year-number request into a network call: getData checks the what code, and only
 * ApiConfig.DETAILS_YEAR_NUMBER leads to detailsYearNumber. That method reads a url and an id from
 * the objects array and passes the built call to NetManager.method, together with the view and the
 * same what.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class DetailsYearNumberModel implements ICommonModel {

    private NetManager mNetManager;

    public DetailsYearNumberModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView iCommonView, int what, Object[] objects) {

        // Any other what value falls to default and sends nothing.
        switch (what) {

            case ApiConfig.DETAILS_YEAR_NUMBER:
                detailsYearNumber(iCommonView, what, objects);
                break;

            default:
                break;
        }
    }

    //年表展示
    private void detailsYearNumber(ICommonView iCommonView, int what, Object[] objects) {
        String url = (String) objects[0];
        String id = (String) objects[1];
        // url and id are joined into one argument, e.g. "years/era/" and "3" give "years/era/3". A null
        // part becomes the text "null".
        mNetManager.method(mNetManager.getNetService().getDetailsYearNumber(url + id), iCommonView, what);
    }
}
