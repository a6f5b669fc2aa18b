/*
 * A full-screen popup that shows a book's cover and two VIP images chosen by the data level of a
 * ReadBean.DataBean. setData must be called before the popup is created, because onCreate reads
 * mData once to load the cover through GlideUtils and pick the images, so data set later is not
 * shown. The back image dismisses the popup, while a tap on the hint image goes to the registered
 * OnClickListener and leaves the popup open.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ReadBean;
import com.fentazo.yunjianart.databinding.PopupVipBinding;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class VipPopupView extends FullScreenPopupView {

    private PopupVipBinding mBinding;
    private ReadBean.DataBean mData;
    private OnClickListener mOnClickListener;
    private Context mContext;

    public VipPopupView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected View getImplLayputView(FrameLayout frameLayout) {
        mBinding = PopupVipBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With no data, the images keep whatever the layout defines and only the listeners are
        // wired.
        if (mData != null) {
            // A null or empty image URL skips the load and leaves the cover as laid out.
            if (!TextUtils.isEmpty(mData.getImgurl())) {
                GlideUtils.ItemGlide2(mContext, mData.getImgurl(), mBinding.ivBook);
            }
            // Level 1, and any level outside 1 to 3, blanks both images with the white colour.
            // Level 2 uses the vip pair of drawables and level 3 the vips pair.
            if (mData.getDataLevel() == 1) {
                mBinding.ivVipHintMessage.setImageDrawable(mContext.getDrawable(R.color.white));
                mBinding.ivVipBook.setImageDrawable(mContext.getDrawable(R.color.white));
            }else if (mData.getDataLevel() == 2){
                mBinding.ivVipHintMessage.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_hint_message));
                mBinding.ivVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
            }else if (mData.getDataLevel() == 3){
                mBinding.ivVipHintMessage.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_hint_message));
                mBinding.ivVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
            }else {
                mBinding.ivVipHintMessage.setImageDrawable(mContext.getDrawable(R.color.white));
                mBinding.ivVipBook.setImageDrawable(mContext.getDrawable(R.color.white));
            }
        }
        initListener();
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            dismiss();
        });
        // Unlike the back button, this tap does not dismiss the popup, so the listener decides
        // what happens next.
        mBinding.ivVipHintMessage.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick();
            }
        });
    }


    public void setData(ReadBean.DataBean data) {
        this.mData = data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
