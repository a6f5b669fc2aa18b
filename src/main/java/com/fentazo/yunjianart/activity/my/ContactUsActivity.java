/*
 * Contact screen with three actions. The title bar's left image and the system back button both
 * finish the activity with outAnim. A tap on the phone text opens the dialer with a fixed number
 * filled in, and a tap on the email text copies a fixed address to the clipboard and shows a
 * toast. It makes no requests, so getModel returns null and the response and error callbacks are
 * empty.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.databinding.ActivityContactUsBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseMvpActivity {
    private ActivityContactUsBinding mBinding;

    @Override
    public View getLayoutView() {
        mBinding = ActivityContactUsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //标题栏左边图片的点击
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });

        //拨打电话
        mBinding.tvPhone.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            String phone = "01000000000";
            callPhone(phone);
        });

        mBinding.tvExcel.setOnClickListener(v -> {
            copy("service@contact.example");
        });

    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onResponse(int flag, Object[] data) {

    }

    //点击返回键监听
    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the exit animation plays; super is not called
        // because finish already closes the screen.
        back();
    }

    //返回
    private void back() {
        finish();
        outAnim();
    }

    //复制
    private void copy(String data) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("label_excel", data));
        ToastUtils.show(this, "复制成功");
    }

    /**
     * 跳转拨号界面
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tel: scheme makes the dialer read the string as a phone number.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onError(int flag, Throwable t) {

    }
}
