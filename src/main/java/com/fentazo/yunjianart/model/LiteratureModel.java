/*
 * Routes literature screen requests to network calls. getData picks a handler by the type code,
 * and each handler reads a url from objects[0], builds the matching service call and hands it to
 * the shared NetManager with the view and the same type. A type with no case here sends no request
 * and leaves the view untouched.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class LiteratureModel implements ICommonModel{
    /**
     * Fetched once per instance from NetManager.getNetManager and used by every handler.
     */
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.LITERATURE_BANNER:
                banner(iCommonView, type, objects);
                break;
            case ApiConfig.PALACE_ARCHICES_LIST:
                palaceArchicesList(iCommonView, type, objects);
                break;
            case ApiConfig.LITERATURE_BOOKS:
                literatureBooks(iCommonView, type, objects);

        }
    }

    private void literatureBooks(ICommonView iCommonView, int type, Object[] objects) {
        // objects[0] must be a String or null; any other type throws ClassCastException here.
        String url = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().getLiterature(url),
                iCommonView, type);
    }

    private void palaceArchicesList(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().getPalaceArchives(url),
                iCommonView, type);
    }

    private void banner(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        mNetManager.method(mNetManager.getNetService().getLiteratureBanner(url),
                iCommonView, type);
    }
}
