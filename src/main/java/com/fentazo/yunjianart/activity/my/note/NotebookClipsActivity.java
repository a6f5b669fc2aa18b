/*
 * Collects a folder name, a default sort order and a colour tag, then submits them as a folder
 * modification request. The colour circles update mColorCheck through ColorLabelUtil. The action
 * sheet or the popup sets mNoteSort and the label text. complete() packs the trimmed name together
 * with both values into mUrlMap for the presenter. On success the screen either returns a result
 * to its caller or jumps back to NoteManagementActivity, depending on the create_type extra.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.alertview.AlertView;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.NotebookClipsBean;
import com.fentazo.yunjianart.databinding.ActivityNotebookClipsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.NotebookClipsModel;
import com.fentazo.yunjianart.utils.ColorLabelUtil;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.Popup.AlbumOlderPopupView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.lxj.xpopup.XPopup;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotebookClipsActivity extends BaseMvpActivity<NotebookClipsModel> {

    private ActivityNotebookClipsBinding mBinding;
    /**
     * The create_type extra; only the value "one" changes behaviour, in notebookClips.
     */
    private String mType;
    private AlbumOlderPopupView mOlderPopupView;
    /**
     * Holds all seven colour circles, filled by initImageViews. ColorLabelUtil.isCheck receives
     * this list together with the tapped circle.
     */
    private List<ImageView> mImageViews = new ArrayList<>();
    /**
     * Colour tag sent as colorTag; stays "0" until a circle is tapped.
     */
    private String mColorCheck = "0";
    /**
     * Sort code sent as noteSort; starts at "1", the same code the first sheet option sets.
     */
    private String mNoteSort = "1";
    /**
     * Reused request map; complete() clears it before each submit so no entry is carried over.
     */
    private Map<String, String> mUrlMap = new HashMap<>();

    /**
     * Each circle handler passes its own view and the full list to ColorLabelUtil.isCheck, stores
     * the returned string as the new tag, then hides the keyboard.
     */
    private void circleGray() {
        mColorCheck = ColorLabelUtil.isCheck(mBinding.ivCircleGray, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleViolet() {
        mColorCheck = ColorLabelUtil.isCheck(mBinding.ivCircleViolet, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleBlue() {
        mColorCheck = ColorLabelUtil.isCheck(mBinding.ivCircleBlue, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleGreen() {
        mColorCheck = ColorLabelUtil.isCheck(mBinding.ivCircleGreen, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleYellow() {
        mColorCheck = ColorLabelUtil.isCheck(mBinding.ivCircleYellow, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleOrange() {
        mColorCheck = ColorLabelUtil.isCheck(mBinding.ivCircleOrange, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleRead() {
        mColorCheck = ColorLabelUtil.isCheck(mBinding.ivCircleRed, mImageViews);
        InPutUtils.hideInput(this);
    }

    /**
     * The six option labels come from string resources in a fixed order, and the sheet position
     * picks both the label and the sort code.
     */
    private void olderButtomPopup() {
        String name1 = getText(R.string.create_date_zheng).toString();
        String name2 = getText(R.string.create_date_dao).toString();
        String name3 = getText(R.string.updata_date_zheng).toString();
        String name4 = getText(R.string.updata_date_dao).toString();
        String name5 = getText(R.string.name_older_zheng).toString();
        String name6 = getText(R.string.name_older_dao).toString();
        String[] str = {name1, name2, name3, name4, name5, name6};
        AlertView alertView = new AlertView("设置默认排序", "请在此处为您的札记夹设置默认排序", "取消", null,
                str, this, AlertView.Style.ActionSheet, (Object o, int position) -> {
            // A position of -1 is skipped so str is never indexed with it. The switch below has no
            // case for -1 either, so cancelling changes nothing.
            if (position != -1) {
                mBinding.tvCreateOlder.setText(str[position]);
            }
            // Positions 0 to 5 map to codes 1, 2, 3, 4, 7 and 8, so codes 5 and 6 are never
            // produced here. For example, picking position 4 sets the label to str[4] and
            // mNoteSort to "7".
            switch (position) {
                case 0:
                    mNoteSort = "1";
                    break;
                case 1:
                    mNoteSort = "2";
                    break;
                case 2:
                    mNoteSort = "3";
                    break;
                case 3:
                    mNoteSort = "4";
                    break;
                case 4:
                    mNoteSort = "7";
                    break;
                case 5:
                    mNoteSort = "8";
                    break;
            }
        });
        alertView.setCancelable(true).show();
        InPutUtils.hideInput(this);
    }

    private void createOlder() {
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(mBinding.tvCreateOlder)
                .asCustom(mOlderPopupView)
                .show();
    }

    /**
     * A blank or whitespace-only name stops here with a toast and sends nothing. Otherwise the map
     * is rebuilt with exactly three entries and sent with the stored value under 唯一标识.
     */
    private void complete() {
        String noteName = mBinding.etSearch.getText().toString().trim();
        String uniquetId = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(noteName)) {
            ToastUtils.showInMiddle(this, "名称不能为空");
            return;
        }
        mUrlMap.clear();
        mUrlMap.put("name", noteName);
        mUrlMap.put("noteSort", mNoteSort);
        mUrlMap.put("colorTag", mColorCheck);
        mPresenter.getData(ApiConfig.NOTEBOKE_CLIPS, "noteFolder/modifyNoteFolder/", mUrlMap, uniquetId);
        mDialog.show();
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
        mBinding = ActivityNotebookClipsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getStringExtra("create_type");
        }
        mOlderPopupView = new AlbumOlderPopupView(this);
    }

    @Override
    public void initListener() {
        // Runs the base listener setup first, then wires this screen's controls.
        super.initListener();
        mBinding.tvComplete.setOnClickListener(view -> {
            complete();
        });
        mBinding.tvCreateOlder.setOnClickListener(view -> {
            olderButtomPopup();
        });
        mBinding.ivCircleRed.setOnClickListener(view -> {
            circleRead();
        });
        mBinding.ivCircleOrange.setOnClickListener(view -> {
            circleOrange();
        });
        mBinding.ivCircleYellow.setOnClickListener(view -> {
            circleYellow();
        });
        mBinding.ivCircleGreen.setOnClickListener(view -> {
            circleGreen();
        });
        mBinding.ivCircleBlue.setOnClickListener(view -> {
            circleBlue();
        });
        mBinding.ivCircleViolet.setOnClickListener(view -> {
            circleViolet();
        });
        mBinding.ivCircleGray.setOnClickListener(view -> {
            circleGray();
        });
        titleBarListener();
        editTextListener();
        // Needs initView to have run, because mOlderPopupView is created there.
        olderPopupviewListener();
    }

    private void titleBarListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
    }

    private void olderPopupviewListener() {
        // The popup supplies both the sort code and its label, so no position mapping is needed
        // here, unlike the action sheet.
        mOlderPopupView.setOnClickListener((noteSort, olderName) -> {
            mBinding.tvCreateOlder.setText(olderName);
            mNoteSort = noteSort;
        });
    }

    private void editTextListener() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns once the text reaches 200 characters, and warns again on every
                // further change at that length; the text itself is not cut here.
                if (mBinding.etSearch.getText().length() >= 200) {
                    ToastUtils.showInMiddle(NotebookClipsActivity.this, "札记夹只能输入200个字！");
                }
            }
        });
    }

    @Override
    public void initData() {
        initImageViews();
    }

    /**
     * Adds the circles from gray to red; this is the list order ColorLabelUtil sees.
     */
    private void initImageViews() {
        mImageViews.add(mBinding.ivCircleGray);
        mImageViews.add(mBinding.ivCircleViolet);
        mImageViews.add(mBinding.ivCircleBlue);
        mImageViews.add(mBinding.ivCircleGreen);
        mImageViews.add(mBinding.ivCircleYellow);
        mImageViews.add(mBinding.ivCircleOrange);
        mImageViews.add(mBinding.ivCircleRed);
    }

    @Override
    public NotebookClipsModel getModel() {
        return new NotebookClipsModel();
    }

    @Override
    public void onError(int type, Throwable e) {
        // Any failed request clears the progress dialog and shows a load-failure toast; the form
        // keeps its input.
        mDialog.dismiss();
        ToastUtils.showInMiddle(this, "加载失败");
    }

    @Override
    public void onResponse(int type, Object[] response) {
        mDialog.dismiss();
        if (type == ApiConfig.NOTEBOKE_CLIPS) {
            notebookClips(response);
        }
    }

    /**
     * Only SUCCESS and FAIL codes are handled; other codes and a null bean give no feedback.
     */
    private void notebookClips(Object[] response) {
        NotebookClipsBean notebookClipsBean = (NotebookClipsBean) response[0];
        if (notebookClipsBean != null) {
            if (notebookClipsBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, notebookClipsBean.getMsg());
                // With create_type "one", the caller gets result code 10090 and this screen
                // closes. Any other or missing type starts NoteManagementActivity with CLEAR_TOP
                // and SINGLE_TOP, then finishes this screen. With those flags, an instance already
                // in the task is brought back with the screens above it removed, instead of a new
                // copy being stacked.
                if (!TextUtils.isEmpty(mType) && mType.equals("one")) {
                    setResult(10090);
                    finish();
                    outAnim();
                } else {
                    Intent intent = new Intent(this, NoteManagementActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    inAnim();
                    finish();
                }
            } else if (notebookClipsBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(notebookClipsBean.getMsg(), notebookClipsBean.getCode());
                CodeConfig.errorMsg(this, notebookClipsBean.getError_msg(), notebookClipsBean.getError_code());
            }
        }
    }
}
