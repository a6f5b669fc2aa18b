/*
 * Lets the user mark a note as public or private and submit that choice. initView reads the note
 * id, a start marker and the starting public flag from the launching intent and sets the switch to
 * match. myNotify shows the extra row only while the switch is on. Tapping the finish text sends
 * the switch state and the note id through the presenter, and a successful reply routes the user
 * onward in next() according to the start marker.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityNoteVisibleBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.NoteVisibleModel;
import com.fentazo.yunjianart.utils.CacheActivity;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

public class NoteVisibleActivity extends BaseMvpActivity<NoteVisibleModel> {

    private ActivityNoteVisibleBinding mBinding;
    /**
     * Holds the switch state at submit time; its initial true is overwritten in wanCheng before
     * each request.
     */
    private boolean mIspublic = true;
    private String mNoteVisibleId, mStartMarker;

    @Override
    public View getLayoutView() {
        mBinding = ActivityNoteVisibleBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    /**
     * Keeps rlPublicHome in step with the switch: visible when checked, gone otherwise. Called
     * once after the intent sets the switch and again on every switch click.
     */
    private void myNotify() {
        if (mBinding.sMyNotify.isChecked()) {
            mBinding.rlPublicHome.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlPublicHome.setVisibility(View.GONE);
        }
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
    public int getLayoutId() {
        return R.layout.activity_note_visible;
    }

    @Override
    public void initView() {
        // Registers this screen with CacheActivity; next() later relies on
        // CacheActivity.finishActivity() rather than finish() in every branch where the marker is
        // recognised.
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            mNoteVisibleId = intent.getStringExtra("note_visible_id");
            mStartMarker = intent.getStringExtra("start_marker3");
            // A missing extra defaults to public, so the switch starts checked and the row is
            // shown.
            boolean isPublic = intent.getBooleanExtra("note_visible_public", true);
            mBinding.sMyNotify.setChecked(isPublic);
            myNotify();
        }
    }

    @Override
    public void initListener() {
        mBinding.tvWanCheng.setOnClickListener(view -> {
            wanCheng();
        });
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
        mBinding.sMyNotify.setOnClickListener(view -> {
            myNotify();
        });
    }

    /**
     * The switch is read here, so the value sent is whatever is shown at tap time. An empty or
     * missing note id is sent as "" rather than null. The dialog shown here is dismissed in
     * onError or onResponse.
     */
    private void wanCheng() {
        mIspublic = mBinding.sMyNotify.isChecked();
        String uniquetId = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.NOTE_VISIBLE, "note/publicNote/", TextUtils.isEmpty(mNoteVisibleId) ? "" : mNoteVisibleId, mIspublic, uniquetId);
        mDialog.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public NoteVisibleModel getModel() {
        return new NoteVisibleModel();
    }

    @Override
    public void onError(int type, Throwable e) {
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int type, Object[] response) {
        mDialog.dismiss();
        if (type == ApiConfig.NOTE_VISIBLE) {
            noteVisible(response);
        }
    }

    /**
     * The screen acts only on a non-null bean whose code equals SUCCESS or FAIL. Any other code,
     * or a null bean, leaves the screen unchanged with no feedback.
     */
    private void noteVisible(Object[] response) {
        SuccessBean successBean = (SuccessBean) response[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, successBean.getMsg());
                next();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * Routes by the marker taken from the intent. "marker_setting" and "marker_home" open the list
     * and pass start_marker on, "marker_note_list" opens it without that extra, and "note_list"
     * opens nothing. An empty or missing marker just finishes this screen, and an unrecognised
     * non-empty marker does nothing.
     */
    private void next() {
        if (!TextUtils.isEmpty(mStartMarker)) {
            if (mStartMarker.equals("marker_setting")) {
                CacheActivity.finishActivity();
                Intent intent = new Intent(this, NoteListActivity.class);
                intent.putExtra("札记标题", "待整理札记夹");
                intent.putExtra("札记列表", "0");
                intent.putExtra("start_marker", mStartMarker);
                startActivity(intent);
                inAnim();
            } else if (mStartMarker.equals("marker_note_list")) {
                CacheActivity.finishActivity();
                Intent intent = new Intent(this, NoteListActivity.class);
                intent.putExtra("札记标题", "待整理札记夹");
                intent.putExtra("札记列表", "0");
                startActivity(intent);
                inAnim();
            } else if (mStartMarker.equals("marker_home")) {
                CacheActivity.finishActivity();
                Intent intent = new Intent(this, NoteListActivity.class);
                intent.putExtra("札记标题", "待整理札记夹");
                intent.putExtra("札记列表", "0");
                intent.putExtra("start_marker", mStartMarker);
                startActivity(intent);
                inAnim();
            } else if (mStartMarker.equals("note_list")) {
                CacheActivity.finishActivity();
                outAnim();
            }

        } else {
            finish();
            outAnim();
        }
    }
}
