/*
 * Shows the user's note folders in a two-column grid and keeps them in step with the server, page
 * by page. Every fetch goes through normalData, which sends the current page and a load type. The
 * response path, onResponse then noteManagement, reads that load type back from value[1] to decide
 * whether to replace mBeanList or append to it; the adapter renders that list directly. Pull to
 * refresh, load more, the first load and each recognised return from a child screen all use the
 * same fetch. Every one of them resets page to 1 except load more.
 */
package com.fentazo.yunjianart.fragment.my.note;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fentazo.yunjianart.activity.my.note.FountNoteActivity;
import com.fentazo.yunjianart.activity.my.note.NoteListActivity;
import com.fentazo.yunjianart.activity.my.note.NotebookClipsActivity;
import com.fentazo.yunjianart.activity.my.note.SelectFolderActivity;
import com.fentazo.yunjianart.adapter.RvNoteManagementAdapter;
import com.fentazo.yunjianart.bean.NoteManagementBean;
import com.fentazo.yunjianart.databinding.FragmentNoteManagerBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.NoteManagementModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.divideritem.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class NoteManagerFragment extends BaseMvpFragment<NoteManagementModel> {

    private FragmentNoteManagerBinding mBinding;
    /**
     * Shared with the adapter by reference, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<NoteManagementBean.DataBean> mBeanList = new ArrayList<>();
    private RvNoteManagementAdapter mNoteManagementAdapter;
    /**
     * 1-based page index for the folder request. Load more increments it before fetching, every
     * other load resets it to 1, and onError takes back a failed increment.
     */
    private int page = 1;

    /**
     * 选择文件夹
     */
    private void goMaster() {
        if (Utils.isMultiClick()) {
            Intent master = new Intent(getContext(), SelectFolderActivity.class);
            master.putExtra("type", "快速发布4");
            // Request code 1026 matters: onActivityResult reloads from page 1 only when this
            // screen answers with result code 10099.
            startActivityForResult(master, 1026);
            inAnim();
        }
    }

    /**
     * 新建笔记
     */
    private void addNotes() {
        if (Utils.isMultiClick()) {
            Intent notes = new Intent(getContext(), FountNoteActivity.class);
            notes.putExtra("start_marker", "marker_note_list");
            // Request 10095 pairs with result 10096 in onActivityResult to trigger a reload after
            // returning from the note screen.
            startActivityForResult(notes, 10095);
            inAnim();
        }
    }

    @Override
    public View getLayoutView() {
        mBinding = FragmentNoteManagerBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        initRv();

    }

    private void initRv() {
        // Must run before initListener, which registers a click listener on the adapter created
        // here.
        mBinding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mNoteManagementAdapter = new RvNoteManagementAdapter(getContext(), mBeanList);
        mBinding.rv.setAdapter(mNoteManagementAdapter);
        mBinding.rv.addItemDecoration(new DividerItemDecoration(getContext(), 10, 10, 0));
    }

    @Override
    public void initListener() {
        mBinding.rtvAddNotes.setOnClickListener(v -> addNotes());
        mNoteManagementAdapter.setOnClickListener(position -> {
            if (Utils.isMultiClick()) {
                // The value 999999 is handled apart from list indices and never reaches
                // mBeanList.get. It opens the collection screen under request 10100, whose result
                // 10090 triggers a reload.
                if (position == 999999) {
                    //新建 合集
                    Intent intent = new Intent(getContext(), NotebookClipsActivity.class);
                    intent.putExtra("create_type", "one");
                    startActivityForResult(intent, 10100);
                    inAnim();
                    return;
                }
                // Any other position is taken as an index into mBeanList.
                NoteManagementBean.DataBean dataBean = mBeanList.get(position);
                Intent intent = new Intent(getContext(), NoteListActivity.class);
                // Each extra falls back to a fixed default when its field is null or empty. For
                // example, a folder with no id sends "0", and one with no name sends the generic
                // folder title.
                intent.putExtra("札记标题", !TextUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "札记夹");//标题
                intent.putExtra("札记列表", !TextUtils.isEmpty(dataBean.getId()) ? dataBean.getId() : "0");//存储笔记夹id
                intent.putExtra("默认札记排序", TextUtils.isEmpty(dataBean.getNoteSort()) ? "0" : dataBean.getNoteSort());//默认排序
                intent.putExtra("札记夹颜色", !TextUtils.isEmpty(dataBean.getColorTag()) ? dataBean.getColorTag() : "0");//笔记夹颜色
                intent.putExtra("type", "note_manager_type");
                // Request 10093 pairs with result 10101 for the reload on return.
                startActivityForResult(intent, 10093);
                inAnim();
            }
        });
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes first so normalData asks for the next page. For example,
                // with pages 1 and 2 already shown, this requests page 3.
                page++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and its REFRESH_LOAD type makes
                // noteManagement clear the list before adding.
                page = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each child screen has its own request/result pair, and any other combination, a
        // cancelled return included, leaves the list as it is. A match reloads with NORMAL_LOAD,
        // so the list is cleared and rebuilt from page 1.
        if (requestCode == 1026 && resultCode == 10099) {
            //刷新数据
            page = 1;
            normalData(LoadStatusConfig.NORMAL_LOAD);
        } else if (requestCode == 10095 && resultCode == 10096) {
            //刷新数据
            page = 1;
            normalData(LoadStatusConfig.NORMAL_LOAD);
        } else if (requestCode == 10100 && resultCode == 10090) {
            //刷新数据
            page = 1;
            normalData(LoadStatusConfig.NORMAL_LOAD);
        } else if (requestCode == 10093 && resultCode == 10101) {
            //刷新数据
            page = 1;
            normalData(LoadStatusConfig.NORMAL_LOAD);
        }
    }

    @Override
    public void initData() {
        // The popup is shown and then dismissed at once if the list already holds items, so a
        // repeat initData refreshes without blocking. Otherwise onResponse or onError dismisses
        // it.
        mXpopupLoding.show();
        if (mBeanList.size() > 0) {
            mXpopupLoding.dismiss();
        }
        page = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 笔记夹列表
     */
    private void normalData(int requestType) {
        // The stored token is read on every call. requestType is passed along so the response can
        // report which kind of load it answers.
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.NOTE_MANAGEMENT, "noteFolder/", page, token, requestType);
    }

    @Override
    public NoteManagementModel getModel() {
        return new NoteManagementModel();
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // A failed load more gives its page back, so the next load more asks for the same page.
        if (mBinding.srl.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // Both finish calls are made because the failed request may have come from either gesture.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestId, Object[] value) {
        mXpopupLoding.dismiss();
        if (requestId == ApiConfig.NOTE_MANAGEMENT) {
            noteManagement(value);
        }
    }

    private void noteManagement(Object[] value) {
        NoteManagementBean managementBean = (NoteManagementBean) value[0];
        // Second element is the load type that normalData sent, returned with the result.
        int requestType = (int) value[1];
        if (managementBean != null) {
            if (managementBean.getCode() == CodeConfig.SUCCESS) {
                // NORMAL_LOAD and REFRESH_LOAD replace the list, while MORE_LOAD appends, so page
                // 2's folders land after page 1's.
                if (requestType == LoadStatusConfig.NORMAL_LOAD || requestType == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }
                if (managementBean.getData() != null) {
                    mBeanList.addAll(managementBean.getData());
                }
            } else if (managementBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(managementBean.getMsg(), managementBean.getCode());
                CodeConfig.errorMsg(getActivity(), managementBean.getError_msg(), managementBean.getError_code());
            }
        }

        // Load more stays enabled only while a response carries at least one item, whatever its
        // code. For example, when page 4 comes back empty, the list is unchanged and load more is
        // switched off until a later response brings items.
        if (managementBean != null && managementBean.getData() != null && managementBean.getData().size() > 0) {
            mBinding.srl.setEnableLoadMore(true);
        } else {
            mBinding.srl.setEnableLoadMore(false);
        }
        // Reached on every response path, failure codes included, so the grid is redrawn and both
        // spinners stop.
        mNoteManagementAdapter.notifyDataSetChanged();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
    }
}
