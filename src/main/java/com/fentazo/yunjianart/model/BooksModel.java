/*
 * Requests three classics data sets by url alone. getData picks the method by request code, and
 * each method casts params[0] to String and passes the matching service call, built on the default
 * base URL, to the shared NetManager with requestCode so the reply reaches the view. Nothing else
 * in params is read and no tag is passed.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * @Description: 典籍
 */
public class BooksModel implements ICommonModel {

    /**
     * Taken from NetManager.getNetManager() once in the constructor and reused by all three
     * request methods.
     */
    private NetManager  mNetManager;

    public BooksModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // Each code from 103 to 105 expects params[0] to be the url String. Other codes send
        // nothing.
        switch (requestCode){

            case ApiConfig.CLASSICS_LIST:
                classicsList(context,requestCode,params);
                break;
            case ApiConfig.CLASSICS_HORIZONTAL:
                classicsHorizontal(context,requestCode,params);
                break;
            case ApiConfig.CLASSICS_BANNER:
                classicsBanner(context,requestCode,params);
                break;
            // Unknown codes fall through silently, so the NetManager is not called for them.
            default:
                break;
        }

    }


    /**
     * Like the two methods below, this sends only the url and uses the default base URL.
     */
    private void classicsBanner(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        mNetManager.method(mNetManager.getNetService().getClassicsBanner(url),context,requestCode);
    }

    private void classicsHorizontal(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        mNetManager.method(mNetManager.getNetService().getClassicsHorizontal(url),context,requestCode);
    }

    private void classicsList(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        mNetManager.method(mNetManager.getNetService().getClassicsList(url),context,requestCode);
    }


}
