/*
 * Shows an attached popup with two radio groups that offer the same six sort choices, and reports
 * the chosen one to a listener. onCreate finds the views, builds the list of second-group buttons,
 * pre-checks both groups from the stored code, and only then installs the listeners, so the
 * initial checks do not fire callbacks. A change in either group stores a code ("1" to "4", "7" or
 * "8") and the button text, passes both to the listener, and dismisses the popup. The code and
 * text live in static fields, so a later instance starts from the last pick unless setChecked
 * overrides it.
 */
package com.fentazo.yunjianart.view.Popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.fentazo.yunjianart.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 图集排序
 */
@SuppressLint("ViewConstructor")
public class AlbumOlderPopupView extends AttachPopupView {

    /**
     * First group; its listener also mirrors each pick into the second group.
     */
    private RadioGroup mRadioGroupSelect;
    /**
     * Second group, whose buttons also serve as the marker shown beside the current choice.
     */
    private RadioGroup mRadioGroupSelect2;
    private RadioButton mRadioButtonCreateDataZheng;
    private RadioButton mRadioButtonCreateDataZheng2;
    private RadioButton mRadioButtonCreateDataDao;
    private RadioButton mRadioButtonCreateDataDao2;
    private RadioButton mRadioButtonUpdataDateZheng;
    private RadioButton mRadioButtonUpdataDateZheng2;
    private RadioButton mRadioButtonUpdataDateDao;
    private RadioButton mRadioButtonUpdataDateDao2;
    private RadioButton mRadioButtonNameOlderZheng;
    private RadioButton mRadioButtonNameOlderZheng2;
    private RadioButton mRadioButtonNameOlderDao;
    private RadioButton mRadioButtonNameOlderDao2;

    /**
     * May be null; each call site checks it before reporting.
     */
    private OnClickListener mOnClickListener;

    /**
     * When non-empty, every marker in the second group is hidden whatever the current code is; it
     * is set only through the two-argument setChecked.
     */
    private String mNoOlder = "";

    /**
     * True only while the first group's listener checks the matching second-group button, so the
     * second group's listener returns at once and the pick is reported and dismissed once, not
     * twice.
     */
    private boolean mSyncing = false;

    /**
     * Static, so the last chosen code carries across popup instances; it starts as "3", which
     * setSilentCheck maps to the rb_updata_date_zheng pair.
     */
    private static String mOlder = "3";
    /**
     * Static text of the chosen button, passed to the listener together with the code.
     */
    private static String mName = "";

    /**
     * The six second-group buttons whose visibility isShowHead toggles; initList fills it.
     */
    private List<RadioButton> mRadioButtons = new ArrayList<>();

