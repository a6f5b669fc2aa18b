/*
 * Sends two album requests to the service built on NetConfig.BaseUrl2: reading the note order of
 * an album and removing a note from an album. In both, the album id is appended to url to form the
 * request path. The built call then goes, with view and what, to the shared NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

public class AlbumRemoveNoteModel implements ICommonModel {
    private NetManager mNetManager;

    public AlbumRemoveNoteModel(){
        this.mNetManager=NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        switch (what) {
            case ApiConfig.ALBUM_REMOVE_NOTE:
                albumRemoveNote(view, what, args);
                break;
            case ApiConfig.NOTE_ODER:
                noteOder(view, what, args);
                break;
        }
    }

    /**
     * 墨本的排序
     *
     * @param view
     * @param what
     * @param args
     */
    private void noteOder(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String albumId=(String)args[1];
        String token=(String)args[2];

        // url and albumId are joined into one string and sent to the NetConfig.BaseUrl2
        // service.
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).getNoteOder(url+albumId,token),view,what);
    }

    /**
     * 从专辑中删除笔记
     */
    private void albumRemoveNote(ICommonView view, int what, Object[] args) {
          // args holds url, albumId, id and token. Only albumId joins the path, while id is sent
          // as its own argument.
          String url=(String)args[0];
          String albumId=(String)args[1];
          String id=(String)args[2];
          String token=(String)args[3];
        mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).postAlbumRemoveNodeSuccess(url+albumId,id,token),view,what);

    }

}
