/*
 * Sends a request that sets whether a note is public: getData routes the code to a handler that
 * unpacks the argument array and passes the service call, view and code to NetManager.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class NoteVisibleModel implements ICommonModel {
    private NetManager mNetManager;
    public NoteVisibleModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.NOTE_VISIBLE://是否公开
                noteVisible(view, requestCode, objects);
                break;
        }
    }

    /**
     * Expects [url, note id, Boolean, token]; url and id are joined into one path, and a null at
     * index 2 throws when unboxed.
     */
    private void noteVisible(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String noteId = (String) obj[1];
        boolean isPublic = (boolean) obj[2];
        String token = (String) obj[3];
        mNetManager.method(mNetManager.getNetService().getIspublic(url+noteId,isPublic,token), view, requestType);

    }
}
