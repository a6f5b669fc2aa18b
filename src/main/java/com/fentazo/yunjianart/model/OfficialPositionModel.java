/*
 * Routes two request codes to network calls, one that removes a stored entry by id and one that
 * loads a paged detail list; each handler unpacks a positional Object array and passes the built
 * call to the NetManager singleton with the view and code. Codes other than these two are ignored.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class OfficialPositionModel implements ICommonModel {
    private NetManager mNetManager;
    public OfficialPositionModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.COLLECTION_DEL://取消公司储存
                collection_del(view, requestCode, objects);
                break;
            case ApiConfig.ARCHIVES://点击档案详情
                archives(view, requestCode, objects);
                break;
        }
    }

    /**
     * Expects [url, id] with no token; the two are concatenated, so "a/" plus "7" gives "a/7", and
     * the default service is used.
     */
    private void collection_del(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String id = (String) obj[1];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(url+id), view, requestType);
    }
    /**
     * Expects [String, String, Integer page, String, Integer loadStatus]. The page goes into the
     * request, and the loadStatus goes to NetManager beside it.
     */
    private void archives(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String type = (String) obj[1];
        int page = (int) obj[2];
        String token = (String) obj[3];
        int loadStatus = (int) obj[4];
        mNetManager.method(mNetManager.getNetService().getArchives(url,type,page,token), view, requestType,loadStatus);
    }
}
