/*
 * Shows one of four fixed agreement pages in the platform WebView, chosen by the "webview" extra,
 * with each address passed through NetConfig.webUrl. initView starts the load and then adjusts the
 * view's settings. initListener keeps links inside the view and sets the title bar text, with
 * fixed captions for two keys. Back and the title bar both close the activity with the exit
 * animation, without walking the page history.
 */
package com.fentazo.yunjianart.webview;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentazo.yunjianart.databinding.ActivityJurisdictionBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public class JurisdictionActivity extends BaseMvpActivity {
    private ActivityJurisdictionBinding mBinding;
    /**
     * Read in initView to pick the page and again in onReceivedTitle to pick the caption.
     */
    private String mWebId;

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initData() {
    }

    /**
     * Closes at once; unlike a history-aware back, earlier pages in the view are not revisited.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        finish();
        outAnim();
    }//监听返回键


    @Override
    public View getLayoutView() {
        mBinding = ActivityJurisdictionBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        if (intent != null) {
            mWebId = intent.getStringExtra("webview");
        }
        // These are separate ifs, but the keys differ, so at most one matches; a null or unknown
        // key loads nothing.
        if (mWebId != null) {
            if (mWebId.equals("特别声明")) {
                mBinding.webview.loadUrl(NetConfig.webUrl("https://www.artportal.example/protocol/about/instructions.html"));
            }
            if (mWebId.equals("注册协议")) {
                mBinding.webview.loadUrl(NetConfig.webUrl("https://www.artportal.example/protocol/user/register.html"));
            }
            if (mWebId.equals("vip协议")) {
                mBinding.webview.loadUrl(NetConfig.webUrl("https://www.artportal.example/protocol/vip/service.html"));
            }
            if (mWebId.equals("隐私协议")) {
                mBinding.webview.loadUrl(NetConfig.webUrl("https://www.artportal.example/protocol/user/privacy.html"));
            }
        }
        // These settings are applied in initView right after the loadUrl call above.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);//设置webView支持JavaScript
        mBinding.webview.getSettings().setBlockNetworkImage(false);//解决图片不显示
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webview.getSettings().setMixedContentMode(0);
        }
        // Single-column layout plus overview mode fits the agreement text to the screen width.
        WebSettings webSettings = mBinding.webview.getSettings();
        //设置WebView的页面布局算法,可能的值为：NORMAL,SINGLE_COLUMN,NARROW_COLUMNS：可能的最小渲染宽度
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);


        initDate();

    }

    @Override
    public void initListener() {

        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View titlebar) {
                back();
            }
        });

        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
                view.loadUrl(url);
                return true;
            }
        });


        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //设置标题
                if (mWebId.equals("注册协议")) {
                    mBinding.titleBar.setCenterText("用户协议");
                } else if (mWebId.equals("隐私协议")) {
                    mBinding.titleBar.setCenterText("隐私协议");
                } else {
                    mBinding.titleBar.setCenterText(title);
                }
            }
        });

    }

    /**
     * The MVP callbacks are left empty and getModel returns null.
     */
    @Override
    public void onResponse(int type, Object[] obj) {

    }

    @Override
    public void onError(int type, Throwable ex) {

    }

    private void initDate() {
    }
}
