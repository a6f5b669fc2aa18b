/*
 * Shows a paged list of article entries in a RecyclerView, filled first from a disk cache and then
 * from the server. initData starts a background cache read and requests page 1 through the
 * presenter. onResponse passes the result to artical, which replaces or extends the list by load
 * flag, caches page 1 and refreshes the adapter. mPage is shared by the refresh, load-more and
 * failure paths, and the failure paths roll it back after a failed load-more. A tap either opens
 * the item's href in a web view activity or shares its link, title and image, and scroll states
 * and load completion go to the parent HomePageFragment.
 */
package com.fentazo.yunjianart.fragment.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.adapter.RvArticalAdapter;
import com.fentazo.yunjianart.bean.ArticalBean;
import com.fentazo.yunjianart.databinding.FragmentArticalBinding;
import com.fentazo.yunjianart.fragment.HomePageFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.ArticalModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.ShareDate;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.webview.ArticalWebViewActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticalFragment extends BaseMvpFragment<ArticalModel> {

    private RvArticalAdapter mArticalAdapter;
    /**
     * This list is shared by reference with RvArticalAdapter. Taps read entries by index, so
     * positions must match the adapter's.
     */
    private List<ArticalBean.DataBean> mArticalBeanList = new ArrayList<>();
    private int mPage = 1;
    private ACache mACache;
    private FragmentArticalBinding mBinding;
    /**
     * Key of the cached page-1 ArticalBean, written in artical and read in getCache.
     */
    private static final String HOHE_PAGE_ARTICAL_BEAN = "home_page_artical_bean";
    /**
     * This field is public and not called in this class. srlListener sets it, and whatever holds
     * this fragment uses it to trigger a refresh or a scroll to top.
     */
    public ArticalFragment.OnRefreshListener mOnRefreshListener;

    @Override
    public View getLayoutView() {
        mBinding = FragmentArticalBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mACache = ACache.get(getActivity());
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mArticalAdapter = new RvArticalAdapter(getContext(), mArticalBeanList);
        mBinding.rv.setAdapter(mArticalAdapter);
    }

    @Override
    public void initListener() {
        srlListener();
        rvListener();
        rvScrollListener();
    }

    private void rvScrollListener() {
        
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll states are forwarded to the static listener in HomePageFragment, which
                // must be set before scrolling starts.
                HomePageFragment.mOnRvScrollListener.onScroll(newState);
            }
        });
    }

    private void srlListener() {

        setOnRefreshListener(new ArticalFragment.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and REFRESH_LOAD makes artical replace the items
                // rather than append to them.
                mPage = 1;
                articalData(LoadStatusConfig.REFRESH_LOAD);
            }

            @Override
            public void onHomeRefresh() {
                
                RefreshUtils.scrollToTop(mBinding.rv);
            }
        });

        mBinding.srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and a failed load-more lowers it again in
            // onError or artical. For example, 2 becomes 3 and falls back to 2.
            mPage++;
            articalData(LoadStatusConfig.MORE_LOAD);
        });
    }

    public void setOnRefreshListener(ArticalFragment.OnRefreshListener onRefreshListener) {
        
        this.mOnRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
        void onHomeRefresh();
    }

    private void rvListener() {
        
        mArticalAdapter.setOnClickListener((postion, type) -> {
            // Type 1 opens the article in ArticalWebViewActivity, guarded by Utils.isMultiClick().
            // Every other type shares it immediately with no such check.
            if (type == 1) {
                if (Utils.isMultiClick()) {
                    
                    Intent intent = new Intent(getContext(), ArticalWebViewActivity.class);
                    
                    intent.putExtra("webview", "优选文章");
                    intent.putExtra("文章详情", mArticalBeanList.get(postion).getHref());
                    startActivity(intent);
                    inAnim();
                }
            } else {
                
                // The share action takes the href, title and image of the item at the tapped
                // position.
                String href = mArticalBeanList.get(postion).getHref();
                String title = mArticalBeanList.get(postion).getTitle();
                String image = mArticalBeanList.get(postion).getImage();
                ShareDate.fengXiangYunJian(getActivity(),href,title,image);
            }
        });
    }

    @Override
    public void initData() {
        // The cache read and the page-1 request run side by side. getCache adds cached items only
        // while the list is still empty.
        getCache();
        mPage = 1;
        articalData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void initNet(boolean b) {
        super.initNet(b);
        mPage = 1;
        articalData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void initWifi(boolean b) {
        super.initWifi(b);
        if (b) {
            mPage = 1;
            articalData(LoadStatusConfig.NORMAL_LOAD);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment with an empty list asks for page 1 again. A filled list is kept.
        if (hidden) {
            if (mArticalBeanList.size() <= 0) {
                mPage = 1;
                articalData(LoadStatusConfig.NORMAL_LOAD);
            }
        }
    }

    /**
     * artical later reads the load flag passed here back from data[1] of the response.
     */
    private void articalData(int type) {
        mPresenter.getData(ApiConfig.ARTICAL, "cms/links/recommend/", mPage, type);
    }


    private void getCache() {
        
        // The disk read happens on the thread pool. Only the runOnUiThread block touches the list
        // and the adapter, and it is skipped once the activity is gone.
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            ArticalBean asObject = (ArticalBean) mACache.getAsObject(HOHE_PAGE_ARTICAL_BEAN);
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (asObject != null) {
                    if (asObject.getCode() == CodeConfig.SUCCESS) {
                        // Network data that arrived first wins: cached items are added only to an
                        // empty list.
                        if (mArticalBeanList.size() > 0) {
                            return;
                        }
                        if (asObject.getData() != null) {
                            mArticalBeanList.addAll(asObject.getData());
                        }
                        if (mArticalAdapter != null) {
                            mArticalAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        });
    }


    
    @Override
    public ArticalModel getModel() {
        return new ArticalModel();
    }


    @Override
    public void onError(int requestCode, Throwable e) {
        mBinding.srl.finishLoadMore();
        // A failed ARTICAL request above page 1 lowers the page, so the next load-more asks for
        // the same page again. Page 1 stays at 1.
        if (requestCode == ApiConfig.ARTICAL && mPage > 1) {
            mPage--;
        }
        // This fragment must be a child of HomePageFragment, or requireParentFragment or the cast
        // throws. The parent is told to show its animation on error just as on success.
        HomePageFragment homePageFragment = (HomePageFragment) requireParentFragment();
        homePageFragment.mOnAnimShowListener.OnAnimShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        // The load-more footer is finished on every response, whatever its code or content.
        mBinding.srl.finishLoadMore();
        HomePageFragment homePageFragment = (HomePageFragment) requireParentFragment();
        homePageFragment.mOnAnimShowListener.OnAnimShow();
        if (requestCode == ApiConfig.ARTICAL) {
            
            artical(data);
        }
    }

    private void artical(Object[] data) {
        ArticalBean articalBean = (ArticalBean) data[0];
        int flag = (int) data[1];
        if (articalBean != null) {
            if (articalBean.getCode() == CodeConfig.SUCCESS) {
                // MORE_LOAD appends to the current items. NORMAL_LOAD and REFRESH_LOAD clear them
                // first, so the new page replaces them.
                switch (flag) {
                    case LoadStatusConfig.MORE_LOAD:

                        break;
                    case LoadStatusConfig.NORMAL_LOAD:
                    case LoadStatusConfig.REFRESH_LOAD:
                        mArticalBeanList.clear();
                }
                if (articalBean.getData() != null) {
                    mArticalBeanList.addAll(articalBean.getData());
                }
                // Only results that arrive while mPage is 1 are cached, so later pages never
                // replace the stored first page.
                if (mPage == 1) {
                    mACache.put(HOHE_PAGE_ARTICAL_BEAN, articalBean);
                }
            } else if (articalBean.getCode() == CodeConfig.FAIL) {
                // A FAIL code reports both the message pair and the error pair. Any other
                // non-success code only reaches the rollback below.
                CodeConfig.abnormal(articalBean.getMsg(), articalBean.getCode());
                CodeConfig.errorMsg(getActivity(), articalBean.getError_msg(), articalBean.getError_code());
            }
        }
        // A load-more with no bean or a non-success code rolls the page back, for example 4 to 3.
        if (flag == LoadStatusConfig.MORE_LOAD && (articalBean == null || articalBean.getCode() != CodeConfig.SUCCESS) && mPage > 1) {
            mPage--;
        }
        // The adapter is refreshed even after a failure, when the list is unchanged.
        mArticalAdapter.notifyDataSetChanged();
    }
}
