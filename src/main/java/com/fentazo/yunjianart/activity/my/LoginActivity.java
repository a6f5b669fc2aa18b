/*
 * Hosts the login flow as fragments swapped in one container, R.id.fl_container. fragmentInstence
 * is where every page is built: it creates a fresh fragment with a string argument, stores it in
 * its field, attaches that field's listener and replaces the container. Each listener maps a code
 * or key from its fragment to the next page, so navigation always runs fragment, listener,
 * fragmentInstence. The 86 code page is opened with a source key such as "login到86" and hands that
 * key back on selection, which is how the flow returns to the page that opened it. initView picks
 * the first page from the Intent's "type" extra.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.ActivityLoginBinding;
import com.fentazo.yunjianart.fragment.my.login.BaLiuCodeFragment;
import com.fentazo.yunjianart.fragment.my.login.BaLiuSearchFragment;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.fragment.my.login.LoginFragment;
import com.fentazo.yunjianart.fragment.my.login.RegisterFragment;
import com.fentazo.yunjianart.fragment.my.login.ResetPswFragment;
import com.fentazo.yunjianart.frame.BaseMvpActivity;

/**
 * 1.登录页面
 * 2.验证码页面
 * 3.重置密码页面
 * 4.注册页面
 * 5.86搜索页
 * 6.输入验证码页
 */
public class LoginActivity extends BaseMvpActivity {
    /**
     * Page selectors that are only used as switch keys in fragmentInstence, so they only need to
     * be distinct.
     */
    private static final int LOGIN = 0;
    private static final int CHECKING_CODE = 1;
    private static final int RESET_PASSWORD = 2;
    private static final int REGIEST = 3;
    private static final int BA_LIU_CODE = 4;
    private static final int SEARCH = 5;

    /**
     * Public and static, so it belongs to the class rather than an instance and is readable
     * without a reference to this activity; nothing in this class writes it.
     */
    public static String mPhoneNumber = "";

    private ActivityLoginBinding mBinding;
    private LoginFragment mLoginFragment;
    private CheckingCodeFragment mCheckingCodeFragment;
    private ResetPswFragment mResetPswFragment;
    private RegisterFragment mRegisterFragment;
    private FragmentManager mManager;
    private BaLiuCodeFragment mBaLiuCodeFragment;
    private BaLiuSearchFragment mBaLiuSearchFragment;
    /**
     * Only the exact value "绑手机type" changes the first page; null or any other value starts at
     * login.
     */
    private String mType;

