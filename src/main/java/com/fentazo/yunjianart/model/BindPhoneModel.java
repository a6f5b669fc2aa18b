/*
 * Sends the two phone-binding requests: getData routes the code request and the login request to
 * their own methods, and each unpacks the positional params and passes one service call to the
 * shared NetManager. Only the login path adds a token, timestamp and sign to its map.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;
import com.fentazo.yunjianart.utils.Utils;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * @Description: 绑定电话
 */
public class BindPhoneModel implements ICommonModel {

    private NetManager mNetManager;

    public BindPhoneModel() {
        mNetManager = NetManager.getNetManager();
    }

    @Override
    public void getData(ICommonView context, int requestCode, Object[] params) {
        switch (requestCode){
            case ApiConfig.BIND_PHONE_CODE:
                bindPhoneCode(context,requestCode,params);
                break;
            case ApiConfig.BIND_PHONE_LOGIN:
                bindPhoneLogin(context,requestCode,params);
                break;
        }
    }

    private void bindPhoneLogin(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        Map<String, String> map = (Map<String, String>) params[1];
        String key = (String) params[2];

        // Copying into a new TreeMap keeps the added token, timestamp and sign out of the caller's
        // map; a null map makes putAll throw before any request.
        Map<String, String> m = new TreeMap<>();

        m.clear();
        m.putAll(map);

        m.put("token", SharedPrefrenceUtils.getString(BaseApplication.getAppContext(),"唯一标识"));
        m.put("timestamp", Utils.getTime());
        // getMapArray runs before the put, so the sign covers the caller's entries plus token and
        // timestamp, which is why both are added first; a caller entry named sign is overwritten
        // here.
        m.put("sign", Utils.getMapArray(m));
        mNetManager.method(mNetManager.getNetService().putWxPhoneLogin(key,url,m),context,requestCode);
    }

    /**
     * The param order differs from bindPhoneLogin: {url, phone, Map, token}.
     */
    private void bindPhoneCode(ICommonView context, int requestCode, Object[] params) {
        String url = (String) params[0];
        String phone = (String) params[1];
        Map<String, String> map = (Map<String, String>) params[2];
        String token = (String) params[3];
        mNetManager.method(mNetManager.getNetService().getWxPhoneCode(token,url,map),context,requestCode);
    }
}
