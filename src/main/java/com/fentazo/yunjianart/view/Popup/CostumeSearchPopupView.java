/*
 * Full-screen search popup that keeps a history of past queries. The history is read from ACache
 * under "costumeSearch" when the popup is built, shown as tags and written back to the cache after
 * every change. Submitting non-empty text from the keyboard moves the query to the front of the
 * history, passes it to the OnClickListener and dismisses the popup. Tapping a tag only copies
 * that entry into the field and moves it to the front. initView must run before initData because
 * it creates mACache and mRecordAdapter.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fentazo.yunjianart.adapter.RecordAdapter;
import com.fentazo.yunjianart.databinding.PopupCostumeSearchBinding;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.StatusBarUtil;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;

public class CostumeSearchPopupView extends FullScreenPopupView {

    private PopupCostumeSearchBinding mBinding;
    private Context mContext;
    private ACache mACache;
    /**
     * Shared with mRecordAdapter, so it is changed in place and each change is followed by
     * notifyDataChanged. The newest entry is at index 0.
     */
    private ArrayList<String> mRecordList = new ArrayList<>();
    private RecordAdapter mRecordAdapter;
    private OnClickListener mOnClickListener;

    public CostumeSearchPopupView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        initListener();
        initData();
    }

    private void initData() {
        // When there is no cached entry the result is null and the history stays empty.
        ArrayList<String> list = (ArrayList<String>) mACache.getAsObject("costumeSearch");
        if (list != null) {
            mRecordList.clear();
            mRecordList.addAll(list);
            mRecordAdapter.notifyDataChanged();
        }
    }

    private void initListener() {
        mBinding.retSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field has text.
                mBinding.tvClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvClose.setOnClickListener(this::close);
        mBinding.tvCancle.setOnClickListener(this::cancle);
        mBinding.retSearch.setOnEditorActionListener(this::search);
        mBinding.rtvClear.setOnClickListener(this::tvClear);
        mBinding.tflRecord.setOnSelectListener(selectSet -> {
        });
        // Copies the tapped entry into the field, removes the equal entry, reinserts the text at
        // index 0 and saves. It neither calls the listener nor dismisses the popup.
        mBinding.tflRecord.setOnTagClickListener((view, position, parent) -> {
            mBinding.retSearch.setText(mRecordList.get(position));
            for (int i = 0; i < mRecordList.size(); i++) {
                if (mRecordList.get(i).equals(mBinding.retSearch.getText().toString().trim())) {
                    mRecordList.remove(i);
                }
            }
            mRecordList.add(0, mBinding.retSearch.getText().toString().trim());
            mACache.put("costumeSearch", mRecordList);
            mRecordAdapter.notifyDataChanged();
            return false;
        });
    }

    /**
     * Writes the emptied list to the cache, so the next popup also starts with no history.
     */
    private void tvClear(View view) {
        mRecordList.clear();
        mACache.put("costumeSearch", mRecordList);
        mRecordAdapter.notifyDataChanged();
    }

    /**
     * Saves the trimmed text to the front of the history, notifies the listener, and closes the
     * popup. The action is consumed only when the trimmed text was non-empty. Otherwise it returns false
     * and the popup stays open.
     */
    private boolean search(TextView v, int actionId, KeyEvent event) {
        if (v.getText().toString().trim().length() > 0) {
            // Removing the equal entry before adding keeps the query from appearing twice and
            // moves it to the front.
            for (int i = 0; i < mRecordList.size(); i++) {
                if (mRecordList.get(i).equals(v.getText().toString().trim())) {
                    mRecordList.remove(i);
                }
            }
            mRecordList.add(0, v.getText().toString().trim());
            mACache.put("costumeSearch", mRecordList);
            mRecordAdapter.notifyDataChanged();
            if (mOnClickListener != null) {
                mOnClickListener.OnClick(v.getText().toString().trim());
            }
            dismiss();
            return true;
        }
        return false;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    private void cancle(View view) {
        dismiss();
    }

    /**
     * view is the clear button itself. Emptying the field also fires the text watcher, which keeps
     * the button hidden.
     */
    private void close(View view) {
        view.setVisibility(View.INVISIBLE);
        mBinding.retSearch.setText("");
    }

    private void initView() {
        // Dereferences mBinding, so it depends on the binding being inflated first.
        StatusBarUtil.setStatusBar(getContext(), mBinding.titleView);
        mACache = ACache.get(getContext());
        initTagFlowLayout();
    }

    private void initTagFlowLayout() {
        mRecordAdapter = new RecordAdapter(mRecordList);
        mBinding.tflRecord.setAdapter(mRecordAdapter);
    }

    @Override
    protected View getImplLayputView(FrameLayout container) {
        mBinding = PopupCostumeSearchBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return mBinding.getRoot();
    }

    public interface OnClickListener {
        void OnClick(String search);
    }
}
