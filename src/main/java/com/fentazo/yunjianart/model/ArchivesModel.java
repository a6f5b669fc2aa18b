package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * @Description: 库藏档案
 */
public class ArchivesModel implements ICommonModel {

    private NetManager mNetManager;

    public ArchivesModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // Code 160 here calls the one-argument getCollectionDel on the default base. Code 160 in
        // DetailsAlbumModel sends token and shareId to BaseUrl2 instead.
        switch (requestCode){
            case ApiConfig.ARCHIVES:
                archives(context,requestCode,params);
                break;
            case ApiConfig.COLLECTION_DEL:
                collection_del(context,requestCode,params);
        }
    }

    private void collection_del(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String id = (String) params[1];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url + id), context, requestCode);
    }

    /**
     * params are {url, type, Integer pageIndex, token, Integer tag}. tag goes to
     * NetManager.method, not into getArchives.
     */
    private void archives(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String type = (String) params[1];
        int pageIndex = (int) params[2];
        String token = (String) params[3];
        int tag = (int) params[4];
        mNetManager.method(mNetManager.getNetService().getArchives(url,type,pageIndex,token),context,requestCode,tag);
    }
}
