/*
 * Shows a bottom popup where the user picks a dynasty tag or types a start and end year, then
 * either submits or cancels. onCreate binds the views and a tag adapter over the shared mList,
 * wires the listeners, and starts a pool task that reads a JSON asset off the main thread and
 * refills mList on the UI thread. Picking a tag copies its width, height and title into the two
 * year fields and the name label. The plus and minus buttons shift a year by one and re-match the
 * name against mList. Submitting validates the years, clears the fields, hands the values to the
 * external listener, drops the pending load task and dismisses; cancelling does the same without
 * validation and calls onClear instead.
 */
package com.fentazo.yunjianart.view.Popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ChinaPopupBean;
import com.fentazo.yunjianart.flowlayout.FlowLayout;
import com.fentazo.yunjianart.flowlayout.TagAdapter;
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.yiyatech.utils.ext.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ChinaDynastyPopupView extends BottomPopupView implements View.OnClickListener {
    /**
     * 朝代列表
     */
    private List<ChinaPopupBean> mList = new ArrayList<>();
    /**
     * Used for asset access in getJson, while the activity is used only to post the parsed result
     * back to the UI thread.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Kept so that cancel and query can remove the load task from the pool if it has not run yet.
     */
    private Runnable mRunnable;

    public ChinaDynastyPopupView(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // The order matters: initListener and initData use the views and mAdapter that initView
        // creates.
        initView();
        initListener();
        initData();
    }

    /**
     * 显示
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * 取消
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 获取数据
     */
    private void initData() {
        // The asset is read on a pool thread, while parsing and the list update run on the UI
        // thread, so mList and the adapter are only changed there.
        mRunnable=new Runnable() {
            @Override
            public void run() {
                final String json = getJson("PopupData.json");
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        List<ChinaPopupBean> list = gson.fromJson(json, new TypeToken<List<ChinaPopupBean>>() {
                        }.getType());
                        // Clearing before addAll replaces any earlier contents instead of
                        // appending, so the list holds only the parsed entries.
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataChanged();
                    }
                });
            }
        };
        ThreadPoolManagerUtil.getInstance().execute(mRunnable);
    }

    /**
     * 读取Json文件
     *
     * @param fileName 文件存储的地址
     */
    public String getJson(String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are appended without separators, so the result is the file's lines joined
        // together; if opening or reading fails, the trace is printed and whatever was read before
        // the failure is returned.
        try {
            //获取assets资源管理器
            AssetManager assetManager = mContext.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 点击事件
     */
    private void initListener() {
        mIvJia.setOnClickListener(this);
        mIvJian.setOnClickListener(this);
        mIvJia2.setOnClickListener(this);
        mIvJian2.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvQuery.setOnClickListener(this);
        // Gaining focus in either year field only refreshes the tag adapter; losing focus does
        // nothing.
        mEtShowLai.setOnFocusChangeListener((v, hasFocus) -> getOnFocusChangeListener(v, hasFocus));
        mEtShowQu.setOnFocusChangeListener((v, hasFocus) -> getOnFocusChangeListener(v, hasFocus));

        mFl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each selected index fills the fields in turn, so with several selections the
                // last one the iterator yields wins; width becomes the start year, height the end
                // year and thtle the name. An empty set, as after deselecting a tag, clears all
                // three.
                Iterator<Integer> iterator = selectPosSet.iterator();
                if (selectPosSet.size() > 0) {
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        ChinaPopupBean bean = mList.get(next);
                        mEtShowLai.setText(bean.getWidth());
                        mEtShowQu.setText(bean.getHeight());
                        mTvShow.setText(bean.getThtle());
                    }
                } else {
                    mEtShowLai.setText("");
                    mEtShowQu.setText("");
                    mTvShow.setText("");
                }
            }
        });
    }

    /**
     * FocusChange获得焦点事件
     */
    private void getOnFocusChangeListener(View view, boolean hasFocus) {
        switch (view.getId()) {
            //设置来路
            case R.id.et_show_lai:
                if (hasFocus) {
                    mAdapter.notifyDataChanged();
                }
                break;
            //设置去路
            case R.id.et_show_qu:
                if (hasFocus) {
                    mAdapter.notifyDataChanged();
                }
                break;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and are ignored.
        switch (v.getId()) {
            //朝代来路加
            case R.id.iv_jia:
                tvJiaMethod();
                break;
            //朝代来路减
            case R.id.iv_jian:
                tvJianMethod();
                break;
            //朝代去路加
            case R.id.iv_jia2:
                tvJia2Method();
                break;
            //朝代去路减
            case R.id.iv_jian2:
                tvJian2Method();
                break;
            //取消
            case R.id.tv_cancel:
                tvCancelMethod();
                break;
            //确定查询
            case R.id.tv_query:
                tvQueryMethod();
                break;
        }
    }

    /**
     * 提交的业务
     */
    private void tvQueryMethod() {
        //朝代
        String showDynasty = mTvShow.getText().toString().trim();
        //来路
        String showLai = mEtShowLai.getText().toString().trim();
        //去路
        String showQu = mEtShowQu.getText().toString().trim();

        // Checks run in order and stop at the first failure: empty start, empty end, equal text,
        // then start greater than end. For example, start "200" and end "100" pass the first three
        // checks and stop at the last, since 200 > 100.
        if (TextUtils.isEmpty(showLai)) {
            ToastUtils.showInMiddle(getContext(),"请输入开始年");
            return;
        }

        if (TextUtils.isEmpty(showQu)) {
            ToastUtils.showInMiddle(getContext(),"请输入结束年");
            return;
        }
        // Equality is compared as text before any parsing, so only identical strings are caught
        // here.
        if (showLai.equals(showQu)) {
            ToastUtils.showInMiddle(getContext(),"开始公元年不能等于结束公元年！");
            return;
        }
        if (Integer.parseInt(showLai) > Integer.parseInt(showQu)) {
            ToastUtils.showInMiddle(getContext(),"开始公元年不能大于结束公元年！");
            return;
        }

        //数据还原，关闭界面时数据要清空
        mEtShowLai.setText("");
        mEtShowQu.setText("");
        mTvShow.setText("");
        //调用回调方法
        if (mOnClickListener != null) {
            mOnClickListener.onClick(showDynasty, showLai, showQu);
        }
        //线程池移除runnable
        ThreadPoolManagerUtil.getInstance().remove(mRunnable);
        //关闭popuwindow
        dismiss();
    }

    /**
     * 点击取消按钮执行业务
     */
    private void tvCancelMethod() {
        //数据还原，关闭界面时数据要清空
        mEtShowLai.setText("");
        mEtShowQu.setText("");
        mTvShow.setText("");
        // Unlike submit, nothing is validated and the listener gets onClear with no values.
        if (mOnClickListener != null) {
            //还原来路和去路点击后的效果,返回空
            mOnClickListener.onClear();
        }
        //线程池移除runnable
        ThreadPoolManagerUtil.getInstance().remove(mRunnable);
        //关闭popuwindow
        dismiss();
    }

    /**
     * 朝代去路减执行的业务
     */
    private void tvJian2Method() {
        // An empty end field makes the button do nothing; otherwise "220" becomes "219" and the
        // name is re-matched with the new end year and the current start year.
        String showQu = mEtShowQu.getText().toString().trim();
        if (!TextUtils.isEmpty(showQu)) {
            int number = Integer.parseInt(showQu);
            number = number - 1;
            mEtShowQu.setText(number + "");
            //朝代去路减去1年后重新判断名称
            isQuShow(mTvShow, mEtShowQu.getText().toString().trim(), mEtShowLai.getText().toString().trim(), mFl);

        }
    }


    /**
     * 朝代去路加执行的业务
     */
    private void tvJia2Method() {
        // Works like the minus button but adds one, for example "219" to "220"; only the end field
        // has to be non-empty.
        String showQu = mEtShowQu.getText().toString().trim();
        if (!TextUtils.isEmpty(showQu)) {
            int number = Integer.parseInt(showQu);
            number = number + 1;
            mEtShowQu.setText(number + "");
            //朝代去路增加1年后重新判断名称
            isQuShow(mTvShow, mEtShowQu.getText().toString().trim(), mEtShowLai.getText().toString().trim(), mFl);

        }
    }

    /**
     * 朝代来路减执行的业务
     */
    private void tvJianMethod() {
        // Lowers the start year by one, for example "100" to "99", when the start field is
        // non-empty, then re-matches the name.
        String showLai = mEtShowLai.getText().toString().trim();
        if (!TextUtils.isEmpty(showLai)) {
            int number = Integer.parseInt(showLai);
            number = number - 1;
            mEtShowLai.setText(number + "");
            //朝代来路减少1年后重新判断名称
            isLaiShow(mTvShow, mEtShowLai.getText().toString().trim(), mEtShowQu.getText().toString().trim(), mFl);

        }
    }


    /**
     * 朝代来路加执行的业务
     */
    private void tvJiaMethod() {
        // Unlike the other three buttons, raising the start year needs both fields to be
        // non-empty; if either is empty nothing changes.
        String showLai = mEtShowLai.getText().toString().trim();
        String showQu = mEtShowQu.getText().toString().trim();
        if (!TextUtils.isEmpty(showLai)) {
            if (!TextUtils.isEmpty(showQu)) {
                int number = Integer.parseInt(showLai);
                number = number + 1;
                mEtShowLai.setText(number + "");
                //朝代来路增加1年后重新判断名称
                isLaiShow(mTvShow, mEtShowLai.getText().toString().trim(), mEtShowQu.getText().toString().trim(), mFl);
            }
        }
    }

    /**
     * 点击事件
     */
    public interface OnClickListener {
        /**
         * 提交执行的方法
         */
        void onClick(String name, String lai, String qu);

        /**
         * 取消执行的方法
         */
        void onClear();
    }

    /**
     * 存储外部传递过来的点击事件
     */
    private OnClickListener mOnClickListener;

    /**
     * 设置这个类的监听，以达到在外部使用接口的方法。
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        // A single field holds the listener, so setting a new one replaces the previous one; it
        // may stay null, which the submit and cancel paths check.
        this.mOnClickListener = onClickListener;
    }

    /**
     * 自定义控件
     */
    private TagFlowLayout mFl;

    /**
     * 输入来路公元年
     */
    private EditText mEtShowLai;

    /**
     * 输入去路公元年
     */
    private EditText mEtShowQu;

    /**
     * 朝代名称
     */
    private TextView mTvShow;

    /**
     * 点击来路执行增加
     */
    private ImageView mIvJia;

    /**
     * 点击来路执行减少
     */
    private ImageView mIvJian;

    /**
     * 点击去路执行增加
     */
    private ImageView mIvJia2;

    /**
     * 点击去路执行减少
     */
    private ImageView mIvJian2;

    /**
     * 取消
     */
    private TextView mTvCancel;

    /**
     * 查询
     */
    private TextView mTvQuery;
    //定义一个TagAdapter
    private TagAdapter mAdapter;

    private void initView() {
        mFl = findViewById(R.id.fl);
        mEtShowLai = findViewById(R.id.et_show_lai);
        mEtShowQu = findViewById(R.id.et_show_qu);
        mTvShow = findViewById(R.id.tv_show);
        mIvJia = findViewById(R.id.iv_jia);
        mIvJian = findViewById(R.id.iv_jian);
        mIvJia2 = findViewById(R.id.iv_jia2);
        mIvJian2 = findViewById(R.id.iv_jian2);
        mTvQuery = findViewById(R.id.tv_query);
        mTvCancel = findViewById(R.id.tv_cancel);
        // Each tag is a fresh item_label TextView inflated against mFl without attaching it,
        // showing the bean's thtle.
        mAdapter = new TagAdapter<ChinaPopupBean>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, ChinaPopupBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_label, mFl, false);
                tv.setText(bean.getThtle());
                return tv;
            }
        };

        mFl.setAdapter(mAdapter);
    }

    /**
     * 根据来路和去路查找朝代
     */
    private void isQuShow(TextView tvShow, String showQu, String showLai, TagFlowLayout fl) {
        // Scans mList in order and stops at the first bean whose height equals the end year and
        // whose width equals the start year, showing its title. Every non-matching bean visited
        // before that clears the name and unselects the first selected tag. For example, with
        // entries (100,200) then (300,400) and years 300 to 400, index 0 clears the name and
        // unselects, and index 1 sets the name. An empty mList leaves everything unchanged.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getHeight().equals(showQu) && mList.get(i).getWidth().equals(showLai)) {
                tvShow.setText(mList.get(i).getThtle());
                break;
            } else {
                tvShow.setText("");
                Set<Integer> selectedList = fl.getSelectedList();

                //通过Iterator获取集合中选中项
                Iterator<Integer> labelIterator = selectedList.iterator();
                if (labelIterator.hasNext()) {
                    // The selected index is turned into a string here and parsed back to an int
                    // for unSelected.
                    String label = labelIterator.next().toString();
                    //将选中项集合中有文字的实体类设置为反选状态
                    fl.getAdapter().unSelected(Integer.parseInt(label), null);
                    //更新标签
                    fl.getAdapter().notifyDataChanged();
                }
            }

        }
    }

    /**
     * 根据来路到去路查找朝代
     */
    private void isLaiShow(TextView tvShow, String showLai, String showQu, TagFlowLayout fl) {
        // Runs the same scan as isQuShow with the arguments ordered from the start year side; a
        // match needs both width and height to be equal, so the same pair of years gives the same
        // result.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getWidth().equals(showLai) && mList.get(i).getHeight().equals(showQu)) {
                tvShow.setText(mList.get(i).getThtle());
                break;
            } else {
                tvShow.setText("");
                Set<Integer> selectedList = fl.getSelectedList();
                //通过Iterator获取集合中选中项
                Iterator<Integer> labelIterator = selectedList.iterator();
                if (labelIterator.hasNext()) {
                    String label = labelIterator.next().toString();
                    //将选中项集合中有文字的实体类设置为反选状态
                    fl.getAdapter().unSelected(Integer.parseInt(label), null);
                    //更新标签
                    fl.getAdapter().notifyDataChanged();
                }
            }

        }
    }

    /**
     * 实现的界面
     */
    @Override
    protected int getImplLayoutId() {
        // Names the popup's content layout; initView looks up its child ids.
        return R.layout.popup_year_search;
    }
}
