package com.fentazo.yunjianart.fragment.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.ContactUsActivity;
import com.fentazo.yunjianart.databinding.FragmentAboutCloudJianBinding;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.utils.GetVersion;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.utils.image.PhotoAlbumSaveImage;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.webview.JurisdictionActivity;
import com.liji.imagezoom.util.BottomMenuDialog;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

public class AboutCloudJianFragment extends BaseMvpFragment {

    private FragmentAboutCloudJianBinding mBinding;
    /**
     * 下载的图片的bitmap
     */
    private Bitmap mDownloadImgBitmap = null;
    /**
     * Copy of the "night" preference. It is reloaded in isNightChecked and night(), and
     * nightConstrains() saves it back unchanged when it turns follow-system off.
     */
    private boolean isNight = false;
    private String mNewVersion = "";

    /**
     * Static, so taps add up across instances of this fragment for as long as the process lives.
     * Nothing in this class resets it.
     */
    private static int testCount = 0;
    /**
     * Copy of the "nightConstrains" preference (dark mode follows the system setting).
     */
    private boolean isNightConstrains;

    public AboutCloudJianFragment() {

    }

    /**
     * 联系我们的点击事件
     */
    private void contactUs() {
        startActivity(new Intent(getActivity(), ContactUsActivity.class));
        // The transition animation is played after startActivity, so it applies to the screen
        // being opened.
        inAnim();
    }

    /**
     * 隐私协议
     */
    private void yinSi() {
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        // The label under the "webview" key tells JurisdictionActivity which document to show.
        // xieYi and improtantClause differ only in this label.
        intent.putExtra("webview", "隐私协议");
        startActivity(intent);
        inAnim();
    }

