/*
 * Looks up notes by keyword: getData routes one request code to a handler that reads a url and
 * token and sends a getFountTag call on the default service through NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class SearchHomeModel implements ICommonModel {
    private NetManager mNetManager;
    public SearchHomeModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        // Any other code matches no case, so no request is made and the view gets no callback from
        // here.
        switch (requestCode) {
            case ApiConfig.SEARCH_NOTE://按关键字查找笔记
                searchNote(view, requestCode, objects);
                break;
        }

    }
    /**
     * Code 207. Sends the same getFountTag request as SearchModel and as code 182 in
     * NoteListModel: a url and a token.
     */
    private void searchNote(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String token = (String) obj[1];
        mNetManager.method(mNetManager.getNetService().getFountTag(url,token), view, requestType);
    }

}
