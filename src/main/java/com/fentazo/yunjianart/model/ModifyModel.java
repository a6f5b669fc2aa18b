/*
 * Sends account-change requests: password, phone number and security lookups, plus a phone
 * verification code request. The password and phone handlers copy the caller's map into a TreeMap
 * and overwrite token with the value saved under "唯一标识". They then add a timestamp from
 * Utils.getTime and a sign computed by Utils.getMapArray from that map. The signed map, the url
 * and the token from objects go to the service call, which NetManager.method receives with the
 * view and type.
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

public class ModifyModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();
    @Override
    public void getData(ICommonView iCommonView, int type, Object[] objects) {
        switch (type) {
            case ApiConfig.MODIFY_PSW:
                modifyPsw(iCommonView, type, objects);
                break;
            case ApiConfig.CHECKING_CODE:
                checkingCode(iCommonView, type, objects);
                break;
            case ApiConfig.MODIFY_PHONE:
                modifyPhome(iCommonView,type,objects);
                break;
            case ApiConfig.MODIFY_PHONE_NEW:
                modifyPhoneNew(iCommonView,type,objects);
                break;
            case ApiConfig.MODIFY_SAFE:
                nodifySafe(iCommonView,type,objects);
                break;
        }
    }

    /**
     * The url is objects[0] and the token is objects[1]. getSafe takes them in reverse order.
     */
    private void nodifySafe(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String token = (String) objects[1];
        mNetManager.method(mNetManager.getNetService().getSafe(token, url),
                iCommonView, type);
    }

    private void modifyPhoneNew(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        Map<String, String> mapTemp = (Map<String, String>) objects[1];
        String token = (String) objects[2];

        // TreeMap iterates by sorted key whatever order mapTemp used, so keys such as "phone",
        // "timestamp" and "token" come out in that order.
        Map<String, String> map = new TreeMap();
        map.clear();
        map.putAll(mapTemp);
        String storedToken = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");
        // Replaces any "token" in mapTemp with the value stored under "唯一标识"; the token from
        // objects[2] goes separately as an argument.
        map.put("token", storedToken);
        map.put("timestamp", Utils.getTime());
        // sign is put last, so getMapArray sees token and timestamp but not sign itself; moving
        // this line changes the map the sign is computed from.
        map.put("sign", Utils.getMapArray(map));
        mNetManager.method(mNetManager.getNetService().putModifyPhone(token, url, map),
                iCommonView, type);
    }

    /**
     * Builds the same signed map as modifyPhoneNew and calls the same putModifyPhone; only the
     * type passed on differs.
     */
    private void modifyPhome(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        Map<String, String> mapTemp = (Map<String, String>) objects[1];
        String token = (String) objects[2];

        Map<String, String> map = new TreeMap();
        map.clear();
        map.putAll(mapTemp);
        String storedToken = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");
        map.put("token", storedToken);
        map.put("timestamp", Utils.getTime());
        map.put("sign", Utils.getMapArray(map));
        mNetManager.method(mNetManager.getNetService().putModifyPhone(token, url, map),
                iCommonView, type);
    }

    private void checkingCode(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        String phone = (String) objects[1];
        Map<String, String> mapTemp = (Map<String, String>) objects[2];
        String token = (String) objects[3];
        // mapTemp is passed as given, with no TreeMap copy, timestamp or sign, unlike the other
        // map-based handlers here. objects needs four elements, and index 3 must be the token.
        mNetManager.method(mNetManager.getNetService().getUpdataPhoneCode(token, url, mapTemp),
                iCommonView, type);
    }

    /**
     * The url travels as its own argument and is not in the signed map.
     */
    private void modifyPsw(ICommonView iCommonView, int type, Object[] objects) {
        String url = (String) objects[0];
        Map<String, String> maps = (Map<String, String>) objects[1];
        // This token goes as its own argument to putModifyPsw, while the map gets the stored token
        // instead.
        String token = (String) objects[2];

        Map<String, String> map = new TreeMap();
        map.clear();
        map.putAll(maps);
        String storedToken = SharedPrefrenceUtils.getString(BaseApplication.getAppContext(), "唯一标识");
        map.put("token", storedToken);
        map.put("timestamp", Utils.getTime());
        map.put("sign", Utils.getMapArray(map));
        mNetManager.method(mNetManager.getNetService().putModifyPsw(token, url, map),
                iCommonView, type);
    }
}
