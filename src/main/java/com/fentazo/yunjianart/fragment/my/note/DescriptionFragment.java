/*
 * Shows the description entries of one note in a RecyclerView, with add, edit, delete and
 * image-viewing actions reported by RvInscriptionsAdapter callbacks. The note id comes from the
 * fragment arguments, and every resume requests the list with type "5". onResponse sends list
 * replies and delete replies to separate handlers by request code. A list reply refills mList in
 * place, and a successful delete requests the list again. Add and edit both open
 * AddInscriptionsActivity, so returning from it resumes the fragment and reloads the list.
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
import com.fentazo.yunjianart.databinding.FragmentDescriptionBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.DescriptionModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DescriptionFragment extends BaseMvpFragment<DescriptionModel> {

    private FragmentDescriptionBinding mBinding;
    private RvInscriptionsAdapter mRvInscriptionsAdapter;
    /**
     * The adapter built in initView holds this same instance, so it is only cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<InsBean.DataBean> mList = new ArrayList<>();
    /**
     * Stays null when the fragment has no arguments, which is why every request and intent passes
     * an empty string in its place.
     */
    private String mNoteId;
    /**
     * The same value goes into the list request and into the note_type extra of the add/edit
     * screen.
     */
    private String mType = "5";
    /**
     * Reused buffer of image URLs for the viewer; it is cleared before each fill so images from an
     * earlier entry never carry over.
     */
    private List<Object> mImgsList=new ArrayList<>();



    @Override
    public View getLayoutView() {
        // Sets mBinding, which initView reads, so this must run before initView.
        mBinding = FragmentDescriptionBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            mNoteId = arguments.getString("inscriptions_id");
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvInscriptionsAdapter = new RvInscriptionsAdapter(getContext(), mList,"+ 添加出版著录");
        mBinding.rv.setAdapter(mRvInscriptionsAdapter);
    }

    @Override
    public void initListener() {
        //回调
        mRvInscriptionsAdapter.setOnClickListener(new RvInscriptionsAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // A position equal to the list size is the add row after the last entry; e.g. with
                // three entries pos 3 opens a blank add screen, while taps on pos 0–2 do nothing
                // here.
                if(mList.size()==pos){//添加
                    Intent intent=new Intent(getContext(), AddInscriptionsActivity.class);
                    intent.putExtra("note_id3",TextUtils.isEmpty(mNoteId)?"":mNoteId);
                    intent.putExtra("note_type",mType);
                    intent.putExtra("note_title",getContext().getString(R.string.description));
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onImageView(int pos, int s, ImageView view) {
                // Collects the URL of each image of the tapped entry; s is the index the viewer
                // opens on and view is the thumbnail it opens from.
                List<InsBean.DataBean.ImgUrlsBean> imgUrls = mList.get(pos).getImgUrls();
               mImgsList.clear();
                if(imgUrls.size()>0){
                    for(int i=0;i<imgUrls.size();i++){
                        mImgsList.add(imgUrls.get(i).getUrl());
                    }
                }
                new XPopup.Builder(getContext())
                        .asImageViewer(view, s, mImgsList,new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            }
                        }, new ImageLoader2())
                        .isShowSaveButton(true)
                        .show();
            }
        });

        // Deletion runs only after the confirm button, reported as index 0; cancel closes the
        // alert without sending a request.
        mRvInscriptionsAdapter.setOnClickDeleteListener(pos -> {
            new AlertView("删除信息",
                    "确定移除/删除吗？", null, new String[]{"确定"},
                    new String[]{"取消"},
                    getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int index) {//0确定，1取消
                    if(index==0){
                        deleteKZ(pos);
                    }
                }
            }, 0).show();
        });

        // Opens the same add screen filled for editing: besides the fields an add sends, it passes
        // the entry id as note_item_id and the entry's images, name and description under the keys
        // shown.
        mRvInscriptionsAdapter.setOnClickUpdataListener(pos ->{
            InsBean.DataBean dataBean = mList.get(pos);
            Intent intent=new Intent(getContext(), AddInscriptionsActivity.class);
            intent.putExtra("note_id3",TextUtils.isEmpty(mNoteId)?"":mNoteId);
            intent.putExtra("note_type",mType);
            intent.putExtra("note_title",getContext().getString(R.string.description));
            intent.putExtra("note_item_id",dataBean.getId());
            intent.putParcelableArrayListExtra("updata_infor", (ArrayList) dataBean.getImgUrls());
            intent.putExtra("修改昵称",dataBean.getName());
            intent.putExtra("修改个人信息",dataBean.getDescription());
            startActivity(intent);
            inAnim();
        });

    }

    //删除
    final void deleteKZ(int index) {
        // Sends the entry id together with the stored user identifier, and shows the progress
        // dialog that insDelete or onError later dismisses.
        InsBean.DataBean dataBean = mList.get(index);
        String uniqueCode= SharedPrefrenceUtils.getString(getContext(),"唯一标识");
        mPresenter.getData(ApiConfig.INS_DELETE,"note/delExtend/",dataBean.getId(),uniqueCode);
        mDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        String uniqueCode=SharedPrefrenceUtils.getString(getContext(),"唯一标识");
        // Runs on every resume, so the list is current again after the add or edit screen closes.
        mPresenter.getData(ApiConfig.INS_LIST,"note/getExtendS/",mType,TextUtils.isEmpty(mNoteId)?"":mNoteId,uniqueCode);
    }

    @Override
    public void initData() {


    }

    @Override
    public DescriptionModel getModel() {
        return new DescriptionModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // Both list and delete failures end up here: the dialog is dismissed, a load-failure toast
        // is shown, and mList keeps its old contents.
        mDialog.dismiss();
        ToastUtils.showInMiddle(getContext(),"加载失败");

    }

    @Override
    public void onResponse(int what, Object[] result) {
        switch (what){
            case ApiConfig.INS_LIST:
                insList(result);
                break;
            case ApiConfig.INS_DELETE:
                insDelete(result);
                break;
        }
    }

    //删除
    private void insDelete(Object[] result) {
        mDialog.dismiss();
        // On a success code the server message is toasted and the list is requested again, so the
        // removed entry disappears when that reply arrives; on FAIL the CodeConfig helpers report
        // the error; any other code, or a null bean, only dismisses the dialog.
        SuccessBean successBean = (SuccessBean) result[0];
        if(successBean!=null){
            if(successBean.getCode()==CodeConfig.SUCCESS){
                ToastUtils.showInMiddle(getContext(),successBean.getMsg());
                String uniqueCode=SharedPrefrenceUtils.getString(getContext(),"唯一标识");
                mPresenter.getData(ApiConfig.INS_LIST,"note/getExtendS/",mType,TextUtils.isEmpty(mNoteId)?"":mNoteId,uniqueCode);
            }else if(successBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(successBean.getMsg(),successBean.getCode());
                CodeConfig.errorMsg(getActivity(),successBean.getError_msg(),successBean.getError_code());
            }

        }

    }

    //列表
    private void insList(Object[] result) {
        // The list is replaced only on a success code with non-null data; an empty data list
        // clears the screen, while null data keeps the old entries on screen.
        InsBean insBean= (InsBean) result[0];
        if(insBean!=null){
            if(insBean.getCode()==CodeConfig.SUCCESS){
                if(insBean.getData()!=null){

                    mList.clear();
                    mList.addAll(insBean.getData());
                    mRvInscriptionsAdapter.notifyDataSetChanged();
                }
            }else if(insBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(insBean.getMsg(),insBean.getCode());
                CodeConfig.errorMsg(getActivity(),insBean.getError_msg(),insBean.getError_code());
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_description;
    }
}
