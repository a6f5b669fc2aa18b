/*
 * Edits or deletes one note folder. initView reads the folder id, name, sort code and color tag
 * from the launching Intent. The user can rename the folder, pick a sort order from an action
 * sheet or from AlbumOlderPopupView, and pick one of seven color circles. Saving sends an update
 * request through the presenter, and deleting sends a delete request after a confirm dialog. Both
 * requests show mXpopupLoding; onResponse dismisses it and routes the reply by request id, so a
 * successful update is returned to the caller with result code 1025.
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
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.NotebookClipsBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityUpdataDeleteFolderBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.UpdataDeleteFolderModel;
import com.fentazo.yunjianart.utils.CacheActivity;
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

public class UpdataDeleteFolderActivity extends BaseMvpActivity<UpdataDeleteFolderModel> {

    private ActivityUpdataDeleteFolderBinding mBinding;
    private AlbumOlderPopupView mOlderPopupView;
    /**
     * Color circles in the order set by initImageViews. This list goes to ColorLabelUtil both to
     * mark the current tag and to read a new tag on a tap, and it stays empty until initData runs.
     */
    private List<ImageView> mImageViews = new ArrayList<>();
    /**
     * Sort code sent as noteSort. When an Intent exists, initView replaces this default with the
     * caller's extra, and either picker can change it later.
     */
    private String mNoteSort = "1";
    private String mFolderId;
    private String mFolderName;
    /**
     * Request parameters for the update call. completeS clears the map before each save, so no key
     * from an earlier attempt is carried over.
     */
    private Map<String, String> mUrlMap = new HashMap<>();
    /**
     * Color tag sent as colorTag. It starts as the caller's extra and then holds whatever
     * ColorLabelUtil returns after a circle tap.
     */
    private String mColorTag = "0";

    /**
     * Each circle handler stores the tag ColorLabelUtil returns for the tapped circle among
     * mImageViews. It then hides the keyboard so the form stays visible.
     */
    private void circleGray() {
        mColorTag = ColorLabelUtil.isCheck(mBinding.ivCircleGray, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleViolet() {
        mColorTag = ColorLabelUtil.isCheck(mBinding.ivCircleViolet, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleBlue() {
        mColorTag = ColorLabelUtil.isCheck(mBinding.ivCircleBlue, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleGreen() {
        mColorTag = ColorLabelUtil.isCheck(mBinding.ivCircleGreen, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleYellow() {
        mColorTag = ColorLabelUtil.isCheck(mBinding.ivCircleYellow, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleOrange() {
        mColorTag = ColorLabelUtil.isCheck(mBinding.ivCircleOrange, mImageViews);
        InPutUtils.hideInput(this);
    }

    private void circleRed() {
        mColorTag = ColorLabelUtil.isCheck(mBinding.ivCircleRed, mImageViews);
        InPutUtils.hideInput(this);
    }

    /**
     * Lists six sort labels in the same order as the codes in createOlderTextShow, so one choice
     * updates both the label text and mNoteSort.
     */
    private void olderButtomPopup() {
        String[] strings = {getText(R.string.create_date_zheng).toString(), getText(R.string.create_date_dao).toString(),
                getText(R.string.updata_date_zheng).toString(), getText(R.string.updata_date_dao).toString(),
                getText(R.string.name_older_zheng).toString(), getText(R.string.name_older_dao).toString()};
        new AlertView("设置默认排序", "请在此处为您的札记夹设置默认排序", "取消", null, strings, this,
                AlertView.Style.ActionSheet, (o, position) -> {
            // -1 is not an item index, so strings is only indexed for a real item.
            if (position != -1) {
                mBinding.tvCreateOlder.setText(strings[position]);
            }
            // Positions map to sort codes 1, 2, 3, 4, 7 and 8. For example, position 4 gives "7".
            // A position of -1 keeps the current code; any other position leaves an empty code.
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
                case -1:
                    break;
                default:
                    mNoteSort = "";
                    break;
            }
        }).setCancelable(true).show();
        // Hides the keyboard right after the sheet is shown, so the keyboard does not overlap the
        // sheet.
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
     * Finishes first and then plays the exit animation. Both the system back key and the title
     * bar's left image go through here.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Only the "删除" button, at position 0, starts the delete; the cancel button closes the dialog
     * and nothing else happens.
     */
    private void deleteS() {
        new AlertView("删除札记夹", "删除札记夹前,先将札记全部移出呦！", null,
                new String[]{"删除"}, new String[]{"取消"}, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    removeData();
                }
            }
        }, 0).show();
    }

    /**
     * Sends the stored identifier and the folder id to the delete endpoint. A missing id is sent
     * as an empty string, so the request still goes out.
     */
    private void removeData() {
        mXpopupLoding.show();
        String string;
        string = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.DELETE_DE, "noteFolder/del/", TextUtils.isEmpty(mFolderId) ? "" : mFolderId, string);
    }

    /**
     * The name is checked before the loading popup is shown. An empty name therefore returns early
     * and leaves no popup to dismiss.
     */
    private void completeS() {
        String string = mBinding.etUpdata.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            ToastUtils.showInMiddle(this, "文件夹名称不能为空呦！");
            return;
        }
        mXpopupLoding.show();
        String id = SharedPrefrenceUtils.getString(this, "唯一标识");
        mUrlMap.clear();
        mUrlMap.put("name", string);
        mUrlMap.put("noteSort", mNoteSort);
        mUrlMap.put("colorTag", mColorTag);
        // The reply arrives in onResponse under UPDATA_UP and is handled by updataUp.
        mPresenter.getData(ApiConfig.UPDATA_UP, "noteFolder/modifyNoteFolder/", TextUtils.isEmpty(mFolderId) ? "" : mFolderId, mUrlMap, id);
    }

    @Override
    public View getLayoutView() {
        // Every other method reads mBinding, so it has to be assigned here before any of them run.
        mBinding = ActivityUpdataDeleteFolderBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        CacheActivity.addActivity2(this);
        // A missing extra gives null, and that null overwrites the field's default. The title and
        // the edit text fall back to "" for a missing name.
        Intent intent = getIntent();
        if (intent != null) {
            mFolderId = intent.getStringExtra("修改删除id");
            mFolderName = intent.getStringExtra("修改的名字");
            mNoteSort = intent.getStringExtra("默认札记排序");
            mColorTag = intent.getStringExtra("札记夹颜色");
        }
        mBinding.titlebar.setCenterText(TextUtils.isEmpty(mFolderName) ? "" : mFolderName);
        mBinding.etUpdata.setText(!TextUtils.isEmpty(mFolderName) ? mFolderName : "");
        // olderPopupviewListener uses this popup, so initView must run before initListener.
        mOlderPopupView = new AlbumOlderPopupView(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvComplete.setOnClickListener(v -> completeS());
        mBinding.tvDelete.setOnClickListener(v -> deleteS());
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }
        });
        mBinding.tvCreateOlder.setOnClickListener(v -> olderButtomPopup());
        mBinding.ivCircleRed.setOnClickListener(v -> circleRed());
        mBinding.ivCircleOrange.setOnClickListener(v -> circleOrange());
        mBinding.ivCircleYellow.setOnClickListener(v -> circleYellow());
        mBinding.ivCircleGreen.setOnClickListener(v -> circleGreen());
        mBinding.ivCircleBlue.setOnClickListener(v -> circleBlue());
        mBinding.ivCircleViolet.setOnClickListener(v -> circleViolet());
        mBinding.ivCircleGray.setOnClickListener(v -> circleGray());
        // These three calls set up the length warning and the popup callback, then show the label
        // for the incoming sort code.
        editTextListener();
        olderPopupviewListener();
        createOlderTextShow();
    }

    /**
     * Turns the current code into its label. For example, "7" shows name_older_zheng. An unknown
     * code shows an empty label.
     */
    private void createOlderTextShow() {
        switch (mNoteSort) {
            case "1":
                mBinding.tvCreateOlder.setText(getText(R.string.create_date_zheng));
                break;
            case "2":
                mBinding.tvCreateOlder.setText(getText(R.string.create_date_dao));
                break;
            case "3":
                mBinding.tvCreateOlder.setText(getText(R.string.updata_date_zheng));
                break;
            case "4":
                mBinding.tvCreateOlder.setText(getText(R.string.updata_date_dao));
                break;
            case "7":
                mBinding.tvCreateOlder.setText(getText(R.string.name_older_zheng));
                break;
            case "8":
                mBinding.tvCreateOlder.setText(getText(R.string.name_older_dao));
                break;
            default:
                mBinding.tvCreateOlder.setText("");
                break;
        }
    }

    /**
     * A pick in the popup replaces both the shown label and mNoteSort. setChecked passes the
     * current code to the popup.
     */
    private void olderPopupviewListener() {
        mOlderPopupView.setOnClickListener(new AlbumOlderPopupView.OnClickListener() {
            @Override
            public void onClick(String sort, String tag) {
                mBinding.tvCreateOlder.setText(tag);
                mNoteSort = sort;
            }
        });
        mOlderPopupView.setChecked(mNoteSort);
    }

    private void editTextListener() {
        mBinding.etUpdata.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Warns once the trimmed name reaches 200 characters and warns again on each later
            // edit. The text is not truncated here.
            @Override
            public void afterTextChanged(Editable s) {
                String string = mBinding.etUpdata.getText().toString().trim();
                if (string.length() >= 200) {
                    ToastUtils.showInMiddle(UpdataDeleteFolderActivity.this, "名称只能输入200个！");
                }
            }
        });
    }

    /**
     * initImageViews must fill the list before setChecked runs, because setChecked works on that
     * list.
     */
    @Override
    public void initData() {
        /**
         * 初始化ImageViews
         */
        initImageViews();
        /**
         *  列表颜色选中
         */
        ColorLabelUtil.setChecked(mColorTag, mImageViews);
    }

    /**
     * The trailing numbers give each circle's position in mImageViews. Reordering these lines
     * changes which circle a position refers to.
     */
    private void initImageViews() {
        mImageViews.add(mBinding.ivCircleGray);    // 0
        mImageViews.add(mBinding.ivCircleViolet); // 1
        mImageViews.add(mBinding.ivCircleBlue);    // 2
        mImageViews.add(mBinding.ivCircleGreen);   // 3
        mImageViews.add(mBinding.ivCircleYellow);  // 4
        mImageViews.add(mBinding.ivCircleOrange);  // 5
        mImageViews.add(mBinding.ivCircleRed);     // 6
    }

    @Override
    public UpdataDeleteFolderModel getModel() {
        return new UpdataDeleteFolderModel();
    }

    /**
     * On a failed request, only the loading popup is closed; no message is shown.
     */
    @Override
    public void onError(int requestId, Throwable throwable) {
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestId, Object[] object) {
        mXpopupLoding.dismiss();
        switch (requestId) {
            case ApiConfig.UPDATA_UP:
                updataUp(object);
                break;
            case ApiConfig.DELETE_DE:
                deleteDel(object);
                break;
        }
    }

    /**
     * Only the first element is read, as a SuccessBean. On success, finishActivity2 is called to
     * match the addActivity2 call in initView. A null bean, or a code other than SUCCESS or FAIL,
     * changes nothing.
     */
    private void deleteDel(Object[] object) {
        SuccessBean bean = (SuccessBean) object[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "删除成功");
                CacheActivity.finishActivity2();
                outAnim();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }

    /**
     * On success, the trimmed name, sort code and color tag go back in extras under result code
     * 1025. For example, picking position 4 returns "7" as updata_note_sort. On FAIL, the error
     * fields go to CodeConfig and the screen stays open.
     */
    private void updataUp(Object[] object) {
        NotebookClipsBean bean = (NotebookClipsBean) object[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "修改成功");
                Intent intent = new Intent(this, NoteListActivity.class);
                String toString = mBinding.etUpdata.getText().toString().trim();
                intent.putExtra("folder_title", TextUtils.isEmpty(toString) ? "" : toString);
                intent.putExtra("updata_note_sort", mNoteSort);
                intent.putExtra("updata_color_tag", mColorTag);
                setResult(1025, intent);
                finish();
                outAnim();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
    }
}
