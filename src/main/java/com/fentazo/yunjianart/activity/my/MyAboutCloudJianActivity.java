/*
 * Hosts one of four fragments in fl_container, chosen by the integer "列表" intent extra, and loads
 * no data itself: getModel returns null and the network callbacks are empty.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.ActivityMyAboutCloudJianBinding;
import com.fentazo.yunjianart.fragment.books.BooksFragment;
import com.fentazo.yunjianart.fragment.my.AboutCloudJianFragment;
import com.fentazo.yunjianart.fragment.my.CollectionFragment;
import com.fentazo.yunjianart.fragment.my.OpinionFeedbackFragment;
import com.fentazo.yunjianart.frame.BaseMvpActivity;

public class MyAboutCloudJianActivity extends BaseMvpActivity {


    private ActivityMyAboutCloudJianBinding mBinding;
    private FragmentManager mManager;


    /**
     * The transaction in initView is never added to a back stack, so back closes the whole
     * activity with outAnim().
     */
    @Override
    public void onBackPressed() {
        finish();
        outAnim();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityMyAboutCloudJianBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mManager = getSupportFragmentManager();
        Intent i = getIntent();
        // Defaults to 0 when the extra is absent. Any value other than 20 to 23 falls through the
        // switch, so an empty transaction is committed and the container stays blank.
        int index = i.getIntExtra("列表", 0);
        String data = i.getStringExtra("反馈分类");
        String id = i.getStringExtra("id");
        FragmentTransaction transaction = mManager.beginTransaction();
        switch (index) {
            case 20:
                transaction.replace(R.id.fl_container, new AboutCloudJianFragment());
                break;
            case 21:
                OpinionFeedbackFragment feedbackFragment = new OpinionFeedbackFragment();
                Bundle bundle = new Bundle();
                // The feedback type is passed only when non-empty, while "id2" is always put and
                // holds null if the intent had no "id" extra.
                if (!TextUtils.isEmpty(data)) {
                    bundle.putString("反馈类型", data);
                }
                bundle.putString("id2", id);
                feedbackFragment.setArguments(bundle);
                transaction.replace(R.id.fl_container, feedbackFragment);
                break;
            case 22:
                //图书查询
                transaction.replace(R.id.fl_container, new BooksFragment());
                break;
            case 23:
                //展览收藏
                transaction.replace(R.id.fl_container, new CollectionFragment());
                break;
        }

        transaction.commit();
    }

    @Override
    public Object getModel() {
        return null;
    }


    @Override
    public void initData() {

    }

    @Override
    public void onError(int requestId, Throwable ex) {

    }

    @Override
    public void onResponse(int requestId, Object[] result) {

    }


}
