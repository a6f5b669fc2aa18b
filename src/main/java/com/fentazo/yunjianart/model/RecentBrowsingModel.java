package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

public class RecentBrowsingModel implements ICommonModel {
    private NetManager mNetManager;
    public RecentBrowsingModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.RECENT_BROWSING://最近浏览
                recentBrowsing(view, requestCode, objects);
                break;
        }
    }

    /**
     * Expects [url, Integer page, token, Integer loadStatus]. The page goes into the request,
     * and the loadStatus goes to NetManager. A null Integer throws when unboxed.
     */
    private void recentBrowsing(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        int page = (int) obj[1];
        String token = (String) obj[2];
        int loadStatus = (int) obj[3];
        mNetManager.method(mNetManager.getNetService().getRecentBrowsing(url,page,token), view, requestType,loadStatus);
    }
}