    public AlbumOlderPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        // Order matters: the fields are null until initView runs, the marker list must exist
        // before setSilentCheck calls isShowHead, and the listeners come last so the initial
        // check() calls set state without reporting a pick or dismissing.
        super.onCreate();
        initView();
        initList();
        setSilentCheck();
        initListener();
    }

    private void initList() {
        // Clearing first keeps the list at six entries if onCreate runs again.
        mRadioButtons.clear();
        mRadioButtons.add(mRadioButtonCreateDataZheng2);
        mRadioButtons.add(mRadioButtonCreateDataDao2);
        mRadioButtons.add(mRadioButtonUpdataDateZheng2);
        mRadioButtons.add(mRadioButtonUpdataDateDao2);
        mRadioButtons.add(mRadioButtonNameOlderZheng2);
        mRadioButtons.add(mRadioButtonNameOlderDao2);
    }

    /**
     * 为点击设置状态
     */
    private void setCheck() {
        // Checks only the first group for the stored code and takes mName from that group's
        // button; an unknown code leaves everything unchanged.
        switch (mOlder) {
            case "1":
                AlbumOlderPopupView.mOlder = "1";
                mName = mRadioButtonCreateDataZheng.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_create_date_zheng);
                break;
            case "2":
                AlbumOlderPopupView.mOlder = "2";
                mName = mRadioButtonCreateDataDao.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_create_date_dao);
                break;
            case "3":
                AlbumOlderPopupView.mOlder = "3";
                mName = mRadioButtonUpdataDateZheng.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_updata_date_zheng);
                break;
            case "4":
                AlbumOlderPopupView.mOlder = "4";
                mName = mRadioButtonUpdataDateDao.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_updata_date_dao);
                break;
            case "7":
                AlbumOlderPopupView.mOlder = "7";
                mName = mRadioButtonNameOlderZheng.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_name_older_zheng);
                break;
            case "8":
                AlbumOlderPopupView.mOlder = "8";
                mName = mRadioButtonNameOlderDao.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_name_older_dao);
                break;
            default:
                break;
        }

    }

    /**
     * 为两组按钮设置初始选中状态
     */
    private void setSilentCheck() {
        // Each case writes back the value mOlder already holds; mName comes from the second-group
        // button here, while the listeners read it from the first-group button.
        switch (mOlder) {
            case "1":
                AlbumOlderPopupView.mOlder = "1";
                mName = mRadioButtonCreateDataZheng2.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_create_date_zheng);
                mRadioGroupSelect2.check(R.id.rb_create_date_zheng2);
                isShowHead(mRadioButtonCreateDataZheng2);
                break;
            case "2":
                AlbumOlderPopupView.mOlder = "2";
                mName = mRadioButtonCreateDataDao2.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_create_date_dao);
                mRadioGroupSelect2.check(R.id.rb_create_date_dao2);
                isShowHead(mRadioButtonCreateDataDao2);
                break;
            case "3":
                AlbumOlderPopupView.mOlder = "3";
                mName = mRadioButtonUpdataDateZheng2.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_updata_date_zheng);
                mRadioGroupSelect2.check(R.id.rb_updata_date_zheng2);
                isShowHead(mRadioButtonUpdataDateZheng2);
                break;
            case "4":
                AlbumOlderPopupView.mOlder = "4";
                mName = mRadioButtonUpdataDateDao2.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_updata_date_dao);
                mRadioGroupSelect2.check(R.id.rb_updata_date_dao2);
                isShowHead(mRadioButtonUpdataDateDao2);
                break;
            case "7":
                AlbumOlderPopupView.mOlder = "7";
                mName = mRadioButtonNameOlderZheng2.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_name_older_zheng);
                mRadioGroupSelect2.check(R.id.rb_name_older_zheng2);
                isShowHead(mRadioButtonNameOlderZheng2);
                break;
            case "8":
                AlbumOlderPopupView.mOlder = "8";
                mName = mRadioButtonNameOlderDao2.getText().toString().trim();
                mRadioGroupSelect.check(R.id.rb_name_older_dao);
                mRadioGroupSelect2.check(R.id.rb_name_older_dao2);
                isShowHead(mRadioButtonNameOlderDao2);
                break;
            default:
                // Any other code, for example "5", checks nothing, keeps the previous mName and
                // hides every marker.
                isShowHead(null);
                break;
        }
    }

    /**
     * 是否显示选中的标记按钮
     *
     * @param radioButton
     */
    private void isShowHead(RadioButton radioButton) {
        // Example: with mNoOlder empty and code "4", only rb_updata_date_dao2 is shown; with
        // mNoOlder set to "x", all six are hidden.
        if (TextUtils.isEmpty(mNoOlder)) {
            if (radioButton == null) {
                allInVisible();
            } else {
                moVisible(radioButton);
            }
        } else {
            allInVisible();
        }
    }

    /**
     * 是否显示
     *
     * @param radioButton
     */
    private void moVisible(RadioButton radioButton) {
        // Uses INVISIBLE rather than GONE, so hidden buttons keep their space and the layout does
        // not shift when the marker moves.
        for (int i = 0; i < mRadioButtons.size(); i++) {
            if (radioButton.equals(mRadioButtons.get(i))) {
                mRadioButtons.get(i).setVisibility(VISIBLE);
            } else {
                mRadioButtons.get(i).setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 不显示
     */
    private void allInVisible() {
        for (int i = 0; i < mRadioButtons.size(); i++) {
            mRadioButtons.get(i).setVisibility(INVISIBLE);
        }
    }

    /**
     * 监听
     */
    private void initListener() {
        mRadioGroupSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Set before check() because RadioGroup runs the second group's listener inside
                // that call, and that listener must see the flag to skip its own report.
                mSyncing = true;
                switch (checkedId) {
                    case R.id.rb_create_date_zheng:
                        mOlder = "1";
                        mName = mRadioButtonCreateDataZheng.getText().toString().trim();
                        mRadioGroupSelect2.check(R.id.rb_create_date_zheng2);
                        break;
                    case R.id.rb_create_date_dao:
                        mOlder = "2";
                        mName = mRadioButtonCreateDataDao.getText().toString().trim();
                        mRadioGroupSelect2.check(R.id.rb_create_date_dao2);
                        break;
                    case R.id.rb_updata_date_zheng:
                        mOlder = "3";
                        mName = mRadioButtonUpdataDateZheng.getText().toString().trim();
                        mRadioGroupSelect2.check(R.id.rb_updata_date_zheng2);
                        break;
                    case R.id.rb_updata_date_dao:
                        mOlder = "4";
                        mName = mRadioButtonUpdataDateDao.getText().toString().trim();
                        mRadioGroupSelect2.check(R.id.rb_updata_date_dao2);
                        break;
                    case R.id.rb_name_older_zheng:
                        mOlder = "7";
                        mName = mRadioButtonNameOlderZheng.getText().toString().trim();
                        mRadioGroupSelect2.check(R.id.rb_name_older_zheng2);
                        break;
                    case R.id.rb_name_older_dao:
                        mOlder = "8";
                        mName = mRadioButtonNameOlderDao.getText().toString().trim();
                        mRadioGroupSelect2.check(R.id.rb_name_older_dao2);
                        break;
                    default:
                        break;
                }
                // Cleared before reporting so that a later change in the second group is handled
                // by its own listener.
                mSyncing = false;
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(mOlder, mName);
                }
                // The popup closes after every change, including an id that matched no case; in
                // that case the previous code and name are reported again.
                dismiss();
            }
        });
        mRadioGroupSelect2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Skips changes mirrored from the first group.
                if (mSyncing) {
                    return;
                }
                // Only the code and name change here; the first group is not rechecked, and mName
                // is read from the first-group button paired with the tapped one.
                switch (checkedId) {
                    case R.id.rb_create_date_zheng2:
                        mOlder = "1";
                        mName = mRadioButtonCreateDataZheng.getText().toString().trim();
                        break;
                    case R.id.rb_create_date_dao2:
                        mOlder = "2";
                        mName = mRadioButtonCreateDataDao.getText().toString().trim();
                        break;
                    case R.id.rb_updata_date_zheng2:
                        mOlder = "3";
                        mName = mRadioButtonUpdataDateZheng.getText().toString().trim();
                        break;
                    case R.id.rb_updata_date_dao2:
                        mOlder = "4";
                        mName = mRadioButtonUpdataDateDao.getText().toString().trim();
                        break;
                    case R.id.rb_name_older_zheng2:
                        mOlder = "7";
                        mName = mRadioButtonNameOlderZheng.getText().toString().trim();
                        break;
                    case R.id.rb_name_older_dao2:
                        mOlder = "8";
                        mName = mRadioButtonNameOlderDao.getText().toString().trim();
                        break;
                    default:
                        break;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(mOlder, mName);
                }
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    /**
     * The code reaches the radio groups only through setSilentCheck in onCreate, so a call made
     * after creation does not change which buttons are checked.
     */
    public void setChecked(String order) {
        mOlder = order;
    }

    /**
     * A non-empty noOrder hides all markers; an empty string shows the marker for order.
     */
    public void setChecked(String order, String noOrder) {
        mOlder = order;
        mNoOlder = noOrder;
    }

    /**
     * 设置监听
     *
     * @param onClickListener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Receives the code and the trimmed button text after each pick, just before the popup
     * dismisses.
     */
    public interface OnClickListener {

        /**
         * 点击对应的标签
         *
         * @param order
         * @param orderName
         */
        void onClick(String order, String orderName);

    }

    /**
     * 获取控件对象
     */
    private void initView() {
        // Every id must exist in popup_view_album_older; a missing one leaves its field null, and
        // the later calls on that field throw NullPointerException.
        mRadioGroupSelect = this.findViewById(R.id.rg_select);
        mRadioGroupSelect2 = this.findViewById(R.id.rg_select2);
        mRadioButtonCreateDataZheng = this.findViewById(R.id.rb_create_date_zheng);
        mRadioButtonCreateDataZheng2 = this.findViewById(R.id.rb_create_date_zheng2);
        mRadioButtonCreateDataDao = this.findViewById(R.id.rb_create_date_dao);
        mRadioButtonCreateDataDao2 = this.findViewById(R.id.rb_create_date_dao2);
        mRadioButtonUpdataDateZheng = this.findViewById(R.id.rb_updata_date_zheng);
        mRadioButtonUpdataDateZheng2 = this.findViewById(R.id.rb_updata_date_zheng2);
        mRadioButtonUpdataDateDao = this.findViewById(R.id.rb_updata_date_dao);
        mRadioButtonUpdataDateDao2 = this.findViewById(R.id.rb_updata_date_dao2);
        mRadioButtonNameOlderZheng = this.findViewById(R.id.rb_name_older_zheng);
        mRadioButtonNameOlderZheng2 = this.findViewById(R.id.rb_name_older_zheng2);
        mRadioButtonNameOlderDao = this.findViewById(R.id.rb_name_older_dao);
        mRadioButtonNameOlderDao2 = this.findViewById(R.id.rb_name_older_dao2);
    }

    /***************************************************************************************************************/
    /***************************************PopupWindow布局对象***************************************/
    /***************************************************************************************************************/
    @Override
    protected int getImplLayoutId() {
        // Layout the base popup inflates; it must hold both groups and all twelve buttons.
        return R.layout.popup_view_album_older;
    }
}
