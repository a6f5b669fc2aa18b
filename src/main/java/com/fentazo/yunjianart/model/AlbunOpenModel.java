package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * @Description: 相册打开公开操作
 */
public class AlbunOpenModel implements ICommonModel {

    private NetManager mNetManager;

    public AlbunOpenModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        if (requestCode == ApiConfig.ALBUM_MANAGER){
            albumManager(context,requestCode,params);
        }
    }

    /**
     * params must be {url, Map, Integer tag, token}. The map is passed through unchanged. tag
     * goes to NetManager.method next to requestCode, not into getAlbumOpen.
     */
    private void albumManager(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        Map<String,Object> map = (Map<String, Object>) params[1];
        int tag = (int) params[2];
        String token = (String) params[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getAlbumOpen(url,map,token),context,requestCode,tag);
    }
}
