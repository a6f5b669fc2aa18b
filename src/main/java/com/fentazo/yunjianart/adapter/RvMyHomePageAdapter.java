/*
 * Shows a profile screen as one list: position 0 is a header built from the first user entry, and
 * each later position shows one album from the album list at index position minus one.
 * getItemViewType picks a row layout from how many image URLs the album has, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder makes the same choice again to
 * cast the holder and fill it. Taps on album rows report the album index, not the adapter
 * position, and a tap on the header avatar is reported separately together with its ImageView.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.MyHomePageBean;
import com.fentazo.yunjianart.databinding.ItemMyHomeUserBinding;
import com.fentazo.yunjianart.databinding.ItemWonderfulOneBinding;
import com.fentazo.yunjianart.databinding.ItemWonderfulThreeBinding;
import com.fentazo.yunjianart.databinding.ItemWonderfulTwoBinding;
import com.fentazo.yunjianart.databinding.ItemWonderfulZeroBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.OneViewHolder;
import com.fentazo.yunjianart.viewHolder.SexViewHolder;
import com.fentazo.yunjianart.viewHolder.ThreeViewHolder;
import com.fentazo.yunjianart.viewHolder.TwoViewHolder;
import com.fentazo.yunjianart.viewHolder.UserViewHolder;

import java.util.List;

public class RvMyHomePageAdapter extends RecyclerView.Adapter {

    /**
     * These values only need to differ from each other; they are returned by getItemViewType and
     * compared in onCreateViewHolder and onBindViewHolder.
     */
    private static final int THREE = 2;
    private static final int TWO = 3;
    private static final int ONE = 4;
    private static final int ZERO = 5;
    private static final int USER = 6;

    private final Context mContext;
    private final List<MyHomePageBean.AlbumDataBean> mBeanList;
    private final List<MyHomePageBean.UserBean> mUserBean;
    private OnClickListener mOnClickListener;
    private int mType;

    /**
     * Both lists are held by reference. The header needs no entry in userBeanList to be counted,
     * because getItemCount always adds one row for it.
     */
    public RvMyHomePageAdapter(Context context, List<MyHomePageBean.AlbumDataBean> list, List<MyHomePageBean.UserBean> userBeanList, int type) {
        this.mContext = context;
        this.mBeanList = list;
        this.mUserBean = userBeanList;
        this.mType = type;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than USER, THREE, TWO or ONE falls to the last branch, which is how
        // ZERO rows get a SexViewHolder.
        if (viewType == USER){
            return new UserViewHolder(ItemMyHomeUserBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if (viewType == THREE){
            return new ThreeViewHolder(ItemWonderfulThreeBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if (viewType == TWO){
            return new TwoViewHolder(ItemWonderfulTwoBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if (viewType == ONE){
            return new OneViewHolder(ItemWonderfulOneBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else {
            return new SexViewHolder(ItemWonderfulZeroBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the data here. The holder class matches the cast below
        // only while the album list is unchanged since creation or its changes have been notified.
        int viewType = getItemViewType(position);
        if (viewType == USER){
            UserViewHolder userViewHolder = (UserViewHolder) holder;

            // Only the first user entry is read; when the list is empty, the header text and
            // avatar are left as an earlier bind set them.
            if (mUserBean.size() > 0){
                MyHomePageBean.UserBean bean = mUserBean.get(0);
                // A null or empty nickname or intro falls back to a fixed default text.
                userViewHolder.mTvLoginName.setText(TextUtils.isEmpty(bean.getNickname())?"未命名用户":bean.getNickname());
                userViewHolder.mTvLoginYear.setText(TextUtils.isEmpty(bean.getIntro())?"暂无简介":bean.getIntro());
                String pic = bean.getSmallPicUrl();
                RequestOptions mRequestOptions = new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_header);

                if (!TextUtils.isEmpty(pic)){
                    boolean contains = pic.contains("http://");
                    boolean contains1 = pic.contains("https://");
                    if (contains){
                        Glide.with(mContext)
                                .load(pic)
                                .apply(mRequestOptions)
                                .into(userViewHolder.mIvHeader);
                    }else {

                        if (contains1){
                            Glide.with(mContext)
                                    .load(pic)
                                    .apply(mRequestOptions)
                                    .into(userViewHolder.mIvHeader);
                        }else {
                            Glide.with(mContext)
                                    .load(NetConfig.BaseImageUrl + pic)
                                    .apply(mRequestOptions)
                                    .into(userViewHolder.mIvHeader);
                        }
                    }
                }

                // Rank 1 and an empty rank both show the plain white color resource, 2 shows the
                // VIP icon and 3 the yearly VIP icon. Any other rank leaves whatever image an
                // earlier bind set.
                if (!TextUtils.isEmpty(bean.getRank())){
                    if ("1".equals(bean.getRank())){
                        userViewHolder.mIvVip.setImageResource(R.color.white);
                    }else if ("2".equals(bean.getRank())){
                        userViewHolder.mIvVip.setImageResource(R.drawable.icon_vip);
                    }else if ("3".equals(bean.getRank())){
                        userViewHolder.mIvVip.setImageResource(R.drawable.icon_vip_year);
                    }
                }else {
                    userViewHolder.mIvVip.setImageResource(R.color.white);
                }
            }

            // The header click always reports index 0 along with the avatar view.
            userViewHolder.mIvHeader.setOnClickListener(v -> {
                if (mOnClickListener != null){
                    mOnClickListener.onHeadClick(0,userViewHolder.mIvHeader);
                }
            });

        }else {
            // Album rows sit one below their list index because position 0 is the header: adapter
            // position 3 binds mBeanList.get(2), and 2 is what onClick receives.
            final int mPosition = position - 1;
            if (viewType == THREE){
                ThreeViewHolder viewHolder = (ThreeViewHolder) holder;
                MyHomePageBean.AlbumDataBean bean = mBeanList.get(mPosition);
                if (bean != null){
                    viewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
                    viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getUserName())?"":bean.getUserName());
                    // 多于3个的时候才显示剩余count
                    if (bean.getCount() != null){
                        // When count is not null it must be a decimal integer string, since
                        // Integer.parseInt throws otherwise. A count of 7 shows 4, the images
                        // beyond the three shown. When count is null, the overlay visibility is
                        // not touched.
                        int count = Integer.parseInt(bean.getCount());
                        if (count > 3){
                            viewHolder.mVImg.setVisibility(View.VISIBLE);
                            viewHolder.mTvCounts.setText(count - 3 + "");
                            viewHolder.mTvCounts.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.mTvCounts.setVisibility(View.INVISIBLE);
                            viewHolder.mVImg.setVisibility(View.INVISIBLE);
                        }
                    }

                    // GlideUtils.HeadGlide is given an empty string in place of a null or empty
                    // pic.
                    String pic = TextUtils.isEmpty(bean.getPic())?"":bean.getPic();
                    GlideUtils.HeadGlide(mContext,pic,viewHolder.mIvHead);

                    List<MyHomePageBean.AlbumDataBean.ImgUrlsBean> imgUrls = bean.getImgUrls();
                    if (imgUrls != null){
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.drawable.icon_bg_3);
                        // Each image slot checks the list size, a null element and an empty URL
                        // before reading the URL, and loads an empty string otherwise, so a short
                        // list or a missing URL does not throw.
                        Glide.with(mContext)
                                .load(imgUrls.size() > 0 && imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl())?imgUrls.get(0).getUrl():"")
                                .apply(requestOptions)
                                .into(viewHolder.mIvImg1);

                        Glide.with(mContext)
                                .load(imgUrls.size() > 1 && imgUrls.get(1) != null && !TextUtils.isEmpty(imgUrls.get(1).getUrl())?imgUrls.get(1).getUrl():"")
                                .apply(requestOptions)
                                .into(viewHolder.mIvImg2);

                        Glide.with(mContext)
                                .load(imgUrls.size() > 2 && imgUrls.get(2) != null && !TextUtils.isEmpty(imgUrls.get(2).getUrl())?imgUrls.get(2).getUrl():"")
                                .apply(requestOptions)
                                .into(viewHolder.mIvImg3);

                    }
                    // Captures mPosition, the album index, rather than the adapter position.
                    viewHolder.itemView.setOnClickListener(v -> {
                        if (mOnClickListener != null){
                            mOnClickListener.onClick(mPosition);
                        }
                    });
                }
            }else if (viewType == TWO){
                TwoViewHolder viewHolder = (TwoViewHolder) holder;
                // This branch is reached only with exactly two URLs, so both slots can be filled
                // from the list.
                MyHomePageBean.AlbumDataBean bean = mBeanList.get(mPosition);
                if (bean != null){
                    viewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
                    viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getUserName())?"":bean.getUserName());
                    String pic = TextUtils.isEmpty(bean.getPic())?"":bean.getPic();
                    GlideUtils.HeadGlide(mContext,pic,viewHolder.mIvHead);

                    List<MyHomePageBean.AlbumDataBean.ImgUrlsBean> imgUrls = bean.getImgUrls();
                    if (imgUrls != null){
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.drawable.icon_bg_3);
                        Glide.with(mContext)
                                .load(imgUrls.size() > 0 && imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl())?imgUrls.get(0).getUrl():"")
                                .apply(requestOptions)
                                .into(viewHolder.mIvImg1);

                        Glide.with(mContext)
                                .load(imgUrls.size() > 1 && imgUrls.get(1) != null && !TextUtils.isEmpty(imgUrls.get(1).getUrl())?imgUrls.get(1).getUrl():"")
                                .apply(requestOptions)
                                .into(viewHolder.mIvImg2);

                    }

                    viewHolder.itemView.setOnClickListener(v -> {
                        if (mOnClickListener != null){
                            mOnClickListener.onClick(mPosition);
                        }
                    });
                }
            }else if (viewType == ONE){
                OneViewHolder viewHolder = (OneViewHolder) holder;
                // ONE covers a non-null list with zero or one URL; with zero URLs, the single slot
                // loads an empty string.
                MyHomePageBean.AlbumDataBean bean = mBeanList.get(mPosition);
                if (bean != null){
                    viewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
                    viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getUserName())?"":bean.getUserName());
                    String pic = TextUtils.isEmpty(bean.getPic())?"":bean.getPic();
                    GlideUtils.HeadGlide(mContext,pic,viewHolder.mIvHead);

                    List<MyHomePageBean.AlbumDataBean.ImgUrlsBean> imgUrls = bean.getImgUrls();
                    if (imgUrls != null){
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.drawable.icon_bg_3);
                        Glide.with(mContext)
                                .load(imgUrls.size() > 0 && imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl())?imgUrls.get(0).getUrl():"")
                                .apply(requestOptions)
                                .into(viewHolder.mIvImg1);
                    }

                    viewHolder.itemView.setOnClickListener(v -> {
                        if (mOnClickListener != null){
                            mOnClickListener.onClick(mPosition);
                        }
                    });
                }
            }else {
                SexViewHolder viewHolder = (SexViewHolder) holder;
                // ZERO rows have a null image list, so only the title, user name and head image
                // are bound. The click listener below is set even when the bean is null.
                MyHomePageBean.AlbumDataBean bean = mBeanList.get(mPosition);
                if (bean != null){
                    viewHolder.mTvZhuanJi.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
                    viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getUserName())?"":bean.getUserName());
                    String pic = !TextUtils.isEmpty(bean.getPic())?bean.getPic():"";
                    GlideUtils.HeadGlide(mContext,pic,viewHolder.mIvHead);
                }

                viewHolder.itemView.setOnClickListener(v -> {
                    if (mOnClickListener != null){
                        mOnClickListener.onClick(mPosition);
                    }
                });
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // One more than the album count to make room for the header, so an empty album list still
        // yields one row.
        return mBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return  USER;
        }

        final int mPosition = position - 1;
        // For example, 5 URLs give THREE, 2 give TWO, 1 or 0 give ONE, and a null list gives ZERO.
        // The album entry must not be null here, whereas onBindViewHolder does check for null.
        if (mBeanList.get(mPosition).getImgUrls() != null){
            if (mBeanList.get(mPosition).getImgUrls().size() >= 3){
                return  THREE;
            }else if (mBeanList.get(mPosition).getImgUrls().size() == 2){
                return TWO;
            }else {
                return ONE;
            }
        }else {
            return ZERO;
        }
    }

    /**
     * onClick receives the album list index; onHeadClick is called only from the header, with
     * index 0 and the avatar ImageView.
     */
    public interface OnClickListener{
        void onClick(int index);

        void onHeadClick(int index,ImageView view);
    }
}
