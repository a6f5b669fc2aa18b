package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class AddAlbumModel implements ICommonModel {
    private NetManager mNetManager;

    public AddAlbumModel() {
        mNetManager = NetManager.getNetManager();
    }


    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        switch (what) {
            case ApiConfig.NOTE_ADD_ALBUM:
                noteAddAlbum(view, what, args);
                break;
            case ApiConfig.ADD_ALBUM:
                addAlbum(view,what,args);
                break;
        }
    }

    /**
     * 笔记 中 添加 专辑
     */
    private void noteAddAlbum(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String albumId=(String)args[1];
        String noteIds=(String)args[2];
        // This call goes through the service built on NetConfig.BaseUrl2, not the default one.
        // url and albumId are joined with no separator.
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).postNoteAddAlbum(url+albumId,noteIds),view,what);
    }

    /**
     * 添加 专辑
     */
    private void addAlbum(ICommonView view, int what, Object[] args) {
        // The args slots are read out of order: url is [0], id [1], name [2], description [3]
        // and token [4].
        String albumId=(String)args[1];
        String albumDescribe=(String)args[3];
        String albumName=(String)args[2];
        String url=(String)args[0];
        String token=(String)args[4];
        // The keys "id", "name" and "description" are the field names sent in the request, so
        // renaming one changes the request.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("id",albumId);
        resultMap.put("name", albumName);
        resultMap.put("description", albumDescribe);
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).postAddAlbum(url,resultMap,token),view,what);
    }
}
