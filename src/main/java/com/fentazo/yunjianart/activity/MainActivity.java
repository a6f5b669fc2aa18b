/*
 * Hosts a five-tab bottom navigation that swaps one lazily created fragment per tab in a single
 * container, and receives the results of login flows started from here. initView builds the tabs
 * and shows the fragment at the remembered static position. After a one-second delay it acts on
 * any "uri" extra and, when a SIM is present, initialises UMLogin. Login replies from the
 * presenter come through onResponse, which routes by request code to parsers that store user
 * fields in shared preferences or open BindPhoneActivity. A dot on the last tab follows a stored
 * version compared with the installed one, and back must be pressed twice within two seconds to
 * exit.
 */
package com.fentazo.yunjianart.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.BindPhoneActivity;
import com.fentazo.yunjianart.activity.my.MyNewsActivity;
import com.fentazo.yunjianart.bean.CheckingLoginBean;
import com.fentazo.yunjianart.bean.WeiBoLoginBean;
import com.fentazo.yunjianart.bean.WxLoginBean;
import com.fentazo.yunjianart.databinding.ActivityMainBinding;
import com.fentazo.yunjianart.databinding.TabBottomBinding;
import com.fentazo.yunjianart.fragment.HomePageFragment;
import com.fentazo.yunjianart.fragment.LiteratureFragment;
import com.fentazo.yunjianart.fragment.MyFragment;
import com.fentazo.yunjianart.fragment.StandardBooksFragment;
import com.fentazo.yunjianart.fragment.ToolFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.LoginModel;
import com.fentazo.yunjianart.utils.BadgenumberUtil;
import com.fentazo.yunjianart.utils.GetVersion;
import com.fentazo.yunjianart.utils.LoginTools;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.UMConfigureUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.widget.loginWidget.UMLogin;
import com.fentazo.yunjianart.widget.loginWidget.WeBoLogin;
import com.fentazo.yunjianart.wxapi.WXEntryActivity;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.List;
import java.util.Objects;

/**
 * The presenter (mPresenter) and progress dialog (mDialog) used below come from BaseMvpActivity;
 * each login request goes through mPresenter and its reply arrives in onResponse or onError.
 */
public class MainActivity extends BaseMvpActivity<LoginModel> {


    /**
     * Tab indices. The order of the addTab calls in initTabLayout makes each constant equal to its
     * tab's position, which switchFragment, viewTab and onTabReselected all rely on.
     */
    public static final int HOME_BUTTOM = 0;//首页按钮
    public static final int TOOL_BUTTOM = 1;//文房按钮
    public static final int LITERATURE_BUTTOM = 2;//文学按钮
    public static final int CLASSICS_BUTTOM = 3;//古籍按钮
    public static final int MY_BUTTOM = 4;//我的按钮
    /**
     * Static so that other screens can ask for a tab change through the listener that initListener
     * registers; it holds only the most recently registered listener.
     */
    public static OnClickListener mOnClickListener;
    /**
     * Static, so it outlives this activity instance within the process: initView selects and shows
     * the tab last passed to switchFragment. It starts at 0, the home tab.
     */
    private static int recordPosition;//记录脚布按钮的位置
    /**
     * Set by the first back press and cleared two seconds later by a posted runnable; a second
     * press while it is true exits.
     */
    private static Boolean isExit = false;
    private ActivityMainBinding mBinding;
    private TabBottomBinding mTabBottomBinding;
    private FragmentManager mManager;
    /**
     * Each fragment field stays null until its tab is first shown; switchFragment creates it once
     * and reuses it afterwards, and headFragment skips the null ones.
     */
    private HomePageFragment mHomePageFragment;
    private ToolFragment mToolFragment;
    private LiteratureFragment mLiteratureFragment;
    private StandardBooksFragment mStandardBooksFragment;
    private MyFragment mMyFragment;
    /**
     * The dot overlay exists only on the my tab's view. buttomNewVisible toggles it, so viewTab
     * must have built that tab before the method runs.
     */
    private ImageView mViewHint;

