/*
 * Feeds a two-column staggered grid of document cards followed by one footer row, so the item
 * count is the list size plus one and the last position is the footer. Card width is worked out
 * once in the constructor from the screen width, and each card's image height is scaled from that
 * width by the image's own aspect ratio. The footer builds a coloured hint from string flags on
 * the WaterfallDocBean and records in mP which hint it chose. A tap on the footer hands that code
 * to the listener, and a tap on a card hands its position. setData swaps the bean and the
 * loading-completed flag and redraws every row, while the card list is the caller's list, read in
 * place.
 */
package com.fentazo.yunjianart.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.literature.ListDocActivity;
import com.fentazo.yunjianart.bean.WaterfallDocBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.ItemListDocBinding;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.utils.DensityTool;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.DocViewHolder;

import java.util.List;

public class RvWaterfallDocAdapter extends RecyclerView.Adapter {
    private final Activity mContext;
    /**
     * The caller's list, kept by reference. The adapter never adds or removes entries, so the
     * caller changes the list and then calls setData to show the change.
     */
    private final List<WaterfallDocBean.DataBean> mBeanList;
    /**
     * Carries the footer flags and the search keywords. It is read on every card bind and on
     * footer binds with a non-empty list, so it must be non-null by then.
     */
    private WaterfallDocBean mBean;
    private OnClickListener mOnClickListener;
    /**
     * When true and the list is non-empty, the footer shows its loading-completed row; otherwise
     * that row is hidden.
     */
    private boolean mIsLC;
    /**
     * View types: LOGIN is the footer at position mBeanList.size(), and ITEM is every card before
     * it.
     */
    private static final int LOGIN = 1;
    private static final int ITEM = 2;
    /**
     * Width of one column in pixels, shared by every card's image. Example: a screen of 1080 px
     * with dp2px(context, 18) returning 54 gives (1080 - 108) / 2 = 486.
     */
    private final int mWidth;
    private final int mScreenWidth;
    /**
     * Footer hint code passed to onButtomClick: 1 for the login prompt, 2 for a plain search
     * count, 3 for the count with the upgrade prompt. It starts at 0 and keeps its last value on
     * any bind that sets none.
     */
    private int mP = 0;
    private ListDocActivity mListDocActivity;

    public RvWaterfallDocAdapter(Activity context, List<WaterfallDocBean.DataBean> beanList, ListDocActivity listDocActivity, WaterfallDocBean bean) {
        mContext = context;
        mBeanList = beanList;
        mListDocActivity = listDocActivity;
        mBean = bean;
        mScreenWidth = getScreenWidth(listDocActivity);
        mWidth = (mScreenWidth - DensityTool.dp2px(context, 18) * 2) / 2;
    }

