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
        // DetailsAlbumModel sends token and kind to BaseUrl2 instead.
        switch (requestCode){
            case ApiConfig.ARCHIVES:
                archives(context,requestCode,params);
                break;
            case ApiConfig.COLLECTION_DEL:
                collection_del(context,requestCode,params);
        }
    }

    private void collection_del(ICommonView context, int requestCode, Object[] params) {
        String estoreKey = (String) params[0];
        String did = (String) params[1];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(estoreKey + did), context, requestCode);
    }

    /**
     * params are {token, nameMa, Integer visible, kind, Integer tag}. tag goes to
     * NetManager.method, not into getArchives.
     */
    private void archives(ICommonView context, int requestCode, Object[] params) {
        String token = (String) params[0];
        String nameMa = (String) params[1];
        int visible = (int) params[2];
        String kind = (String) params[3];
        int tag = (int) params[4];
        mNetManager.method(mNetManager.getNetService().getArchives(token,nameMa,visible,kind),context,requestCode,tag);
    }
}
