/*
 * Shows a web page inside an activity using the X5 web view. initView reads the intent extras and
 * uses the "webview" key to choose what to load: either the URL the caller passed or a fixed
 * address. Back navigation from the back key, system back and the title bar's left image first
 * steps back through the page history. It closes the activity only when no history remains. The
 * chrome client copies the page title and load progress into the title bar and progress bar, and
 * onDestroy blanks and detaches the view before destroying it.
 */
package com.fentazo.yunjianart.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentazo.yunjianart.databinding.ActivityArticalWebViewBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ArticalWebViewActivity extends BaseMvpActivity {
    /**
     * Key from the "webview" extra that selects the page in initView; when it is null, nothing is
     * loaded.
     */
    private String mWebId;
    /**
     * Caller-supplied address, used only for the "优选文章" and "广告页" keys.
     */
    private String mUrl;
    /**
     * Sent as the level query parameter for "我的权限"; null becomes an empty value, giving "level=".
     */
    private String mLevel;
    /**
     * When non-empty, shown in the title bar in place of any title the page reports.
     */
    private String mTitle;
    /**
     * Created in getLayoutView; every other method reaches its views through it, so they assume
     * getLayoutView has already run.
     */
    private ActivityArticalWebViewBinding mBinding;

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initData() {

    }

    /**
     * Shared by system back and the title bar. It moves back one page when history exists,
     * otherwise it closes the activity and plays the exit animation.
     */
    private void back() {
        if (mBinding.x5WebView.canGoBack()) {
            mBinding.x5WebView.goBack();
        } else {
            finish();
            outAnim();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    } //监听返回键


    @Override
    public View getLayoutView() {
        mBinding = ActivityArticalWebViewBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {


        // Extras are read only for a non-null intent; otherwise all four fields stay null and no
        // page loads.
        Intent intent = getIntent();
        if (intent != null) {
            mWebId = intent.getStringExtra("webview");
            mUrl = intent.getStringExtra("文章详情");
            mLevel = intent.getStringExtra("level");
            mTitle = intent.getStringExtra("webviewTitle");
        }
        // The outer if has no braces, so the whole else-if chain is its body; keys are compared in
        // order and an unknown key loads nothing.
        if (mWebId != null) if (mWebId.equals("优选文章")) {
            if (mUrl != null) {
                mBinding.x5WebView.loadUrl(mUrl);
            }
        } else if (mWebId.equals("广告页")) {
            if (mUrl != null) {
                mBinding.x5WebView.loadUrl(mUrl);
            }
        } else if (mWebId.equals("操作秘籍")) {

            mBinding.x5WebView.loadUrl("https://m.artportal.example/helper/note/index.html");

        } else if (mWebId.equals("档案对应字")) {
            mBinding.x5WebView.loadUrl("https://m.artportal.example/archaic/font.html");

        } else if (mWebId.equals("我的权限")) {

            // The address goes through NetConfig.webUrl before loading; for mLevel "2" it ends in
            // "?level=2".
            mBinding.x5WebView.loadUrl(NetConfig.webUrl("http://www.artportal.example/vip/interest.html?level=" + (mLevel == null ? "" : mLevel)));

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听后退键
        // The back key is consumed in both branches, so the default handling never sees it; other
        // keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.x5WebView.canGoBack()) {
            mBinding.x5WebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mBinding.x5WebView != null) {
            //这里的方法清理的是之前打开过的WEBVIEW
            mBinding.x5WebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBinding.x5WebView.clearHistory();
            ViewGroup mViewGroup = (ViewGroup) mBinding.x5WebView.getParent();
            mViewGroup.removeView(mBinding.x5WebView);
            mBinding.x5WebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View titlebar) {
                back();
            }
        });

        mBinding.x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(
                    WebView view, WebResourceRequest request) {
                // Only http and https links load in this same view. Any other scheme goes to the
                // system as an ACTION_VIEW intent, and if that throws, the trace is printed and
                // the link is still consumed.
                String url = request.getUrl().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        mBinding.x5WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing "http" are skipped so a raw address is not shown as the
                // caption, and a non-empty mTitle always wins over the page title.
                if (title != null && mBinding.titleBar != null
                        && !title.contains("http") && !title.contains("https")) {
                    mBinding.titleBar
                            .setCenterText(TextUtils.isEmpty(mTitle) ? title
                                    : mTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar hides at 100 and reappears on the next report below 100; a report of 40,
                // for example, shows the bar and sets it to 40.
                if (progress == 100) {
                    mBinding.myProgressBar.setVisibility(View.INVISIBLE);// 加载完网页进度条消失
                } else {
                    if (View.INVISIBLE == mBinding.myProgressBar.getVisibility()) {
                        mBinding.myProgressBar.setVisibility(View.VISIBLE);// 开始加载网页时显示进度条

                    }
                    mBinding.myProgressBar.setProgress(progress);// 设置进度值
                }
                super.onProgressChanged(view, progress);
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


}
