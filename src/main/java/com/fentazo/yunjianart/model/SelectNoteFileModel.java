package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

public class SelectNoteFileModel implements ICommonModel {
    private NetManager mNetManager;
    public SelectNoteFileModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.SELECT_NOTE_FILE://文件笔记列表
                selectNoteFile(view, requestCode, objects);
                break;
        }

    }

    /**
     * Expects [String, String, Integer page, Integer loadStatus]. page goes into the request,
     * and loadStatus goes to NetManager beside it. A null Integer throws when unboxed.
     */
    private void selectNoteFile(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String token = (String) obj[1];
        int page = (int)obj[2];
        int loadStatus = (int)obj[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSelectNoteFile(url,token,page), view, requestType,loadStatus);
    }
}
