/*
 * Shows the VIP purchase screen. It requests the membership packages, shows them in a two-column
 * grid and keeps the chosen package's id and sale price in mId and mSalePrice for ordering. When
 * the agreement box is ticked, pressing pay posts an order, and the order reply is turned into a
 * WeChat PayReq sent through the WeChat SDK. Every network reply comes back to onResponse, which
 * dismisses the base class's loading popup and dispatches on the request code. The static
 * OnWXPayClick callback delivers the payment code, and code 5 leads to a delayed refresh of user
 * info and the success screen.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvVipAdapter;
import com.fentazo.yunjianart.bean.AllInforBean;
import com.fentazo.yunjianart.bean.BasicInforBean;
import com.fentazo.yunjianart.bean.VipBean;
import com.fentazo.yunjianart.bean.WeiChartPlayBean;
import com.fentazo.yunjianart.databinding.ActivityVipBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.VipModel;
import com.fentazo.yunjianart.utils.DensityTool;
import com.fentazo.yunjianart.utils.UMConfigureUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.ColorDividerItemDecoration3;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.webview.JurisdictionActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.photoview.QQMsgPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * mPresenter is backed by the VipModel that getModel returns, and its getData calls report back
 * through onResponse or onError.
 */
public class VipActivity extends BaseMvpActivity<VipModel> {

    private RvVipAdapter mAdapter;
    private ActivityVipBinding mBinding;
    /**
     * Passed to RvVipAdapter at construction and refilled in place by vipSetMeal rather than
     * replaced; the grid click handler indexes into it with the adapter's position.
     */
    private List<VipBean.DataBean> mBeanList = new ArrayList<>();
    private BasicInforBean.UserBean mUserBean = new BasicInforBean.UserBean();
    /**
     * Reused for each order request; weChartPlay clears it first so keys from a previous order
     * cannot linger.
     */
    private Map<String, String> mMap = new HashMap<>();
    private LoadingPopupView mLoading;
    /**
     * Set from the order reply in weChart; the payment-success callback reads its timestamp for
     * the analytics report.
     */
    private WeiChartPlayBean.wxPayReqBean mWxPayReq;
    /**
     * The selected package id and sale price start empty. vipSetMeal sets them to the first
     * package, and grid clicks overwrite them. If pay is pressed before the packages load, empty
     * strings are sent as productId and price.
     */
    private String mId = "";
    private String mSalePrice = "";
    private AllInforBean.UserDetailBean mDetailBean = new AllInforBean.UserDetailBean();
    /**
     * Agreement checkbox state. It starts ticked, xieYi flips it together with the icon, and paly
     * refuses to order while it is false.
     */
    boolean isXieYi = true;//协议

    private void userXy() {
        Intent intent = new Intent(VipActivity.this, JurisdictionActivity.class);
        intent.putExtra("webview", "注册协议");
        startActivity(intent);
        inAnim();
    }

    /**
     * Goes on only when Utils.isMultiClick() returns true, then places the order only if the
     * agreement is ticked; otherwise it shows a toast asking the user to accept the agreement.
     */
    private void paly() {
        if (Utils.isMultiClick()) {
            if (isXieYi) {
                weChartPlay();
            } else {
                ToastUtils.showInMiddle(VipActivity.this, "请阅读并同意《会员服务协议》!");
            }
        }
    }

    /**
     * Sends the selected package with quantity fixed at 1 and the stored token. It shows the
     * non-cancellable mLoading popup, which only weChart or onError closes.
     */
    private void weChartPlay() {
        mMap.clear();
        mMap.put("productId", mId);
        mMap.put("price", mSalePrice);
        mMap.put("quantiry", "1");

        String token = SharedPrefrenceUtils.getString(VipActivity.this, "唯一标识");
        mPresenter.getData(ApiConfig.WE_CHART_PLAY, "viporder/create/", mMap, token);
        mLoading.show();
    }

