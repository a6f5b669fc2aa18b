/*
 * Fetches a page of article data: getData accepts only the ARTICAL request code, and artical
 * builds a one-entry page map and hands the service call to the NetManager, which reports back to
 * the view under requestCode and tag.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * @Description: 文章数据
 */
public class ArticalModel implements ICommonModel {
    private NetManager mNetManager;

    public ArticalModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        if (requestCode == ApiConfig.ARTICAL){
            artical(context,requestCode,params);
        }
    }

    /**
     * params are {url, Integer page, Integer tag}. page is sent as text under "pageIndex", so 1
     * becomes "1". tag goes to NetManager.method.
     */
    private void artical(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        int page = (int) params[1];
        int tag = (int) params[2];
        // A fresh map is built on every call, so no page value carries over between requests, and
        // the call goes to the default base URL.
        Map<String,String> map = new TreeMap<>();
        map.put("pageIndex", page+"");
        mNetManager.method(mNetManager.getNetService().getArtical(url,map),context,requestCode,tag);
    }
}
