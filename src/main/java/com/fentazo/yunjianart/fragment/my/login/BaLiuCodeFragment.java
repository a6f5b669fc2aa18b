/*
 * Shows a country list loaded from cnCountry.json in a RecyclerView with sticky group headers and
 * a side letter bar that jumps to a group. initData reads the JSON on a pool thread, then parses
 * it on the UI thread and refills mDataBeans, which both the adapter and the header decoration
 * read. A tap on a hot-list entry saves its code and names to shared preferences. That tap and the
 * cancel button then either finish the activity, when mBaLiu equals "绑手机type", or pass mBaLiu to
 * the OnClickCode callback. Tapping the search field passes mBaLiu to OnSearchListener.
 */
package com.fentazo.yunjianart.fragment.my.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.HotAdapter;
import com.fentazo.yunjianart.adapter.RvBaLiuCodeAdapter;
import com.fentazo.yunjianart.bean.BaLiuCodeBean;
import com.fentazo.yunjianart.databinding.FragmentBaLiuCodeBinding;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.utils.JsonUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.stickyheaderdecoration.NormalDecoration;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class BaLiuCodeFragment extends BaseMvpFragment {

    private FragmentBaLiuCodeBinding mBinding;
    private static BaLiuCodeFragment sFragment;
    /**
     * Shared by the adapter, the header decoration and initData; the positions the decoration
     * callbacks receive are looked up in this list, so it must hold the same rows the adapter
     * shows.
     */
    List<BaLiuCodeBean.DataBean> mDataBeans = new ArrayList<>();
    private RvBaLiuCodeAdapter mAdapter;
    private OnClickCode mOnClickCode;
    /**
     * Value read from the "86" argument; besides being forwarded to listeners, the literal
     * "绑手机type" makes a pick close the activity instead.
     */
    private String mBaLiu;
    private OnSearchListener mOnSearchListener;

    /**
     * 以"86"为键传入参数
     */
    public static BaLiuCodeFragment newInstence(String baLiu) {
        BaLiuCodeFragment fragment = new BaLiuCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("86", baLiu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hands mBaLiu on unchanged so the receiver can tell how this list was opened; does nothing
     * until setOnSearchListener has been called.
     */
    private void search() {
        if (mOnSearchListener != null) {
            mOnSearchListener.onClick(mBaLiu);
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        mOnSearchListener = onSearchListener;
    }

    private void quXiao() {
        // Nothing happens unless setOnClickCode was called and an argument was given; the finish
        // branch also needs the callback to be set.
        if (mOnClickCode != null && !TextUtils.isEmpty(mBaLiu)) {
            if (mBaLiu.equals("绑手机type")) {
                getActivity().finish();
            } else {
                mOnClickCode.onCode(mBaLiu);
            }
        }
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentBaLiuCodeBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(getContext(), mBinding.rlTitleBar);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBaLiu = bundle.getString("86");
        }

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each position reports the title of its entry, which the decoration uses as that row's
        // group name.
        NormalDecoration decoration = new NormalDecoration() {
            @Override
            public String getHeaderName(int pos) {
                //获取该位置所属分组的标题
                return mDataBeans.get(pos).getTitles();
            }
        };

        //这里给头部绘制样式
        decoration.setOnDecorationHeadDraw(pos -> {
            // A new header view is inflated on each call and shows the same title that
            // getHeaderName reports for that position.
            View header = View.inflate(getContext(), R.layout.item_header, null);
            TextView tv_time = header.findViewById(R.id.tv_time);
            tv_time.setText(mDataBeans.get(pos).getTitles());
            return header;
        });
        mBinding.rv.addItemDecoration(decoration); //为RecyclerView添加ItemDecoration
        decoration.setOnHeaderClickListener(pos -> {
        });

        mAdapter = new RvBaLiuCodeAdapter(getContext(), mDataBeans);
        mBinding.rv.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {
        //取消
        mBinding.tvQuXiao.setOnClickListener((view) -> {
            quXiao();
        });

        //搜索
        mBinding.etSearch.setOnClickListener((view) -> {
            search();
        });

        //热门列表点击事件
        hotListener();

        //侧边栏字母
        barListListener();
    }

    /**
     * 侧边栏字母滑动监听
     */
    private void barListListener() {
        mBinding.barList.setOnLetterChangeListener((word) -> {
            // Gets the first adapter position for the touched letter, or -1 when no entry has it;
            // a letter with no countries leaves the list where it is.
            int pos = mAdapter.getSortLettersFirstPosition(word);
            if (pos != -1) {
                if (mBinding.rv.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rv.getLayoutManager();
                    // Offset 0 puts the group's first row flush with the top of the list, instead
                    // of only bringing it into view.
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                } else {
                    // Only reached if a layout manager other than the LinearLayoutManager set in
                    // initView is installed.
                    mBinding.rv.getLayoutManager().scrollToPosition(pos);
                }
            }
        });
    }


    /**
     * 热门列表点击事件
     */
    private void hotListener() {
        // Registered through HotAdapter's static setter, so no adapter instance is needed here.
        HotAdapter.setOnClickListener((v, pos, country) -> {
            if (mOnClickCode != null) {
                // The code is stored as text by string concatenation; the names are saved as the
                // Chinese name, one space, then the English name.
                SharedPrefrenceUtils.saveString(getContext(), "区号", "" + country.getCode());
                SharedPrefrenceUtils.saveString(getContext(), "国家", country.getName_cn() + " " + country.getName_en());

                // After saving, the outcome is the same as in quXiao: finish for "绑手机type",
                // otherwise the callback gets mBaLiu.
                if (!TextUtils.isEmpty(mBaLiu)) {
                    if (mBaLiu.equals("绑手机type")) {
                        getActivity().finish();
                    } else {
                        mOnClickCode.onCode(mBaLiu);
                    }
                }
            }
        });
    }


    public void setOnClickCode(OnClickCode onClickCode) {
        mOnClickCode = onClickCode;
    }

    @Override
    public void initData() {
        final Activity activity = getActivity();
        // The file is read on a pool thread; parsing and list changes run on the UI thread, where
        // the adapter and decoration read mDataBeans, and the callback uses the mAdapter built in
        // initView.
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            String json = JsonUtils.getJson(activity, "cnCountry.json");
            activity.runOnUiThread(() -> {
                BaLiuCodeBean baLiuCodeBean = new Gson().fromJson(json, BaLiuCodeBean.class);
                // Clearing first means a repeated initData replaces the entries instead of
                // appending a second copy.
                mDataBeans.clear();
                mDataBeans.addAll(baLiuCodeBean.getData());
                mAdapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {

    }

    @Override
    public void onError(int requestCode, Throwable t) {

    }

    public interface OnClickCode {
        void onCode(String code);
    }

    public interface OnSearchListener {
        void onClick(String baLiu);
    }
}
