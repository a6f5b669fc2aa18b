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
        String openid=(String) args[0];
        String token=(String) args[1];
        HashMap<String, String> paramMap = new HashMap<>(); //请求参数 可选
        mNetManager.method(mNetManager.getNetService().postWbUnBindLogin(openid,paramMap),view,what);
    }

    /**
     * 微博绑定
     * @param view
     * @param what
     * @param args
     */
    private void weiBoBind(ICommonView view, int what, Object[] args) {
        // args must hold openid, accessToken, screen_name and token in that order. A shorter array
        // throws ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        String openid=(String)args[0];
        String accessToken =(String)args[1];
        String screen_name =(String)args[2];
        String token=(String)args[3];
        // Token is args[3] but goes first in the service call. Keep this order if either side
        // changes.
        mNetManager.method(mNetManager.getNetService().postWbBindLogin(token,openid,accessToken,screen_name),view,what);
    }

    /**
     * 微信绑定
     * @param view
     * @param what
     * @param args
     */
    private void wxBind(ICommonView view, int what, Object[] args) {
        String openid=(String) args[0];
        String accessToken=(String) args[1];
        String screen_name=(String) args[2];
        mNetManager.method(mNetManager.getNetService().postWxBind(openid,accessToken,screen_name),view,what);
    }

    /**
     * 微信解绑(openid)
     * @param view
     * @param what
     * @param args
     */
    private void wxJieBang(ICommonView view, int what, Object[] args) {
        String openid=(String)args[0];
        String accessToken=(String) args[1];
        HashMap<String, String> resultMap = new HashMap<>();
        // The argument order is reversed from args: accessToken goes before openid.
        mNetManager.method(mNetManager.getNetService().postWxJieBang(accessToken,openid,resultMap),view,what);
    }

    /**
     * 获取安全信息数据
     */
    private void nodifySafe(ICommonView view, int what, Object[] args) {
        String uid=(String)args[0];
        String token=(String)args[1];
        // The argument order is reversed from args: token goes before uid.
        mNetManager.method(mNetManager.getNetService().getSafe(token,uid),view,what);
    }
}
