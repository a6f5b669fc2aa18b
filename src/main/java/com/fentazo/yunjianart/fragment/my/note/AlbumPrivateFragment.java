/*
 * Shows a second page-by-page note-album list, fetched from the "noteAlbum/" endpoint with ordType
 * 2 and using the same adapter and detail screen as the open list. Refresh and load-more both go
 * through normalData, which writes the page and sort into one reused map and passes a load tag.
 * The presenter returns that tag in response[1]. albumManager uses the tag to clear or append
 * mBeanList, then sets whether load-more stays enabled and toggles the empty placeholder. Sort
 * changes and refresh requests reach the fragment through a static listener, which scrolls to the
 * top and runs an auto refresh.
 */
package com.fentazo.yunjianart.fragment.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fentazo.yunjianart.activity.my.note.DetailsAlbumActivity;
import com.fentazo.yunjianart.adapter.RvAlbumOpenAdapter;
import com.fentazo.yunjianart.bean.AlbumOpenBean;
import com.fentazo.yunjianart.databinding.ItemAlbumPrivateBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.AlbunOpenModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.recyclerView.TopSmoothScroller;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumPrivateFragment extends BaseMvpFragment<AlbunOpenModel> {

	private ItemAlbumPrivateBinding mBinding;
	/**
	 * 1-based page index; onLoadMore increments it and refresh or first load sets it back to 1.
	 */
	private int mPage =1;
	/**
	 * Sent as "ordType" on every request and never reassigned; the open-album list sends 1
	 * instead.
	 */
	private int mOderType =2;
	private RvAlbumOpenAdapter mAdapter;
	private LinearLayoutManager mManager;
	private List<AlbumOpenBean.DataBean> mBeanList=new ArrayList<>();
	//最新1，最热2
	private String mOrdType1="1";

	/**
	 * One map reused across requests, so "pageIndex", "ordType" and "orderType" are overwritten
	 * each call.
	 */
	private Map<String, Object> mPutMap = new HashMap<>();

	/**
	 * Static hook that outside code can use to change sort or force a refresh; it points to the
	 * most recently registered instance.
	 */
	public static OnClickListener mOnClickListener;
	/**
	 * Kept so onDestroy can tell whether the static hook still belongs to this instance.
	 */
	private OnClickListener mOlderListener;

	@Override
	public View getLayoutView() {
		mBinding = ItemAlbumPrivateBinding.inflate(LayoutInflater.from(getContext()));
		return mBinding.getRoot();
	}

	@Override
	public void initView() {
		mManager = new LinearLayoutManager(getContext());
		mBinding.rv.setLayoutManager(mManager);
		mAdapter = new RvAlbumOpenAdapter(getContext(),mBeanList);
		mBinding.rv.setAdapter(mAdapter);
	}

	@Override
	public void initListener() {
		smartRefreshListener();
		recyclerViewListener();
		olderListener();
	}

	private void olderListener() {
		mOlderListener = new OnClickListener() {
			@Override
			public void OnClick(String s) {
				// The new sort is stored before refreshing so normalData sends it, and the adapter
				// gets it too.
				mOrdType1 = s;
				if (mAdapter!=null){
					mAdapter.setOldType(mOrdType1);
				}
				listTopRefresh();
			}

			@Override
			public void OnRefresh() {
				listTopRefresh();
			}
		};
		setOnClickListener(mOlderListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only our own listener is cleared, so a newer instance that registered afterwards keeps
		// its hook.
		if (mOnClickListener == mOlderListener) {
			mOnClickListener = null;
		}
	}

	public static void setOnClickListener(OnClickListener mOnClickListener) {
		AlbumPrivateFragment.mOnClickListener = mOnClickListener;
	}

	/**
	 * 接口
	 * 点击和最新最热
	 */
	public interface OnClickListener {
		void OnClick(String string);
		void OnRefresh();
	}

	private void recyclerViewListener() {
		//点击
		mAdapter.setOnClickListener(position -> {
			//开启防止重复点击
			if (Utils.isMultiClick()){
				// Guarded by Utils.isMultiClick; an empty album id is passed as "" rather than
				// null.
				Intent intent=new Intent(getContext(),DetailsAlbumActivity.class);
				AlbumOpenBean.DataBean dataBean = mBeanList.get(position);
				//相册id
				intent.putExtra("album_id",TextUtils.isEmpty(dataBean.getId())?"":dataBean.getId());
				//笔记为值
				intent.putExtra("type","note_type");
				intent.putExtra("album_note",1);
				// 10102 is the request code checked in onActivityResult.
				startActivityForResult(intent,10102);
				inAnim();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a 10103 result makes the album manager refresh; other results change nothing here.
		if (requestCode==10102&&resultCode==10103){
			AlbumManagerFragment.mOnShowClick.onRefreshClick();
		}
	}

	private void listTopRefresh() {
		// Scrolls back to row 0, then autoRefresh triggers onRefresh below, resetting the page to
		// 1 and reloading.
		LinearSmoothScroller linearSmoothScroller=new TopSmoothScroller(getActivity());
		linearSmoothScroller.setTargetPosition(0);
		// Null before initView has run, in which case only the refresh is started.
		if (mManager!=null) {
			mManager.startSmoothScroll(linearSmoothScroller);
		}
		if (mBinding.srl!=null){
			mBinding.srl.autoRefresh();
		}
	}

	private void smartRefreshListener() {
		mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// Incremented before the request so it asks for the next page; onError steps it
				// back if that page fails.
				mPage++;
				normalData(LoadStatusConfig.MORE_LOAD);
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				mPage=1;
				normalData(LoadStatusConfig.REFRESH_LOAD);
			}
		});
	}

	@Override
	public void initData() {
		// Shows the loading popup that onResponse or onError dismisses, then loads page 1 with the
		// current sort.
		mXpopupLoding.show();
		mAdapter.setOldType(mOrdType1);
		mPage=1;
		normalData(LoadStatusConfig.NORMAL_LOAD);
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	private void normalData(int i) {
		String token = SharedPrefrenceUtils.getString(getContext(),"唯一标识");
		mPutMap.put("pageIndex", mPage);
		mPutMap.put("ordType", mOderType);
		mPutMap.put("orderType", mOrdType1);
		// 189 returns as the id in onResponse, and i returns as response[1].
		mPresenter.getData(ApiConfig.ALBUM_MANAGER,"noteAlbum/",mPutMap,i,token);
	}

	@Override
	public AlbunOpenModel getModel() {
		return new AlbunOpenModel();
	}
	@Override
	public void onError(int id, Throwable e) {
		// A failed request made while the layout is in the Loading state (load-more) with a page
		// past 1 rolls the page back, e.g. a failed page 3 leaves mPage at 2 so the next load-more
		// retries 3.
		if (mBinding.srl.getState() == RefreshState.Loading && mPage > 1) {
			mPage--;
		}
		mBinding.srl.finishLoadMore();
		mBinding.srl.finishRefresh();
		mXpopupLoding.dismiss();
		isData();
	}

	@Override
	public void onResponse(int id, Object[] response) {
		mXpopupLoding.dismiss();
		if (id==ApiConfig.ALBUM_MANAGER) {
			albumManager(response);
		}
	}

	private void albumManager(Object[] response) {
		AlbumOpenBean albumOpenBean = (AlbumOpenBean) response[0];
		// The load status handed to getData comes back here and decides whether the list is
		// replaced.
		int  tag= (int)response[1];
		//获取数据
		if (albumOpenBean!=null){
			if (albumOpenBean.getCode()==CodeConfig.SUCCESS){
				// First load and refresh clear old rows; MORE_LOAD keeps them and appends the new
				// page.
				if (tag==LoadStatusConfig.NORMAL_LOAD||tag==LoadStatusConfig.REFRESH_LOAD){
					mBeanList.clear();
				}
				if (albumOpenBean.getData()!=null){
					mBeanList.addAll(albumOpenBean.getData());
				}
			}else if (albumOpenBean.getCode()==CodeConfig.FAIL){
				CodeConfig.abnormal(albumOpenBean.getMsg(),albumOpenBean.getCode());
				CodeConfig.errorMsg(getActivity(),albumOpenBean.getError_msg(),albumOpenBean.getError_code());
			}
		}
		// Load-more is enabled only if this page had at least one item, so an empty page stops
		// further paging until a refresh.
		if (albumOpenBean!=null&&albumOpenBean.getData()!=null&&albumOpenBean.getData().size()>0){
			mBinding.srl.setEnableLoadMore(true);
		}else {
			mBinding.srl.setEnableLoadMore(false);
		}
		mAdapter.notifyDataSetChanged();
		mBinding.srl.finishLoadMore();
		mBinding.srl.finishRefresh();
		isData();
	}

	//判断集合
	private void isData() {
		// With no rows the placeholder image is shown and the refresh layout hidden; with rows the
		// reverse.
		if (mBeanList.size()>0){
			mBinding.ivVisible.setVisibility(View.INVISIBLE);
			mBinding.srl.setVisibility(View.VISIBLE);
		}else {
			mBinding.ivVisible.setVisibility(View.VISIBLE);
			mBinding.srl.setVisibility(View.INVISIBLE);
		}
	}
}
