/*
 * Shows a paged list of palace archive entries for one book, with two sort toggles,
 * pull-to-refresh and load-more. initView reads the book id, joined ids, title and sort options
 * from the launching Intent. Every load goes through nornalData, which sends the current sort
 * value and page to the presenter. Results return through onResponse and are merged into
 * mDataBeans, the same list the adapter holds. The page counter moves forward only when a
 * load-more response succeeds, and mBean keeps the last response so item taps can forward its
 * keywords.
 */
package com.fentazo.yunjianart.activity.literature;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvListPalaceArchicesAdapter;
import com.fentazo.yunjianart.bean.ExtendJson;
import com.fentazo.yunjianart.bean.ListPalaceArchivesBean;
import com.fentazo.yunjianart.databinding.ActivityListPalaceArchivesBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListPalaceArchivesModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class ListPalaceArchivesActivity extends BaseMvpActivity<ListPalaceArchivesModel> {


    private ActivityListPalaceArchivesBinding mBinding;

    /**
     * Same list instance is given to the adapter in initView; it is only cleared and filled in
     * place, so notifyDataSetChanged is enough for the adapter to see new rows.
     */
    private List<ListPalaceArchivesBean.DataBean> mDataBeans = new ArrayList<>();

    private RvListPalaceArchicesAdapter mAdapter;

    /**
     * Last response received; it is set to null before some refreshes, so readers such as the item
     * click check it for null.
     */
    private ListPalaceArchivesBean mBean = new ListPalaceArchivesBean();

    private Bundle mBundle;

    private String mBookId;
    private String mIds;
    private String mTitle;
    /**
     * Sort value sent with each request, taken from the ASC or DESC value of one entry of
     * mOrderTypeBeans.
     */
    private int mOder;//排序
    /**
     * Sort options from the Intent; oder1 reads index 0 and oder2 reads index 1, so both entries
     * must exist before either toggle is tapped, otherwise get throws IndexOutOfBoundsException.
     */
    private List<ExtendJson.OrderTypeBean> mOrderTypeBeans = new ArrayList<>();
    @Override
    public View getLayoutView() {
        // mBinding is assigned here, and every other method reaches its views through it.
        mBinding = ActivityListPalaceArchivesBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    /**
     * Page number sent with requests, where 1 is the first page.
     */
    private int mPage = 1;
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mBookId = mBundle.getString("书的id");
            mIds = mBundle.getString("宫廷档案列表id拼接");
            mTitle = mBundle.getString("典籍文献列表");
            mBinding.titleBar.setCenterText(mTitle);
            // When sort options are passed, the first two labels fill the toggles and the first
            // option's ASC value becomes the starting sort; both toggles are then shown even if
            // only one option came in.
            ArrayList<ExtendJson.OrderTypeBean> mOderBean = mBundle.getParcelableArrayList("宫廷档案oder");
            if(mOderBean != null){
                mOrderTypeBeans.clear();
                mOrderTypeBeans.addAll(mOderBean);
                if(mOderBean.size() > 0){
                    mBinding.tvOder1.setText(mOderBean.get(0).getShow());
                }
                if(mOderBean.size() > 1){
                    mBinding.tvOder2.setText(mOderBean.get(1).getShow());
                }
                if(mOderBean.size() > 0){
                    mOder = mOderBean.get(0).getASC();
                }
                mBinding.llOder1.setVisibility(View.VISIBLE);
                mBinding.llOder2.setVisibility(View.VISIBLE);

            }
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvListPalaceArchicesAdapter(this, mDataBeans, mBean);
        mBinding.rv.setAdapter(mAdapter);

    }

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightImageClick(View v) {
                goHome();
            }
        });
        mBinding.llOder1.setOnClickListener(v -> {
            oder1();
        });
        mBinding.llOder2.setOnClickListener(v -> {
            oder2();
        });
        rvListener();
        srlListener();
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    boolean isOder2 = true;
    /**
     * Switches sorting to the second option, greys out the first toggle, restarts at page 1,
     * reloads and scrolls back to the top.
     */
    private void oder2() {

        if(isOder2){
            mBinding.tvOder2.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder2.setImageResource(R.drawable.icon_oder_up_yes);
            mOder = mOrderTypeBeans.get(1).getASC();
            isOder2 = false;
        }else {
            mBinding.tvOder2.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_yes);
            mOder = mOrderTypeBeans.get(1).getDESC();
            isOder2 = true;
        }
        mBinding.tvOder1.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder1.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        nornalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * Starts false, so the first tap on the first toggle selects DESC, even though initView
     * already set that option's ASC value as the sort.
     */
    boolean isOder1 = false;
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void oder1() {
        if(isOder1){
            mBinding.tvOder1.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder1.setImageResource(R.drawable.icon_oder_up_yes);
            mOder = mOrderTypeBeans.get(0).getASC();
            isOder1 = false;
        }else {
            mBinding.tvOder1.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder1.setImageResource(R.drawable.icon_oder_down_yes);
            mOder = mOrderTypeBeans.get(0).getDESC();
            isOder1 = true;
        }
        mBinding.tvOder2.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        nornalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }


    /**
     * Opens MainActivity without finishing this screen.
     */
    private void goHome() {
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request asks for the next page. The page is kept only once that page arrives.
                mPage++;
                nornalData(LoadStatusConfig.MORE_LOAD);
                mPage--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh turns load-more back on, because listPalaceArchives turns it off once
                // a response has no rows.
                mBinding.srl.setEnableLoadMore(true);
                mPage = 1;
                nornalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    private void rvListener() {
        mAdapter.setOnClickListener(new RvListPalaceArchicesAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Item taps act only when Utils.isMultiClick returns true.
                if(Utils.isMultiClick()){
                    Intent intent = new Intent(ListPalaceArchivesActivity.this, DetailsPalaceArchivesActivity.class);
                    intent.putExtra("典籍文献详情id",mDataBeans.get(position).getId());
                    intent.putExtra("文献详情title",mTitle);
                    // Keywords come from the last response and are null when mBean was cleared and
                    // no new response has arrived yet.
                    intent.putStringArrayListExtra("keywords", mBean == null ? null : (ArrayList<String>) mBean.getKeyWords());
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onButtomClick(int clickType) {
                if(Utils.isMultiClick()){
                    // Type 1 goes to login and type 3 to the VIP flow; any other type is ignored.
                    switch (clickType){
                        case 1:
                            SkipUtils.firstLogin(ListPalaceArchivesActivity.this);
                            break;
                        case 3:
                            goVip();
                            break;
                    }
                }
            }
        });
    }

    private void goVip() {
        // An empty stored unique id means the user is not logged in, so login is opened instead of
        // the VIP screen.
        if(TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))){
            SkipUtils.firstLogin(this);
        }else {
            startActivity(new Intent(this, VipActivity.class));
            inAnim();
        }
    }

    @Override
    public void initData() {
        // autoRefresh fires onRefresh, which requests page 1 as a refresh load.
        mBinding.srl.autoRefresh();
        // The listener is set on CheckingCodeFragment itself; whatever code it finishes with, the
        // list reloads.
        CheckingCodeFragment.setOnFinishListener(new CheckingCodeFragment.OnFinishListener() {
            @Override
            public void onFinish(int code) {
                if(mBinding.srl != null){
                    mBinding.srl.autoRefresh();
                }
            }
        });
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair clears mBean and reloads the list.
        if(requestCode == 1000 && resultCode == 10091){
            if(mBinding.srl != null){
                mBean = null;
                mBinding.srl.autoRefresh();
            }
        }
    }

    private void nornalData(int type) {
        // The stored unique id is read again on every request, so it always matches the current
        // preference value.
        String UNIQUE_CODE = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.LIST_PALACE_ARCHIVES, mIds, mBookId, mOder, mPage, type, UNIQUE_CODE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onResume() {
        super.onResume();
        // ADD_SUCCESS is a static application flag; clearing it after one refresh keeps later
        // resumes from reloading again.
        if(BaseApplication.ADD_SUCCESS){
            if(mBinding.srl != null){
                mBean = null;
                mBinding.srl.autoRefresh();
            }
            BaseApplication.ADD_SUCCESS = false;
        }

    }

    @Override
    public ListPalaceArchivesModel getModel() {
        return new ListPalaceArchivesModel();
    }

    @Override
    public void onError(int requestCode, Throwable ex) {
        // Both indicators are stopped because either load kind may have failed; the list keeps its
        // earlier rows and only the empty-state views are updated.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        isYesData();

    }

    @Override
    public void onResponse(int requestCode, Object[] response) {
        if (requestCode == ApiConfig.LIST_PALACE_ARCHIVES) {
            listPalaceArchives(response);
        }

    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    private void listPalaceArchives(Object[] response) {
        // response[0] holds the parsed bean and response[1] the load type this method branches on.
        ListPalaceArchivesBean bean = (ListPalaceArchivesBean) response[0];
        int reqType = (int) response[1];
        if (bean != null) {
            mBean = bean;
            // An empty or missing data list turns load-more off and passes true to the adapter;
            // this runs before the code check, so a failing response with no rows does the same.
            if (bean.getData() == null || bean.getData().size() <= 0) {
                mBinding.srl.setEnableLoadMore(false);
                mAdapter.setData(mBean,true);
            } else {
                mAdapter.setData(mBean,false);
            }
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // Normal and pull-down loads replace the rows, while load-more appends to them.
                if (reqType == LoadStatusConfig.NORMAL_LOAD || reqType == LoadStatusConfig.REFRESH_LOAD) {//正常刷新 ||下拉刷新
                    mDataBeans.clear();
                }
                // For example, after page 1 onLoadMore asks for page 2 and sets mPage back to 1;
                // only this success sets it to 2, so a failed load-more asks for page 2 again.
                if (reqType == LoadStatusConfig.MORE_LOAD) {
                    mPage++;
                }
                if (bean.getData() != null) {
                    mDataBeans.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this,bean.getError_msg(),bean.getError_code());
            }
        }
        // Both indicators are stopped whichever load produced this response, including a null
        // bean.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mAdapter.notifyDataSetChanged();
        isYesData();
    }

    private void isYesData() {
        // With no rows the placeholder shows and the whole refresh layout is hidden; with rows the
        // reverse holds.
        mBinding.ivNoData.setVisibility(mDataBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mDataBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);

    }
}
