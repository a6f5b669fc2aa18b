package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * @Description: 相册设置权限
 */
public class AlbumVisibleModel implements ICommonModel {
    private NetManager mNetManager;

    public AlbumVisibleModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        if (requestCode == ApiConfig.ALBUM_VISIBLE){
            albumVisible(context,requestCode,params);
        }
    }

    /**
     * params must be {url, albumId, Boolean isPublic, token}. A null or non-Boolean third entry throws
     * on unboxing. url and albumId are joined into one argument.
     */
    private void albumVisible(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String albumId = (String) params[1];
        boolean isPublic = (boolean) params[2];
        String token = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getIspublic(url+albumId,isPublic,token),context,requestCode);
    }
}
