package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

public class NoteOderModel implements ICommonModel {
    private NetManager mNetManager;
    public NoteOderModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.NOTE_ODER://笔记获取排序
                noteOder(view, requestCode, objects);
                break;
            case ApiConfig.NOTE_ODER_BY://发送修改笔记排序
                noteOderBy(view, requestCode, objects);
                break;
            case ApiConfig.DELETE_ALBUM://删除笔记
                deleteAlbum(view, requestCode, objects);
                break;
        }
    }

    /**
     * Reached by code 199. obj[0] and obj[1] are joined into the first argument, and obj[2] is the
     * album id.
     */
    private void deleteAlbum(ICommonView view, int requestType, Object[] obj) {
        String token = (String) obj[0];
        String token1 = (String) obj[1];
        String albumId = (String) obj[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteAlbum(token+token1,albumId), view, requestType);

    }
    /**
     * Sends a new order as [String, String, folder id, order value], all Strings. The first two
     * are concatenated into one argument.
     */
    private void noteOderBy(ICommonView view, int requestType, Object[] obj) {
        String token = (String) obj[0];
        String token1 = (String) obj[1];
        String folderId = (String) obj[2];
        String orderBy = (String) obj[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postNoteOderSuccess(token+token1,folderId,orderBy), view, requestType);

    }
    /**
     * Fetches the current order. The two token parts are joined, and obj[2] is passed as is. All
     * three methods here use the BaseUrl2 service.
     */
    private void noteOder(ICommonView view, int requestType, Object[] obj) {
        String token = (String) obj[0];
        String token1 = (String) obj[1];
        String baseurl = (String) obj[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getNoteOder(token+token1,baseurl), view, requestType);

    }
}
