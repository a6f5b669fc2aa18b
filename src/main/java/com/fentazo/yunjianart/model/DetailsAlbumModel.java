package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * @Description: 专辑详情
 */
public class DetailsAlbumModel implements ICommonModel {
    private NetManager mNetManager;

    public DetailsAlbumModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        // Codes 159 and 160 also appear in ArchivesModel. Here both go to BaseUrl2 and carry token
        // and kind.
        switch (requestCode){
            //专辑详情
            case ApiConfig.DETAILS_ALBUM:
                detailsAlbum(context,requestCode,params);
                break;
            case ApiConfig.DELETE_ALBUM:
                deleteAlbum(context,requestCode,params);
                break;
            case ApiConfig.ALBUM_FABULOUS:
                albumFabulous(context,requestCode,params);
                break;
            case ApiConfig.ALBUM_FABULOUS_NO:
                albumFabulousNo(context,requestCode,params);
                break;
            case ApiConfig.COLLECTION_ADD:
                collectionAdd(context,requestCode,params);
                break;
            case ApiConfig.COLLECTION_DEL:
                collectionDel(context,requestCode,params);
                break;
            default:
                break;
        }
    }

    //收藏
    private void collectionAdd(ICommonView context, int requestCode, Object[] params) {
        // params are {token, Map, key, kind}. The map is passed to postCollectionAdd unchanged.
        String token = (String) params[0];
        Map<String,String> map = (Map<String, String>) params[1];
        String key = (String) params[2];
        String kind = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postCollectionAdd(token,map,key,kind),context,requestCode);
    }
    // 取消收藏
    private void collectionDel(ICommonView context, int requestCode, Object[] params) {
        // params are {estoreKey, did, token, kind}. estoreKey and did are concatenated, and a null
        // one becomes the text "null".
        String estoreKey = (String) params[0];
        String did = (String) params[1];
        String token = (String) params[2];
        String kind = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getCollectionDel(estoreKey + did,token,kind), context, requestCode);
    }
    //取消点赞

    private void albumFabulousNo(ICommonView context, int requestCode, Object[] params) {
        // params are {estoreKey, did, Integer tag, token}. Here tag goes into getFabullousNo, not
        // to NetManager.method.
        String estoreKey = (String) params[0];
        String did = (String) params[1];
        int tag = (int) params[2];
        String token = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getFabullousNo(estoreKey+did,tag,token),context,requestCode);
    }

    //点赞
    private void albumFabulous(ICommonView context, int requestCode, Object[] params) {
        // params start with token: {token, did, Integer tag, key}. did is sent alone, not joined
        // to estoreKey as in the cancel call.
        String token = (String) params[0];
        String did = (String) params[1];
        int tag = (int) params[2];
        String key = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postFabullous(token,did,tag,key),context,requestCode);
    }

    //删除专辑
    private void deleteAlbum(ICommonView context, int requestCode, Object[] params) {
        // params are {estoreKey, did, token}, the same layout as detailsAlbum below. The first two
        // are joined into one argument.
        String estoreKey = (String) params[0];
        String did = (String) params[1];
        String token = (String) params[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteAlbum(estoreKey+did,token),context,requestCode);
    }

    //专辑详情
    private void detailsAlbum(ICommonView context, int requestCode, Object[] params) {
        // estoreKey and did are concatenated, so "a" and "b" are sent as "ab" along with the
        // token.
        String estoreKey = (String) params[0];
        String did = (String) params[1];
        String token = (String) params[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsAlbum(estoreKey+did,token),context,requestCode);
    }
}
