package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

/**
 * Model for the note list screen. Each request code is routed to its own method, and the view and
 * code are passed on to NetManager with the call.
 */
public class NoteListModel implements ICommonModel{
    private NetManager mNetManager;
    public NoteListModel() {
        mNetManager=NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int requestType, Object[] obj) {
        switch (requestType) {
            case ApiConfig.NOTE_LIST://笔记列表
                noteList(view, requestType, obj);
                break;
            case ApiConfig.FOUNT_LEI_BIE://按关键字查找笔记
                fountLeiBie(view,requestType,obj);
                break;
            case ApiConfig.NOTE_REMOVE://删除笔记
                noteRemove(view,requestType,obj);
                break;
        }

    }
    /**
     * Expects [String, String, String token]. The first two are joined into one argument, and
     * the call goes through the BaseUrl2 service.
     */
    private void noteRemove(ICommonView view, int requestType, Object[] obj) {
        String url= (String) obj[0];
        String noteId= (String) obj[1];
        String token= (String) obj[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getRemoveNote(url + noteId,token), view, requestType);
    }
    private void fountLeiBie(ICommonView view, int requestType, Object[] obj) {
        String url= (String) obj[0];
        String token= (String) obj[1];
        mNetManager.method(mNetManager.getNetService().getFountTag(url,token), view, requestType);
    }
    /**
     * Expects [url, Map, Integer page, token, Integer loadStatus]. The loadStatus goes to NetManager
     * beside the request, not into it. A null at index 2 or 4 throws when unboxed.
     */
    private void noteList(ICommonView view, int requestType, Object[] obj) {
        String url= (String) obj[0];
        Map map= (Map) obj[1];
        int page= (int) obj[2];
        String token = (String) obj[3];
        int loadStatus= (int) obj[4];
        mNetManager.method(mNetManager.getNetService().getNoteList(url,map,page,token), view, requestType,loadStatus);
    }

}
