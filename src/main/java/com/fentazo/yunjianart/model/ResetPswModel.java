/*
 * Handles a password reset in two requests: one for a verification code, which forwards the
 * caller's map as is, and one for the reset itself, which sends a sorted copy of the caller's map
 * plus a stored token when present, a timestamp and a sign computed from those entries.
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

public class ResetPswModel implements ICommonModel {
    private NetManager mNetManager;
    public ResetPswModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.RESET_PSW_CODE://忘记密码-获取验证码
                resetPswCode(view, requestCode, objects);
                break;
            case ApiConfig.RESET_PSW://忘记密码-重置密码
                resetPsw(view, requestCode, objects);
            break;
        }
    }

    private void resetPsw(ICommonView view, int requestType, Object[] obj) {
        String token3 = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");
        String url = (String) obj[0];
        Map<String, String> map = (Map<String, String>) obj[1];
        // TreeMap keeps keys sorted for getMapArray; a null map or a null key throws
        // NullPointerException.
        Map<String, String> mapTree = new TreeMap<>();
        mapTree.clear();
        mapTree.putAll(map);

        if (!TextUtils.isEmpty(token3)) {
            mapTree.put("token",token3);
        }
        String time=Utils.getTime();
        mapTree.put("timestamp",time);
        String sign=Utils.getMapArray(mapTree);
        // Added last, so the sign is not part of its own input and overrides any "sign" the caller
        // passed.
        mapTree.put("sign",sign);
        mNetManager.method(mNetManager.getNetService().putResetPsw(url,mapTree), view, requestType);
    }

    /**
     * Reads [url, String, Map] and sends url and map through getRegisterCode, the call
     * RegisterModel uses.
     */
    private void resetPswCode(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String phone = (String) obj[1];
        Map map = (Map) obj[2];
        mNetManager.method(mNetManager.getNetService().getRegisterCode(url,map), view, requestType);
    }
}
