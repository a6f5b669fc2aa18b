package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;
import java.util.TreeMap;

/**
 * @Description: 全部专辑
 */
public class AllModel implements ICommonModel {
    private NetManager mNetManager;

    public AllModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        if (requestCode == ApiConfig.ALL_ALBUM){
            allAlbum(context,requestCode,params);
        }
    }

    /**
     * params are {url, Integer page, Integer tag}. The page is the only map entry, so page 2
     * gives {"pageIndex": "2"}. This call uses getNetService() without a base URL argument.
     */
    private void allAlbum(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        int page = (int) params[1];
        int tag = (int) params[2];
        Map<String,String> map = new TreeMap<>();
        map.put("pageIndex", page+"");
        mNetManager.method(mNetManager.getNetService().getAllAlbum(url,map),context,requestCode,tag);

    }
}