    private void vipXieYi() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(VipActivity.this, JurisdictionActivity.class);
            intent.putExtra("webview", "vip协议");
            startActivity(intent);
            inAnim();
        }
    }

    /**
     * Icon and flag always change together, so the image shown matches what paly checks.
     */
    private void xieYi() {
        if (isXieYi) {
            mBinding.ivXieyi.setImageResource(R.drawable.icon_kuang_no);
            isXieYi = false;
        } else {
            mBinding.ivXieyi.setImageResource(R.drawable.icon_kuang_yes);
            isXieYi = true;
        }
    }

    /**
     * Both onBackPressed and the title bar's left image route here, so every exit plays outAnim
     * after finish.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {

        // mBinding is assigned only here, and initView, initListener and every response handler
        // read views through it.
        mBinding = ActivityVipBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();

    }

    @Override
    public void initView() {
        // Two columns per row; ColorDividerItemDecoration3 adds the spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.rvVip.setLayoutManager(gridLayoutManager);
        mAdapter = new RvVipAdapter(this, mBeanList);
        mBinding.rvVip.setAdapter(mAdapter);
        mBinding.rvVip.addItemDecoration(new ColorDividerItemDecoration3(0, 24));

        // The default banner is the one the grid click handler uses for user level 3.
        setVipImg(R.drawable.icon_vip_gao);

        initLoid();

        initSrl();

    }

    private void initSrl() {
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);//开启纯滚动模式
        mBinding.srl.setEnableOverScrollBounce(true);//开启越界回弹
        mBinding.srl.setEnableOverScrollDrag(true);//开启越界拖动

    }

    /**
     * Loading popup for the order request. Back and outside touches cannot dismiss it, so it stays
     * up until weChart or onError closes it.
     */
    private void initLoid() {
        mLoading = new XPopup.Builder(VipActivity.this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading("拉取支付信息中...");

    }

    /**
     * Sizes ivVip to the screen width minus 18dp on each side and keeps the drawable's aspect
     * ratio. For example, a 1080px screen at density 3 gives 1080 - 54*2 = 972, and a 900x300
     * bitmap then gives a height of 972/900*300 = 324. The Double division avoids the integer
     * ratio 972/900 collapsing to 1.
     */
    private void setVipImg(int id) {
        WindowManager wm = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // The bitmap is decoded only to read its pixel size; Glide loads the same resource again
        // for display.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);

        int imgheight = bitmap.getHeight();
        int imgwidth = bitmap.getWidth();

        int width = outMetrics.widthPixels - (DensityTool.dp2px(VipActivity.this, 18) * 2);
        int height = (int) (Double.valueOf(width) / Double.valueOf(imgwidth) * Double.valueOf(imgheight));

        ViewGroup.LayoutParams layoutParams = mBinding.ivVip.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        mBinding.ivVip.setLayoutParams(layoutParams);

        Glide.with(VipActivity.this).load(id).into(mBinding.ivVip);


    }

    @Override
    public void initListener() {
        mBinding.ivXieyi.setOnClickListener(v -> xieYi());

        mBinding.tvVipXieyi.setOnClickListener(v -> vipXieYi());

        mBinding.tvPaly.setOnClickListener(v -> paly());

        mBinding.tvUserXy.setOnClickListener(v -> userXy());

        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });

        // Copies the tapped package's id and price into the order fields and shows the price. User
        // level 2 switches the banner to the standard image and 3 to the senior one; any other
        // level leaves the banner as it was.
        mAdapter.setOnClickListener(index -> {
            VipBean.DataBean dataBean = mBeanList.get(index);
            mId = dataBean.getId();
            mSalePrice = dataBean.getSalePrice();
            mBinding.tvManey.setText(mSalePrice);
            int userLevel = dataBean.getUserLevel();
            if (userLevel == 2) {
                setVipImg(R.drawable.icon_vip_pu);
            } else if (userLevel == 3) {
                setVipImg(R.drawable.icon_vip_gao);
            }

        });


        // Registers the static listener; only code 5 counts as success here, and other codes are
        // ignored.
        setOnWXPayClick(i -> {
            if (i == 5) {
                // Hands result code 10108 to the caller for when this screen finishes.
                setResult(10108);

                mXpopupLoding.show();

                // After 1000 ms it re-fetches basic and full user info, opens the success screen
                // and reports the purchase (user id, order timestamp, "VIP", sale price) through
                // UMConfigureUtils.
                BaseApplication.getHandler().postDelayed(() -> {

                    mPresenter.getData(ApiConfig.BASIC_INFOR);//获取基本信息
                    mPresenter.getData(ApiConfig.ALL_INFOR, "user/detail/");//全部信息

                    paymentSuccess();

                    String userId = SharedPrefrenceUtils.getString(VipActivity.this, "userid");
                    UMConfigureUtils.umConfigureSuccess(VipActivity.this, userId, mWxPayReq.getTimestamp(), "VIP", mSalePrice);

                }, 1000);

            }
        });

    }

    private void paymentSuccess() {
        startActivity(new Intent(this, PaymentSuccessActivity.class));
        inAnim();
    }

    private void hintMsg() {

        BasePopupView popupView = new XPopup.Builder(VipActivity.this)
                .isCenterHorizontal(true)
                .offsetY(200)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                .asCustom(new QQMsgPopup(VipActivity.this,
                        "开通成功！\n\n" +
                                "亲~ 您的VIP已开通成功！"));
        popupView.show();
    }

    /**
     * Static, so it holds one listener for the whole process; each setOnWXPayClick call replaces
     * the previous one, and the most recently registered screen receives the code.
     */
    public static OnWXPayClick mOnWXPayClick;

    public static void setOnWXPayClick(OnWXPayClick onWXPayClick) {
        mOnWXPayClick = onWXPayClick;
    }

    public interface OnWXPayClick {
        void onWXPayClick(int code);
    }


    @Override
    public void initData() {
        normalData();

    }

    /**
     * Runs on every resume, including the return from the agreement and success screens, so the
     * nickname, avatar, rank and expiry dates are refreshed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.getData(ApiConfig.BASIC_INFOR);//获取基本信息
        mPresenter.getData(ApiConfig.ALL_INFOR, "user/detail/");//全部信息
    }

    /**
     * Shows the base class loading popup and requests the package list with the stored token;
     * onResponse dismisses the popup.
     */
    private void normalData() {
        mXpopupLoding.show();

        String token = SharedPrefrenceUtils.getString(VipActivity.this, "唯一标识");
        mPresenter.getData(ApiConfig.VIP_SET_MEAL, "product/membership/android/", token);

    }

    @Override
    public VipModel getModel() {
        return new VipModel();

    }

    /**
     * Dismisses both popups because the failing request could be either the order or another
     * fetch.
     */
    @Override
    public void onError(int requestCode, Throwable e) {
        mLoading.dismiss();
        mXpopupLoding.dismiss();

    }

    /**
     * Dismisses mXpopupLoding for every reply, while mLoading is closed only in weChart. Request
     * codes not listed here are ignored.
     */
    @Override
    public void onResponse(int requestCode, Object[] result) {
        mXpopupLoding.dismiss();

        switch (requestCode) {
            case ApiConfig.ALL_INFOR://全部信息
                allInfor(result);
                break;

            case ApiConfig.BASIC_INFOR://基本信息
                basicInfor(result);
                break;

            case ApiConfig.VIP_SET_MEAL://vip套餐
                vipSetMeal(result);
                break;

            case ApiConfig.WE_CHART_PLAY://vip微信支付
                weChart(result);
                break;
            case ApiConfig.VIP_SUCCESS://vip微信回调
                vipSuccess(result);
                break;
        }


    }

    /**
     * Builds two lines from the two expiry dates and drops either label whose date is empty. For
     * example, an empty current date and total date X give "\n\r" followed by the total-date line.
     * When both are empty, the promotional text replaces the line.
     */
    private void allInfor(Object[] result) {
        AllInforBean allInforBean = (AllInforBean) result[0];

        if (allInforBean == null) return;

        // Codes other than SUCCESS and FAIL fall through without any UI change.
        if (allInforBean.getCode() == CodeConfig.SUCCESS) {
            if (allInforBean.getUserDetail() != null) {
                mDetailBean = allInforBean.getUserDetail();

                String rankExpiryDate = mDetailBean.getRankExpiryDate();//当前会员级别过期时间

                String totalRankExpiryDate = mDetailBean.getTotalRankExpiryDate();//总会员时效过期时间

                String data = (TextUtils.isEmpty(rankExpiryDate) ? "" : "当前会员级别到期时间为:" + rankExpiryDate) +
                        "\n\r" +
                        (TextUtils.isEmpty(totalRankExpiryDate) ? "" : "总会员到期时间为:" + totalRankExpiryDate);
                mBinding.tvData.setText(data);

                if (TextUtils.isEmpty(rankExpiryDate) && TextUtils.isEmpty(totalRankExpiryDate)) {
                    mBinding.tvData.setText("限时开通，海量数据随时看随时查");
                }

            }

        } else if (allInforBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(allInforBean.getMsg(), allInforBean.getCode());
            CodeConfig.errorMsg(this, allInforBean.getError_msg(), allInforBean.getError_code());
        }
    }

    /**
     * Fills in the nickname ("游客" when empty) and the circular avatar, then sets the rank label
     * via vipGrade. It acts only on a SUCCESS reply with a non-null user.
     */
    private void basicInfor(Object[] result) {
        BasicInforBean basicInforBean = (BasicInforBean) result[0];
        if (basicInforBean == null) return;

        if (basicInforBean.getCode() == CodeConfig.SUCCESS) {
            if (basicInforBean.getUser() != null) {
                mUserBean = basicInforBean.getUser();

                String nickname = mUserBean.getNickname();
                mBinding.tvName.setText(TextUtils.isEmpty(nickname) ? "游客" : nickname);

                String smallPicUrl = mUserBean.getSmallPicUrl();
                RequestOptions requestOptions = new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_header);

                if (!TextUtils.isEmpty(smallPicUrl)) {
                    boolean containsHttp = smallPicUrl.contains("http://");
                    boolean containsHttps = smallPicUrl.contains("https://");

                    if (containsHttp) {
                        Glide.with(VipActivity.this)
                                .load(smallPicUrl)
                                .apply(requestOptions)
                                .into(mBinding.ivHeader);
                    } else if (containsHttps) {
                        Glide.with(VipActivity.this)
                                .load(smallPicUrl)
                                .apply(requestOptions)
                                .into(mBinding.ivHeader);
                    } else {
                        Glide.with(VipActivity.this)
                                .load(NetConfig.BaseImageUrl + smallPicUrl)
                                .apply(requestOptions)
                                .into(mBinding.ivHeader);
                    }

                }

                vipGrade();

            }
        } else if (basicInforBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(basicInforBean.getMsg(), basicInforBean.getCode());
            CodeConfig.errorMsg(this, basicInforBean.getError_msg(), basicInforBean.getError_code());
        }
    }

    /**
     * Rank 2 shows the monthly label and rank 3 the yearly one; rank 1 and any unknown rank both
     * show the sign-up prompt.
     */
    private void vipGrade() {
        if (mUserBean.getRank() == 1) {
            mBinding.tvVipDj.setText("开通会员,畅游云简");
        } else if (mUserBean.getRank() == 2) {
            mBinding.tvVipDj.setText("普通会员(月卡)");
        } else if (mUserBean.getRank() == 3) {
            mBinding.tvVipDj.setText("高级会员(年卡)");
        } else {
            mBinding.tvVipDj .setText("开通会员,畅游云简");
        }

    }

    /**
     * Shows the success toast for the VIP_SUCCESS reply without inspecting its body.
     */
    private void vipSuccess(Object[] result) {
        ResponseBody responseBody = (ResponseBody) result[0];
        ToastUtils.showInMiddle(VipActivity.this, "开通成功");

    }

    /**
     * mLoading is dismissed first, so every return path below leaves it closed, including a null
     * reply.
     */
    private void weChart(Object[] result) {
        mLoading.dismiss();

        WeiChartPlayBean weiChartPlayBean = (WeiChartPlayBean) result[0];
        if (weiChartPlayBean == null) return;
        if (weiChartPlayBean.getCode() == CodeConfig.SUCCESS) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(VipActivity.this, "YOUR_WECHAT_APP_ID");
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            // Stops with a toast when WeChat is not installed, before any PayReq is built.
            if (!msgApi.isWXAppInstalled()) {
                ToastUtils.showInMiddle(VipActivity.this, "你还没有安装微信！");
                return;
            }

            // Each PayReq field is copied from the server's order reply, and sendReq hands the
            // request to the WeChat app.
            if (weiChartPlayBean.getWxPayReq() != null) {
                mWxPayReq = weiChartPlayBean.getWxPayReq();

                PayReq req = new PayReq();
                req.appId = mWxPayReq.getAppid();
                req.partnerId = mWxPayReq.getPartnerid();
                req.prepayId = mWxPayReq.getPrepayid();
                req.packageValue = mWxPayReq.getPackageX();
                req.nonceStr = mWxPayReq.getNoncestr();
                req.timeStamp = mWxPayReq.getTimestamp();
                req.sign = mWxPayReq.getSign();
                msgApi.sendReq(req);
            }

        } else if (weiChartPlayBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(weiChartPlayBean.getMsg(), weiChartPlayBean.getCode());
            CodeConfig.errorMsg(this, weiChartPlayBean.getError_msg(), weiChartPlayBean.getError_code());
        }

    }

    /**
     * Replaces the package list and preselects the first entry's id and price. The adapter refresh
     * at the end runs for every non-null reply, whatever its code.
     */
    private void vipSetMeal(Object[] result) {
        VipBean vipBean = (VipBean) result[0];
        if (vipBean == null) return;

        if (vipBean.getCode() == CodeConfig.SUCCESS) {
            if (vipBean.getData() != null) {

                mBeanList.clear();
                mBeanList.addAll(vipBean.getData());

                if (mBeanList.size() > 0) {
                    VipBean.DataBean dataBean = mBeanList.get(0);
                    mId = dataBean.getId();
                    mSalePrice = dataBean.getSalePrice();
                    mBinding.tvManey.setText(mSalePrice);

                }
            }

            // When sales are stopped, the pay button turns grey and loses its listener. Since
            // initListener is the only place that sets it, ordering stays impossible until the
            // screen is recreated. The price field shows the stop message instead.
            if (vipBean.isStopSales()) {//停止销售
                mBinding.tvPaly.setBackground(getDrawable(R.color.c_app_grey));
                mBinding.tvPaly.setOnClickListener(null);
                mBinding.tvDateYear.setVisibility(View.INVISIBLE);

                String stopSalesMessage = vipBean.getStopSalesMessage();

                mBinding.tvManey.setText(TextUtils.isEmpty(stopSalesMessage) ? "" : stopSalesMessage);

                mAdapter.setData(vipBean.isStopSales());

            }


        } else if (vipBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(vipBean.getMsg(), vipBean.getCode());
            CodeConfig.errorMsg(this, vipBean.getError_msg(), vipBean.getError_code());
        }
        mAdapter.notifyDataSetChanged();
    }
}
