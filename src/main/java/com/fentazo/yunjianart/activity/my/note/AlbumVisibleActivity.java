/*
 * Lets the user set an album public or private with a switch, sends the choice to the server, then
 * moves on to a screen chosen by the album type the page was opened with. initView reads the album
 * details and the starting visibility from the intent and sets the switch. myNotify shows the
 * public-home row only while the switch is on. Tapping done runs wanCheng, whose reply comes back
 * through onResponse to albumVisible. On success, albumVisible picks the next step from
 * mAlbumType: the success page, one of two NoteManagementActivity launches, or simply closing.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityAlbumVisibleBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.AlbumVisibleModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 专辑可见设置页
 */
public class AlbumVisibleActivity extends BaseMvpActivity<AlbumVisibleModel> {
    private ActivityAlbumVisibleBinding mBinding;
    private String mAlbumId;
    private String mAlbumName;
    private String mAlbumType;//专辑类型
    private int mTypeNoteOrAlbum;//从专辑或札记进入的类型
    /**
     * Starts true and is overwritten from the switch each time wanCheng runs, so it holds the
     * value last sent.
     */
    private boolean mIspublic = true;//是否公开

    //根据开关显示或隐藏公开主页选项
    private void myNotify() {
        if (mBinding.sMyNotify.isChecked()) {
            mBinding.rlPublicHome.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlPublicHome.setVisibility(View.GONE);
        }
    }

    //完成
    private void wanCheng() {
        // The switch state at the moment of the tap is what gets sent and later forwarded to the
        // next screen.
        mIspublic = mBinding.sMyNotify.isChecked();
        String key = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.ALBUM_VISIBLE, "noteAlbum/publicAlbum/", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, mIspublic, key);
        // The popup is dismissed in both onResponse and onError.
        mXpopupLoding.show();
    }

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
        mBinding = ActivityAlbumVisibleBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Registered with CacheActivity through addActivity. Four of the success branches in
        // albumVisible call CacheActivity.finishActivity before moving on.
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            mAlbumId = intent.getStringExtra("album_id");
            mAlbumName = intent.getStringExtra("album_name");
            mAlbumType = intent.getStringExtra("album_type");
            mTypeNoteOrAlbum = intent.getIntExtra("专辑或札记进入", 0);
            // The visibility arrives as a string: "1" checks the switch, and any other non-empty
            // value unchecks it. A missing or empty extra leaves the switch as the layout set it.
            String isPublic = intent.getStringExtra("album_ispublic");
            if (!TextUtils.isEmpty(isPublic)) {
                mBinding.sMyNotify.setChecked("1".equals(isPublic));
            }
            // Called here so the public-home row matches the starting switch state before any tap.
            myNotify();
        }
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
        mBinding.tvWanCheng.setOnClickListener(v -> wanCheng());
        // Uses a click listener, so the row is updated after each tap on the switch.
        mBinding.sMyNotify.setOnClickListener(v -> myNotify());
    }

    @Override
    public AlbumVisibleModel getModel() {
        return new AlbumVisibleModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        mXpopupLoding.dismiss();
        ToastUtils.showInMiddle(this, "加载失败");
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mXpopupLoding.dismiss();
        switch (what) {
            case ApiConfig.ALBUM_VISIBLE:
                albumVisible(o);
                break;
        }
    }

    private void albumVisible(Object[] o) {
        SuccessBean successBean = (SuccessBean) o[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "操作成功");
                // The empty check comes first so a null type never reaches the string switch,
                // which would throw NullPointerException. With no type, AlbumSuccessActivity is
                // opened without album_type, so its albumList takes its else branch.
                if (TextUtils.isEmpty(mAlbumType)) {
                    CacheActivity.finishActivity();
                    Intent intent = new Intent(this, AlbumSuccessActivity.class);
                    intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
                    intent.putExtra("album_name", TextUtils.isEmpty(mAlbumName) ? "" : mAlbumName);
                    intent.putExtra("公开或私密", mIspublic);
                    startActivity(intent);
                    inAnim();
                } else {
                    switch (mAlbumType) {
                        case "快速发布3":
                            CacheActivity.finishActivity();
                            inNoteAlbumActivity();
                            break;
                        case "快速发布4":
                            CacheActivity.finishActivity();
                            inNoteAlbumActivity2();
                            break;
                        // When opened from the details screen, the page just closes with no
                        // further screen.
                        case "details_album_type":
                            finish();
                            outAnim();
                            break;
                        // Unlike the empty-type case, this passes album_type and the entry type
                        // on, so AlbumSuccessActivity routes through its 生成专辑 branch.
                        case "生成专辑": {
                            CacheActivity.finishActivity();
                            Intent intent = new Intent(this, AlbumSuccessActivity.class);
                            intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
                            intent.putExtra("album_name", TextUtils.isEmpty(mAlbumName) ? "" : mAlbumName);
                            intent.putExtra("公开或私密", mIspublic);
                            intent.putExtra("album_type", mAlbumType);
                            intent.putExtra("专辑或札记进入", mTypeNoteOrAlbum);
                            startActivity(intent);
                            inAnim();
                            break;
                        }
                        // An unknown type shows the success toast but leaves this page open.
                        default:
                            break;
                    }
                }
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void inNoteAlbumActivity2() {
        Intent intent = new Intent(this, NoteManagementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", "快速发布");
        intent.putExtra("album_ispublic", mIspublic);
        // Differs from inNoteAlbumActivity in two ways: it also sets RESULT_OK with the same
        // intent for the activity that started this page, and it uses the exit animation.
        setResult(RESULT_OK, intent);
        startActivity(intent);
        outAnim();
    }

    private void inNoteAlbumActivity() {
        Intent intent = new Intent(this, NoteManagementActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", "快速发布");
        intent.putExtra("album_ispublic", mIspublic);
        startActivity(intent);
        inAnim();
    }

    @Override
    public void initData() {
    }
}
