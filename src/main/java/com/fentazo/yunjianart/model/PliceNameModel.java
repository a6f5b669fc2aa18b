package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

/**
 * Handles codes 160 and 161 with the same argument layouts as OfficialPositionModel.
 */
public class PliceNameModel implements ICommonModel {
    private NetManager mNetManager;
    public PliceNameModel() {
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
     * Expects two Strings, which are concatenated into the single request argument.
     */
    private void collection_del(ICommonView view, int requestType, Object[] obj) {
        String token = (String) obj[0];
        String token1 = (String) obj[1];
        mNetManager.method(mNetManager.getNetService().getCollectionDel(token+token1), view, requestType);
    }
    /**
     * Expects [String, String, Integer num, String, Integer page]. num goes into the request, and
     * page goes to NetManager beside it.
     */
    private void archives(ICommonView view, int requestType, Object[] obj) {
        String token = (String) obj[0];
        String token1 = (String) obj[1];
        int num = (int) obj[2];
        String baseUrl3 = (String) obj[3];
        int page = (int) obj[4];
        mNetManager.method(mNetManager.getNetService().getArchives(token,token1,num,baseUrl3), view, requestType,page);
    }
}
