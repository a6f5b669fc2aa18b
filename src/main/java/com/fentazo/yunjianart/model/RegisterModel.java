package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class RegisterModel implements ICommonModel {
    private NetManager mNetManager;
    public RegisterModel() {
        mNetManager = NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int requestCode, Object[] objects) {
        switch (requestCode) {
            case ApiConfig.REGISTER_CODE://注册获取验证码
                registerCode(view, requestCode, objects);
                break;
            case ApiConfig.REGISTER_GO://获取注册界面业数据
                registerGo(view, requestCode, objects);
            break;
        }
    }

    /**
     * Expects [url, Map]. The map is posted as given.
     */
    private void registerGo(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        Map map = (Map) obj[1];
        mNetManager.method(mNetManager.getNetService().postRegisterGo(url,map), view, requestType);
    }

    /**
     * Expects [url, String, Map]. The map is read from index 2, so callers must keep a value at
     * index 1 and pass at least three elements.
     */
    private void registerCode(ICommonView view, int requestType, Object[] obj) {
        String url = (String) obj[0];
        String phone = (String) obj[1];
        Map map = (Map) obj[2];
        mNetManager.method(mNetManager.getNetService().getRegisterCode(url,map), view, requestType);
    }
}
