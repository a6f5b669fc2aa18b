/*
 * A RecyclerView adapter that shows a book-detail header at position 0 and one row per entry of
 * mList below it. The header is bound from mData, and rows are bound from mList together with
 * mCheckedData, which shares mList's indices; setData supplies both and redraws everything. The
 * header shows either the start button or a VIP placeholder, chosen from the membership grade
 * saved in shared preferences and the data's level. Clicks are forwarded to listener interfaces
 * registered through the setters, and tapping a readable row also marks it checked and refreshes
 * the list.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.DetailsClassicsBean;
import com.fentazo.yunjianart.databinding.ItemHeadCBinding;
import com.fentazo.yunjianart.databinding.RvDetailsClassicsBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.DensityTool;
import com.fentazo.yunjianart.utils.image.AnimUtils;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.CHeadViewHolder;
import com.fentazo.yunjianart.viewHolder.DcViewHolder;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.List;

/**
 * 总藏经阁
 */
public class RvDetailsClassicsAdapter extends RecyclerView.Adapter {

    /**
     * Used for resources, drawables, shared preferences and Glide image loads in every bind.
     */
    private final Context mContext;
    /**
     * Held by reference, so getItemCount follows this list's current size plus one for the header.
     */
    private List<DetailsClassicsBean.DataBean.BooksListBean> mList;
    /**
     * Per-row highlight flags indexed like mList; a row click flips its entry to true and the flag
     * is read back on the next bind.
     */
    private List<DetailsClassicsBean.CheckedData> mCheckedData;
    private static final String START_MORE = "开始阅读";
    private static final String READ_MORE = "继续阅读";
    /**
     * View type returned for position 0 only (the header); ITEM covers every other position.
     */
    private static final int ONE = 1;
    private static final int ITEM = 2;
    private OnClickListener mOnClickListener;
    /**
     * Header data; it stays null until setData runs, and then the header binds only its click
     * listeners.
     */
    private DetailsClassicsBean.DataBean mData;
    /**
     * Both animations are single instances shared by every header bind: this one fades the text
     * block out before the intro's line count changes.
     */
    private AlphaAnimation mHeadAlphaAnimation;
    private AlphaAnimation mShowAlphaAnimation;
    private OnStartReadListener mOnStartReadListener;
    private OnCollectionListener mOnCollectionListener;
    private OnVipPlaceListener mOnVipPlaceListener;

    public RvDetailsClassicsAdapter(Context context, List<DetailsClassicsBean.DataBean.BooksListBean> list) {
        this.mContext = context;
        this.mList = list;
        initAlpha();
    }

