/*
 * Shows one page-by-page list of note albums, fetched from the "noteAlbum/" endpoint with ordType
 * 1, and opens an album's detail screen on tap. Pull-to-refresh and load-more both call
 * normalData, which puts the current page and sort into one shared map and hands it to the
 * presenter. The load tag sent with the request comes back in response[1], so albumManager knows
 * whether to replace or append. A sort change arriving through the static listener scrolls to the
 * top and starts a refresh. That refresh is the same path as a user pull.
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
import com.fentazo.yunjianart.databinding.ItemAlbumOpenBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.AlbunOpenModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.recyclerView.TopSmoothScroller;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumOpenFragment extends BaseMvpFragment<AlbunOpenModel> {

	private ItemAlbumOpenBinding mBinding;
	/**
	 * Static so other code can reach this fragment's sort and refresh hooks without a reference to
	 * the instance; it holds whichever instance registered last.
	 */
	public static OnClickListener mOnClickListener;
	private RvAlbumOpenAdapter mAdapter;
	/**
	 * 1-based page index; load-more raises it before requesting, and refresh or first load resets
	 * it to 1.
	 */
	private int mPage =1;
	/**
	 * Sent as "ordType" and never changed here; the private-album list sends 2 through the same
	 * endpoint.
	 */
	private int mOderType =1;
	private LinearLayoutManager mManager;
	private List<AlbumOpenBean.DataBean> mBeanList=new ArrayList<>();
	//最新1，最热2
	private String mOrdType1="1";

	/**
	 * Reused for every request, so each call overwrites the same three keys instead of building a
	 * new map.
	 */
	private Map<String, Object> mPutMap = new HashMap<>();
	private OnClickListener mOwnListener;
	/**
	 * Remembers the load tag of the latest request so onError can tell whether a failed call was a
	 * load-more whose page bump must be undone.
	 */
	private int mLastTag;

	@Override
	public View getLayoutView() {
		mBinding = ItemAlbumOpenBinding.inflate(LayoutInflater.from(getContext()));
		return mBinding.getRoot();
	}

	@Override
	public void initView() {
		initRv();
	}

	private void initRv() {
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
		// Keeps its own reference to the listener so onDestroy can clear the static field only if
		// it still points at this instance.
		setOnClickListener(mOwnListener = new OnClickListener() {
			@Override
			public void OnClick(String s) {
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
		});
	}

	public static void setOnClickListener(OnClickListener mOnClickListener) {
		AlbumOpenFragment.mOnClickListener = mOnClickListener;
	}

	public interface OnClickListener {
		void OnClick(String s);

		void OnRefresh();
	}

	private void recyclerViewListener() {
		//点击
		mAdapter.setOnClickListener(position -> {
			//开启防止重复点击
			if (Utils.isMultiClick()){
				// Runs only when Utils.isMultiClick allows it; a blank album id is sent as ""
				// rather than null.
				Intent intent=new Intent(getContext(),DetailsAlbumActivity.class);
				AlbumOpenBean.DataBean dataBean = mBeanList.get(position);
				//相册id
				intent.putExtra("album_id",TextUtils.isEmpty(dataBean.getId())?"":dataBean.getId());
				//笔记为值
				intent.putExtra("type","note_type");
				intent.putExtra("album_note",1);
				// Request code 10102 is matched in onActivityResult to react when the detail
				// screen closes.
				startActivityForResult(intent,10102);
				inAnim();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 10103 from that screen triggers the album manager's refresh; any other
		// result leaves the list as it is.
		if (requestCode==10102&&resultCode==10103){
			AlbumManagerFragment.mOnShowClick.onRefreshClick();
		}
	}
	private void listTopRefresh() {
		// Scrolls smoothly back to row 0, then autoRefresh fires the onRefresh callback, which
		// resets mPage to 1 and reloads with REFRESH_LOAD.
		LinearSmoothScroller linearSmoothScroller=new TopSmoothScroller(getActivity());
		linearSmoothScroller.setTargetPosition(0);
		// The manager is null until initView has run, so a sort change before that skips the
		// scroll.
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
				// Page is bumped first so the request asks for the next page, e.g. 2 after the
				// first load.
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
		// First load: shows the loading popup, which onResponse or onError dismisses, and syncs
		// the adapter with the current sort before asking for page 1.
		mXpopupLoding.show();
		mAdapter.setOldType(mOrdType1);
		mPage=1;
		normalData(LoadStatusConfig.NORMAL_LOAD);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Another instance may have registered since; clearing only our own listener avoids wiping
		// its hook.
		if (mOnClickListener == mOwnListener) {
			mOnClickListener = null;
		}
		super.onDestroy();
	}

	private void normalData(int i) {
		String token = SharedPrefrenceUtils.getString(getContext(),"唯一标识");
		mLastTag = i;
		// All three values are read at call time, so a sort change made just before autoRefresh is
		// included in that request.
		mPutMap.put("pageIndex", mPage);
		mPutMap.put("ordType", mOderType);
		mPutMap.put("orderType", mOrdType1);
		// 189 comes back as the id in onResponse, and i comes back as response[1].
		mPresenter.getData(ApiConfig.ALBUM_MANAGER,"noteAlbum/",mPutMap,i,token);
	}

	@Override
	public AlbunOpenModel getModel() {
		return new AlbunOpenModel();
	}

	@Override
	public void onError(int id, Throwable e) {
		// Undoes the bump from onLoadMore, e.g. a failed page 3 request leaves mPage at 2 so the
		// next load-more asks for 3 again.
		if (mLastTag==LoadStatusConfig.MORE_LOAD&&mPage>1){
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
		// The tag is the load status passed to getData in normalData.
		int tag = (int)response[1];
		if (albumOpenBean!=null){
			if (albumOpenBean.getCode()==CodeConfig.SUCCESS){
				// First load and refresh replace the list; MORE_LOAD appends, so page 2 items
				// follow page 1.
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
		// Load-more stays on only while the latest page returned at least one item; an empty or
		// failed page turns it off until the next refresh.
		if (albumOpenBean!=null&&albumOpenBean.getData()!=null&&albumOpenBean.getData().size()>0){
			mBinding.srl.setEnableLoadMore(true);
		}else {
			mBinding.srl.setEnableLoadMore(false);
		}
		// Both refresh and load-more spinners are finished whatever the tag, since only one of
		// them is running.
		mAdapter.notifyDataSetChanged();
		mBinding.srl.finishLoadMore();
		mBinding.srl.finishRefresh();
		isData();
	}

	//判断集合
	private void isData() {
		// An empty list shows the placeholder image and hides the refresh layout; otherwise the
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
