/*
 * Sends a user info update with a signed parameter set. updata reads the token from shared
 * preferences and copies the caller's sign parameters into a TreeMap. It then adds token and
 * timestamp, computes a sign over that map and adds the sign last. The headers, path and signed
 * map go to putUpInfor through NetManager.method.
 */
package com.fentazo.yunjianart.model;

import android.text.TextUtils;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;
import com.fentazo.yunjianart.utils.Utils;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdataInforModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.UPDATA:
                updata(iView, returnCode, args);
                break;
        }
    }

    /**
     * 修改用户信息接口
     */
    private void updata(ICommonView iView, int returnCode, Object[] args) {
        // The token comes from stored preferences, not from args. When it is null or empty, the
        // token key is left out of the signed map.
        String token = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");

        String path = (String) args[0];
        Map<String, String> headers = (Map<String, String>)args[1];
        JSONObject body = (JSONObject) args[2];
        // signParams is copied into a TreeMap below, so a null map or a null key throws
        // NullPointerException.
        Map<String, String> signParams = (Map<String, String>) args[3];


        RequestBody.create(MediaType.parse("Content-Type, application/json"), body.toString());
        // A TreeMap keeps the keys in sorted order when the map is passed to Utils.getMapArray and
        // then to the request.
        Map<String, String> upMap = new TreeMap<String, String>();
        upMap.clear();
        upMap.putAll(signParams);


        //添加API侧的签名逻辑
        if (!TextUtils.isEmpty(token)) {
            upMap.put("token", token);
        }
        upMap.put("timestamp", Utils.getTime());
        // The sign is computed after token and timestamp are added, so both are in what
        // Utils.getMapArray receives, while the sign itself is not.
        upMap.put("sign", Utils.getMapArray(upMap));
        mNetManager.method(mNetManager.getNetService().putUpInfor(headers,path, upMap), iView, returnCode);
    }



}
