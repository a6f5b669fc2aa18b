/*
 * Shows a paged list of album entries in a RecyclerView, filled first from a disk cache and then
 * from the server. initData posts a cache read to a thread pool and requests page 1 through the
 * presenter. Results come back in onResponse, where allAlbum clears or appends by load flag,
 * caches page 1 and refreshes the adapter. mPage is shared by the refresh, load-more and error
 * paths: it is reset to 1 for fresh loads, raised before a load-more and lowered again when that
 * load fails. Taps open a detail screen chosen by the item's type, and scroll states and load
 * completion are reported to the parent HomePageFragment.
 */
package com.fentazo.yunjianart.fragment.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.activity.my.note.DetailsAlbum2Activity;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.adapter.RvAllAdapter;
import com.fentazo.yunjianart.bean.AllAlbumBean;
import com.fentazo.yunjianart.databinding.FragmentAllBinding;
import com.fentazo.yunjianart.fragment.HomePageFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.AllModel;
import com.fentazo.yunjianart.utils.ACache;
import com.fentazo.yunjianart.utils.RefreshUtils;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllFragment extends BaseMvpFragment<AllModel> {

    private RvAllAdapter mAllAdapter;
    /**
     * The fragment owns this list and passes it by reference to RvAllAdapter, so every change here
     * must be followed by notifyDataSetChanged.
     */
    private List<AllAlbumBean.AlbumDataBean> mAllBeanList = new ArrayList<>();
    /**
     * Page number for the next or in-flight request, starting at 1.
     */
    private int mPage = 1;
    private ACache mACache;
    private FragmentAllBinding mBinding;
    /**
     * Cache key under which the latest page-1 AllAlbumBean is stored and read back on start.
     */
    private static final String HOHE_PAGE_ALL_BEAN = "HOHE_PAGE_ALL_BEAN";
    /**
     * This field is public and nothing in this class calls it. srlListener sets it, and whatever
     * holds this fragment reaches onRefresh or onHomeRefresh through it.
     */
    public AllFragment.OnRefreshListener mOnRefreshListener;

    @Override
    public View getLayoutView() {
        mBinding = FragmentAllBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mACache = ACache.get(getActivity());
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAllAdapter = new RvAllAdapter(getContext(), mAllBeanList);
        mBinding.rv.setAdapter(mAllAdapter);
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
                // Every scroll state change is forwarded to the static listener on
                // HomePageFragment, so that listener must be set before the list is scrolled.
                HomePageFragment.mOnRvScrollListener.onScroll(newState);
            }
        });
    }

    private void srlListener() {
        
        setOnRefreshListener(new AllFragment.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                
                // A refresh always starts over at page 1, and the REFRESH_LOAD flag makes allAlbum
                // replace the list rather than append to it.
                mPage = 1;
                allData(LoadStatusConfig.REFRESH_LOAD);
                
            }

            @Override
            public void onHomeRefresh() {
                
                RefreshUtils.scrollToTop(mBinding.rv);
            }
        });

        mBinding.srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, and onError or allAlbum lowers it again on
            // failure. For example, 3 becomes 4 and falls back to 3, so the next pull asks for
            // page 4 again.
            mPage++;
            allData(LoadStatusConfig.MORE_LOAD);
            
        });
    }

    public void setOnRefreshListener(AllFragment.OnRefreshListener onRefreshListener) {
        
        this.mOnRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
        void onHomeRefresh();
    }


    private void rvListener() {
        
        mAllAdapter.setOnClickListener(postion -> {
            // The click is acted on only when Utils.isMultiClick() returns true.
            if (Utils.isMultiClick()) {
                AllAlbumBean.AlbumDataBean albumDataBean = mAllBeanList.get(postion);
                // Type 1 opens the album detail screen and type 2 the note detail screen. Any
                // other type does nothing.
                if (albumDataBean.getType() == 1) {
                    
                    Intent intent = new Intent(getContext(), DetailsAlbum2Activity.class);
                    
                    String alId = "";
                    // A null or empty id is sent as an empty string, so the extra is never null.
                    if (TextUtils.isEmpty(albumDataBean.getId())) {
                        alId = "";
                    } else {
                        alId = albumDataBean.getId();

                    }
                    intent.putExtra("album_id", alId);
                    // Besides the id, the album screen receives a fixed path string and two label
                    // extras.
                    intent.putExtra("album_url", "noteShare/getNoteShareAlbum/");
                    intent.putExtra("type", "首页公开详情");
                    intent.putExtra("专辑", "首页公开详情");

                    
                    startActivity(intent);
                    inAnim();
                }
                if (albumDataBean.getType() == 2) {
                    
                    
                    Intent intent = new Intent(getContext(), DetailsNoteActivity.class);
                    
                    
                    // The note screen needs both the album id and the note id from getOid. Each
                    // falls back to an empty string when missing.
                    String alId = "";
                    if (TextUtils.isEmpty(albumDataBean.getId())) {
                        alId = "";
                    } else {
                        alId = albumDataBean.getId();

                    }
                    intent.putExtra("details_album_id", alId);

                    
                    intent.putExtra("note_url", "noteShare/getNoteShareNote/");

                    
                    String noteId = "";
                    if (TextUtils.isEmpty(albumDataBean.getOid())) {
                        noteId = "";
                    } else {
                        noteId = albumDataBean.getOid();
                    }

                    
                    intent.putExtra("note_id", noteId);

                    
                    intent.putExtra("type", "首页公开详情");
                    
                    startActivity(intent);
                    inAnim();
                }
            }
        });
    }


    @Override
    public void initData() {
        // The background cache read and the page-1 request run side by side. If the network
        // answers first, getCache skips its data because the list is no longer empty. If the cache
        // answers first, NORMAL_LOAD later clears and replaces it.
        getCache();
        mPage = 1;
        allData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void initNet(boolean b) {
        super.initNet(b);
        // Page 1 is reloaded only when the connection is regained (b is true). A lost connection
        // does nothing here.
        if (b) {
            
            mPage = 1;
            allData(LoadStatusConfig.NORMAL_LOAD);
            
        }
    }

    @Override
    public void initWifi(boolean b) {
        super.initWifi(b);
        if (b) {
            
            mPage = 1;
            allData(LoadStatusConfig.NORMAL_LOAD);
            
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes hidden while the list is still empty, page 1 is requested
        // again. A non-empty list is left as it is.
        if (hidden) {
            if (mAllBeanList.size() <= 0) {
                mPage = 1;
                allData(LoadStatusConfig.NORMAL_LOAD);
            }
        }
    }

    private void allData(int type) {
        // allAlbum later reads the load flag passed here back from data[1] of the response.
        mPresenter.getData(ApiConfig.ALL_ALBUM, "home/allAlbum/", mPage, type);
    }


    private void getCache() {
        
        // ACache is read off the main thread. The list and the adapter are touched only inside
        // runOnUiThread.
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            AllAlbumBean asObject = (AllAlbumBean) mACache.getAsObject(HOHE_PAGE_ALL_BEAN);
            FragmentActivity activity = getActivity();
            // If the fragment has already left its activity, the cached data is dropped.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (asObject != null) {
                    if (asObject.getCode() == CodeConfig.SUCCESS) {
                        if (asObject.getAlbumData() != null) {
                            // Cached items never join items already in the list, so data that
                            // arrived from the network first is not duplicated.
                            if (mAllBeanList.size() > 0) {
                                return;
                            }
                            if (asObject.getAlbumData() != null) {
                                mAllBeanList.addAll(asObject.getAlbumData());
                            }
                            if (mAllAdapter != null) {
                                mAllAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

        });
    }

    
    @Override
    public AllModel getModel() {
        return new AllModel();
    }


    @Override
    public void onError(int requestCode, Throwable e) {
        
        mBinding.srl.finishLoadMore();
        // Only a failed ALL_ALBUM request above page 1 rolls the page back. For example, a failed
        // load of page 2 leaves mPage at 1, and page 1 is never lowered to 0.
        if (requestCode == ApiConfig.ALL_ALBUM && mPage > 1) {
            mPage--;
        }
        // requireParentFragment and the cast require this fragment to be a child of
        // HomePageFragment, or they throw. The parent's animation listener is called on error just
        // as on success.
        HomePageFragment homePageFragment = (HomePageFragment) requireParentFragment();
        homePageFragment.mOnAnimShowListener.OnAnimShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] data) {
        // The load-more footer is finished on every response, whatever its request code or result.
        mBinding.srl.finishLoadMore();
        HomePageFragment homePageFragment = (HomePageFragment) requireParentFragment();
        homePageFragment.mOnAnimShowListener.OnAnimShow();
        if (requestCode == ApiConfig.ALL_ALBUM) {
            
            allAlbum(data);
        }
    }

    private void allAlbum(Object[] data) {
        AllAlbumBean allAlbumBean = (AllAlbumBean) data[0];
        // data[0] is the parsed bean and data[1] is the load flag as an int. A null bean skips
        // straight to the rollback check.
        int flag = (int) data[1];
        if (allAlbumBean != null) {
            if (allAlbumBean.getCode() == CodeConfig.SUCCESS) {
                
                // MORE_LOAD keeps the current items and appends. NORMAL_LOAD and REFRESH_LOAD
                // clear them first, so the new page replaces them.
                switch (flag) {
                    case LoadStatusConfig.MORE_LOAD:

                        break;
                    case LoadStatusConfig.NORMAL_LOAD:
                    case LoadStatusConfig.REFRESH_LOAD:
                        mAllBeanList.clear();
                }
                if (allAlbumBean.getAlbumData() != null) {
                    mAllBeanList.addAll(allAlbumBean.getAlbumData());
                }
                // Only results that arrive while mPage is 1 are cached. getCache shows this bean
                // on the next start, and later pages never overwrite it.
                if (mPage == 1) {
                    mACache.put(HOHE_PAGE_ALL_BEAN, allAlbumBean);
                }
            } else if (allAlbumBean.getCode() == CodeConfig.FAIL) {
                // A FAIL code reports both the message pair and the error pair. Codes other than
                // SUCCESS and FAIL change nothing here.
                CodeConfig.abnormal(allAlbumBean.getMsg(), allAlbumBean.getCode());
                CodeConfig.errorMsg(getActivity(), allAlbumBean.getError_msg(), allAlbumBean.getError_code());
            }
        }
        // A load-more that returned no bean or a non-success code lowers the page, for example
        // mPage 3 back to 2.
        if (flag == LoadStatusConfig.MORE_LOAD && (allAlbumBean == null || allAlbumBean.getCode() != CodeConfig.SUCCESS) && mPage > 1) {
            mPage--;
        }
        if (mAllAdapter != null) {
            // After a failure the list is unchanged, so this only redraws the same items.
            mAllAdapter.notifyDataSetChanged();
        }
    }
}
