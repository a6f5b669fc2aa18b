/*
 * Groups VIP and payment requests. getData maps five return codes to handlers that cast positional
 * args and send the matching service call through NetManager.method, with the view and return code
 * for the reply. The argument order differs per handler, so each caller must build args to match.
 * basicInfor reads no args, and unmatched codes send nothing.
 */
package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.Map;

public class VipModel implements ICommonModel {
    private NetManager mNetManager = NetManager.getNetManager();

    @Override
    public void getData(ICommonView iView, int returnCode, Object[] args) {
        switch (returnCode) {
            case ApiConfig.WE_CHART_PLAY:
                weiChart(iView, returnCode, args);
                break;
            case ApiConfig.ALL_INFOR:
                allInfor(iView, returnCode, args);
                break;
            case ApiConfig.BASIC_INFOR:
                basicInfor(iView, returnCode, args);
                break;
            case ApiConfig.VIP_SUCCESS:
                vipSuccess(iView, returnCode, args);
                break;
            case ApiConfig.VIP_SET_MEAL:
                vipSetMeal(iView, returnCode, args);
                break;
        }
    }

    /**
     * Args are url and token.
     */
    private void vipSetMeal(ICommonView iView, int returnCode, Object[] args) {
        String url= (String) args[0];
        String token= (String) args[1];
        // url and token are passed as separate arguments, not joined into a path.
        mNetManager.method(mNetManager.getNetService().getVip(url,token),iView,returnCode);
    }

    /**
     * 微信支付成功传递出去
     */
    private void vipSuccess(ICommonView iView, int returnCode, Object[] args) {
        String url = (String) args[0];
        Map<String, String> params = (Map<String, String>) args[1];
        // url is the request target. params are passed through from the caller unchanged.
        mNetManager.method(mNetManager.getNetService().postWXJS(url, params), iView, returnCode);
    }

    /**
     * 查看作者基本信息
     */
    private void basicInfor(ICommonView iView, int returnCode, Object[] args) {
        // Reads nothing from args, so args may be empty or null for this return code.
        mNetManager.method(mNetManager.getNetService().getBasicInfor(), iView, returnCode);
    }

    /**
     * 查看用户所有信息
     */
    private void allInfor(ICommonView iView, int returnCode, Object[] args) {
        // The only arg is path, and no token is attached to this request.
        String path = (String) args[0];
        mNetManager.method(mNetManager.getNetService().getAllInfor(path), iView, returnCode);
    }


    /**
     * Nothing is added to params here, so the caller must supply everything the payment request
     * needs.
     */
    private void weiChart(ICommonView iView, int returnCode, Object[] args) {
        String chartPath = (String) args[0];
        Map<String, String> params = (Map<String, String>) args[1];
        String token = (String) args[2];
        // The arg order is chartPath, params, then token.
        mNetManager.method(mNetManager.getNetService().postWeChartPlay(chartPath, params, token), iView, returnCode);
    }
}
