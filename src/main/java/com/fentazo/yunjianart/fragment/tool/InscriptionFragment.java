/*
 * Shows the user's saved favourites of type "5" in a pull-to-refresh list, fetched page by page
 * from "favorite/" through the presenter. onResume, refresh and load-more all send ARCHIVES
 * requests, and archives either replaces or appends mBeanList depending on the load type in the
 * result. It then refreshes the adapter and switches between the list and an empty-state image.
 * Tapping an item opens DetailsInscriptionActivity, or, for invalid or unauthorised entries,
 * offers removal through "favorite/del/", after which the list reloads from page 1. page and
 * mBeanList are the state shared by all these paths.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.activity.tool.DetailsInscriptionActivity;
import com.fentazo.yunjianart.adapter.RvInscriptionAdapter;
import com.fentazo.yunjianart.bean.ArchivesBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentInscriptionBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.InscriptionModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InscriptionFragment extends BaseMvpFragment<InscriptionModel> {

    private FragmentInscriptionBinding mBinding;

    @Override
    public View getLayoutView() {
        mBinding = FragmentInscriptionBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds this same mBeanList instance, so later clear/addAll calls followed by
        // notifyDataSetChanged update the view without a new adapter.
        mAdapter = new RvInscriptionAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * Current page number. It starts at 1, is advanced before each load-more request, and is
     * stepped back by onError when that request fails.
     */
    private int page = 1;
    private RvInscriptionAdapter mAdapter;
    /**
     * Final so the reference given to the adapter never changes; only the list's contents are
     * replaced.
     */
    private final List<ArchivesBean.DataBean> mBeanList = new ArrayList<>();

    @Override
    public void initListener() {
        //上拉加载代码
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, onError undoes
                // it: page 2 becomes 3, the failure brings it back to 2, and the next pull asks
                // for 3 again.
                page++;
                String YiYouID = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, YiYouID, LoadStatusConfig.MORE_LOAD);
            }

            //下拉刷新代码
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and REFRESH_LOAD makes archives clear the list
                // before adding the new rows.
                page = 1;
                String YiYouID = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, YiYouID, LoadStatusConfig.REFRESH_LOAD);
            }
        });

        //点击实现跳转
        mAdapter.setOnClickListener(position -> {
            if (Utils.isMultiClick()) {
                ArchivesBean.DataBean dataBean = mBeanList.get(position);
                // The invalid check comes first, so an entry that is both invalid and unauthorised
                // gets the invalid dialog. In either dialog only choice 0 sends a removal; any
                // other choice sends nothing.
                if (dataBean.isInvalid()) {
                    invalidDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                if (dataBean.getNoauthority()) {
                    jurisdictionDialog().setOnItemClickListener((dialog, which) -> {
                        if (which == 0) {
                            collectionDel(position);
                        }
                    }).build().show();
                    return;
                }
                //跳转详情
                Intent intent = new Intent(getContext(), DetailsInscriptionActivity.class);
                Bundle bundle = new Bundle(); //该类用于保存数据的
                // The detail screen is given the item's ccId, while removal in collectionDel uses
                // its id.
                bundle.putString("落款详情", dataBean.getCcId());
                intent.putExtras(bundle);
                startActivity(intent);
                inAnim();
            }
        });
    }

    //删除收藏
    private void collectionDel(int position) {
        ArchivesBean.DataBean dataBean = mBeanList.get(position);
        // Removes by the item's id, and the reply is handled in collectionDelRes. The position
        // must still index the same item in mBeanList when the dialog choice is made.
        mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", dataBean.getId());
    }

    //正常我的数据
    private void normalData() {
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        // NORMAL_LOAD clears the list in archives just as REFRESH_LOAD does, so this reload
        // replaces the list with whatever page holds, which callers set to 1 first.
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, token, LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void initData() {

    }


    //此时type 5 是落款
    private final String type = "5";

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the detail screen, shows the popup and reloads
        // page 1 with REFRESH_LOAD, replacing the whole list.
        mXpopupLoding.show();
        page = 1;
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.ARCHIVES, "favorite/", type, page, token, LoadStatusConfig.REFRESH_LOAD);
    }

    @Override
    public InscriptionModel getModel() {
        return new InscriptionModel();
    }


    /**
     * 网络请求错误
     *
     * @param requestCode 请求码
     */
    @Override
    public void onError(int requestCode, Throwable error) {
        mXpopupLoding.dismiss();
        // Only a failed ARCHIVES request past page 1 steps page back. A failed first page or a
        // failed removal leaves page unchanged.
        if (requestCode == ApiConfig.ARCHIVES && page > 1) {
            page--;
        }
        // Both finish calls run whichever gesture started the request, so no spinner stays active.
        // sizeShow then matches the views to the unchanged list.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    /**
     * 服务器返回成功
     *
     * @param requestCode 请求码
     * @param result      返回的结果集数组
     */
    @Override
    public void onResponse(int requestCode, Object[] result) {
        mXpopupLoding.dismiss();
        // The popup is dismissed for every response, and removal replies are told apart from list
        // replies by request code.
        if (requestCode == ApiConfig.COLLECTION_DEL) {
            collectionDelRes(result);
        } else if (requestCode == ApiConfig.ARCHIVES) {
            archives(result);

        }
    }


    private void collectionDelRes(Object[] result) {
        // A null bean is ignored. On SUCCESS a toast is shown and page 1 is reloaded; on FAIL the
        // error goes to CodeConfig and the list stays as it is.
        SuccessBean successBean = (SuccessBean) result[0];
        if (null != successBean) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), "移除成功！");
                page = 1;
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(getActivity(), successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void archives(Object[] result) {
        ArchivesBean archivesBean = (ArchivesBean) result[0];
        // result[1] is read as the load type. REFRESH_LOAD and NORMAL_LOAD replace the list, and
        // any other value, such as MORE_LOAD, appends to it.
        int loadType = (int) result[1];
        if (null != archivesBean) {
            if (archivesBean.getCode() == CodeConfig.SUCCESS) {
                // A SUCCESS reply with null data leaves the current items in place.
                if (null != archivesBean.getData()) {
                    if (loadType == LoadStatusConfig.REFRESH_LOAD || loadType == LoadStatusConfig.NORMAL_LOAD) {
                        mBeanList.clear();
                    }
                    mBeanList.addAll(archivesBean.getData());
                }
            } else if (archivesBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(archivesBean.getMsg(), archivesBean.getCode());
                CodeConfig.errorMsg(getActivity(), archivesBean.getError_msg(), archivesBean.getError_code());
            }
        }

        // Load-more stays enabled only while the last reply carried at least one item. For
        // example, page 4 returning zero rows turns it off until a refresh brings data back.
        if (null != archivesBean && null != archivesBean.getData() && archivesBean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        sizeShow();
    }

    private void sizeShow() {
        // INVISIBLE rather than GONE keeps the layout space of both views; exactly one of the
        // empty image and the list is shown at a time.
        mBinding.ivVs.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
