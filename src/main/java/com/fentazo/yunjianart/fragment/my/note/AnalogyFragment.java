/*
 * Lists the analogy entries attached to one note, fetched with type "4" and the note id from the
 * fragment arguments. The list is reloaded in every onResume, so entries added or edited in
 * AddInscriptionsActivity show up when the user comes back. Tapping the extra row after the data
 * opens the add screen, and an edit button opens the same screen with the entry's values. Tapping
 * a picture opens a full-screen image viewer. Delete asks for confirmation, calls the delete
 * endpoint, and on success reloads the list.
 */
package com.fentazo.yunjianart.fragment.my.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.AddInscriptionsActivity;
import com.fentazo.yunjianart.adapter.RvInscriptionsAdapter;
import com.fentazo.yunjianart.bean.InsBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentAnalogyBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.AnalogyModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AnalogyFragment extends BaseMvpFragment<AnalogyModel> {
    private FragmentAnalogyBinding mBinding;
    private RvInscriptionsAdapter mRvInscriptionsAdapter;
    /**
     * Note id taken from the "inscriptions_id" argument; stays null without arguments and is sent
     * as "" in that case.
     */
    private String mNoteId;
    /**
     * Entry type sent to the list endpoint and passed to the add/edit screen; every request here
     * uses "4".
     */
    private String mType="4";
    /**
     * Backing list shared with the adapter, so it is changed in place and then notified rather
     * than replaced.
     */
    private List<InsBean.DataBean> mList=new ArrayList<>();
    /**
     * Reused buffer of image URLs for the viewer, refilled on each image tap.
     */
    private List<Object> mImgsList = new ArrayList<>();

    @Override
    public View getLayoutView() {
        mBinding = FragmentAnalogyBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments!=null){
            //笔记id
            mNoteId = arguments.getString("inscriptions_id");
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The label is given to the adapter for its add row, which sits after the data rows.
        mRvInscriptionsAdapter = new RvInscriptionsAdapter(getContext(), mList, "+ 添加类比");
        mBinding.rv.setAdapter(mRvInscriptionsAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mRvInscriptionsAdapter.setOnClickListener(new RvInscriptionsAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Position equal to the list size is the add row after the entries, e.g. with 3
                // entries position 3 opens the add screen; taps on data rows do nothing here.
                if (mList.size() == position) {
                    //跳转到添加
                    Intent intent = new Intent(getContext(), AddInscriptionsActivity.class);
                    //部分传递值即可
                    //笔记id
                    intent.putExtra("note_id3", TextUtils.isEmpty(mNoteId) ? "" : mNoteId);
                    //类型
                    intent.putExtra("note_type", mType);
                    //添加题注
                    intent.putExtra("note_title", getContext().getString(R.string.analogy));
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onImageView(int position, int pos, ImageView imageView) {
                //获取集合
                List<InsBean.DataBean.ImgUrlsBean> imgUrls = mList.get(position).getImgUrls();
                //清空集合
                mImgsList.clear();
                //添加网络地址
                if (imgUrls.size() > 0) {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        // Only the URL of each image is collected, in the order the entry holds
                        // them, so pos lines up with the tapped picture.
                        mImgsList.add(imgUrls.get(i).getUrl());
                    }
                }

                // Opens from the tapped ImageView at index pos, loads through ImageLoader2 and
                // shows a save button; the page-change callback is empty.
                new XPopup.Builder(getContext()).asImageViewer(imageView, pos, mImgsList,
                                (popupView, position1) -> {

                                },
                                new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }
        });

        // The confirm button is the single entry in the destructive array, which the callback
        // receives as index 0; "取消" and dismissing do nothing.
        mRvInscriptionsAdapter.setOnClickDeleteListener(position -> new AlertView("删除信息", "确定移除/删除吗？", null, new String[]{"确定"}, new String[]{"取消"}, getContext(), AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int i) {
                if (i == 0) {
                    deleteKZ(position);
                }
            }
        }, 0).show());

        mRvInscriptionsAdapter.setOnClickUpdataListener(position -> {
            //获取集合参数
            InsBean.DataBean dataBean = mList.get(position);
            //跳转修改
            Intent intent = new Intent(getContext(), AddInscriptionsActivity.class);
            //笔记id
            intent.putExtra("note_id3", TextUtils.isEmpty(mNoteId) ? "" : mNoteId);
            //类型
            intent.putExtra("note_type", mType);
            //添加题注
            intent.putExtra("note_title", getContext().getString(R.string.analogy));
            //修改参数
            intent.putExtra("note_item_id", dataBean.getId());
            // The raw cast passes the entry's image list as a parcelable list, so the edit screen
            // can start with the current images.
            intent.putParcelableArrayListExtra("updata_infor", (ArrayList) dataBean.getImgUrls());
            intent.putExtra("修改昵称", dataBean.getName());
            intent.putExtra("修改个人信息", dataBean.getDescription());
            // The list is not updated here; onResume refetches it when this fragment is shown
            // again.
            startActivity(intent);
            inAnim();
        });
    }

    //删除
    final void deleteKZ(int position) {
        //获取集合参数
        InsBean.DataBean dataBean = mList.get(position);
        // Sends the entry id with the stored token; insDelete or onError dismisses the dialog
        // shown next.
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.INS_DELETE, "note/delExtend/", dataBean.getId(), token);
        //显示加载框
        mDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return from the add/edit screen, which is why initData
        // needs no load.
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.INS_LIST, "note/getExtendS/", mType, TextUtils.isEmpty(mNoteId) ? "" : mNoteId, token);
    }

    @Override
    public AnalogyModel getModel() {
        return new AnalogyModel();
    }

    @Override
    public void onError(int id, Throwable e) {
        // A toast is shown and the delete loading dialog is closed; the list is left as it is.
        if (id == ApiConfig.INS_DELETE) {
            mDialog.dismiss();
        }
        ToastUtils.showInMiddle(getContext(), "加载失败");
    }

    @Override
    public void onResponse(int id, Object[] response) {
        // The id tells which request answered, since list and delete share onResponse.
        if (id == ApiConfig.INS_LIST) {
            //1.获取集合
            insList(response);
        } else if (id == ApiConfig.INS_DELETE) {
            //2.删除
            insDelete(response);
        }

    }

    private void insDelete(Object[] response) {
        // Dismissed first so the dialog closes whatever the response code.
        mDialog.dismiss();
        SuccessBean successBean = (SuccessBean) response[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), successBean.getMsg());
                //刷新
                String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                // On success the whole list is fetched again rather than removing the row locally.
                mPresenter.getData(ApiConfig.INS_LIST, "note/getExtendS/", mType, TextUtils.isEmpty(mNoteId) ? "" : mNoteId, token);
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(getActivity(), successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void insList(Object[] response) {
        InsBean insBean = (InsBean) response[0];
        if (insBean != null) {
            if (insBean.getCode() == CodeConfig.SUCCESS) {
                // A successful response with no data keeps the old rows; otherwise the list is
                // replaced, not appended.
                if (insBean.getData() != null) {
                    mList.clear();
                    mList.addAll(insBean.getData());
                    mRvInscriptionsAdapter.notifyDataSetChanged();
                }
            } else if (insBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(insBean.getMsg(), insBean.getCode());
                CodeConfig.errorMsg(getActivity(), insBean.getError_msg(), insBean.getError_code());
            }
        }
    }
}
