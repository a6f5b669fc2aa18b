/*
 * Lists the inscription entries of a note (type "1") and lets the user add, edit and delete them
 * and enlarge their images through RvInscriptionsAdapter callbacks. initView reads the note id and
 * binds the adapter to mList, and initListener then wires the callbacks, so it needs the adapter
 * to exist already. Each onResume requests the list, and onResponse sends list and delete replies
 * to their handlers by request code; a successful delete triggers another list request. Add and
 * edit taps go ahead only when Utils.isMultiClick() returns true.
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
import com.fentazo.yunjianart.databinding.FragmentInscriptionsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.InscriptionsModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InscriptionsFragment extends BaseMvpFragment<InscriptionsModel> {

    private FragmentInscriptionsBinding mBinding;
    private RvInscriptionsAdapter mRvInscriptionsAdapter;
    /**
     * The adapter works on this very instance, so updates clear and refill it and then notify the
     * adapter rather than swapping the list.
     */
    private List<InsBean.DataBean> mList=new ArrayList<>();
    /**
     * Null when no arguments were given, so each use substitutes an empty string.
     */
    private String mNoteId;
    /**
     * Scratch list handed to the image viewer, cleared and rebuilt on every image tap.
     */
    private List<Object> mImgsList=new ArrayList<>();
    /**
     * Sent as the type of the list request and as the note_type extra, so both use one value.
     */
    private String mType = "1";

    @Override
    public View getLayoutView() {
        // initView and initListener use the binding and the adapter, so this call has to come
        // first.
        mBinding = FragmentInscriptionsBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if(arguments!=null){
            mNoteId = arguments.getString("inscriptions_id");
        }

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvInscriptionsAdapter = new RvInscriptionsAdapter(getContext(), mList,"+ 添加款识铭文");
        mBinding.rv.setAdapter(mRvInscriptionsAdapter);
    }

    @Override
    public void initListener() {
        //回调
        mRvInscriptionsAdapter.setOnClickListener(new RvInscriptionsAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // The tap is acted on only when Utils.isMultiClick() returns true; otherwise it is
                // dropped.
                if(Utils.isMultiClick()){
                    // The add row sits one past the last entry, so with an empty list pos 0 is the
                    // add row and opens a blank add screen.
                    if(mList.size()==pos){//添加
                        Intent intent=new Intent(getContext(), AddInscriptionsActivity.class);
                        intent.putExtra("note_id3",TextUtils.isEmpty(mNoteId)?"":mNoteId);
                        intent.putExtra("note_type",mType);
                        intent.putExtra("note_title",getContext().getString(R.string.inscriptions));
                        startActivity(intent);
                        inAnim();
                    }
                }
            }

            @Override
            public void onImageView(int pos, int s, ImageView view) {
                // Copies each image URL of the tapped entry; the viewer opens at index s, starting
                // from the tapped view.
                List<InsBean.DataBean.ImgUrlsBean> imgUrls = mList.get(pos).getImgUrls();
                mImgsList.clear();
                if(imgUrls.size()>0){
                    for(int i=0;i<imgUrls.size();i++){
                        mImgsList.add(imgUrls.get(i).getUrl());
                    }
                }
                new XPopup.Builder(getContext())
                        .asImageViewer(view, s, mImgsList , new OnSrcViewUpdateListener() {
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
            public void onClick(int pos) {
                // The delete request is sent only when the alert reports index 0, the confirm
                // button.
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
            }
        });
        mRvInscriptionsAdapter.setOnClickUpdataListener(pos->{
            // The same click gate as for adding, so edit taps are dropped when
            // Utils.isMultiClick() returns false.
            if(Utils.isMultiClick()){
                InsBean.DataBean dataBean = mList.get(pos);
                Intent intent=new Intent(getContext(), AddInscriptionsActivity.class);
                intent.putExtra("note_id3",TextUtils.isEmpty(mNoteId)?"":mNoteId);
                intent.putExtra("note_type",mType);
                intent.putExtra("note_title",getContext().getString(R.string.inscriptions));
                intent.putExtra("note_item_id",dataBean.getId());
                // The raw cast requires getImgUrls() to return an ArrayList of Parcelable items;
                // any other list type throws ClassCastException here.
                intent.putParcelableArrayListExtra("updata_infor", (ArrayList) dataBean.getImgUrls());
                intent.putExtra("修改昵称",dataBean.getName());
                intent.putExtra("修改个人信息",dataBean.getDescription());
                startActivity(intent);
                inAnim();
            }

        });

    }

    private void deleteKZ(int pos) {
        // Looks up the entry by adapter position, sends its id with the stored identifier, and
        // shows the dialog that insDelete or onError dismisses.
        InsBean.DataBean dataBean = mList.get(pos);
        //用户唯一标识
        String uniqueCode=SharedPrefrenceUtils.getString(getContext(),"唯一标识");
        mPresenter.getData(ApiConfig.INS_DELETE,"note/delExtend/",dataBean.getId(),uniqueCode);
        mDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        String uniqueCode=SharedPrefrenceUtils.getString(getContext(),"唯一标识");
        // Reloading on each resume picks up changes made in the add or edit screen once it closes.
        mPresenter.getData(ApiConfig.INS_LIST,"note/getExtendS/",mType,TextUtils.isEmpty(mNoteId)?"":mNoteId,uniqueCode);
    }

    @Override
    public void initData() {


    }

    @Override
    public InscriptionsModel getModel() {
        return new InscriptionsModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // Any failed request, list or delete, ends here: the dialog closes, a toast appears, and
        // the list stays unchanged.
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
      // A null bean only closes the dialog; a success code toasts the server message and requests
      // the list again; FAIL goes to the CodeConfig error helpers; other codes are ignored.
      SuccessBean successBean=(SuccessBean)result[0];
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
        // Only a success code with non-null data replaces the entries; empty data empties the
        // list, null data keeps the current one.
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
}
