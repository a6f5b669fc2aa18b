/*
 * Serves two requests: a tag lookup on the default network service, and a paged search on the
 * NetConfig.BaseUrl2 service whose endpoint is picked by selectPosition. Both hand the built call
 * to the shared NetManager, and the search also forwards num and selectPosition to
 * mNetManager.method.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class AlbumSearchListModel implements ICommonModel {
    private NetManager mNetManager;

    public AlbumSearchListModel(){
        this.mNetManager=NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        switch (what) {
            case ApiConfig.FOUNT_LEI_BIE:
                fountLeiBie(view, what, args);
                break;
            case ApiConfig.ALBUM_SEARCH:
                albumSearch(view, what, args);
                break;
        }
    }

    /**
     * 查询标签
     * @param view
     * @param what
     * @param args
     *
     */
    private void fountLeiBie(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String token=(String)args[1];
        // url comes first and token second, the same call AlbumSearchModel makes for tags.
        mNetManager.method(mNetManager.getNetService().getFountTag(url,token),view,what);
    }


    /**
     * 查询专辑笔记 和 墨本
     * @param view
     * @param what
     * @param args
     */
    private void albumSearch(ICommonView view, int what, Object[] args) {
   
        // The slots are url, query map, page, token, num and selectPosition. The int slots are
        // unboxed, so a null in any of them throws NullPointerException.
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
            // Here page comes before the map. A selectPosition outside 1 to 3 sends no request and
            // returns quietly.
            mNetManager.method(mNetManager.getNetService(new String[]{NetConfig.BaseUrl2}).getNoteManagement(url,page,resultMap,token),view,what,num,selectPosition);
        }
    }

}
