package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class NotebookClipsModel implements ICommonModel {
    private NetManager mNetManager;
    public NotebookClipsModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.NOTEBOKE_CLIPS://复制到笔记
                notebookClips(view, requestCode, objects);
                break;
        }
    }

    /**
     * Expects [url, Map, String]. The map is passed through as given, and the request uses the
     * BaseUrl2 service rather than the default one.
     */
    private void notebookClips(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        Map map = (Map) obj[1];
        String token = (String) obj[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postNotebookClips(url,map,token), view, requestType);

    }
}
