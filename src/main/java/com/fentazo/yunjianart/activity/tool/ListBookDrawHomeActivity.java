/*
 * Shows a paged list of painters and calligraphers fetched from the server through the presenter,
 * with sorting, a date and age filter popup, and taps that lead to age estimation or detail
 * screens. The intent extras supply the title, the request url and a base query map. The sort
 * toggles set `oder` and the popup fills `mChooseMap`. Every request in `requestData` sends
 * `mUrl`, `mMap`, `mChooseMap`, `mPage`, `oder`, the load type and the stored token.
 * `listBookDrawHome` replaces or appends results in `mDataBeans`, the list the adapter shows, and
 * `sizeShow` then switches between the list and the empty-state image.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvListSHJAdapter;
import com.fentazo.yunjianart.bean.BookDrawHomeBean;
import com.fentazo.yunjianart.databinding.ActivityListChinaActivitlBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListBookDrawHomeModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xw.repo.XEditText;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListBookDrawHomeActivity extends BaseMvpActivity<ListBookDrawHomeModel>
{

    private ActivityListChinaActivitlBinding mBinding;

    private RvListSHJAdapter mAdapter;

    private Bundle mBundle;

    /**
     * Base query from the intent extras, sent with every request; the filter popup never changes
     * it.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Filter values from the popup under the keys ad, ageQ, ageE, yearName and numberYear; empty
     * means no filter, and the dismiss listener colours the filter tab from its size.
     */
    private Map<String, String> mChooseMap = new HashMap<>();

    private String mUrl;
    /**
     * The same list instance is handed to the adapter in `initRv`, so it is only cleared and
     * appended in place, never reassigned.
     */
    private List<BookDrawHomeBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * Latest successful response; it is set to null before some refreshes, in which case the
     * detail tap sends null keywords.
     */
    private BookDrawHomeBean mBean = new BookDrawHomeBean();

    /**
     * Built on first use in `ageSelect` and kept afterwards, so the typed filter values stay in
     * the fields between openings.
     */
    private PopupWindow mPopupWindow;

    /**
     * Each tap reverses the ad sort direction: `isAd` starts true, so the first tap sets `oder`
     * "3" with the up icon and the second sets "4" with the down icon. The name sort tab is greyed
     * out because only one sort is active at a time.
     */
    private void oderAd()
    {
        if (isAd)
        {
            mBinding.tvOderAd.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderAd.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "3";
            isAd = false;
        } else
        {
            mBinding.tvOderAd.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderAd.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "4";
            isAd = true;
        }

        mBinding.tvOderName.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderName.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        requestData(LoadStatusConfig.NORMAL_LOAD);
        // `autoRefresh` also fires the refresh listener, which resets the page to 1 and requests
        // again with `REFRESH_LOAD`, so the list restarts from the top.
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }


    /**
     * Mirror of `oderAd` for the name sort: `isName` starts false, so the first tap sets `oder`
     * "2" with the down icon and the next sets "1" with the up icon.
     */
    private void oderName()
    {
        if (isName)
        {
            mBinding.tvOderName.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderName.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "1";
            isName = false;
        } else
        {
            mBinding.tvOderName.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderName.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "2";
            isName = true;
        }

        mBinding.tvOderAd.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderAd.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        requestData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * Next direction for each sort tab, flipped on every tap; the two start out of step.
     */
    boolean isAd = true;
    boolean isName = false;

    /**
     * Highlights the filter tab and shows the filter popup under the title bar, building it and
     * its listeners only on the first call.
     */
    private void ageSelect()
    {
        mBinding.tvOderZs.setTextColor(getColor(R.color.c_ff6eb7ae));
        mBinding.ivOderZs.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_screen));
        if (mPopupWindow == null)
        {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            View inflate = View.inflate(this, R.layout.popup_jg, null);
            final XEditText etGy = inflate.findViewById(R.id.et_gy);
            final EditText etNh = inflate.findViewById(R.id.et_nh);
            final EditText etRu = inflate.findViewById(R.id.et_ru);
            final EditText etNl = inflate.findViewById(R.id.et_nl);
            final EditText etNlRu = inflate.findViewById(R.id.et_nl_ru);
            TextView tvReset = inflate.findViewById(R.id.tv_reset);
            TextView tvQueding = inflate.findViewById(R.id.tv_queding);
            mPopupWindow.setContentView(inflate);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            // A background drawable is set so that outside touches can dismiss the popup.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());

            // Reset clears the fields and the applied filter, reloads page 1 without a filter and
            // shows the loading dialog.
            tvReset.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    etGy.setText("");
                    etNh.setText("");
                    etRu.setText("");
                    etNl.setText("");
                    etNlRu.setText("");
                    mChooseMap.clear();
                    mPage = 1;
                    mBinding.srl.setEnableLoadMore(true);
                    requestData(LoadStatusConfig.NORMAL_LOAD);
                    mBinding.tvOderZs.setTextColor(getColor(R.color.c_666666));
                    mBinding.ivOderZs.setImageDrawable(ContextCompat.getDrawable(ListBookDrawHomeActivity.this, R.drawable.icon_age_select));
                    mPopupWindow.dismiss();
                    mXpopupLoding.show();
                }
            });

            // Confirm checks the inputs, rebuilds `mChooseMap` from the non-empty fields and
            // reloads from page 1. A failed check toasts and leaves the popup open.
            tvQueding.setOnClickListener(v ->
            {
                // 公元
                String gy = etGy.getText().toString().trim();
                // 朝代年号
                String nh = etNh.getText().toString().trim();
                // 第几年
                String ru = etRu.getText().toString().trim();
                // 年龄起
                String nl = etNl.getText().toString().trim();
                // 年龄止
                String nlRu = etNlRu.getText().toString().trim();
                // The era year and the reign name are mutually exclusive, for example gy "1700"
                // with nh "康熙" is rejected.
                if (!TextUtils.isEmpty(gy) && !TextUtils.isEmpty(nh))
                {
                    ToastUtils.showInMiddle(ListBookDrawHomeActivity.this, "公元和年号不能同时查！");
                    return;
                }
                if (!TextUtils.isEmpty(gy) && !TextUtils.isEmpty(nh) && !TextUtils.isEmpty(ru))
                {
                    ToastUtils.showInMiddle(ListBookDrawHomeActivity.this, "公元和年号不能同时查！");
                    return;
                }
                // A year count is only meaningful with a reign name, so ru without nh is rejected.
                if (TextUtils.isEmpty(nh) && !TextUtils.isEmpty(ru))
                {
                    ToastUtils.showInMiddle(ListBookDrawHomeActivity.this, "请输入完整的年号！");
                    return;
                }
                if (!TextUtils.isEmpty(gy) && "0".equals(gy))
                {
                    ToastUtils.showInMiddle(ListBookDrawHomeActivity.this, "公元年不能为0！");
                    return;
                }
                // An age end needs an age start.
                if (TextUtils.isEmpty(nl) && !TextUtils.isEmpty(nlRu))
                {
                    ToastUtils.showInMiddle(ListBookDrawHomeActivity.this, "请输入出生年！");
                    return;
                }
                // The map is cleared before the emptiness check, so confirming with all fields
                // blank drops the previous filter even though no request is sent.
                mChooseMap.clear();
                if (!TextUtils.isEmpty(gy))
                {
                    mChooseMap.put("ad", gy);
                }
                if (!TextUtils.isEmpty(nl))
                {
                    mChooseMap.put("ageQ", nl);
                }
                if (!TextUtils.isEmpty(nlRu))
                {
                    mChooseMap.put("ageE", nlRu);
                }
                if (!TextUtils.isEmpty(nh))
                {
                    mChooseMap.put("yearName", nh);
                }
                if (!TextUtils.isEmpty(ru))
                {
                    mChooseMap.put("numberYear", ru);
                }
                if (mChooseMap.size() <= 0)
                {
                    ToastUtils.showInMiddle(ListBookDrawHomeActivity.this, "请输入查询条件！");
                    return;
                }
                mPage = 1;
                mBinding.srl.setEnableLoadMore(true);
                requestData(LoadStatusConfig.NORMAL_LOAD);
                mPopupWindow.dismiss();
                mXpopupLoding.show();
            });
            // When the popup closes, by confirm, reset or an outside touch, the filter tab stays
            // highlighted only while a filter is applied.
            mPopupWindow.setOnDismissListener(() ->
            {
                if (mChooseMap.size() <= 0)
                {
                    mBinding.tvOderZs.setTextColor(getColor(R.color.c_666666));
                    mBinding.ivOderZs.setImageDrawable(ContextCompat.getDrawable(ListBookDrawHomeActivity.this, R.drawable.icon_age_select));
                } else
                {
                    mBinding.tvOderZs.setTextColor(getColor(R.color.c_ff6eb7ae));
                    mBinding.ivOderZs.setImageDrawable(ContextCompat.getDrawable(ListBookDrawHomeActivity.this, R.drawable.icon_screen));
                }
            });
        }

        mPopupWindow.showAsDropDown(mBinding.titleBar, 0, 10, 0);
    }

    /**
     * Opens the main screen without finishing this one.
     */
    private void goHome()
    {
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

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

    @Override
    public View getLayoutView()
    {
        mBinding = ActivityListChinaActivitlBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView()
    {
        getDataExtra();
        initRv();
    }

    private void initRv()
    {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvListSHJAdapter(this, mDataBeans, mBean);
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * Reads the title, query type and url from the extras and relies on `mBinding` already being
     * inflated. Type 1003 replaces `mMap` with the serialized "map" extra, type 1000 adds a
     * non-empty name as searchText, and any other type leaves `mMap` empty.
     */
    private void getDataExtra()
    {
        mBundle = getIntent().getExtras();
        if (mBundle != null)
        {
            mBinding.titleBar.setCenterText(mBundle.getString("列表"));
            int type = mBundle.getInt("查询");
            mUrl = mBundle.getString("url");
            //条件查询
            if (type == 1003)
            {
                mMap = (Map<String, String>) mBundle.getSerializable("map");
            }
            //通过名字查询
            else if (type == 1000)
            {
                String name = mBundle.getString("name1");
                if (!TextUtils.isEmpty(name))
                {
                    mMap.put("searchText", name);
                }
            }
        }
    }


    @Override
    public void initListener()
    {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener()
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
        mBinding.llAgeSelect.setOnClickListener(v ->
                ageSelect());
        mBinding.llOderName.setOnClickListener(v ->
                oderName());

        mBinding.llOderAd.setOnClickListener(v ->
                oderAd());

        // `rlListener` uses `mAdapter`, so `initRv` in `initView` must have run first.
        rlListener();
        srlListener();
    }

    private void srlListener()
    {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout)
            {
                // Any failure makes `onError` step the page back, so the next load-more asks for
                // the same page.
                mPage++;
                requestData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Load-more is switched back on because an empty result in `listBookDrawHome`
                // switches it off.
                mBinding.srl.setEnableLoadMore(true);
                mPage = 1;
                requestData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    private void rlListener()
    {
        mAdapter.setOnClickListener(new RvListSHJAdapter.OnClickListener()
        {
            @Override
            public void onClick(View v, int position, int type)
            {
                // `Utils.isMultiClick` gates the tap, and `inAnim` runs whenever it passes, even
                // for a type that starts no screen.
                if (Utils.isMultiClick())
                {
                    //去估龄
                    if (type == 104)
                    {
                        Intent intent = new Intent(ListBookDrawHomeActivity.this, AgeEstimateActivity.class);
                        // 104 opens the age estimate screen with the whole item; 105 opens the
                        // detail screen with only its id and the last response's keywords.
                        intent.putExtra("估算", (Serializable) mDataBeans.get(position));
                        startActivity(intent);
                    }
                    //跳转书画家详情
                    else if (type == 105)
                    {
                        BookDrawHomeBean.DataBean dataBean = mDataBeans.get(position);
                        Intent intent = new Intent(ListBookDrawHomeActivity.this, DetailsSHJActivity.class);
                        intent.putExtra("书画家详情页", dataBean.getId());
                        intent.putStringArrayListExtra("keywords", mBean == null ? null : (ArrayList<String>) mBean.getKeyWords());
                        startActivity(intent);
                    }
                    inAnim();
                }
            }

            @Override
            public void onButtomClick(int type)
            {
                // Type 1 asks for login and type 3 goes through `goVip`; type 2 does nothing.
                if (type == 1)
                {
                    SkipUtils.firstLogin(ListBookDrawHomeActivity.this);
                } else if (type == 2)
                {

                } else if (type == 3)
                {
                    goVip();
                }

            }
        });
    }

    private void goVip()
    {
        // A blank stored token under 唯一标识 is treated as logged out and sends the user to login
        // instead of the VIP screen.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识")))
        {
            SkipUtils.firstLogin(this);
        } else
        {
            Intent intent = new Intent(this, VipActivity.class);
            startActivity(intent);
            inAnim();
        }
    }

    @Override
    public void initData()
    {
        // The first load comes from `autoRefresh`, whose refresh callback requests page 1.
        mBinding.srl.autoRefresh();

        // The listener is static on `CheckingCodeFragment`, and the null check guards the binding
        // when the callback fires.
        CheckingCodeFragment.setOnFinishListener(code ->
        {
            if (mBinding.srl != null)
            {
                mBinding.srl.autoRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000)
        {
            if (resultCode == 10091)
            {
                if (mBinding.srl != null)
                {
                    // Result 10091 for request 1000 drops the cached response and reloads from
                    // page 1.
                    mBean = null;
                    mBinding.srl.autoRefresh();
                }
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // `BaseApplication.ADD_SUCCESS` is a shared flag; it is cleared after one reload so later
        // resumes do not refresh again.
        if (BaseApplication.ADD_SUCCESS)
        {
            if (mBinding.srl != null)
            {
                mBean = null;
                mBinding.srl.autoRefresh();
            }
            BaseApplication.ADD_SUCCESS = false;
        }
    }

    /**
     * 1-based page number, reset to 1 for every new query or refresh and incremented only by
     * load-more.
     */
    int mPage = 1;
    /**
     * Sort code sent to the server, "1" until a sort tab is tapped.
     */
    String oder = "1";

    /**
     * The token is read on every call, so a login made after the screen opened is picked up on the
     * next load.
     */
    private void requestData(int type)
    {
        String token = SharedPrefrenceUtils.getString(ListBookDrawHomeActivity.this, "唯一标识");
        mPresenter.getData(ApiConfig.LIST_BOOK_DRAW_HOME, mUrl, mMap, mChooseMap,
                mPage, oder, type, token);
    }

    @Override
    public ListBookDrawHomeModel getModel()
    {
        return new ListBookDrawHomeModel();
    }


    @Override
    public void onError(int requestCode, Throwable tr)
    {
        mXpopupLoding.dismiss();
        // Only load-more leaves the page above 1, so a failed load-more is retried on the same page.
        if (mPage > 1)
        {
            mPage--;
        }
        // Both indicators are finished because the failed request may have been a refresh or a
        // load-more. The empty-state image is switched to the no-data drawable, and `sizeShow`
        // shows it only if nothing is loaded yet.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        mBinding.ivVs.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        sizeShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] result)
    {
        mXpopupLoding.dismiss();
        if (requestCode == ApiConfig.LIST_BOOK_DRAW_HOME)
        {
            listBookDrawHome(result);
        }
        sizeShow();
    }


    /**
     * 处理书画家列表结果
     *
     * @param result 列表数据和刷新类型
     */
    private void listBookDrawHome(Object[] result)
    {
        // The presenter returns the bean at index 0 and echoes the load type at index 1, which
        // decides whether the list is replaced or extended.
        BookDrawHomeBean bean = (BookDrawHomeBean) result[0];
        int typeSrl = (int) result[1];
        if (bean != null)
        {
            if (bean.getCode() == CodeConfig.SUCCESS)
            {
                mBean = bean;
                // An empty or missing page turns off load-more and passes true to the adapter; a
                // non-empty page passes false.
                if (bean.getData() != null && bean.getData().size() > 0)
                {
                    mAdapter.setData(mBean, false);
                } else
                {
                    mBinding.srl.setEnableLoadMore(false);
                    mAdapter.setData(mBean, true);
                }


                // Normal and refresh loads replace the list and load-more appends. For example,
                // ten items on page 1 followed by ten on page 2 leave twenty.
                if (typeSrl == LoadStatusConfig.NORMAL_LOAD || typeSrl == LoadStatusConfig.REFRESH_LOAD)
                {
                    mDataBeans.clear();
                }
                if (bean.getData() != null)
                {
                    mDataBeans.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL)
            {
                // Other result codes are ignored, and the list stays as it was.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(ListBookDrawHomeActivity.this, bean.getError_msg(), bean.getError_code());
            }
        }

        // The indicators are finished and the adapter notified even for a null bean, so the
        // spinner never stays on.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }


    private void sizeShow()
    {
        // INVISIBLE keeps the hidden view's layout space; the image shows only when `mDataBeans`
        // is empty.
        mBinding.ivVs.setVisibility(mDataBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mDataBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


}
