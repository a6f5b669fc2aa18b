package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * @Description:创意说明
 */
public class DescriptionModel implements ICommonModel {

    private NetManager mNetManager;

    public DescriptionModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // These are the same codes and requests as in AnalogyModel. Codes other than 184 and 202
        // send nothing.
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
     * params are {url, id, key}. url and id are joined into one argument, so "a" and
     * "b" become "ab".
     */
    private void insDelete(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String id = (String) params[1];
        String key = (String) params[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteFolder(url+id,key),context,requestCode);
    }
    /**
     * Type and note id arrive as Strings and must be passed as text, not Integers.
     */
    private void insList(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String type = (String) params[1];
        String noteId = (String) params[2];
        String key = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getins(url,type,noteId,key),context,requestCode);
    }
}
