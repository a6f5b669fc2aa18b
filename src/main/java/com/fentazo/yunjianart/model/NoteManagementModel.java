package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * Handles only request code 178. Any other code is ignored.
 */
public class NoteManagementModel implements ICommonModel {
    private NetManager mNetManager;
    public NoteManagementModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.NOTE_MANAGEMENT://笔记管理
                noteManagement(view, requestCode, objects);
                break;
        }
    }

    /**
     * Expects [url, Integer page, token, Integer loadStatus]. page goes into the request, while
     * loadStatus is passed to NetManager separately, so the two can differ.
     */
    private void noteManagement(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        int page = (int) obj[1];
        String token = (String) obj[2];
        int loadStatus = (int) obj[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getNoteManagement(url,page,token), view, requestType,loadStatus);

    }
}
