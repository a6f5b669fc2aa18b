package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * Only request code 195 is handled; any other code sends nothing.
 */
public class AlbumSuccessModel implements ICommonModel {

    private NetManager mNetManager;

    public AlbumSuccessModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] objects) {
        if (requestCode == ApiConfig.NOTE_ODER){
            noteOder(context,requestCode,objects);
        }
    }

    /**
     * params must be {url, albumId, key}, all Strings. url and albumId are joined into one
     * argument, so "a" and "b" become "ab".
     */
    private void noteOder(ICommonView context, int requestCode, Object[] objects) {
        String url = (String) objects[0];
        String albumId = (String) objects[1];
        String key = (String) objects[2];
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getNoteOder(url+albumId,key),context,requestCode);
    }
}
