package com.fentazo.yunjianart.model;

import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.ICommonModel;
import com.fentazo.yunjianart.frame.ICommonView;
import com.fentazo.yunjianart.frame.NetManager;

import java.util.HashMap;

public class ASecurityModle implements ICommonModel {
    private NetManager mNetManager;

    public ASecurityModle(){
        this.mNetManager=NetManager.getNetManager();
    }
    @Override
    public void getData(ICommonView view, int what, Object[] args) {
        // Only these five ids send a request. Any other id does nothing and produces no callback.
        switch (what) {
            case ApiConfig.WEI_BO_UNBIND:
                weiBoUnBind(view, what, args);
                break;
            case ApiConfig.WEI_BO_BIND:
                weiBoBind(view, what, args);
                break;
            case ApiConfig.BIND_WX:
                wxBind(view, what, args);
                break;
            case ApiConfig.WX_JIE_BANG:
                wxJieBang(view, what, args);
                break;
            case ApiConfig.MODIFY_SAFE:
                nodifySafe(view, what, args);
                break;
        }
    }

    /**
     * 解绑微博
     */
    private void weiBoUnBind(ICommonView view, int what, Object[] args) {
        String url=(String) args[0];
        String token=(String) args[1];
        HashMap<String, String> paramMap = new HashMap<>(); //请求参数 可选
        mNetManager.method(mNetManager.getNetService().postWbUnBindLogin(url,paramMap),view,what);
    }

    /**
     * 微博绑定
     * @param view
     * @param what
     * @param args
     */
    private void weiBoBind(ICommonView view, int what, Object[] args) {
        // args must hold url, accessToken, openId and token in that order. A shorter array
        // throws ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        String url=(String)args[0];
        String accessToken =(String)args[1];
        String openId =(String)args[2];
        String token=(String)args[3];
        // Token is args[3] but goes first in the service call. Keep this order if either side
        // changes.
        mNetManager.method(mNetManager.getNetService().postWbBindLogin(token,url,accessToken,openId),view,what);
    }

    /**
     * 微信绑定
     * @param view
     * @param what
     * @param args
     */
    private void wxBind(ICommonView view, int what, Object[] args) {
        String url=(String) args[0];
        String code=(String) args[1];
        String token=(String) args[2];
        mNetManager.method(mNetManager.getNetService().postWxBind(url,code,token),view,what);
    }

    /**
     * 微信解绑(openid)
     * @param view
     * @param what
     * @param args
     */
    private void wxJieBang(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String token=(String) args[1];
        HashMap<String, String> resultMap = new HashMap<>();
        // The argument order is reversed from args: token goes before url.
        mNetManager.method(mNetManager.getNetService().postWxJieBang(token,url,resultMap),view,what);
    }

    /**
     * 获取安全信息数据
     */
    private void nodifySafe(ICommonView view, int what, Object[] args) {
        String url=(String)args[0];
        String token=(String)args[1];
        // The argument order is reversed from args: token goes before url.
        mNetManager.method(mNetManager.getNetService().getSafe(token,url),view,what);
    }
}
