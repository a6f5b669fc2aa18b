/*
 * Runs a search for one request code. homeSearch2 fills a reusable map with whichever filters are
 * present, then sends it with the URL to the BaseUrl2 service through the shared NetManager,
 * together with the view and request code.
 */
package com.fentazo.yunjianart.model;

import android.text.TextUtils;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class DetailsSearchListModel implements ICommonModel {

    private NetManager mNetManager;
    /**
     * Created once in the constructor and reused for every search, so its contents always reflect
     * only the latest call.
     */
    Map<String, String> mMap;

    public DetailsSearchListModel() {
        mNetManager = NetManager.getNetManager();
        mMap = new HashMap<>();
    }

    @Override
    public void getData(ICommonView mView, int requestCode, Object[] parament) {
        switch (requestCode) {
            case ApiConfig.HOME_SEARCH2:
                homeSearch2(mView, requestCode, parament);
                break;
        }
    }

    private void homeSearch2(ICommonView mView, int requestCode, Object[] paraments) {
        // Reads four items, so an array shorter than four throws ArrayIndexOutOfBoundsException.
        String url2 = (String) paraments[0];
        String searchContent = (String) paraments[1];
        String classic_id = (String) paraments[2];
        String token = (String) paraments[3];
        // Cleared first so filters from an earlier search do not carry over. A key is added only
        // when its value is neither null nor empty, so search "x" with an empty classic_id sends
        // {search=x}, and two empty values send an empty map.
        mMap.clear();
        if (!TextUtils.isEmpty(searchContent)) {
            mMap.put("search", searchContent);
        }
        if (!TextUtils.isEmpty(classic_id)) {
            mMap.put("booksClassicId", classic_id);
        }
        mNetManager.method(mNetManager.getNetService(NetConfig.BaseUrl2).getSearch2(url2, mMap), mView, requestCode);
    }

}
