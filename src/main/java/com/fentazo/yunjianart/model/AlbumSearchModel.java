/*
 * Handles a single request code, SEARCH_NOTE, by sending a tag lookup through the default network
 * service and passing the call, view and what to the shared NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class AlbumSearchModel implements ICommonModel {
    private NetManager mNetManager;

    public AlbumSearchModel(){
        this.mNetManager=NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        switch (what) {
            case ApiConfig.SEARCH_NOTE:
                searchNote(view, what, args);
                break;
        }
    }

    /**
     *  查询笔记标签
     * @param view
     * @param what
     * @param args
     */
    private void searchNote(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String token=(String)args[1];
        // This is the same getFountTag call that AlbumSearchListModel.fountLeiBie makes, and args
        // must hold url, then token.
        mNetManager.method(mNetManager.getNetService().getFountTag(url,token),view,what);
    }

    
}
