/*
 * Shows a list that arrives ready-made in the "discern_list" intent extra, so no request is made
 * and the presenter callbacks are empty. The bean's data list is handed to `RvListDiscernAdapter`.
 * Tapping a row opens `DetailsYJActivity` with the row's id and the bean's keywords, and a bottom
 * tap shows a login or membership prompt chosen by the stored token.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvListDiscernAdapter;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.databinding.ActivityListDiscernBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListPrintModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.Popup.DiscernPopupView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;

public class ListDiscernActivity extends BaseMvpActivity<ListPrintModel>
{
    private ActivityListDiscernBinding mBinding;

    private ListPrintBean mDiscernList;

    private RvListDiscernAdapter mYjAdapter;

    /**
     * Starts as an empty bean and is replaced by the extra when one is passed, so `initView` and
     * `sizeShow` always have a bean to read.
     */
    private ListPrintBean mListPrintBean = new ListPrintBean();

    private void back()
    {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed()
    {
        back();
    }

    /**
     * Must run before the adapter is created in `initView`, because the adapter receives the data
     * list of whichever bean is current at that point.
     */
    private void getDataExtra()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            mDiscernList = (ListPrintBean) intent.getSerializableExtra("discern_list");
            if (mDiscernList != null)
            {
                mListPrintBean = mDiscernList;
            }
        }
        // Chooses between the empty-state image and the list as soon as the data is known; the
        // list is never reloaded here.
        sizeShow();
    }

    @Override
    public View getLayoutView()
    {
        mBinding = ActivityListDiscernBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView()
    {
        getDataExtra();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mYjAdapter = new RvListDiscernAdapter(this, mListPrintBean.getData(), mListPrintBean);
        mBinding.rv.setAdapter(mYjAdapter);
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void initListener()
    {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener()
        {
            @Override
            public void liftImageClick(View view)
            {
                back();
            }

            @Override
            public void rightImageClick(View view)
            {
                goHome();
            }
        });

        rvAdapterListener();
    }

    private void rvAdapterListener()
    {
        // Rows index into `mListPrintBean.getData()`, the same list the adapter was built with.
        mYjAdapter.setOnClickListener(new RvListDiscernAdapter.OnClickListener()
        {
            private DiscernPopupView mDiscernPopupView;

            @Override
            public void onClick(View v, int position)
            {
                // `Utils.isMultiClick` gates the tap before the detail screen opens.
                if (Utils.isMultiClick())
                {
                    Intent intent = new Intent(ListDiscernActivity.this, DetailsYJActivity.class);
                    intent.putExtra("印鉴详情", mListPrintBean.getData().get(position).getId());
                    intent.putStringArrayListExtra("keywords",
                            (ArrayList<String>) mListPrintBean.getKeyWords());
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onButtomClick(int type)
            {
                // A blank token under 唯一标识 counts as logged out and gets the login-or-upgrade
                // text; otherwise the upgrade text is shown.
                if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(ListDiscernActivity.this, "唯一标识")))
                {
                    ToastUtils.showInMiddle(ListDiscernActivity.this, "查珍稀资料  登录/升级会员");
                } else
                {
                    ToastUtils.showInMiddle(ListDiscernActivity.this, "查更多珍稀资料 升级VIP/SVIP会员");
                }
            }
        });
    }

    private void goVip()
    {
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(ListDiscernActivity.this, "唯一标识")))
        {
            SkipUtils.firstLogin(ListDiscernActivity.this);
        } else
        {
            Intent intent = new Intent(ListDiscernActivity.this, VipActivity.class);
            startActivity(intent);
            inAnim();
        }
    }


    /**
     * Opens the main screen without finishing this one.
     */
    private void goHome()
    {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        outAnim();
    }


    @Override
    public ListPrintModel getModel()
    {
        return new ListPrintModel();
    }

    @Override
    public void onError(int requestCode, Throwable tr)
    {

    }

    @Override
    public void onResponse(int requestCode, Object[] result)
    {

    }


    private void sizeShow()
    {
        // INVISIBLE keeps the hidden view's layout space; the image shows only when the bean's
        // data list is empty.
        mBinding.ivVs.setVisibility(mListPrintBean.getData().size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.rv.setVisibility(mListPrintBean.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

}