    /**
     * Returns the usable window width in pixels. On API 30 and up it takes the current window
     * bounds and subtracts the left and right system bar insets, which are counted even while the
     * bars are hidden. Below that it falls back to the default display's widthPixels.
     */
    public static int getScreenWidth(Activity context) {
        int screenWidth;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = context.getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            screenWidth = windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LOGIN) {
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new DocViewHolder(ItemListDocBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the footer branch runs exactly when
        // position equals the list size.
        int viewType = getItemViewType(position);
        if (viewType == LOGIN) {
            ButtomYjViewHolder buttomYjViewHolder = (ButtomYjViewHolder) holder;
            // The cast assumes a StaggeredGridLayoutManager parent. The footer is inflated with
            // its parent, so the params exist from the first bind on.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) buttomYjViewHolder.mRlLayout.getLayoutParams();
            if (layoutParams != null) {
                // Full span stretches the footer across both columns instead of filling one cell.
                layoutParams.setFullSpan(true);
            }
            // The hint starts hidden and only becomes visible when a branch below appends to it.
            // An empty list leaves it hidden with empty text.
            SpannableStringBuilder style = new SpannableStringBuilder();
            buttomYjViewHolder.mTvHint.setVisibility(View.GONE);
            if (mBeanList.size() > 0) {
                // Flags are strings, and only the exact text "true" counts here; empty or any
                // other value skips this part. With maxCount 0 the appended text is empty, yet the
                // hint is still made visible.
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) &&
                        mBean.getIsShowMaxCount().equals("true")) {
                    style.append(mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : "",
                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                }
                // Login "true" shows the search count only when isShowSearchCount is "true" and
                // isTopLevel is non-empty. Level "true" adds nothing else and sets mP to 2, while
                // any other level appends two more coloured segments and sets mP to 3.
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) &&
                                mBean.isShowSearchCount().equals("true")) {
                            if (!TextUtils.isEmpty(mBean.isTopLevel())) {
                                if (mBean.isTopLevel().equals("true")) {
                                    style.append("检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount()) ?
                                                    mBean.getSearchCount() : "") + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;
                                } else {
                                    style.append("检索到 " + (!TextUtils.isEmpty(mBean.getSearchCount()) ?
                                            mBean.getSearchCount() : "") + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    style.append("提升会员等级",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    style.append("显示更多",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 3;
                                }
                            }
                        }
                    } else if (mBean.isLogin().equals("false") && mBeanList.size() > 0) {
                        style.append("登录 ",
                                new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.append("显示更多",
                                new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        buttomYjViewHolder.mTvHint.setVisibility(View.VISIBLE);
                        mP = 1;
                    }
                }

            }
            // Each appended segment carries its own ForegroundColorSpan, so one TextView shows
            // several colours.
            buttomYjViewHolder.mTvHint.setText(style);
            if (mIsLC && mBeanList.size() > 0) {
                buttomYjViewHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                buttomYjViewHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }

            // The listener reads mP when tapped, so it reports the code from the most recent
            // footer bind.
            buttomYjViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick(mP);
                }
            });
        } else {
            DocViewHolder docViewHolder = (DocViewHolder) holder;

            // Keywords come from the shared bean, not from the item, so every card highlights the
            // same terms.
            WaterfallDocBean.DataBean listDocBean = mBeanList.get(position);
            List<String> keyWords = mBean.getKeyWords();
            //书法名
            if (!TextUtils.isEmpty(listDocBean.getName())) {
                // Each text field passes the c_app_read colour and the keywords to
                // FindUtil.findSearch. An empty field is hidden rather than shown blank.
                docViewHolder.mTvBookName.setText(FindUtil.findSearch(mContext.getColor(R.color.c_app_read), listDocBean.getName(), keyWords));
                docViewHolder.mTvBookName.setVisibility(View.VISIBLE);
            } else {
                docViewHolder.mTvBookName.setVisibility(View.GONE);
            }
            //作者名
            if (!TextUtils.isEmpty(listDocBean.getArtistName())) {
                docViewHolder.mTvAuthor.setText(FindUtil.findSearch(mContext.getColor(R.color.c_app_read), listDocBean.getArtistName(), keyWords));
                docViewHolder.mTvAuthor.setVisibility(View.VISIBLE);
            } else {
                docViewHolder.mTvAuthor.setVisibility(View.GONE);
            }
            //作品朝代
            if (!TextUtils.isEmpty(listDocBean.getArtyear())) {
                docViewHolder.mTvChaoDai.setText(FindUtil.findSearch(mContext.getColor(R.color.c_app_read), listDocBean.getArtyear(), keyWords));
                docViewHolder.mTvChaoDai.setVisibility(View.VISIBLE);
            } else {
                docViewHolder.mTvChaoDai.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(listDocBean.getImgUrl())) {
                // The image view is sized before loading, so the staggered column gets its height
                // up front. Example: mWidth 486, imgw 800 and imgh 1200 give 486 / 800 * 1200 =
                // 729 px.
                int imgw = listDocBean.getImgw();
                int imgh = listDocBean.getImgh();
                int height;
                height = (int) (Double.valueOf(mWidth) / Double.valueOf(imgw) * Double.valueOf(imgh));
                ViewGroup.LayoutParams layoutParams = docViewHolder.mIvShow.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = mWidth;
                docViewHolder.mIvShow.setLayoutParams(layoutParams);
                // The relative image path is appended to NetConfig.BaseImageUrl.
                String url = NetConfig.BaseImageUrl + (!TextUtils.isEmpty(listDocBean.getImgUrl()) ? listDocBean.getImgUrl() : "");
                GlideUtils.ItemGlide2(mContext, url, docViewHolder.mIvShow);
            } else {
                // Without an image, the placeholder uses a fixed 160:52 ratio. With mWidth 486
                // that is 486 / 160 * 52 = 157.95, cut to 157.
                int height = (int) (Double.valueOf(mWidth) / Double.valueOf(160) * Double.valueOf(52));
                ViewGroup.LayoutParams layoutParams = docViewHolder.mIvShow.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = mWidth;
                docViewHolder.mIvShow.setLayoutParams(layoutParams);
                GlideUtils.ItemGlide2(mContext, R.drawable.icon_list_doc_zw, docViewHolder.mIvShow);
            }
            // The lambda captures the position this card was bound at.
            docViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            });
        }

    }

    /**
     * Replaces the footer bean and the loading-completed flag, then redraws every row so that
     * footer text and keyword highlights follow the new bean.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(WaterfallDocBean bean, boolean isLC) {
        mBean = bean;
        mIsLC = isLC;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows it.
        return mBeanList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the slot just past the last card.
        if (position == mBeanList.size()) {
            return LOGIN;
        } else {
            return ITEM;
        }
    }

    /**
     * onClick gets a card position in mBeanList, and onButtomClick gets the mP code.
     */
    public interface OnClickListener {
        void onClick(int position);

        void onButtomClick(int type);
    }
}
