/*
 * Collects feedback text and submits it together with an optional type and id received as fragment
 * arguments. A text watcher keeps a remaining-character counter current, the confirm button
 * validates the text and builds the request map, and a successful response closes the host
 * activity. The title bar's left image also closes the activity.
 */
package com.fentazo.yunjianart.fragment.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentOpinionFeedbackBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.OpinionFeedbackModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class OpinionFeedbackFragment extends BaseMvpFragment<OpinionFeedbackModel> {
    /**
     * Kept as a field, so each submission overwrites "content"; "fdType" and "allId" are added
     * only when the matching argument is non-empty.
     */
    private Map<String, String> mMap = new HashMap<>();
    private FragmentOpinionFeedbackBinding mBinding;
    /**
     * Both stay null when the fragment has no arguments, and fix then leaves their keys out of the
     * request.
     */
    private String mType, mId;

    @Override
    public View getLayoutView() {
        mBinding = FragmentOpinionFeedbackBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Arguments are read in initView so that mType and mId are set before the user can press
        // confirm.
        Bundle bundle = getArguments();//接受数据
        if (bundle != null) {
            mType = bundle.getString("反馈类型");
            mId = bundle.getString("id2");
        }

    }

    @Override
    public void initListener() {
        mBinding.tvQuery.setOnClickListener(v -> {
            fix();
        });
        //返回
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();

            }
        });
        //输入框
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The count comes from the editor's current text: with 120 characters entered it
                // shows "最多还能输入180字".
                int length = mBinding.etContent.getText().length();
                mBinding.tvCount.setText("最多还能输入" + (300 - length) + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public OpinionFeedbackModel getModel() {
        return new OpinionFeedbackModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        ToastUtils.showInMiddle(getContext(), "加载失败");
    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        // fix is the only place this fragment issues a request, so the response is handled without
        // checking requestCode.
        SuccessBean bean = (SuccessBean) o[0];
        if (bean != null) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "反馈成功");
                // outAnim runs right after finish to play the exit transition.
                getActivity().finish();
                outAnim();
            } else {
                // On any non-success code the activity stays open, so the user can edit the text
                // and submit again.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            }

        }
    }


    //返回
    private void back() {
        getActivity().finish();
        outAnim();
    }


    //提交反馈
    private void fix() {
        // Trimming makes input of only spaces count as empty, so it is rejected with a toast.
        String content = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showInMiddle(getContext(), "请输入要反馈的内容");
        } else {
            mMap.put("content", content);
            if (!TextUtils.isEmpty(mType)) {
                mMap.put("fdType", mType);
            }
            if (!TextUtils.isEmpty(mId)) {
                mMap.put("allId", mId);
            }
            // The identifier stored in shared preferences is sent alongside the map.
            String id = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
            mPresenter.getData(ApiConfig.OPINION_FEEDBACK, "feedback/addFeedback/", mMap, id);
        }


    }


}
