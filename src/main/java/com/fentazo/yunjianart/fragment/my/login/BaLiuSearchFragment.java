/*
 * Provides a searchable country list loaded from cnCountry2.json. The full list is kept in
 * mDataBeans, and the rows the adapter shows are kept in mBeans, which a TextWatcher refills on
 * every edit. initView sets up the adapter and, after a delay, focuses the search field and shows
 * the keyboard; initData fills both lists from the JSON. Tapping a row saves that country's code
 * and names, then either finishes the activity when mBaLiu equals "绑手机type" or passes mBaLiu to
 * OnSearchListener. newInstence returns one static instance until that instance is destroyed.
 */
package com.fentazo.yunjianart.fragment.my.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fentazo.yunjianart.adapter.RvBaLiuSearchAdapter;
import com.fentazo.yunjianart.bean.BaLiuCode2Bean;
import com.fentazo.yunjianart.databinding.FragmentBaLiuSearchBinding;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.JsonUtils;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BaLiuSearchFragment extends BaseMvpFragment {

    private FragmentBaLiuSearchBinding mBinding;

    /**
     * Single instance handed out by newInstence; onDestroy clears it.
     */
    private static BaLiuSearchFragment sFragment;

    /**
     * Rows currently shown; the adapter receives this list, so filtering changes its contents in
     * place and then notifies the adapter.
     */
    List<BaLiuCode2Bean.DataBean> mBeans = new ArrayList<>();
    private RvBaLiuSearchAdapter mAdapter;
    private String mBaLiu;
    private OnSearchListener mOnSearchListener;


    /**
     * Reuses the cached instance when one exists and gives it a new bundle, so each call replaces
     * the previous "86到搜索" value.
     */
    public static BaLiuSearchFragment newInstence(String baLiu) {

        if (sFragment == null) {
            sFragment = new BaLiuSearchFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("86到搜索", baLiu);
        sFragment.setArguments(bundle);

        return sFragment;
    }

    private void quXiao() {
        // Requires both a listener and a non-empty argument; otherwise only the keyboard is
        // hidden.
        if (mOnSearchListener != null && !TextUtils.isEmpty(mBaLiu)) {
            if (mBaLiu.equals("绑手机type")) {
                requireActivity().finish();
            } else {
                mOnSearchListener.onSearch(mBaLiu);
            }
        }
        // Runs in every case, so the keyboard closes even when neither branch above runs.
        InPutUtils.hideInput(requireActivity());
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentBaLiuSearchBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(getContext(), mBinding.rlTitlebar);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBaLiu = bundle.getString("86到搜索");
        }

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));


        mAdapter = new RvBaLiuSearchAdapter(getContext(), mBeans);
        mBinding.rv.setAdapter(mAdapter);

        // Called from initView so the field is focused each time the view is built.
        initEditJD();

    }

    /**
     * edit聚集
     */
    private void initEditJD() {
        // Waits 500 ms on the application handler; if the fragment is no longer attached by then,
        // getActivity returns null and focusing is skipped.
        BaseApplication.getHandler().postDelayed(() -> {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                mBinding.etSearch.setFocusable(true);
                mBinding.etSearch.setFocusableInTouchMode(true);
                mBinding.etSearch.setCursorVisible(true);
                mBinding.etSearch.requestFocus();
                // Focus is requested first so the shown keyboard types into this field.
                InPutUtils.showInput(mBinding.etSearch, activity);
            });
        }, 500);
    }

    @Override
    public void initListener() {
        //取消
        mBinding.tvQuXiao.setOnClickListener((view) -> {
            quXiao();
        });

        //搜索
        searchListener();

        //搜索列表条目点击事件
        rvListener();
    }


    private void rvListener() {
        mAdapter.setOnClickListener((view, pos) -> {
            if (mOnSearchListener != null) {
                // pos indexes mBeans, the filtered list, so the saved entry is the row the user
                // tapped, not the entry at that index in the full list.
                SharedPrefrenceUtils.saveString(getContext(), "区号", "" + mBeans.get(pos).getCode());
                SharedPrefrenceUtils.saveString(getContext(), "国家", mBeans.get(pos).getName_cn() + " " + mBeans.get(pos).getName_en());

                if (!TextUtils.isEmpty(mBaLiu)) {
                    if (mBaLiu.equals("绑手机type")) {
                        getActivity().finish();
                    } else {
                        mOnSearchListener.onSearch(mBaLiu);
                    }
                }
            }
        });
    }

    private void searchListener() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only leading and trailing spaces are removed, so typing "  86 " searches for
                // "86".
                String editStr = Objects.requireNonNull(mBinding.etSearch.getText()).toString().trim();
                mBeans.clear();
                // An empty query after trimming restores the full list.
                if (TextUtils.isEmpty(editStr)) {
                    mBeans.addAll(mDataBeans);
                } else {
                    for (BaLiuCode2Bean.DataBean b : mDataBeans) {
                        // A case-sensitive substring test over the code and five name fields; for
                        // example, the query "86" matches code 86 and also any code whose digits
                        // contain 86, such as 886.
                        if (String.valueOf(b.getCode()).contains(editStr) ||
                                b.getName_cn().contains(editStr) ||
                                b.getName_en().contains(editStr) ||
                                b.getName_py().contains(editStr) ||
                                b.getSign_name_en().contains(editStr) ||
                                b.getSign_name_py().contains(editStr)) {
                            mBeans.add(b);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Full parsed list; the filter only reads it, so clearing mBeans loses no data.
     */
    List<BaLiuCode2Bean.DataBean> mDataBeans = new ArrayList<>();

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        final FragmentActivity activity = getActivity();
        // The file is read on a pool thread; both lists are updated on the UI thread, where the
        // adapter reads them.
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            String json = JsonUtils.getJson(activity, "cnCountry2.json");
            activity.runOnUiThread(() -> {
                BaLiuCode2Bean baLiuCode2Bean = new Gson().fromJson(json, BaLiuCode2Bean.class);
                mDataBeans.clear();
                mDataBeans.addAll(baLiuCode2Bean.getData());
                // Both lists are filled so every country is shown before any query is typed.
                mBeans.clear();
                mBeans.addAll(mDataBeans);
                mAdapter.notifyDataSetChanged();

            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when this is the cached instance, so the next
        // newInstence call builds a new fragment.
        if (sFragment == this) {
            sFragment = null;
        }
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

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        mOnSearchListener = onSearchListener;
    }

    public interface OnSearchListener {
        void onSearch(String baLiu);
    }
}
