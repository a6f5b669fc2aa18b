/*
 * Bottom popup for picking one heavenly stem and one earthly branch from two radio groups and
 * reporting the pair. Picking a stem clears any chosen branch and enables only the branches of the
 * same yin or yang polarity. Picking a branch copies its label into mTvRight. The two text views
 * mTvLift and mTvRight hold the current choice; the query button reads them back and rejects an
 * empty one with a toast. Results go out through OnClickListener: onClick with both labels on
 * query, onClear on cancel, and the popup dismisses itself after either.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.MyRadioGroup;
import com.fentazo.yunjianart.view.rWidget.RRadioButton;
import com.lxj.xpopup.core.BottomPopupView;
import com.yiyatech.utils.ext.ToastUtils;

/**
 * 天干地支选择
 */
public class DryBranchPopupView extends BottomPopupView implements View.OnClickListener, MyRadioGroup.OnCheckedChangeListener {

    private Context mContext;

    private TextView mTvCancel; //取消
    private TextView mTvQuery; //查询
    /**
     * Receiver of the query and cancel results; it may stay null, and then both buttons just
     * dismiss.
     */
    private OnClickListener mOnClickListener;
    /**
     * Shows the chosen stem's label and also serves as the selection state that tvQueryMethod
     * reads; empty means no stem is chosen.
     */
    private TextView mTvLift; //天干
    /**
     * Same role for the branch; it is reset to "" whenever the stem changes.
     */
    private TextView mTvRight; //地支
    private MyRadioGroup mMrgTianGan; //天干
    private MyRadioGroup mMrgDiZhi; //地支
    /**
     * Stem buttons; only their labels are read, and their ids decide the branch polarity in
     * tianGanListener.
     */
    private RRadioButton mRrbTgJia; //天干甲
    private RRadioButton mRrbTgYi; //天干乙
    private RRadioButton mRrbTgBin; //天干丙
    private RRadioButton mRrbTgDing; //天干丁
    private RRadioButton mRrbTgChen; //天干戊
    private RRadioButton mRrbTgJi; //天干己
    private RRadioButton mRrbTgGen; //天干庚
    private RRadioButton mRrbTgXin; //天干辛
    private RRadioButton mRrbTgRen; //天干壬
    private RRadioButton mRrbTgKui; //天干癸
    /**
     * Branch buttons in cycle order, alternating yang (子, 寅, 辰, 午, 申, 戌) and yin (丑, 卯, 巳, 未, 酉,
     * 亥) as enabledSelect treats them.
     */
    private RRadioButton mRrbDzZi; //地支子
    private RRadioButton mRrbDzChou; //地支丑
    private RRadioButton mRrbDzYan; //地支寅
    private RRadioButton mRrbDzMou; //地支卯
    private RRadioButton mRrbDzChen; //地支辰
    private RRadioButton mRrbDzJi; //地支巳
    private RRadioButton mRrbDzWu; //地支午
    private RRadioButton mRrbDzMo; //地支未
    private RRadioButton mRrbDzShen; //地支申
    private RRadioButton mRrbDzJiu; //地支酉
    private RRadioButton mRrbDzXu; //地支戌
    private RRadioButton mRrbDzHai; //地支亥

