/*
 * Shows the book list of one classic series and lets the user add the series to or remove it from
 * the shelf, read a book or open the VIP page. The series id comes from whichever of four intent
 * extras is present, and each resume or pull-to-refresh asks the presenter for the list again.
 * classicsDetailsList refills the list shared with RvDetailsClassicsAdapter and hands it the
 * series data and per-row flags. Adapter callbacks for shelf changes, reading and VIP first check
 * the stored "唯一标识" login code and open login via SkipUtils when it is empty. A scroll listener
 * swaps the title between a fixed string and the series name.
 */
package com.fentazo.yunjianart.activity.books;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvDetailsClassicsAdapter;
import com.fentazo.yunjianart.bean.ClassicsHorizontalListBean;
import com.fentazo.yunjianart.bean.ClassicsListBean;
import com.fentazo.yunjianart.bean.DetailsClassicsBean;
import com.fentazo.yunjianart.bean.MyCollectionBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsClassicsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsClassicsModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 经典详情列表
 */
public class DetailsClassicsActivity extends BaseMvpActivity<DetailsClassicsModel> {


    private ActivityDetailsClassicsBinding mBinding;
    private RvDetailsClassicsAdapter mAdapter;
    /**
     * This map is reused for every add and remove request and is cleared before each one, so it
     * only carries the key (seriesId or id) of the current call.
     */
    private Map<String, String> mMap=new HashMap<>();
    /**
     * The same list instance is given to the adapter in initRv, so classicsDetailsList refills it
     * in place and then notifies the adapter.
     */
    private List<DetailsClassicsBean.DataBean.BooksListBean> mDataBeans=new ArrayList<>();

    /**
     * Holds one flag per book and is passed to the adapter together with mData; it is rebuilt only
     * when the book count changes.
     */
    private List<DetailsClassicsBean.CheckedData> mCheckedData=new ArrayList<>();
    /**
     * Each source extra read by getDataExtra makes normalData send its own request when an id is
     * present.
     */
    private ClassicsHorizontalListBean.DataBean mHorizontalBean;//横向经典列表传递过来的值

    private ClassicsListBean.DataBean.BooksSeriesListBean mVericalBean;//纵向经典列表传递过来的值

    private MyCollectionBean.DataBean mMyCollectionBean;

    /**
     * Series data from the last successful list response; collection dereferences it, so a shelf
     * change can only run after a list has loaded.
     */
    private DetailsClassicsBean.DataBean mData;

    /**
     * True once the first row has scrolled out of view; firstItem uses it to choose the title
     * text.
     */
    private boolean firstVisible=false;//第一条不显示

    private String mGuangHaoId;

