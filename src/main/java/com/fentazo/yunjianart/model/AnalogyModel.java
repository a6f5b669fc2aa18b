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
     * params are {url, id, key}. url and id are concatenated into one argument; a
     * null one becomes the text "null".
     */
    private void insDelete(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String id = (String) params[1];
        String key = (String) params[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteFolder(url+id,key),context,requestCode);
    }

    /**
     * All four params are cast to String, so type and note id must already be text, such as "4"
     * and "12", not Integers.
     */
    private void insList(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String type = (String) params[1];
        String noteId = (String) params[2];
        String key = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getins(url,type,noteId,key),context,requestCode);

    }
}