    /**
     * 协议
     */
    private void xieYi() {
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "注册协议");
        startActivity(intent);
        inAnim();
    }

    private void back() {
        // finish() comes before outAnim() so the exit animation applies to this activity closing.
        requireActivity().finish();
        outAnim();
    }

    //重要条款
    private void improtantClause() {
        Intent intent = new Intent(getContext(), JurisdictionActivity.class);
        intent.putExtra("webview", "特别声明");
        startActivity(intent);
        inAnim();
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentAboutCloudJianBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initView() {

        // Debug builds get an extra suffix after the version name, so a test build can be told
        // apart from a release build on this screen.
        String versionText = GetVersion.isDebugApp(getContext()) ? "云简V" + GetVersion.getLocalVersionName(requireContext()) + "-Bate" : "云简V" + GetVersion.getLocalVersionName(requireContext());
        mBinding.tvVCode.setText(versionText);
        initTest();
        isNightChecked();
        initDate();
    }

    private void initDate() {
        mBinding.tvDate.setText("CopyRight © 2013 - " + TimeUtils.getCurrentYear() + "\n\r示例公司 版权所有");
    }

    //根据保存的设置初始化深色模式开关
    private void isNightChecked() {
        // There are three cases. Night on with follow off checks only the first switch. Both on
        // checks both switches. Any state with night off clears both switches, even if
        // "nightConstrains" is still true.
        isNight = SharedPrefrenceUtils.getBoolean(getContext(), "night", false);
        isNightConstrains = SharedPrefrenceUtils.getBoolean(getContext(), "nightConstrains", false);
        if (isNight && !isNightConstrains) {
            mBinding.ssbNightStart.setChecked(true);
            mBinding.ssbNightConstrains.setChecked(false);
        } else if (isNight && isNightConstrains) {
            mBinding.ssbNightStart.setChecked(true);
            mBinding.ssbNightConstrains.setChecked(true);
        } else {
            mBinding.ssbNightStart.setChecked(false);
            mBinding.ssbNightConstrains.setChecked(false);
        }
    }

    private void initTest() {
        boolean appTest = SharedPrefrenceUtils.getBoolean(getContext(), "app_test", false);
        if (appTest) {
            // The dark-mode row is shown only while test mode is on.
            mBinding.rlNight.setVisibility(View.VISIBLE);

        } else {
            mBinding.rlNight.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, because the stored value can change while this screen is in
        // the background.
        mNewVersion = SharedPrefrenceUtils.getString(getContext(), "new_version");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.ivTest.setOnClickListener(view -> {
            appTest();
        });
        mBinding.rlContactUs.setOnClickListener(view -> {
            contactUs();
        });
        mBinding.ivImg.setOnLongClickListener(v -> {
            bottomMenuDialog();
            return true;
        });
        // A tap and a long press both open the same save menu.
        mBinding.ivImg.setOnClickListener(v -> bottomMenuDialog());
        mBinding.rlTitleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
        mBinding.ssbNightStart.setOnClickListener((view, isChecked) -> {
            night();
        });
        mBinding.ssbNightConstrains.setOnClickListener((view, isChecked) -> {
            nightConstrains();
        });

    }


    //app测试模式
    private void appTest() {
        // Release builds ignore these taps. In debug builds, taps 1 to 9 do nothing. Tap 10
        // toggles test mode, and every tap after that toggles it again, because the count only
        // grows. For example, tap 10 turns test mode on and tap 11 turns it off.
        if (GetVersion.isDebugApp(getContext())) {
            boolean appTest = SharedPrefrenceUtils.getBoolean(getContext(), "app_test", false);
            testCount++;
            if (testCount >= 10) {
                if (appTest) {
                    ToastUtils.showInMiddle(getContext(), "测试模式以关闭");
                    SharedPrefrenceUtils.saveBoolean(getContext(), "app_test", false);
                    mBinding.rlNight.setVisibility(View.GONE);
                } else {
                    ToastUtils.showInMiddle(getContext(), "测试模式已开启");
                    SharedPrefrenceUtils.saveBoolean(getContext(), "app_test", true);
                    mBinding.rlNight.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //夜间模式
    private void night() {
        // The current state comes from the preference, not from the field, so the toggle acts on
        // what was last saved.
        isNight = SharedPrefrenceUtils.getBoolean(getContext(), "night", false);
        if (isNight) {
            isNight = false;
            isNightConstrains = false;
            mBinding.ssbNightStart.setChecked(false);
            mBinding.ssbNightConstrains.setChecked(false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            ToastUtils.showInMiddle(getContext(), "深色模式已关闭");
            // Turning dark mode off also clears follow-system, so no stale follow flag is left
            // without night mode.
            SharedPrefrenceUtils.saveBoolean(getContext(), "nightConstrains", isNightConstrains);
        } else {
            isNight = true;
            mBinding.ssbNightStart.setChecked(true);
            // Turning dark mode on forces night mode and does not touch the follow-system switch
            // or its preference.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            ToastUtils.showInMiddle(getContext(), "深色模式已开启");
        }
        SharedPrefrenceUtils.saveBoolean(getContext(), "night", isNight);
    }

    private void nightConstrains() {
        isNightConstrains = SharedPrefrenceUtils.getBoolean(getContext(), "nightConstrains", false);
        // Switching follow-system off keeps dark mode forced on. "night" is saved from the field,
        // which is not changed in this branch.
        if (isNightConstrains) {
            isNightConstrains = false;
            mBinding.ssbNightStart.setChecked(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            ToastUtils.showInMiddle(getContext(), "已关闭跟随系统变化");
        } else {
            // Switching follow-system on also sets night on, so the state never has follow on
            // while night is off.
            isNight = true;
            isNightConstrains = true;
            mBinding.ssbNightStart.setChecked(true);
            mBinding.ssbNightConstrains.setChecked(true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            ToastUtils.showInMiddle(getContext(), "已开启跟随系统变化");
        }
        SharedPrefrenceUtils.saveBoolean(getContext(), "night", isNight);
        SharedPrefrenceUtils.saveBoolean(getContext(), "nightConstrains", isNightConstrains);
    }

    //权限请求码
    private static final int REQUEST_WRITE = 1001;

    /**
     * 弹出底部菜单，可将图片保存到相册
     */
    private void bottomMenuDialog() {
        // The bitmap is decoded here, before the menu is shown, so it is already set when a save
        // path below 10 reads it back.
        setDownloadImgBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_code));
        new BottomMenuDialog.Builder()
                .addItem("保存到您的相册", (v) -> checkPermission())
                .addItem("取消", (v) -> Toast.makeText(getContext(), "取消", Toast.LENGTH_LONG).show())
                .build()
                .show(getFragmentManager());
    }

    /*
     * 权限检测
     * */
    private void checkPermission() {
        //6.0-9之间需要运行时权限
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            //6.0之前，安卓10（包括10）之后  直接保存到本地
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and above, the image is saved through a Uri built from the
                // drawable, not from the decoded bitmap.
                PhotoAlbumSaveImage.savePictureAlbumAndroidQ(PhotoAlbumSaveImage.drawableToUri(getActivity(), R.drawable.icon_code), getActivity());
            } else {
                // Below 6.0, permissions are granted at install, so the bitmap is saved without
                // asking.
                PhotoAlbumSaveImage.saveImageToGallery(getContext(), getDownloadImgBitmap());
            }
            return;
        }
        // Only 6.0 to 9 reach this point. These versions need the write-storage permission at
        // runtime.
        int checkedSelfPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //申请权限
        if (checkedSelfPermission != PackageManager.PERMISSION_GRANTED) {
            //没有权限，申请权限,获取运行时权限
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
        } else {
            //有权限，保存图片
            PhotoAlbumSaveImage.saveImageToGallery(getContext(), getDownloadImgBitmap());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. If the user denies, nothing is saved and no message is
        // shown.
        if (requestCode == REQUEST_WRITE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //已授权，保存图片
            PhotoAlbumSaveImage.saveImageToGallery(getContext(), getDownloadImgBitmap());
        }
    }

    @Override
    public void onResponse(int type, Object[] obj) {

    }

    @Override
    public void onError(int type, Throwable ee) {

    }

    public Bitmap getDownloadImgBitmap() {
        return mDownloadImgBitmap;
    }

    public void setDownloadImgBitmap(Bitmap downloadImgBitmap) {
        this.mDownloadImgBitmap = downloadImgBitmap;
    }
}