    /**
     * 是否收藏
     * true,收藏
     * false，取消收藏
     */
    private void collection(boolean isCollection){
        // An empty login code counts as not logged in, so the login screen opens and no request is
        // sent.
        String loginCode = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(loginCode)){
            SkipUtils.firstLogin(this);
        }else {
            mMap.clear();
            if (isCollection){
                //添加收藏
                String id = mData.getId();
                // If the id is empty, the add request goes out with an empty map.
                if (!TextUtils.isEmpty(id)){
                    mMap.put("seriesId",id);
                }
                // Add and remove use the same path and are told apart in onResponse only by their
                // request codes.
                mPresenter.getData(ApiConfig.DETAILS_CLASS_YES,"booksShelf/",mMap,loginCode);
            }else {
                //取消收藏
                if (!TextUtils.isEmpty(mData.getCollectionId())){
                    mMap.put("id",mData.getCollectionId());
                }
                mPresenter.getData(ApiConfig.DETAILS_CLASS_NO,"booksShelf/",mMap,loginCode);
            }
        }
    }


    private void back(){
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding=ActivityDetailsClassicsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The extras must be read here because normalData, run from onResume, depends on them.
        getDataExtra();
        initRv();
        // Pull-to-refresh reloads the list; paging by load-more is off.
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableOverScrollBounce(true);
        mBinding.srl.setEnableOverScrollDrag(true);
    }

    private void initRv() {
        // One span gives a single column. Because GridLayoutManager extends LinearLayoutManager,
        // the scroll listener's instanceof check succeeds.
        mBinding.rv.setLayoutManager(new GridLayoutManager(this,1));
        mAdapter=new RvDetailsClassicsAdapter(this,mDataBeans);
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * 获取传递过来的值
     */
    private void getDataExtra(){
        Intent intent = getIntent();
        mHorizontalBean=(ClassicsHorizontalListBean.DataBean) intent.getSerializableExtra("典籍传递事件");
        mVericalBean=(ClassicsListBean.DataBean.BooksSeriesListBean) intent.getSerializableExtra("典籍列表事件");
        mMyCollectionBean=(MyCollectionBean.DataBean) intent.getSerializableExtra("我的收藏到详情");
        mGuangHaoId=intent.getStringExtra("clossics_item_id");

    }

    @Override
    public void initListener() {
        // The adapter passes the desired state: true sends an add request, false a remove request.
        mAdapter.setOnCollectionListener((view, isCollection) -> {
            //是否收藏
           collection(isCollection);
        });

        mAdapter.setOnStartReadListener(view -> {
            //立即阅读
            startRead();
        });

        mAdapter.setOnVipPlaceListener(view -> {
           goVip();
        });

        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
        rvListener();
        srlListener();
    }

    /**
     * 未登录则去登录
     * 已登录则跳转会员页面
     */
    private void goVip(){
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))){
            SkipUtils.firstLogin(this);
        }else {
            //已登录
            startActivity(new Intent(this,VipActivity.class));
            inAnim();
        }
    }

    private void srlListener(){
        mBinding.srl.setOnRefreshListener(refreshLayout -> {
            normalData();
        });
    }

    /**
     * 开始阅读第一本
     */
    private void startRead(){
        // Continues only when Utils.isMultiClick() returns true, and the same check guards row
        // clicks.
        if (Utils.isMultiClick()){
            if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))){
                SkipUtils.firstLogin(this);
            }else {
                //已登录
                if (mDataBeans.size() > 0) {
                    Intent intent=new Intent(this,DetailsReadActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("详情列表展示",mDataBeans.get(0));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    inAnim();
                }else {
                    ToastUtils.showInMiddle(this,"暂无书籍");
                }

            }
        }

    }

    private void rvListener(){
        mAdapter.setOnClickListener((view, position, booksListBean) -> {
           if (Utils.isMultiClick()){
               if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
                   SkipUtils.firstLogin(this);
               }else {
                   //已登录则直接进入阅读页面
                   Intent intent=new Intent(this,DetailsReadActivity.class);
                   Bundle bundle=new Bundle();
                   // Uses the same extra key as startRead, so DetailsReadActivity gets a book the
                   // same way from either entry.
                   bundle.putSerializable("详情列表展示", booksListBean);
                   intent.putExtras(bundle);
                   startActivity(intent);
                   inAnim();
               }
           }
        });

        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The title only changes when the scroll state changes, using the flag that
                // onScrolled last set.
                firstItem();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager){
                    LinearLayoutManager linearLayoutManager= (LinearLayoutManager) layoutManager;
                    if (linearLayoutManager != null) {
                        //当第一个item可见的时候则不显示标题
                        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                            firstVisible=false;
                        }else {
                            firstVisible=true;
                        }
                    }
                }

            }
        });
    }

    /**
     * 获取第一个item显示的时候标题不显示文章名称
     * 不显示的时候显示名称
     */
    private void firstItem(){
        if (firstVisible){
            //第一个item不可见则显示标题
            if (mData != null) {
                //显示文章名称
                String name = mData.getName();
                // Falls back to the tv_sjxq string when the series name is empty.
                mBinding.titleBar.setCenterText(TextUtils.isEmpty(name)?getString(R.string.tv_sjxq):mData.getName());
            }
        }else {
            //第一个item可见则不显示文章名称
            mBinding.titleBar.setCenterText(getText(R.string.tv_sjxq));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request/result pair closes the screen; other results change nothing.
        if (requestCode==1000&&resultCode== 10109){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, so returning from reading, login or VIP shows current
        // state; onResponse and onError dismiss the loading popup.
        mXpopupLoding.show();
        normalData();
    }

    /**
     * 不同类型进来的数据
     */
    private void normalData(){
        String loginCode = SharedPrefrenceUtils.getString(this, "唯一标识");
        // If several extras carry ids, several requests go out, and whichever response is handled
        // last replaces the list.
        if (mHorizontalBean != null && mHorizontalBean.getId()!=null) {
            mPresenter.getData(ApiConfig.CLASSICS_DETAILS_LIST,"booksClassic/",mHorizontalBean.getId(),loginCode);
        }
        if (mVericalBean != null && mVericalBean.getId()!=null) {
            mPresenter.getData(ApiConfig.CLASSICS_DETAILS_LIST,"booksClassic/",mVericalBean.getId(),loginCode);
        }
        if (mMyCollectionBean != null && mMyCollectionBean.getBooksSeries() != null && mMyCollectionBean.getBooksSeries().getId() != null) {
            mPresenter.getData(ApiConfig.CLASSICS_DETAILS_LIST,"booksClassic/",mMyCollectionBean.getBooksSeries().getId(),loginCode);
        }
        if (!TextUtils.isEmpty(mGuangHaoId)){
            mPresenter.getData(ApiConfig.CLASSICS_DETAILS_LIST,"booksClassic/",mGuangHaoId,loginCode);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public DetailsClassicsModel getModel() {
        return new DetailsClassicsModel();
    }

    @Override
    public void onError(int requestCide, Throwable e) {
        // Stops the loading popup and the refresh animation on failure, leaving the list as it
        // was.
        mXpopupLoding.dismiss();
        mBinding.srl.finishRefresh();
    }

    @Override
    public void onResponse(int requestCode, Object[] t) {
        mXpopupLoding.dismiss();
        mBinding.srl.finishRefresh();
        // Unknown request codes only clear the loading UI.
        switch (requestCode){
            case ApiConfig.CLASSICS_DETAILS_LIST:
                classicsDetailsList(t);
                break;
            case ApiConfig.DETAILS_CLASS_YES:
                detailsClassYes(t);
                break;
            case ApiConfig.DETAILS_CLASS_NO:
                detailsClassNo(t);
                break;
        }
    }

    /**
     * 取消收藏成功
     * @param t
     */
    private void detailsClassNo(Object[] t){
        SuccessBean successBean = (SuccessBean) t[0];
        if (successBean != null) {
            if (successBean.getCode()==CodeConfig.SUCCESS){
                //取消收藏成功
                ToastUtils.showInMiddle(this,"移除成功");
                // Reloads the list so that mData, including its collectionId used for removal,
                // reflects the new shelf state.
                normalData();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                //取消收藏失败

                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
                isLogin();
            }

        }
    }

    private void isLogin(){
        //代表还没有处理
        if (!SharedPrefrenceUtils.getBoolean(this,"isLogin",true)){
            SharedPrefrenceUtils.saveBoolean(this,"isLogin",true);
            finish();
        }
    }

    /**
     * 添加收藏成功
     * @param t
     */
    private void detailsClassYes(Object[] t){
        SuccessBean successBean = (SuccessBean) t[0];
        if (successBean != null) {
            if (successBean.getCode()==CodeConfig.SUCCESS){
                //添加收藏成功
                ToastUtils.showInMiddle(this,"添加成功");
                // Reloads so that mData reflects the newly added shelf entry.
                normalData();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                //添加收藏失败

                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
                isLogin();
            }

        }
    }

    /**
     * 经典系列的详情列表
     * @param t
     */
    private void classicsDetailsList(Object[] t){
        DetailsClassicsBean detailsClassicsBean= (DetailsClassicsBean) t[0];
        // Only SUCCESS and FAIL are handled; any other code leaves the list unchanged.
        if (detailsClassicsBean.getCode()== CodeConfig.SUCCESS){
            //请求成功
            mDataBeans.clear();
            mDataBeans.addAll(detailsClassicsBean.getData().getBooksList());
            //拿标题
            mData = detailsClassicsBean.getData();
            // Example: three flags and three books keeps the existing flags; a response with five
            // books replaces them with five false flags.
            if (mCheckedData.size()!=mDataBeans.size()){
                mCheckedData.clear();
                for (int i = 0; i < mDataBeans.size(); i++) {
                    mCheckedData.add(new DetailsClassicsBean.CheckedData(false));
                }
            }
            // Series data and flags go to the adapter before the notify call, so the redraw uses
            // both.
            mAdapter.setData(mData,mCheckedData);
            mAdapter.notifyDataSetChanged();
        }else if (detailsClassicsBean.getCode()==CodeConfig.FAIL){

            CodeConfig.abnormal(detailsClassicsBean.getMsg(), detailsClassicsBean.getCode());
            CodeConfig.errorMsg(this, detailsClassicsBean.getError_msg(), detailsClassicsBean.getError_code());
            isLogin();
        }
    }
}
