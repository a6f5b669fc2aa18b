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
        // and a type or shareId.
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
        // params are {url, Map, type, token}. The map is passed to postCollectionAdd unchanged.
        String url = (String) params[0];
        Map<String,String> map = (Map<String, String>) params[1];
        String type = (String) params[2];
        String token = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postCollectionAdd(url,map,type,token),context,requestCode);
    }
    // 取消收藏
    private void collectionDel(ICommonView context, int requestCode, Object[] params) {
        // params are {url, id, token, shareId}. url and id are concatenated, and a null
        // one becomes the text "null".
        String url = (String) params[0];
        String id = (String) params[1];
        String token = (String) params[2];
        String shareId = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getCollectionDel(url + id,token,shareId), context, requestCode);
    }
    //取消点赞

    private void albumFabulousNo(ICommonView context, int requestCode, Object[] params) {
        // params are {url, id, Integer tag, token}. Here tag goes into getFabullousNo, not
        // to NetManager.method.
        String url = (String) params[0];
        String id = (String) params[1];
        int tag = (int) params[2];
        String token = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getFabullousNo(url+id,tag,token),context,requestCode);
    }

    //点赞
    private void albumFabulous(ICommonView context, int requestCode, Object[] params) {
        // params start with url: {url, id, Integer tag, key}. id is sent alone, not joined
        // to url as in the cancel call.
        String url = (String) params[0];
        String id = (String) params[1];
        int tag = (int) params[2];
        String key = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postFabullous(url,id,tag,key),context,requestCode);
    }

    //删除专辑
    private void deleteAlbum(ICommonView context, int requestCode, Object[] params) {
        // params are {url, albumId, token}, the same layout as detailsAlbum below. The first two
        // are joined into one argument.
        String url = (String) params[0];
        String albumId = (String) params[1];
        String token = (String) params[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteAlbum(url+albumId,token),context,requestCode);
    }

    //专辑详情
    private void detailsAlbum(ICommonView context, int requestCode, Object[] params) {
        // url and albumId are concatenated, so "a" and "b" are sent as "ab" along with the
        // token.
        String url = (String) params[0];
        String albumId = (String) params[1];
        String token = (String) params[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDetailsAlbum(url+albumId,token),context,requestCode);
    }
}