    /**
     * Built once with duration argument 300; zhanKai chains the head animation into the show
     * animation.
     */
    private void initAlpha() {
        mShowAlphaAnimation = AnimUtils.showAlpha(300);
        mHeadAlphaAnimation = AnimUtils.headAlpha(300);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ONE) {
            ItemHeadCBinding inflate = ItemHeadCBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            CHeadViewHolder holder = new CHeadViewHolder(inflate);
            return holder;
        } else {
            RvDetailsClassicsBinding inflate = RvDetailsClassicsBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            DcViewHolder holder = new DcViewHolder(inflate);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row positions are shifted by one in the else branch because the header occupies position
        // 0.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ONE) {
            CHeadViewHolder mHolder = (CHeadViewHolder) holder;
            if (mData != null) {

                isRead(mHolder);

                isShowVipIcon(mHolder);

                if (mData.getImgurl() != null) {
                    // The header image URL is prefixed with NetConfig.BaseImageUrl, whereas
                    // settingImg loads row URLs as given.
                    GlideUtils.ItemGlide2(mContext, NetConfig.BaseImageUrl + mData.getImgurl(), mHolder.mIvBook);
                }
                if (mData.getName() != null) {
                    mHolder.mTvTitle.setText(mData.getName());
                }
                if (mData.getIntro() != null) {
                    mHolder.mTvShow.setText(mData.getIntro());
                }
                // Re-attached on each bind; zhanKai reads the toggle's checked state at click time
                // to decide between expanding and collapsing.
                mHolder.mRcbZhankai.setOnClickListener((v) -> {
                    zhanKai(mHolder);
                });
                // An empty collectionId means the book is not collected, so the button offers to
                // add it and stays unchecked; otherwise it offers removal and is checked.
                if (TextUtils.isEmpty(mData.getCollectionId())) {
                    mHolder.mRtvCollection.setText(mContext.getResources().getText(R.string.add_books));
                    mHolder.mRtvCollection.setChecked(false);
                } else {
                    mHolder.mRtvCollection.setText(mContext.getResources().getText(R.string.calcle_add));
                    mHolder.mRtvCollection.setChecked(true);
                }
            }

            // These listeners are attached even when mData is null, so header taps still reach the
            // registered callbacks.
            mHolder.mIvVipPlace.setOnClickListener(view -> {
                if (mOnVipPlaceListener != null) {
                    mOnVipPlaceListener.onVipPlaced(view);
                }
            });

            mHolder.mRtvCollection.setOnClickListener((view) -> {
                if (mOnCollectionListener != null) {
                    // Passes the collection button's checked state as read at click time, which
                    // this bind initialised from collectionId.
                    mOnCollectionListener.OnCollection(view, mHolder.mRtvCollection.isChecked());
                }
            });
            mHolder.mTvStart.setOnClickListener((v) -> {
                if (mOnStartReadListener != null) {
                    mOnStartReadListener.OnStartRead(v);
                }
            });
        } else {
            // Converts the adapter position to a list index, e.g. adapter position 3 reads
            // mList[2] and mCheckedData[2]; mCheckedData must hold at least as many entries as
            // mList.
            position -= 1;
            DcViewHolder mHolder = (DcViewHolder) holder;
            DetailsClassicsBean.DataBean.BooksListBean BooksListBean = mList.get(position);
            DetailsClassicsBean.CheckedData checkedData = mCheckedData.get(position);

            // The title is hidden when empty, and gets 4 lines instead of 3 when there is no intro
            // to share the space.
            mHolder.mTv.setText(TextUtils.isEmpty(BooksListBean.getName()) ? "" : BooksListBean.getName());
            mHolder.mTv.setVisibility(TextUtils.isEmpty(BooksListBean.getName()) ? View.GONE : View.VISIBLE);
            mHolder.mTv.setMaxLines(TextUtils.isEmpty(BooksListBean.getIntro()) ? 4 : 3);
            mHolder.mTvIntro.setText(TextUtils.isEmpty(BooksListBean.getIntro()) ? "" : BooksListBean.getIntro());
            mHolder.mTvIntro.setVisibility(TextUtils.isEmpty(BooksListBean.getIntro()) ? View.GONE : View.VISIBLE);

            settingImg(BooksListBean, mHolder);

            readStatus(BooksListBean, checkedData, mHolder, position);
        }

    }

    /**
     * Picks start button or VIP placeholder from the grade stored under "会员等级" and mData's level:
     * grade "1" shows the vip icon for level 2, the vips icon for level 3 and the start button
     * otherwise; grade "2" shows the start button up to level 2 and the vips icon above; grade "3"
     * or any other value always shows the start button.
     */
    private void isRead(CHeadViewHolder mHolder) {
        //设置会员等级
        String vipGrade = SharedPrefrenceUtils.getString(mContext, "会员等级");
        if ("1".equals(vipGrade)) {
            //全部
            int dataLevel = mData.getDataLevel();
            switch (dataLevel) {
                case 1:
                    //普通
                    mHolder.mTvStart.setVisibility(View.VISIBLE);
                    mHolder.mIvVipPlace.setVisibility(View.GONE);
                    break;
                case 2:
                    //vip
                    mHolder.mTvStart.setVisibility(View.GONE);
                    mHolder.mIvVipPlace.setVisibility(View.VISIBLE);
                    mHolder.mIvVipPlace.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_exclusive));
                    break;
                case 3:
                    //vips
                    mHolder.mTvStart.setVisibility(View.GONE);
                    mHolder.mIvVipPlace.setVisibility(View.VISIBLE);
                    mHolder.mIvVipPlace.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_exclusive));
                    break;
                default:
                    mHolder.mTvStart.setVisibility(View.VISIBLE);
                    mHolder.mIvVipPlace.setVisibility(View.GONE);
                    break;
            }
        } else if ("2".equals(vipGrade)) {
            //vip 及以上
            if (mData.getDataLevel() <= 2) {
                //非会员|vip资源
                mHolder.mTvStart.setVisibility(View.VISIBLE);
                mHolder.mIvVipPlace.setVisibility(View.GONE);
            } else if (mData.getDataLevel() > 2) {
                mHolder.mTvStart.setVisibility(View.GONE);
                mHolder.mIvVipPlace.setVisibility(View.VISIBLE);
                mHolder.mIvVipPlace.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_exclusive));
            }
        } else if ("3".equals(vipGrade)) {
            //vips
            mHolder.mTvStart.setVisibility(View.VISIBLE);
            mHolder.mIvVipPlace.setVisibility(View.GONE);
        } else {//预防
            mHolder.mTvStart.setVisibility(View.VISIBLE);
            mHolder.mIvVipPlace.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the cover badge from the level alone; levels other than 2 and 3 load a colour drawable
     * and hide the view, clearing any badge left on a recycled holder.
     */
    private void isShowVipIcon(CHeadViewHolder mHolder) {
        int dataLevel = mData.getDataLevel();
        switch (dataLevel) {
            case 1:
                //普通
                mHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
                mHolder.mIvVipBook.setVisibility(View.GONE);
                break;
            case 2:
                //vip
                mHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vip_book));
                mHolder.mIvVipBook.setVisibility(View.VISIBLE);
                break;
            case 3:
                //vips
                mHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.drawable.icon_vips_book));
                mHolder.mIvVipBook.setVisibility(View.VISIBLE);
                break;
            default:
                mHolder.mIvVipBook.setImageDrawable(mContext.getDrawable(R.color.c_00ffffff));
                mHolder.mIvVipBook.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Receives taps on the VIP placeholder image in the header.
     */
    public void setOnVipPlaceListener(
            OnVipPlaceListener OnVipPlaceListener
    ) {
        mOnVipPlaceListener = OnVipPlaceListener;
    }

    public interface OnVipPlaceListener {
        void onVipPlaced(View view);
    }

    /**
     * Fades the text block out, then on the animation's end sets the intro's line limit and the
     * toggle text and fades back in; each call replaces the shared animation's listener, so only
     * the latest branch's end action runs.
     */
    private void zhanKai(CHeadViewHolder mHolder) {
        if (mHolder.mRcbZhankai.isChecked()) {
            mHolder.mLlBg.startAnimation(mHeadAlphaAnimation);
            mHolder.mLlBg.setVisibility(View.INVISIBLE);
            // Setting the listener after startAnimation still works because the end callback fires
            // only after the animation finishes.
            mHeadAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 1000 lines acts as no practical limit when expanded; collapsing returns to
                    // 3.
                    mHolder.mTvShow.setMaxLines(1000);
                    mHolder.mRcbZhankai.setText("收起");
                    mHolder.mLlBg.startAnimation(mShowAlphaAnimation);
                    mHolder.mLlBg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            mHolder.mLlBg.startAnimation(mHeadAlphaAnimation);
            mHolder.mLlBg.setVisibility(View.INVISIBLE);
            mHeadAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mHolder.mTvShow.setMaxLines(3);
                    mHolder.mRcbZhankai.setText("展开");
                    mHolder.mLlBg.startAnimation(mShowAlphaAnimation);
                    mHolder.mLlBg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * Receives taps on the header's start-reading button.
     */
    public void setOnStartReadListener(OnStartReadListener OnStartReadListener) {
        mOnStartReadListener = OnStartReadListener;
    }

    public interface OnStartReadListener {
        void OnStartRead(View view);
    }

    /**
     * Receives taps on the header collection button together with its checked state.
     */
    public void setOnCollectionListener(OnCollectionListener OnCollectionListener) {
        mOnCollectionListener = OnCollectionListener;
    }

    public interface OnCollectionListener {
        void OnCollection(View view, boolean isChecked);
    }

    /**
     * Only a non-empty URL resizes the image view to 59×77 dp and loads it as given; with an empty
     * URL the view's size and image are left as they were.
     */
    private void settingImg(DetailsClassicsBean.DataBean.BooksListBean booksListBean, DcViewHolder mHolder) {
        //设置图片
        if (!TextUtils.isEmpty(booksListBean.getImgUrl())) {
            ViewGroup.LayoutParams layoutParams = mHolder.mIvImg.getLayoutParams();
            layoutParams.width = DensityTool.dp2px(mContext, 59);
            layoutParams.height = DensityTool.dp2px(mContext, 77);
            mHolder.mIvImg.setLayoutParams(layoutParams);
            GlideUtils.ItemGlide2(mContext, booksListBean.getImgUrl(), mHolder.mIvImg);
        }
    }

    /**
     * The status string chooses the row's click behaviour: "readable" and "trials" forward the
     * click and mark the row, "nonreadable" removes the listener, and any other value keeps
     * whatever listener the holder already had.
     */
    private void readStatus(DetailsClassicsBean.DataBean.BooksListBean BooksListBean, DetailsClassicsBean.CheckedData checkedData, DcViewHolder holder, int position) {
        if (BooksListBean.getReadStatus() != null) {

            //设置图标跳转
            if (!TextUtils.isEmpty(BooksListBean.getReadStatus().getStatus())) {
                String status = BooksListBean.getReadStatus().getStatus();
                switch (status) {
                    //可阅读
                    case "readable":
                        holder.itemView.setOnClickListener((v) -> {
                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(v, position, BooksListBean);
                                // The row is marked only when a listener is registered, so without
                                // one a tap does nothing at all.
                                checkedData.setChecked(true);
                                // A full refresh is needed because the highlight is drawn only
                                // during bind from checkedData; the position captured here is the
                                // shifted mList index.
                                notifyDataSetChanged();
                            }
                        });
                        break;
                    case "nonreadable":
                        //不可阅读
                        holder.itemView.setOnClickListener(null);
                        break;
                    case "trials":
                        //试读
                        holder.itemView.setOnClickListener((v) -> {
                            if (mOnClickListener != null) {
                                mOnClickListener.onClick(v, position, BooksListBean);
                                checkedData.setChecked(true);
                                notifyDataSetChanged();
                            }
                        });
                        break;
                }

            }

            //设置选中
            if (checkedData.isChecked()) {
                holder.mLlChecked.setBackground(mContext.getDrawable(R.color.c_ban_hui));
                holder.mTv.setTextColor(mContext.getColor(R.color.c_ff999999));

                if (!TextUtils.isEmpty(BooksListBean.getReadStatus().getText())) {
                    holder.mTvStart.setText(BooksListBean.getReadStatus().getText());
                }
            } else {
                holder.mLlChecked.setBackground(mContext.getDrawable(R.color.white));
                holder.mTv.setTextColor(mContext.getColor(R.color.black));

                if (!TextUtils.isEmpty(BooksListBean.getReadStatus().getText())) {
                    holder.mTvStart.setText(BooksListBean.getReadStatus().getText());
                }
            }
        }


    }

    /**
     * Must run before rows bind, since row binding reads mCheckedData; replaces the header data
     * and the flags, then redraws the header and all rows.
     */
    public void setData(DetailsClassicsBean.DataBean data, List<DetailsClassicsBean.CheckedData> checkedData) {
        mData = data;
        mCheckedData = checkedData;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // An empty mList still yields one item, the header.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ONE;
        } else {
            return ITEM;
        }
    }


    /**
     * position is the mList index (already shifted past the header), not the adapter position.
     */
    public interface OnClickListener {
        void onClick(View view, int position, DetailsClassicsBean.DataBean.BooksListBean BooksListBean);
    }
}
