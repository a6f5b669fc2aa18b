/*
 * Keyword note search with the same code, handler and request as SearchHomeModel; getData routes
 * the code, and the handler reads url and token by position and passes the call, view and code to
 * NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class SearchModel implements ICommonModel {
    private NetManager mNetManager;
    public SearchModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        // Unmatched codes do nothing, so the request is silently skipped.
        switch (requestCode) {
            case ApiConfig.SEARCH_NOTE://按关键字查找笔记
                searchNote(view, requestCode, objects);
                break;
        }

    }
    /**
     * Sends the getFountTag request with the url at index 0 and the token at index 1.
     */
    private void searchNote(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String token = (String) obj[1];
        mNetManager.method(mNetManager.getNetService().getFountTag(url,token), view, requestType);
    }

}