    @Override
    public View getLayoutView() {
        // The binding is kept in a field because initTabLayout, switchFragment's container and
        // initListener all reach their views through it.
        mBinding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Registers with the application's activity list; onDestroy removes it again, and
        // exitBy2Click clears the whole list.
        BaseApplication.sApplication.addActivity(this);
        BaseApplication.sApplication.addMainActivity(this);
        setSwipeBackEnable(false);
        // mManager must be assigned before switchFragment runs, because switchFragment opens its
        // transaction on it.
        mManager = getSupportFragmentManager();
        initTabLayout();
        // Shows the fragment for recordPosition directly, matching the tab that initTabLayout just
        // selected.
        switchFragment(recordPosition);
        // Runs 1000 ms later on the application handler. The runnable reads getIntent() itself, so
        // the null it passes is never used.
        BaseApplication.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initIntent(null);
                if (hasSimCard(MainActivity.this)) {
                    UMLogin.getInstance().initUMLogin(MainActivity.this);
                }

            }
        }, 1000);
    }

    //判断有没有sim卡
    public static boolean hasSimCard(Context context) {
        // Only SIM_STATE_ABSENT and SIM_STATE_UNKNOWN count as no SIM; any other state, for
        // example locked or ready, returns true.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        if (simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
            return false;
        }
        return true;
    }

    public void initUMLogin() {
        // Each callback starts a different login. The two buttons run weChat() and weiBo(), while
        // a token goes straight to the presenter as UM_PHONE_LOGIN, and its reply reaches loginPsw
        // through onResponse.
        UMLogin.getInstance().initUMLogin(this).umListener(this).setOnClickListener(new UMLogin.OnClickListener() {
            @Override
            public void onWXClick() {
                weChat();
            }

            @Override
            public void onWBClick() {
                weiBo();
            }

            @Override
            public void onTokenClick(String token) {
                mPresenter.getData(ApiConfig.UM_PHONE_LOGIN, token);
            }
        });
    }


    private void weiBo() {
        // The request is sent only once WeBoLogin hands back an openId and access token. The
        // dialog shown here is dismissed in onResponse or onError, and the reply is parsed by
        // weiBoLogin.
        WeBoLogin.getInstance().weiBo(this).setOnClickListener(new WeBoLogin.OnClickListener() {
            @Override
            public void onClick(String openId, String accessToken) {
                mPresenter.getData(ApiConfig.WEI_BO_LOGIN, "login/weibo/", openId, accessToken);

                mDialog.show();
            }
        });

    }

    private void weChat() {
        // LoginTools.wxLogin starts the request, then a static callback is set on WXEntryActivity.
        // The code it later delivers is sent as LOGIN_WX2, and loginWx2 handles the reply.
        LoginTools.wxLogin(this);
        WXEntryActivity.setOnWxCode(new WXEntryActivity.onWxCode() {
            @Override
            public void onClick(String code) {
                mPresenter.getData(ApiConfig.LOGIN_WX2, "login/weixin/", code);
                mDialog.show();
            }
        });
    }

    public static boolean isOnMainThread() {
        // True only when the calling thread's Looper is the main Looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    //获取到通知信息
    private void initIntent(Intent intent) {
        // The parameter is ignored and the current intent is read instead, which is why
        // onNewIntent calls setIntent first. A Parcelable "uri" extra is passed on to
        // SkipUtils.clickStartPage in its string form; without one, nothing happens.
        Intent intent2 = getIntent();
        if (intent2 != null) {
            Uri uri = intent2.getParcelableExtra("uri");
            if (uri != null) {
                SkipUtils.clickStartPage(this, this, uri + "");
            }
        }

    }

    @Override
    public void initNet(boolean netWork) {
        super.initNet(netWork);
        // One toast per change. True shows the is_mobile string and false shows is_net.
        if (netWork) {
            ToastUtils.show(this, getText(R.string.is_mobile));
        } else {
            ToastUtils.show(this, getText(R.string.is_net));
        }
    }

    @Override
    public void initWifi(boolean wifi) {
        super.initWifi(wifi);
        // Same pattern as initNet. True shows is_wifi and false shows is_net.
        if (wifi) {

            ToastUtils.show(this, getText(R.string.is_wifi));
        } else {
            ToastUtils.show(this, getText(R.string.is_net));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);//Must store the new intent unless getIntent() will return the old one
        // The "message" extra defaults to 0, and only 1001 starts scan(). Every other value skips
        // straight to the delayed intent handling below.
        int message = intent.getIntExtra("message", 0);
        switch (message) {
            case 1001:
                scan();
                break;
        }
        BaseApplication.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initIntent(intent);
            }
        }, 1000);

    }

    //扫码
    private void scan() {
        // The body runs only when Utils.isMultiClick returns true. The check uses the same
        // preference key that the login parsers fill with the user's token: if it is empty or
        // missing, SkipUtils.firstLogin is called, and otherwise MyNewsActivity opens.
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(MainActivity.this, "\u552f\u4e00\u6807\u8bc6"))) {
                SkipUtils.firstLogin(MainActivity.this);
            } else {
                startActivity(new Intent(MainActivity.this, MyNewsActivity.class));
                inAnim();
            }
        }
    }

    private void initTabLayout() {
        // Tab positions come from the order of these calls: home 0, tool 1, literature 2, classics
        // 3, my 4.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(viewTab(HOME_BUTTOM)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(viewTab(TOOL_BUTTOM)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(viewTab(LITERATURE_BUTTOM)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(viewTab(CLASSICS_BUTTOM)));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(viewTab(MY_BUTTOM)));
        // Runs after all five tabs exist. An index outside 0 to 4 makes getTabAt return null, and
        // requireNonNull then throws a NullPointerException.
        Objects.requireNonNull(mBinding.tabLayout.getTabAt(recordPosition)).select();
    }

    private View viewTab(int position) {
        // A fresh binding is inflated for each tab, and the field is overwritten every call, so
        // after initTabLayout it refers to the my tab's binding.
        mTabBottomBinding = TabBottomBinding.inflate(LayoutInflater.from(this));
        if (position == HOME_BUTTOM) {
            mTabBottomBinding.ivButtom.setImageResource(R.drawable.buttom_home);
            mTabBottomBinding.tvButtom.setText(R.string.home_page);
        } else if (position == TOOL_BUTTOM) {
            mTabBottomBinding.ivButtom.setImageResource(R.drawable.buttom_tool);
            mTabBottomBinding.tvButtom.setText(R.string.tool);
        } else if (position == LITERATURE_BUTTOM) {
            mTabBottomBinding.ivButtom.setImageResource(R.drawable.buttom_literature);
            mTabBottomBinding.tvButtom.setText(R.string.literature);
        } else if (position == CLASSICS_BUTTOM) {
            mTabBottomBinding.tvButtom.setText(R.string.classics);
            mTabBottomBinding.ivButtom.setImageResource(R.drawable.buttom_ancient_book);
        } else if (position == MY_BUTTOM) {
            mTabBottomBinding.ivButtom.setImageResource(R.drawable.buttom_me);
            mTabBottomBinding.tvButtom.setText(R.string.my);
            // Only the my tab gets the dot: an ImageView sized to dp_5 on both sides and pinned to
            // the icon's top and end edges inside the tab's RelativeLayout. buttomNewVisible runs
            // at once so the dot starts in the correct state.
            mViewHint = new ImageView(this);
            mViewHint.setBackground(ContextCompat.getDrawable(this, R.drawable.small_read_circle));
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams.height = getResources().getDimensionPixelSize(R.dimen.dp_5);
            relativeParams.width = getResources().getDimensionPixelSize(R.dimen.dp_5);
            relativeParams.addRule(RelativeLayout.ALIGN_TOP, mTabBottomBinding.ivButtom.getId());
            relativeParams.addRule(RelativeLayout.ALIGN_END, mTabBottomBinding.ivButtom.getId());
            mViewHint.setLayoutParams(relativeParams);
            mTabBottomBinding.rl.addView(mViewHint, relativeParams);
            buttomNewVisible();
        }
        return mTabBottomBinding.getRoot();
    }

    //通知底部按钮有更新
    public void setBottomNotify() {
        // Public hook so other code can recheck the dot after the stored version changes.
        buttomNewVisible();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so a version stored while another screen was in front is
        // reflected on return.
        buttomNewVisible();
    }

    private void buttomNewVisible() {
        // "new_version" falls back to "2.0.0" when nothing is stored. Only a compareVersion result
        // of 1 shows the dot, sets the app badge to 1 and saves badgenumberIsUp as true. Any other
        // result hides the dot with INVISIBLE, so it keeps its space, and saves false.
        String lastVersion = SharedPrefrenceUtils.getString(this, "new_version", "2.0.0");
        String currentVersion = GetVersion.getLocalVersionName(this);
        if (GetVersion.compareVersion(lastVersion, currentVersion) == 1) {
            BadgenumberUtil.setBadgenumberUtil(this, 1);
            mViewHint.setVisibility(View.VISIBLE);
            SharedPrefrenceUtils.saveBoolean(this, "badgenumberIsUp", true);//保存徽标状态
        } else {
            mViewHint.setVisibility(View.INVISIBLE);
            SharedPrefrenceUtils.saveBoolean(this, "badgenumberIsUp", false);//保存徽标状态
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Selecting a tab switches the fragment. Reselecting the tab that is already active asks
        // that tab's RefreshUtils listener to refresh instead.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // The my tab has no refresh hook; every other tab calls its own static listener in
                // RefreshUtils.
                switch (tab.getPosition()) {
                    case HOME_BUTTOM:
                        //首页的刷新
                        RefreshUtils.mOnHomeRefreshListener.OnRefresh();
                        break;
                    case TOOL_BUTTOM:
                        //文房的刷新
                        RefreshUtils.mOnToolRefreshListener.OnRefresh();
                        break;
                    case LITERATURE_BUTTOM:
                        RefreshUtils.mOnLiteratureRefreshListener.OnRefresh();
                        break;
                    case CLASSICS_BUTTOM:
                        RefreshUtils.mOnBooksRefreshListener.OnRefresh();
                        break;
                    case MY_BUTTOM:
                        break;
                }
            }
        });

        // Lets outside callers move to a tab by index. Selecting the tab fires onTabSelected,
        // which in turn calls switchFragment.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Objects.requireNonNull(mBinding.tabLayout.getTabAt(position)).select();
            }
        });
    }


    public static void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private void switchFragment(int position) {
        // Each transaction first hides every created fragment and then shows or adds the chosen
        // one, so only that one stays visible. For example, home, then tool, then home: the first
        // call adds home; the second hides home and adds tool; the third hides both and shows the
        // existing home with its state.
        FragmentTransaction mTransaction = mManager.beginTransaction();
        headFragment(mTransaction);
        switch (position) {
            case HOME_BUTTOM:
                if (mHomePageFragment != null) {
                    mTransaction.show(mHomePageFragment);
                } else {
                    mHomePageFragment = HomePageFragment.newInstance();
                    mTransaction.add(R.id.fl_container, mHomePageFragment);
                }
                break;
            case TOOL_BUTTOM:
                if (mToolFragment != null) {
                    mTransaction.show(mToolFragment);
                } else {
                    mToolFragment = ToolFragment.newInstance();
                    mTransaction.add(R.id.fl_container, mToolFragment);
                }
                break;
            case LITERATURE_BUTTOM:
                if (mLiteratureFragment != null) {
                    mTransaction.show(mLiteratureFragment);
                } else {
                    mLiteratureFragment = LiteratureFragment.newInstance();
                    mTransaction.add(R.id.fl_container, mLiteratureFragment);
                }
                break;
            case CLASSICS_BUTTOM:
                if (mStandardBooksFragment != null) {
                    mTransaction.show(mStandardBooksFragment);
                } else {
                    mStandardBooksFragment = StandardBooksFragment.newInstance();
                    mTransaction.add(R.id.fl_container, mStandardBooksFragment);
                }
                break;
            case MY_BUTTOM:
                if (mMyFragment != null) {
                    mTransaction.show(mMyFragment);
                } else {
                    mMyFragment = MyFragment.newInstance();
                    mTransaction.add(R.id.fl_container, mMyFragment);
                }
                break;
        }
        // recordPosition is updated for any int. A value that matches no case leaves every
        // fragment hidden.
        mTransaction.commit();
        recordPosition = position;

    }

    private void headFragment(FragmentTransaction transaction) {
        // Fragments not yet created are null and skipped; hide keeps the others attached, so their
        // views and state survive.
        if (mHomePageFragment != null) transaction.hide(mHomePageFragment);
        if (mToolFragment != null) transaction.hide(mToolFragment);
        if (mLiteratureFragment != null) transaction.hide(mLiteratureFragment);
        if (mStandardBooksFragment != null) transaction.hide(mStandardBooksFragment);
        if (mMyFragment != null) transaction.hide(mMyFragment);
    }

    //用于在activity上接收fragment onRequestPermissionsResult方法的接口
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to every non-null fragment in the support manager. Each fragment
        // therefore receives every request code and has to ignore the ones it did not ask for.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public LoginModel getModel() {
        // Supplies the LoginModel named as BaseMvpActivity's type parameter; each call returns a
        // new instance.
        return new LoginModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // A failed request only closes the dialog; no message is shown here.
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        // Routes by request code; any other code is ignored. The dialog is dismissed after every
        // reply, even one for a request that never showed it.
        switch (requestCode) {
            case ApiConfig.LOGIN_WX2:
                loginWx2(result);
                break;
            case ApiConfig.WEI_BO_LOGIN:
                weiBoLogin(result);
                break;
            case ApiConfig.UM_PHONE_LOGIN:
                loginPsw(result);
                break;
        }
        mDialog.dismiss();
    }

    //授权登录
    private void loginPsw(Object[] result) {
        // On SUCCESS each field is stored only if present: non-null strings, or rank and
        // verification above zero. Values stored earlier stay for fields that are missing. FAIL
        // passes the message and codes to CodeConfig, and any other code does nothing.
        CheckingLoginBean loginBean = (CheckingLoginBean) result[0];
        if (loginBean != null) {
            if (loginBean.getCode() == CodeConfig.SUCCESS) {
                CheckingLoginBean.UserBean user = loginBean.getUser();
                if (user.getMobile() != null) {
                    SharedPrefrenceUtils.saveString(this, "\u624b\u673a\u53f7", user.getMobile());
                }
                if (user.getToken() != null) {
                    SharedPrefrenceUtils.saveString(this, "\u552f\u4e00\u6807\u8bc6", user.getToken());
                }
                if (user.getRank() > 0) {
                    SharedPrefrenceUtils.saveString(this, "\u4f1a\u5458\u7b49\u7ea7", user.getRank() + "");
                }
                if (user.getMobileIsVerified() > 0) {
                    SharedPrefrenceUtils.saveString(this, "\u7ed1\u5b9a\u624b\u673a\u53f7", user.getMobileIsVerified() + "");
                }
                if (user.getNickname() != null) {
                    SharedPrefrenceUtils.saveString(this, "\u6635\u79f0", user.getNickname());
                }
                if (user.getSmallPicUrl() != null) {
                    SharedPrefrenceUtils.saveString(this, "\u5c0f\u5934\u50cf", user.getSmallPicUrl());
                }
                if (user.getIntro() != null) {
                    SharedPrefrenceUtils.saveString(this, "\u7b80\u4ecb", user.getIntro());
                }

                ToastUtils.showInMiddle(this, "\u767b\u5f55\u6210\u529f");
                // The user id is passed to UMConfigureUtils, or "" when it is empty or null.
                UMConfigureUtils.umConfigureLogin(this, !TextUtils.isEmpty(user.getUserid()) ? user.getUserid() : "");
                if (mMyFragment != null) {
                    // Only a MyFragment that already exists is told about the login; one created
                    // later does not get this call.
                    mMyFragment.nitifyLogin();
                }
                BaseApplication.ADD_SUCCESS = true;
                // Unlike weiBoLogin and loginWx2, this parser posts quitLogin 1000 ms later
                // instead of calling it directly.
                BaseApplication.getHandler().postDelayed(() -> UMLogin.getInstance().quitLogin(), 1000);

            } else if (loginBean.getCode() == CodeConfig.FAIL) {
                //抽离公共的错误码
                CodeConfig.abnormal(loginBean.getMsg(), loginBean.getCode());
                CodeConfig.errorMsg(this, loginBean.getError_msg(), loginBean.getError_code());

            }
        }
    }

    //微博登录
    private void weiBoLogin(Object[] result) {
        // On SUCCESS with a non-null user, mobileIsVerified decides. Exactly 1 stores the profile
        // and calls quitLogin; any other value opens BindPhoneActivity with the user object as an
        // extra. A null user does nothing.
        WeiBoLoginBean loginBean = (WeiBoLoginBean) result[0];
        if (loginBean != null) {
            if (loginBean.getCode() == CodeConfig.SUCCESS) {
                if (loginBean.getUser() != null) {
                    WeiBoLoginBean.UserBean user = loginBean.getUser();
                    if (user.getMobileIsVerified() == 1) {
                        //如果是1，隐藏bottomSheetDialog，提示登录成功，已经绑定了手机号
                        ToastUtils.showInMiddle(this, "\u767b\u5f55\u6210\u529f");
                        UMConfigureUtils.umConfigureLogin(this, TextUtils.isEmpty(user.getUserid()) ? "" : user.getUserid());//友盟统计
                        if (!TextUtils.isEmpty(user.getNickname())) {
                            SharedPrefrenceUtils.saveString(this, "\u6635\u79f0", user.getNickname());
                        }
                        // Sex is always written, while the other fields are skipped when empty or
                        // not above zero. A zero count therefore leaves any earlier stored count
                        // in place.
                        SharedPrefrenceUtils.saveString(this, "\u6027\u522b", user.getSex() + "");
                        if (!TextUtils.isEmpty(user.getPicUrl())) {
                            SharedPrefrenceUtils.saveString(this, "\u5934\u50cf", user.getPicUrl());
                        }
                        if (!TextUtils.isEmpty(user.getSmallPicUrl())) {
                            SharedPrefrenceUtils.saveString(this, "\u5c0f\u5934\u50cf", user.getSmallPicUrl());
                        }
                        if (!TextUtils.isEmpty(user.getIntro())) {
                            SharedPrefrenceUtils.saveString(this, "\u7b80\u4ecb", user.getIntro());
                        }
                        if (user.getFollowCount() > 0) {
                            SharedPrefrenceUtils.saveString(this, "\u8ddf\u8e2a\u8ba1\u6570", user.getFollowCount() + "");
                        }
                        if (user.getFansCount() > 0) {
                            SharedPrefrenceUtils.saveString(this, "\u98ce\u6247\u8ba1\u6570", user.getFansCount() + "");
                        }
                        if (user.getNoteCount() > 0) {
                            SharedPrefrenceUtils.saveString(this, "\u8bb0\u4e8b\u672c", user.getNoteCount() + "");
                        }
                        if (user.getFavoritesCount() > 0) {
                            SharedPrefrenceUtils.saveString(this, "\u6536\u85cf\u8d26\u6237", user.getFavoritesCount() + "");
                        }
                        // This branch runs only when mobileIsVerified is 1, so the check always
                        // passes and stores "1".
                        if (user.getMobileIsVerified() > 0) {
                            SharedPrefrenceUtils.saveString(this, "\u624b\u673a\u5df2\u9a8c\u8bc1", user.getMobileIsVerified() + "");
                        }
                        if (user.getRank() > 0) {
                            SharedPrefrenceUtils.saveString(this, "\u4f1a\u5458\u7b49\u7ea7", user.getRank() + "");
                        }
                        if (!TextUtils.isEmpty(user.getRankExpiryDate())) {
                            SharedPrefrenceUtils.saveString(this, "\u4f1a\u5458\u8fc7\u671f\u65e5\u671f", user.getRankExpiryDate());
                        }
                        if (!TextUtils.isEmpty(user.getToken())) {
                            SharedPrefrenceUtils.saveString(this, "\u552f\u4e00\u6807\u8bc6", user.getToken());
                        }
                        if (!TextUtils.isEmpty(user.getExpiryDate())) {
                            SharedPrefrenceUtils.saveString(this, "\u8fc7\u671f\u65e5\u671f", user.getExpiryDate());
                        }
                        UMLogin.getInstance().quitLogin();
                    } else {
                        //这决定是0，跳转到绑定页面
                        Intent intent = new Intent(this, BindPhoneActivity.class);
                        // The user bean is put in the Intent as an extra, so it must be a
                        // Parcelable or Serializable type for putExtra to accept it.
                        intent.putExtra("\u5fae\u535a\u767b\u5f55\u8fd4\u56de\u7684\u5bf9\u8c61", user);
                        startActivity(intent);
                        inAnim();
                    }
                }
            } else if (loginBean.getCode() == CodeConfig.FAIL) {
                //抽离公共的错误码
                CodeConfig.abnormal(loginBean.getMsg(), loginBean.getCode());
                CodeConfig.errorMsg(this, loginBean.getError_msg(), loginBean.getError_code());

            }
        }
    }

    private void loginWx2(Object[] result) {
        // Uses the same storage sequence as weiBoLogin. When mobileIsVerified is not 1, both the
        // auth and user beans go to BindPhoneActivity as extras.
        WxLoginBean loginBean = (WxLoginBean) result[0];
        if (loginBean != null) {
            // Declared outside the branches but assigned and used only in the path that opens
            // BindPhoneActivity.
            Intent mIntent;
            if (loginBean.getCode() == CodeConfig.SUCCESS) {
                WxLoginBean.AuthBean auth = loginBean.getAuth();
                WxLoginBean.UserBean user = loginBean.getUser();
                if (user.getMobileIsVerified() == 1) {
                    //如果是1，隐藏bottomSheetDialog，提示登录成功，已经绑定了手机号
                    ToastUtils.showInMiddle(this, "\u767b\u5f55\u6210\u529f");
                    UMConfigureUtils.umConfigureLogin(this, TextUtils.isEmpty(user.getUserid()) ? "" : user.getUserid());//友盟统计
                    if (!TextUtils.isEmpty(user.getNickname())) {
                        SharedPrefrenceUtils.saveString(this, "\u6635\u79f0", user.getNickname());
                    }
                    // As in weiBoLogin, sex is stored even when it is zero, while counts of zero
                    // are skipped.
                    SharedPrefrenceUtils.saveString(this, "\u6027\u522b", user.getSex() + "");
                    if (!TextUtils.isEmpty(user.getPicUrl())) {
                        SharedPrefrenceUtils.saveString(this, "\u5934\u50cf", user.getPicUrl());
                    }
                    if (!TextUtils.isEmpty(user.getSmallPicUrl())) {
                        SharedPrefrenceUtils.saveString(this, "\u5c0f\u5934\u50cf", user.getSmallPicUrl());
                    }
                    if (!TextUtils.isEmpty(user.getIntro())) {
                        SharedPrefrenceUtils.saveString(this, "\u7b80\u4ecb", user.getIntro());
                    }
                    if (user.getFollowCount() > 0) {
                        SharedPrefrenceUtils.saveString(this, "\u8ddf\u8e2a\u8ba1\u6570", user.getFollowCount() + "");
                    }
                    if (user.getFansCount() > 0) {
                        SharedPrefrenceUtils.saveString(this, "\u98ce\u6247\u8ba1\u6570", user.getFansCount() + "");
                    }
                    if (user.getNoteCount() > 0) {
                        SharedPrefrenceUtils.saveString(this, "\u8bb0\u4e8b\u672c", user.getNoteCount() + "");
                    }
                    if (user.getFavoritesCount() > 0) {
                        SharedPrefrenceUtils.saveString(this, "\u6536\u85cf\u8d26\u6237", user.getFavoritesCount() + "");
                    }
                    if (user.getMobileIsVerified() > 0) {
                        SharedPrefrenceUtils.saveString(this, "\u624b\u673a\u5df2\u9a8c\u8bc1", user.getMobileIsVerified() + "");
                    }
                    if (user.getRank() > 0) {
                        SharedPrefrenceUtils.saveString(this, "\u4f1a\u5458\u7b49\u7ea7", user.getRank() + "");
                    }
                    if (!TextUtils.isEmpty(user.getRankExpiryDate())) {
                        SharedPrefrenceUtils.saveString(this, "\u4f1a\u5458\u8fc7\u671f\u65e5\u671f", user.getRankExpiryDate());
                    }
                    if (!TextUtils.isEmpty(user.getToken())) {
                        SharedPrefrenceUtils.saveString(this, "\u552f\u4e00\u6807\u8bc6", user.getToken());
                    }
                    if (!TextUtils.isEmpty(user.getExpiryDate())) {
                        SharedPrefrenceUtils.saveString(this, "\u8fc7\u671f\u65e5\u671f", user.getExpiryDate());
                    }
                    // Called only after the profile is stored; the path that opens
                    // BindPhoneActivity leaves the UMLogin sheet alone.
                    UMLogin.getInstance().quitLogin();
                } else {
                    //这决定是0，跳转到绑定页面
                    mIntent = new Intent(MainActivity.this, BindPhoneActivity.class);
                    mIntent.putExtra("\u5fae\u4fe1\u767b\u5f55\u7684auth", auth);
                    mIntent.putExtra("\u5fae\u4fe1\u767b\u5f55\u7684user", user);
                    startActivity(mIntent);
                    inAnim();
                }

            } else if (loginBean.getCode() == CodeConfig.FAIL) {
                //抽离公共的错误码
                CodeConfig.abnormal(loginBean.getMsg(), loginBean.getCode());
                CodeConfig.errorMsg(this, loginBean.getError_msg(), loginBean.getError_code());

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; every press goes through exitBy2Click.
        exitBy2Click();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the application list that initView added it to.
        BaseApplication.sApplication.removeActivity_(this);
    }

    /**
     * 双击返回键推出程序
     */
    private void exitBy2Click() {
        // Pressing back at 0 s and again at 1.5 s exits. Pressing at 0 s and again at 2.5 s only
        // shows the toast again, because the posted runnable has already reset isExit.
        if (!isExit) {
            isExit = true;
            ToastUtils.showInMiddle(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f");
            Runnable runnable = () -> isExit = false;
            BaseApplication.getHandler().postDelayed(runnable,
                    2000);
        } else {
            // Clears every registered activity, then System.exit(0) ends the whole process.
            BaseApplication.sApplication.removeALLActivity();
            System.exit(0);
        }

    }

    /**
     * Callback for selecting a tab by position. The implementation in initListener passes the
     * position to getTabAt and requireNonNull, so it must be between 0 and 4.
     */
    public interface OnClickListener {
        void onClick(int position);
    }


}
