package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * @Description: 比对页
 */
public class AnalogyModel implements ICommonModel {
    private NetManager mNetManager;

    public AnalogyModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // Codes 184 and 202 build the same requests as in DescriptionModel. Any other code sends
        // nothing.
        switch (requestCode){
            case ApiConfig.INS_LIST:
                insList(context,requestCode,params);
                break;
            case ApiConfig.INS_DELETE:
                insDelete(context,requestCode,params);
                break;
        }
    }

    /**
     * params are {estoreKey, did, key}. estoreKey and did are concatenated into one argument; a
     * null one becomes the text "null".
     */
    private void insDelete(ICommonView context, int requestCode, Object[] params) {
        String estoreKey = (String) params[0];
        String did = (String) params[1];
        String key = (String) params[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteFolder(estoreKey+did,key),context,requestCode);
    }

    /**
     * All four params are cast to String, so page index and size must already be text, such as "1"
     * and "20", not Integers.
     */
    private void insList(ICommonView context, int requestCode, Object[] params) {
        String EID = (String) params[0];
        String pageIndex = (String) params[1];
        String pageSize = (String) params[2];
        String key = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getins(EID,pageIndex,pageSize,key),context,requestCode);

    }
}
