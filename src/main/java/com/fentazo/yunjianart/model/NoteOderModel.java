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
     * token.
     */
    private void deleteAlbum(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String albumId = (String) obj[1];
        String token = (String) obj[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getDeleteAlbum(url+albumId,token), view, requestType);

    }
    /**
     * Sends a new order as [String, String, note ids, token], all Strings. The first two
     * are concatenated into one argument.
     */
    private void noteOderBy(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String albumId = (String) obj[1];
        String noteIds = (String) obj[2];
        String token = (String) obj[3];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).postNoteOderSuccess(url+albumId,noteIds,token), view, requestType);

    }
    /**
     * Fetches the current order. The url and album id are joined, and obj[2] is passed as is. All
     * three methods here use the BaseUrl2 service.
     */
    private void noteOder(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String albumId = (String) obj[1];
        String token = (String) obj[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getNoteOder(url+albumId,token), view, requestType);

    }
}
