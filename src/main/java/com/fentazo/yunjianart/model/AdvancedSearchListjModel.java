/*
 * Sends one paged search request to the NetConfig.BaseUrl2 service, choosing album, note or note
 * management search by a position flag. It passes num and selectPosition on to mNetManager.method
 * along with view and what.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class AdvancedSearchListjModel implements ICommonModel {
    private NetManager mNetManager;

    public AdvancedSearchListjModel(){
        this.mNetManager=NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        switch (what) {
            case ApiConfig.ALBUM_SEARCH:
                albumSearch(view, what, args);
                break;
        }
    }

    /**
     * 查询专辑笔记 和 墨本
     * @param view
     * @param what
     * @param args
     */
    private void albumSearch(ICommonView view, int what, Object[] args) {
        // The six slots are url, query map, page, token, num and selectPosition. The three ints
        // are unboxed, so a null in any of them throws NullPointerException.
        String url=(String)args[0];
        Map<String, String> resultMap = (Map<String, String>) args[1];
        int page = (int) args[2];
        String token=(String)args[3];
        int num = (int) args[4];
        int selectPosition = (int) args[5];
        if (selectPosition == 1) {//专辑
            mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).getAlbumSearchAlbum(url,resultMap,page,token),view,what,num,selectPosition);
        } else if(selectPosition==2){//笔记
            mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).getAlbumSearchNote(url,resultMap,page,token),view,what,num,selectPosition);
        }else if(selectPosition==3){
            // Management search takes page before the map, unlike the other two. A selectPosition
            // other than 1, 2 or 3 sends no request.
            mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).getNoteManagement(url,page,resultMap,token),view,what,num,selectPosition);
        }
    }

}
