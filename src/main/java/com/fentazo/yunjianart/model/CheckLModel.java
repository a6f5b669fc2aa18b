/*
 * Runs one lookup request: for the SEARCH_CHECK code it passes the url and key from params to
 * getCheckL on the default base URL and lets the shared NetManager deliver the result to the view
 * under that code.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * @Description: 真伪鉴定
 */
public class CheckLModel implements ICommonModel {

    private NetManager mNetManager;

    public CheckLModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // Code 224 is also handled by CheckModel, where params are {url, Map, key} rather than
        // {url, key}.
        if (requestCode == ApiConfig.SEARCH_CHECK){
            searchCheck(context,requestCode,params);
        }
    }

    //查询鉴定
    private void searchCheck(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String key = (String) params[1];
        // params[1] is sent as the key with no token, timestamp or sign added.
        mNetManager.method(mNetManager.getNetService().getCheckL(url,key),context,requestCode);
    }
}
