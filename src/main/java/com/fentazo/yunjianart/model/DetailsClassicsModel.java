/*
 * Sends three kinds of request for a classics detail screen: loading a list, and adding or
 * withdrawing agreement. getData switches on the request code and calls a private method. That
 * method unpacks the positional parameter array, builds a call on the service from the shared
 * NetManager, and passes it to NetManager.method along with the same view and request code. A
 * request code that matches none of the three cases falls through the switch and sends nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class DetailsClassicsModel implements ICommonModel {

    /**
     * Set once in the constructor from NetManager.getNetManager(), and used by all three request
     * methods.
     */
    private NetManager mNetManager;

    public DetailsClassicsModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {

            case ApiConfig.CLASSICS_DETAILS_LIST:
                detailsList(mView, requestCode, parament);
                break;
            case ApiConfig.DETAILS_CLASS_YES:
                detailsClassYes(mView, requestCode, parament);
                break;
            case ApiConfig.DETAILS_CLASS_NO:
                detailsClassNo(mView, requestCode, parament);
                break;
        }
    }



    //去除赞同
    private void detailsClassNo(ICommonView mView, int requestCode, Object[] paraments) {
        // Expects at least three items in this order: URL, map, token. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        mNetManager.method(mNetManager.getNetService().deleteReadNo(url, btMap, token), mView, requestCode);
    }

    //赞同
    private void detailsClassYes(ICommonView mView, int requestCode, Object[] paraments) {
        String url = (String) paraments[0];
        Map<String, String> btMap = (Map<String, String>) paraments[1];
        String token = (String) paraments[2];
        // Uses the same URL, map and token layout as the withdraw call above, but builds
        // postReadYes instead of deleteReadNo.
        mNetManager.method(mNetManager.getNetService().postReadYes(url, btMap, token), mView, requestCode);
    }



    //名录经典列表
    private void detailsList(ICommonView mView, int requestCode, Object[] paraments) {
        String url1 = (String) paraments[0];
        String id = (String) paraments[1];
        String token = (String) paraments[2];
        // Reads a URL prefix, an id and a token, and joins the prefix and id with no separator, so
        // "c/" + "4" requests "c/4".
        mNetManager.method(mNetManager.getNetService().getDetailsClassics(url1 + id, token), mView, requestCode);
    }
}
