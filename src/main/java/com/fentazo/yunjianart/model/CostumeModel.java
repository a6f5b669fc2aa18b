/*
 * Requests costume data: a list and a filtered list, each from a caller-built map with a tag, and
 * a single item by id. getData picks the method by request code, none of the methods passes a url
 * to the service, and each hands its call to the shared NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * @Description: 服装
 */

public class CostumeModel implements ICommonModel {

    NetManager mManager;

    public CostumeModel() {
        mManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {

        switch (requestCode){

            case ApiConfig.COSTUME_LIST:
                costumeList(context,requestCode,params);
                break;

            case ApiConfig.COSTUME_DETAILS:
                costumeDetails(context,requestCode,params);
                break;

            case ApiConfig.SCREEN_LIST:
                screenList(context,requestCode,params);
                break;
            default:
                break;

        }

    }

    /**
     * params[0] is the clothesId String alone, and no token is sent with it.
     */
    private void costumeDetails(ICommonView context, int requestCode, Object[] params) {
        String clothesId = (String) params[0];
        mManager.method(mManager.getNetService().costumeDetails(clothesId),context,requestCode);

    }

    /**
     * params are {Map of String values, Integer tag}; a null or non-Integer tag throws on unboxing
     * before any request.
     */
    private void screenList(ICommonView context, int requestCode, Object[] params) {
        Map<String, String> map = (Map<String, String>) params[0];
        int tag = (int) params[1];
        mManager.method(mManager.getNetService().costumeScreenList(map),context,requestCode,tag);
    }

    /**
     * Same layout as screenList, but the map holds Object values and goes to costumeList
     * unchanged; tag goes to NetManager.method.
     */
    private void costumeList(ICommonView context, int requestCode, Object[] params) {
        Map<String, Object> map = (Map<String, Object>) params[0];
        int tag = (int) params[1];
        mManager.method(mManager.getNetService().costumeList(map),context,requestCode,tag);

    }
}
