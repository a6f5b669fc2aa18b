/*
 * Lists the decoration inscription entries (type "2") of one note and supports adding, viewing
 * images, editing and deleting them. The note id comes from the fragment arguments and travels,
 * together with mType, in each list request and each intent to AddInscriptionsActivity. onResume
 * refetches the list, so changes made in the add or edit screen, which return no result, appear
 * when this fragment comes back. Delete confirmations go through deleteKZ and, on success, trigger
 * another fetch. onResponse dispatches list results to insList and delete results to insDelete.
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
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.AddInscriptionsActivity;
import com.fentazo.yunjianart.adapter.RvInscriptionsAdapter;
import com.fentazo.yunjianart.bean.InsBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.FragmentWenShiBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.WenShiModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WenShiFragment extends BaseMvpFragment<WenShiModel> {

    private FragmentWenShiBinding mBinding;
    /**
     * The adapter holds this same instance, so insList refills it in place before notifying.
     */
    private List<InsBean.DataBean> mList = new ArrayList<>();
    private RvInscriptionsAdapter mRvInscriptionsAdapter;
    //笔记id
    private String mNoteId;
    //铭文类型 2：纹饰
    private String mType = "2";
    /**
     * Cleared and refilled each time the viewer opens, holding only the URLs of the tapped entry.
     */
    private List<Object> mImgsList = new ArrayList<>();//图片集合

    @Override
    public View getLayoutView() {
        mBinding = FragmentWenShiBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // With no arguments mNoteId stays null, and each request sends an empty string instead.
        if (bundle != null) {
            //笔记id
            mNoteId = bundle.getString("inscriptions_id");
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvInscriptionsAdapter = new RvInscriptionsAdapter(getContext(), mList, "+ 添加纹饰");
        mBinding.rv.setAdapter(mRvInscriptionsAdapter);

    }

    @Override
    public void initListener() {
        mRvInscriptionsAdapter.setOnClickListener(new RvInscriptionsAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The add row sits one past the last entry. For example, with 2 entries a click at
                // position 2 opens the add screen, and clicks on the entries themselves are
                // ignored here.
                if (mList.size() == position) {
                    //添加数据
                    Intent intent = new Intent(getContext(), AddInscriptionsActivity.class);
                    intent.putExtra("note_id3", TextUtils.isEmpty(mNoteId) ? "" : mNoteId);
                    intent.putExtra("note_type", mType);
                    intent.putExtra("note_title", getContext().getString(R.string.wen_shi));//标题自定义
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onImageView(int position, int positionItem, ImageView imageView) {
                // position picks the entry and positionItem the image where the viewer starts.
                // imageView is handed to the viewer as its source view.
                InsBean.DataBean dataBean = mList.get(position);
                List<InsBean.DataBean.ImgUrlsBean> imgUrls = dataBean.getImgUrls();
                mImgsList.clear();
                if (imgUrls.size() > 0) {
                    for (int i = 0; i < imgUrls.size(); i++) {
                        mImgsList.add(imgUrls.get(i).getUrl());
                    }
                }
                // Shows the XPopup image viewer with a save button, images loaded by ImageLoader2.
                new XPopup.Builder(getContext())
                        .asImageViewer(imageView, positionItem, mImgsList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }
        });

        mRvInscriptionsAdapter.setOnClickDeleteListener(new RvInscriptionsAdapter.OnClickDeleteListener() {
            @Override
            public void onClick(int layoutPosition) {

                // The delete only happens after confirmation, using the position captured when the
                // delete control was tapped.
                new AlertView("删除信息", "确定移除/删除吗？", null, new String[]{"确定"}, new String[]{"取消"}, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Index 0, the 确定 button, is the only choice that deletes.
                        if (position == 0) {
                            deleteKZ(layoutPosition);
                        }
                    }
                }, 0).show();
            }
        });

        mRvInscriptionsAdapter.setOnClickUpdataListener(position -> {
            // Edit differs from add by also sending the entry's id, image list, name and
            // description.
            InsBean.DataBean dataBean = mList.get(position);
            Intent intent = new Intent(getContext(), AddInscriptionsActivity.class);
            intent.putExtra("note_id3", TextUtils.isEmpty(mNoteId) ? "" : mNoteId);
            intent.putExtra("note_type", mType);
            intent.putExtra("note_title", getContext().getString(R.string.wen_shi));//标题自定义
            intent.putExtra("note_item_id", dataBean.getId());
            // Raw ArrayList cast because putParcelableArrayListExtra takes that type.
            intent.putParcelableArrayListExtra("updata_infor", (ArrayList) dataBean.getImgUrls());
            intent.putExtra("修改昵称", dataBean.getName());
            intent.putExtra("修改个人信息", dataBean.getDescription());
            startActivity(intent);
            inAnim();
        });
    }

    private void deleteKZ(int layoutPosition) {
        // The entry is read from mList at confirmation time, and its server id goes into the
        // delete request.
        InsBean.DataBean dataBean = mList.get(layoutPosition);
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.INS_DELETE, "note/delExtend/", dataBean.getId(), token);
        // Dismissed again either by insDelete when the response arrives or by onError.
        mDialog.show();
    }

    /**
     * Empty because the list is loaded in onResume, which also covers the first display.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so the list reflects edits made in AddInscriptionsActivity.
        String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
        mPresenter.getData(ApiConfig.INS_LIST, "note/getExtendS/", mType, TextUtils.isEmpty(mNoteId) ? "" : mNoteId, token);
    }

    @Override
    public WenShiModel getModel() {
        return new WenShiModel();
    }

    @Override
    public void onError(int requestId, Throwable throwable) {
        // mDialog is shown only for deletes, so only that failure dismisses it. Both request kinds
        // show the same toast.
        if (requestId == ApiConfig.INS_DELETE) {
            mDialog.dismiss();
        }
        ToastUtils.showInMiddle(getContext(), "加载失败");
    }

    @Override
    public void onResponse(int requestId, Object[] value) {
        if (requestId == ApiConfig.INS_LIST) {
            insList(value);
        } else if (requestId == ApiConfig.INS_DELETE) {
            insDelete(value);
        }
    }

    private void insDelete(Object[] value) {
        // Closed first so that no response shape leaves the dialog showing.
        mDialog.dismiss();
        SuccessBean successBean = (SuccessBean) value[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(getContext(), successBean.getMsg());
                String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
                // A successful delete refetches the whole list instead of removing the row
                // locally.
                mPresenter.getData(ApiConfig.INS_LIST, "note/getExtendS/", mType, TextUtils.isEmpty(mNoteId) ? "" : mNoteId, token);
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(getActivity(), successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    private void insList(Object[] value) {
        InsBean insBean = (InsBean) value[0];
        if (insBean != null) {
            if (insBean.getCode() == CodeConfig.SUCCESS) {
                // Success with null data keeps the shown entries, while an empty list clears them.
                if (insBean.getData() != null) {
                    mList.clear();
                    mList.addAll(insBean.getData());
                    mRvInscriptionsAdapter.notifyDataSetChanged();
                }
            } else if (insBean.getCode() == CodeConfig.FAIL) {
                // Any code other than SUCCESS or FAIL is ignored.
                CodeConfig.abnormal(insBean.getMsg(), insBean.getCode());
                CodeConfig.errorMsg(getActivity(), insBean.getError_msg(), insBean.getError_code());
            }
        }
    }
}