    public DryBranchPopupView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id looked up in initView; otherwise findViewById returns
        // null and later calls on that field throw NullPointerException.
        return R.layout.popup_year_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first because initListener and the selection handlers use the fields
        // it fills.
        initView();
        initListener();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mTvCancel.setOnClickListener(this);
        mTvQuery.setOnClickListener(this);
        mMrgTianGan.setOnCheckedChangeListener(this);
        mMrgDiZhi.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and query views are registered with this listener; any other id falls
        // through with no effect.
        switch (v.getId()) {
            case R.id.tv_cancel:
                tvCancelMethod();
                break;
            case R.id.tv_query:
                tvQueryMethod();
                break;
        }
    }

    /**
     * 查询
     */
    private void tvQueryMethod() {
        // Both values are the trimmed button labels copied in by the radio handlers, e.g. choosing
        // the 甲 button then the 子 button yields ("甲", "子") if those are their labels.
        String tianGanCode = mTvLift.getText().toString().trim(); //天干
        String diZhiCode = mTvRight.getText().toString().trim(); //地支
        // The stem is checked first, so with neither chosen only the stem toast appears; the popup
        // stays open on either failure.
        if (TextUtils.isEmpty(tianGanCode)) {
            ToastUtils.showInMiddle(getContext(),"请选择天干");
            return;
        }
        if (TextUtils.isEmpty(diZhiCode)) {
            ToastUtils.showInMiddle(getContext(),"请选择地支");
            return;
        }
        if (mOnClickListener != null) {
            mOnClickListener.onClick(tianGanCode, diZhiCode);
        }
        // Dismisses after a valid query even when no listener is set.
        dismiss();
    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // Both groups share this callback, so the group id decides which handler runs.
        if (group.getId() == R.id.mrg_tian_gan) {
            tianGanListener(checkedId);
        } else if (group.getId() == R.id.mrg_di_zhi) {
            diZhiListener(checkedId);
        }
    }

    /**
     * 地支的监听
     * @param checkedId 记录地支ID
     */
    private void diZhiListener(int checkedId) {
        // Copies the checked button's label into mTvRight; an id that matches no case leaves the
        // text as it was.
        switch (checkedId) {
            case R.id.rrb_dz_chen: //地辰
                mTvRight.setText(mRrbDzChen.getText().toString().trim());
                break;
            case R.id.rrb_dz_chou: //地丑
                mTvRight.setText(mRrbDzChou.getText().toString().trim());
                break;
            case R.id.rrb_dz_hai: //地亥
                mTvRight.setText(mRrbDzHai.getText().toString().trim());
                break;
            case R.id.rrb_dz_ji: //地巳
                mTvRight.setText(mRrbDzJi.getText().toString().trim());
                break;
            case R.id.rrb_dz_jiu: //地酉
                mTvRight.setText(mRrbDzJiu.getText().toString().trim());
                break;
            case R.id.rrb_dz_mo: //地未
                mTvRight.setText(mRrbDzMo.getText().toString().trim());
                break;
            case R.id.rrb_dz_mou: //地卯
                mTvRight.setText(mRrbDzMou.getText().toString().trim());
                break;
            case R.id.rrb_dz_shen: //地申
                mTvRight.setText(mRrbDzShen.getText().toString().trim());
                break;
            case R.id.rrb_dz_wu: //地午
                mTvRight.setText(mRrbDzWu.getText().toString().trim());
                break;
            case R.id.rrb_dz_xu: //地戌
                mTvRight.setText(mRrbDzXu.getText().toString().trim());
                break;
            case R.id.rrb_dz_yan: //地寅
                mTvRight.setText(mRrbDzYan.getText().toString().trim());
                break;
            case R.id.rrb_dz_zi: //地子
                mTvRight.setText(mRrbDzZi.getText().toString().trim());
                break;
        }
    }

    /**
     * 天干的点击监听
     *
     * @param checkedId 记录天干ID
     */
    private void tianGanListener(int checkedId) {
        // Clearing the branch first means a branch picked under the previous stem cannot survive a
        // stem change. For example, 甲 with 子 followed by 乙 leaves no branch and only the yin
        // branches enabled.
        noChecked();
        // Yang stems (甲, 丙, 戊, 庚, 壬) enable only yang branches and yin stems (乙, 丁, 己, 辛, 癸) only
        // yin ones, so only the sixty pairs of the stem-branch cycle can be formed. An unmatched
        // id sets no text and leaves the enabling unchanged.
        switch (checkedId) {
            case R.id.rrb_tg_bin: //天干-丙
                mTvLift.setText(mRrbTgBin.getText().toString().trim());
                enabledSelect(true, false);
                break;
            case R.id.rrb_tg_chen: //天干-戊
                mTvLift.setText(mRrbTgChen.getText().toString().trim());
                enabledSelect(true, false);
                break;
            case R.id.rrb_tg_ding: //天干-丁
                mTvLift.setText(mRrbTgDing.getText().toString().trim());
                enabledSelect(false, true);
                break;
            case R.id.rrb_tg_gen: //天干-庚
                mTvLift.setText(mRrbTgGen.getText().toString().trim());
                enabledSelect(true, false);
                break;
            case R.id.rrb_tg_ji: //天干-己
                mTvLift.setText(mRrbTgJi.getText().toString().trim());
                enabledSelect(false, true);
                break;
            case R.id.rrb_tg_jia: //天干-甲
                mTvLift.setText(mRrbTgJia.getText().toString().trim());
                enabledSelect(true, false);
                break;
            case R.id.rrb_tg_kui: //天干-癸
                mTvLift.setText(mRrbTgKui.getText().toString().trim());
                enabledSelect(false, true);
                break;
            case R.id.rrb_tg_ren: //天干-壬
                mTvLift.setText(mRrbTgRen.getText().toString().trim());
                enabledSelect(true, false);
                break;
            case R.id.rrb_tg_xin: //天干-辛
                mTvLift.setText(mRrbTgXin.getText().toString().trim());
                enabledSelect(false, true);
                break;
            case R.id.rrb_tg_yi: //天干-乙
                mTvLift.setText(mRrbTgYi.getText().toString().trim());
                enabledSelect(false, true);
                break;
        }
    }

    /**
     * 清除选中
     */
    private void noChecked() {
        mMrgDiZhi.clearCheck(); //地支
        // Setting the text after clearCheck leaves mTvRight empty whatever the branch handler did
        // during the clear.
        mTvRight.setText("");
    }

    /**
     * 按阴阳设置地支是否可选
     * @param yang 阳支是否可选
     * @param yin  阴支是否可选
     */
    private void enabledSelect(boolean yang, boolean yin) {
        // The two flags go to alternating buttons, so (true, false) disables all six yin branches
        // and (false, true) all six yang ones.
        mRrbDzZi.setEnabled(yang);
        mRrbDzChou.setEnabled(yin);
        mRrbDzYan.setEnabled(yang);
        mRrbDzMou.setEnabled(yin);
        mRrbDzChen.setEnabled(yang);
        mRrbDzJi.setEnabled(yin);
        mRrbDzWu.setEnabled(yang);
        mRrbDzMo.setEnabled(yin);
        mRrbDzShen.setEnabled(yang);
        mRrbDzJiu.setEnabled(yin);
        mRrbDzXu.setEnabled(yang);
        mRrbDzHai.setEnabled(yin);
    }

    /**
     * 设置点击监听
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * 点击取消
     */
    private void tvCancelMethod() {
        if (this.mOnClickListener != null) {
            // On cancel the listener gets only onClear; the current stem and branch are not
            // reported.
            mOnClickListener.onClear();
        }
        dismiss();
    }

    private void initView() {
        // Each lookup depends on the ids defined in popup_year_select.
        mTvLift = findViewById(R.id.tv_lift);
        mTvRight = findViewById(R.id.tv_right);
        mTvQuery = findViewById(R.id.tv_query);
        mTvCancel = findViewById(R.id.tv_cancel);
        mMrgTianGan = findViewById(R.id.mrg_tian_gan);
        mMrgDiZhi = findViewById(R.id.mrg_di_zhi);
        //天干
        mRrbTgJia = findViewById(R.id.rrb_tg_jia);
        mRrbTgYi = findViewById(R.id.rrb_tg_yi);
        mRrbTgBin = findViewById(R.id.rrb_tg_bin);
        mRrbTgDing = findViewById(R.id.rrb_tg_ding);
        mRrbTgChen = findViewById(R.id.rrb_tg_chen);
        mRrbTgJi = findViewById(R.id.rrb_tg_ji);
        mRrbTgGen = findViewById(R.id.rrb_tg_gen);
        mRrbTgXin = findViewById(R.id.rrb_tg_xin);
        mRrbTgRen = findViewById(R.id.rrb_tg_ren);
        mRrbTgKui = findViewById(R.id.rrb_tg_kui);
        //地支
        mRrbDzZi = findViewById(R.id.rrb_dz_zi);
        mRrbDzChou = findViewById(R.id.rrb_dz_chou);
        mRrbDzYan = findViewById(R.id.rrb_dz_yan);
        mRrbDzMou = findViewById(R.id.rrb_dz_mou);
        mRrbDzChen = findViewById(R.id.rrb_dz_chen);
        mRrbDzJi = findViewById(R.id.rrb_dz_ji);
        mRrbDzWu = findViewById(R.id.rrb_dz_wu);
        mRrbDzMo = findViewById(R.id.rrb_dz_mo);
        mRrbDzShen = findViewById(R.id.rrb_dz_shen);
        mRrbDzJiu = findViewById(R.id.rrb_dz_jiu);
        mRrbDzXu = findViewById(R.id.rrb_dz_xu);
        mRrbDzHai = findViewById(R.id.rrb_dz_hai);
    }


    /**
     * Caller callback: onClick receives the two trimmed labels after validation, and onClear fires
     * on cancel.
     */
    public interface OnClickListener {
        /**
         * @param tianGan 天干
         * @param diZhi   地支
         */
        void onClick(String tianGan, String diZhi);

        /**
         * 选择无限制的接口
         */
        void onClear();
    }
}
