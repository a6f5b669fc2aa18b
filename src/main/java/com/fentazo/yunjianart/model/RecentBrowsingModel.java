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
     * Expects [token, Integer cursor, base url, Integer page]. The cursor goes into the request,
     * and the page goes to NetManager. A null Integer throws when unboxed.
     */
    private void recentBrowsing(ICommonView view, int requestType, Object[] obj) {
        String token = (String) obj[0];
        int cursor = (int) obj[1];
        String baseUrl3 = (String) obj[2];
        int page = (int) obj[3];
        mNetManager.method(mNetManager.getNetService().getRecentBrowsing(token,cursor,baseUrl3), view, requestType,page);
    }
}