    @Override
    public View getLayoutView() {
        mBinding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if(intent != null){
            mType = intent.getStringExtra("type");
        }

        setSwipeBackEnable(false);
        // Must be set before fragmentInstence is called, since every call begins a transaction on
        // it.
        mManager = getSupportFragmentManager();
        // isEmpty is checked first so a missing extra never reaches equals. On this path the 86
        // page gets "绑手机type" as its key, which matches no case in baLiuCodeListener, so a code
        // selection there does not switch pages.
        if(!TextUtils.isEmpty(mType) && mType.equals("绑手机type")){
            fragmentInstence(BA_LIU_CODE,"绑手机type");
        }else{
            fragmentInstence(LOGIN,"");
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * On the register page, 14 goes to login with no argument, and 15 opens the 86 page keyed
     * "注册页到86" so a selection returns here. 886 goes to login and passes "注册成功" as its argument.
     */
    private void registerListener() {
        mRegisterFragment.setOnClickListener(data -> {
            switch (data) {
                case 14:
                    fragmentInstence(LOGIN, "");
                    break;
                case 15://86
                    fragmentInstence(BA_LIU_CODE, "注册页到86");
                    break;
                case 886://注册成功
                    fragmentInstence(LOGIN, "注册成功");
                    break;
            }
        });
    }

    /**
     * Same as the register mapping, except that 886 goes to login with an empty argument.
     */
    private void resetPswListener() {
        mResetPswFragment.setOnClickListener(data -> {
            switch (data) {
                case 14:
                    fragmentInstence(LOGIN, "");
                    break;
                case 15://86
                    fragmentInstence(BA_LIU_CODE, "重置密码页到86");
                    break;
                case 886:
                    fragmentInstence(LOGIN, "");
                    break;
            }
        });
    }

    /**
     * 86搜索页监听
     */
    private void baLiuSearchListener() {
        // Each key names the page that opened the 86 flow, and that page is rebuilt with an empty
        // argument; any other string is ignored and the search page stays.
        mBaLiuSearchFragment.setOnSearchListener(data -> {
            switch (data) {
                case "login到86":
                    fragmentInstence(LOGIN, "");
                    break;
                case "验证码到86":
                    fragmentInstence(CHECKING_CODE, "");
                    break;
                case "重置密码页到86":
                    fragmentInstence(RESET_PASSWORD, "");
                    break;
                case "注册页到86":
                    fragmentInstence(REGIEST, "");
                    break;
            }
        });
    }

    /**
     * 86监听 key --> 是将哪里切换到86页  并将86页显示的区号传递回去，点击后到86来源页
     */
    private void baLiuCodeListener() {
        // The search callback's data is passed unchanged as the search page's argument; the search
        // page's listener then expects one of the four source keys back.
        mBaLiuCodeFragment.setOnSearchListener(data -> {
            fragmentInstence(SEARCH, data);
        });
        // Same key-to-page mapping as the search listener. The target page is a new instance with
        // an empty argument, so this class carries none of its earlier input across.
        mBaLiuCodeFragment.setOnClickCode(key -> {
            switch (key) {
                case "login到86":
                    fragmentInstence(LOGIN, "");
                    break;
                case "验证码到86":
                    fragmentInstence(CHECKING_CODE, "");
                    break;
                case "重置密码页到86":
                    fragmentInstence(RESET_PASSWORD, "");
                    break;
                case "注册页到86":
                    fragmentInstence(REGIEST, "");
                    break;
            }

        });
    }

    /**
     * From the code page, 13 opens register, 14 opens login, and 15 opens the 86 page keyed
     * "验证码到86".
     */
    private void checkingCodeListener() {
        mCheckingCodeFragment.setOnClickListener(data -> {
            switch (data) {
                case 13:
                    fragmentInstence(REGIEST, "");
                    break;
                case 14:
                    fragmentInstence(LOGIN, "");
                    break;
                case 15://代表验证码页面到86
                    fragmentInstence(BA_LIU_CODE, "验证码到86");
                    break;
            }
        });
    }

    /**
     * 11 and 12 open separate pages, 13 opens register, 15 opens the 86 page keyed "login到86", and
     * 17 closes the activity without calling setResult, unlike onBackPressed.
     */
    private void loginListener() {
        mLoginFragment.setOnClickListener(data -> {
            switch (data) {
                case 11://忘记密码
                    fragmentInstence(CHECKING_CODE, "");
                    break;
                case 12://重置密码
                    fragmentInstence(RESET_PASSWORD, "");
                    break;
                case 13://注册
                    fragmentInstence(REGIEST, "");
                    break;
                case 15://86
                    fragmentInstence(BA_LIU_CODE, "login到86");
                    break;
                case 17:
                    finish();
                    outAnim();
                    break;
            }
        });
    }

    /**
     * Builds a new fragment on every call and adds no back stack entry, so moving between pages
     * never stacks up history. The listener method must run right after the field is assigned,
     * because it reads that field and would throw on null. An unknown type commits an empty
     * transaction.
     */
    private void fragmentInstence(int type, String canshu) {
        FragmentTransaction transaction = mManager.beginTransaction();
        switch (type) {
            case LOGIN:
                transaction.replace(R.id.fl_container, mLoginFragment = LoginFragment.newInstance(canshu));
                loginListener();
                break;
            case CHECKING_CODE:
                transaction.replace(R.id.fl_container, mCheckingCodeFragment = CheckingCodeFragment.newInstence(canshu));
                checkingCodeListener();
                break;
            case RESET_PASSWORD:
                transaction.replace(R.id.fl_container, mResetPswFragment = ResetPswFragment.newInstence(canshu));
                resetPswListener();
                break;
            case REGIEST:
                transaction.replace(R.id.fl_container, mRegisterFragment = RegisterFragment.newInstence(canshu));
                registerListener();
                break;
            case BA_LIU_CODE:
                transaction.replace(R.id.fl_container, mBaLiuCodeFragment = BaLiuCodeFragment.newInstence(canshu));
                baLiuCodeListener();
                break;
            case SEARCH:
                transaction.replace(R.id.fl_container, mBaLiuSearchFragment = BaLiuSearchFragment.newInstence(canshu));
                baLiuSearchListener();
                break;
        }

        // commit schedules the replacement; by then the new instance already has its listener, so
        // it is in place when the fragment appears.
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // 10109 is set before finish so the caller receives it; the close code 17 in loginListener
        // skips this step.
        setResult(10109);
        finish();
        outAnim();
    }

    @Override
    public Object getModel() {
        // No model is returned, since this class makes no presenter calls, and onError and
        // onResponse are left empty to match.
        return null;
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {

    }

    @Override
    public void onResponse(int requestCode, Object[] value) {

    }

}
