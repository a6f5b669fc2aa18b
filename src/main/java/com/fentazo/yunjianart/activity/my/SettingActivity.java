/*
 * Settings screen that shows login-dependent labels and the avatar, and switches push
 * notifications on or off. It can also clear the app cache, open the profile, security, about and
 * agreement screens, and log out. initView loads the stored notification flag and the cache size
 * into the widgets once, while onResume refreshes the login-dependent parts every time the screen
 * becomes visible. Login state is the "唯一标识" string in shared preferences: empty means logged out,
 * and logging out writes an empty string. No model is used and no server requests are made.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.ActivitySettingBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.CleanDataUtils;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;

//设置
public class SettingActivity extends BaseMvpActivity{
    private ActivitySettingBinding mBinding;
    /**
     * Set in initView, and cleared together with the file cache when the user confirms cleaning.
     */
    private ACache mACache;
    private void rAgree(){
        Intent intent = new Intent(this,RAgreeActivity.class);
        startActivity(intent);
        inAnim();
    }

    /**
     * A Switch has already toggled when its click listener runs, so isChecked is the new state.
     * That state both starts or stops JPush and is stored under "isnotify", which setNotify reads
     * next time.
     */
    private void IsNotify(){
        boolean isNotify=mBinding.sMyNotify.isChecked();
        if (isNotify) {
            JPushInterface.resumePush(getApplicationContext());
            SharedPrefrenceUtils.saveBoolean(this,"isnotify",true);
        } else {
            JPushInterface.stopPush(getApplicationContext());
            SharedPrefrenceUtils.saveBoolean(this,"isnotify",false);
        }
    }
    /**关于峦针*/
    private void aboutCloudJian(){
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, MyAboutCloudJianActivity.class);
            intent.putExtra("列表", 20);
            startActivity(intent);
            inAnim();
        }
    }
    /**清理缓存*/
    private void myClear(){
        // da stays null if measuring throws, and the dialog then shows the sentence without a
        // size.
        String da=null;
        try {
            da = CleanDataUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AlertView view =new AlertView("清理缓存", "当前程序文件缓存大小为" + (TextUtils.isEmpty(da)?"":da) + "," + "是否确认清理？", "取消",new String[]{"清理"}, null, this, AlertView.Style.Alert , new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the single "清理" button. The files are cleared first, then ACache,
                // and the size is measured again so the label shows what is left.
                if (position==0) {
                    CleanDataUtils.clearAllCache(SettingActivity.this);//先清空data/data 文件夹里
                    mACache.clear();

                   try {
                       String total = CleanDataUtils.getTotalCacheSize(SettingActivity.this);//清空完成后外部文件长度
                       mBinding.tvChClear.setText(total);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                }
            }
        }, 0);
        view.show();
    }
    /**我的资料*/
    private void myData(){
        if (Utils.isMultiClick()) {
            // An empty unique id means nobody is logged in, so the login flow opens instead of the
            // profile.
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
                SkipUtils.firstLogin(this);
            } else {
                Intent intent = new Intent(this, MyInforActivity.class);
                startActivity(intent);
                inAnim();
            }
        }
    }
    /**账户安全*/
    private void myAnQuan(){
        if (Utils.isMultiClick()) {
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
                SkipUtils.firstLogin(this);
            } else {
                Intent intent = new Intent(this, ASecurityActivity.class);
                startActivity(intent);
                inAnim();
            }
        }
    }
    /**退出登录*/
    private void outLogin(){
        new AlertView("退出登陆", "退出后不会丢失任何资料，此账号可随时登录使用", "取消", new String[]{"退出"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position==0) {
                    outLoginYes();
                }
            }
        }, 0).show();
    }
    /**确认退出*/
    private void outLoginYes(){
        // Storing an empty string is what every login check in this class treats as logged out.
        SharedPrefrenceUtils.saveString(this,"唯一标识","");
        finish();
        outAnim();
    }
    private void back(){
        finish();
        outAnim();
    }
    @Override
    public void onBackPressed() {
        back();
    }
    @Override
    public View getLayoutView() {
        mBinding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mACache = ACache.get(this);
        setNotify();
        setCacheSize();
        setSrl();
    }
    //设置刷新
    private void setSrl(){
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);
        mBinding.srl.setEnableOverScrollBounce(true);//开启越界回弹功能
        mBinding.srl.setEnableOverScrollDrag(true);
    }
    //设置缓存
    private void setCacheSize(){
        try {
            String total = CleanDataUtils.getTotalCacheSize(this);
            mBinding.tvChClear.setText(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //设置开关是否被选中
    private void setNotify(){
        // Defaults to true, so the switch shows on when the user has never changed it.
        boolean isnotify= SharedPrefrenceUtils.getBoolean(this,"isnotify",true);
        mBinding.sMyNotify.setChecked(isnotify);
    }
    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }
        });
        //退出登录
        mBinding.tvOutLogin.setOnClickListener(view -> outLogin());
        //账户安全
        mBinding.rlMyAnQuan.setOnClickListener(view -> myAnQuan());
        //我的资料
        mBinding.rlMyZl.setOnClickListener(view -> myData());
        //清理缓存
        mBinding.rlMyClear.setOnClickListener(view -> myClear());
        //关于峦针
        mBinding.rlAboutCloudJian.setOnClickListener(view -> aboutCloudJian());
        //消息通知
        mBinding.sMyNotify.setOnClickListener(view -> IsNotify());
        //注册协议
        mBinding.rlRAgree.setOnClickListener(view -> rAgree());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than in initView, because logging in or out can happen on
        // screens opened from here; the label and logout button then match on return.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {//未登录
            mBinding.tvMyZl.setText(getText(R.string.login_regeist));
            mBinding.tvOutLogin.setVisibility(View.INVISIBLE);
        }else {
            mBinding.tvMyZl.setText(getText(R.string.my_zl));
            mBinding.tvOutLogin.setVisibility(View.VISIBLE);
        }
        String url= SharedPrefrenceUtils.getString(this,"小头像");
        RequestOptions options = new RequestOptions().circleCrop().placeholder(R.drawable.icon_header);
        if(!TextUtils.isEmpty(url)){
            boolean aa = url.contains("http://");
            boolean bb = url.contains("https://");
            if(aa){
                Glide.with(this).load(url).apply(options).into(mBinding.ivHeader);
            }else if(bb){
                Glide.with(this).load(url).apply(options).into(mBinding.ivHeader);
            }else{
                Glide.with(this).load(NetConfig.BaseImageUrl+url).apply(options).into(mBinding.ivHeader);
            }
        }
    }

    /**
     * No model; onResponse and onError stay empty because this screen makes no requests.
     */
    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {

    }

    @Override
    public void onError(int requestCode, Throwable error) {

    }
}
