/*
 * Shows place-name search results as a RecyclerView list, plus one footer row placed after the
 * last record. Each record is drawn from either its name fields or its place fields, chosen by
 * which text is non-empty, and keyword matches are highlighted through FindUtil in the c_app_read
 * colour. The footer hint is built from string flags in mBean, and mP records which variant was
 * built; a footer click passes that code to the listener. setData replaces the flag bean and the
 * loading-complete switch, then redraws every row, while the record list stays the one passed to
 * the constructor.
 */
package com.fentazo.yunjianart.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.ListPliceNameBean;
import com.fentazo.yunjianart.databinding.ItemButtomBinding;
import com.fentazo.yunjianart.databinding.RvListPliceNameBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.viewHolder.ButtomYjViewHolder;
import com.fentazo.yunjianart.viewHolder.pliceViewHolder;

import java.util.List;

/**
 * Row order: data rows at 0 to size-1, then the footer at size().
 */
public class RvListPliceNameAdapter extends RecyclerView.Adapter {

    /**
     * Footer view type; ITEM is used for every record row.
     */
    private static final int LOGIN = 1;
    private static final int ITEM = 2;

    /**
     * Kept by reference. setData does not replace it, so new records must go into this same list
     * before setData is called.
     */
    private List<ListPliceNameBean.DataBean> mList;
    /**
     * Holds the footer flags, counts and search keywords. It is dereferenced on every bind, so it
     * has to be set whenever rows are bound.
     */
    private ListPliceNameBean mBean;

    private final Activity mContext;
    private OnClickListener mOnClickListener;
    /**
     * Shows the loading-complete block in the footer when true and the list is not empty.
     */
    private boolean mIsLC;
    /**
     * Footer hint code: 1 login prompt, 2 top-level count, 3 count plus upgrade prompt, and 0
     * until the first footer bind sets one.
     */
    private int mP  =0;
    public RvListPliceNameAdapter(Activity context, List<ListPliceNameBean.DataBean> list, ListPliceNameBean biaojiBean) {
        mContext = context;
        mList = list;
        mBean = biaojiBean;
    }



    /**
     * 见刷新
     *
     *
     * @param isLC     是否显示 加载完成提示
     */
    public void setData(ListPliceNameBean bean, boolean isLC) {
        mBean = bean;
        mIsLC = isLC;
        // A full refresh is needed because the footer and the keyword highlighting in every row
        // read mBean.
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer rows use ItemButtomBinding; anything else becomes a record holder.
        if (viewType == LOGIN) {
            return new ButtomYjViewHolder(ItemButtomBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
             return  new pliceViewHolder(RvListPliceNameBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Worked out from the position with the same rule used at creation, so the holder casts
        // below hold.
        int itemViewType = getItemViewType(position);
        if (itemViewType == LOGIN) {
            ButtomYjViewHolder buttomViewHolder = (ButtomYjViewHolder) holder;
            //span 显示
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            // Starts hidden; only a branch that appends text makes it visible again, which clears
            // a VISIBLE state left on a recycled footer.
            buttomViewHolder.mTvHint.setVisibility(View.GONE);
            // An empty list skips every hint, leaving the footer blank and hidden.
            if (mList.size() > 0) {
                //是否会员展示
                if (!TextUtils.isEmpty(mBean.getIsShowMaxCount()) && mBean.getIsShowMaxCount().equals("true")) {

                    // For example maxCount 20 appends the limit sentence with "20" and a line
                    // break. A maxCount of 0 or below appends nothing, but the hint is still made
                    // visible.
                    spannable.append((mBean.getMaxCount() > 0 ? "亲～ 您的权限只能显示 " + mBean.getMaxCount() + " 条\n" : ""),
                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                }
                //是否登陆 （不判断是否展示） 显示搜索到多少条数据
                if (!TextUtils.isEmpty(mBean.isLogin())) {
                    if (mBean.isLogin().equals("true")) {
                        //是否展示搜索到条数
                        if (!TextUtils.isEmpty(mBean.isShowSearchCount()) && mBean.isShowSearchCount().equals("true")) {
                            //会员等级
                            if (!TextUtils.isEmpty(mBean.isTopLevel()) ) {
                                //是最高会员等级 只展示 搜索到多少条数据
                                if (mBean.isTopLevel().equals("true")) {
                                    // Top-level users get only the count; an empty searchCount
                                    // leaves the number blank inside the phrase.
                                    spannable.append("检索到 " +(!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                    mP = 2;
                                } else {
                                    //不是最高会员等级 显示搜索到多少条数据 以及 提升会员等级
                                    spannable.append("检索到 " +(!TextUtils.isEmpty(mBean.getSearchCount()) ? mBean.getSearchCount() : "") + " 条数据 ",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Non-top-level users also get the upgrade phrase in
                                    // c_ff6eb7ae, followed by grey "显示更多".
                                    spannable.append("提升会员等级",
                                            new ForegroundColorSpan(mContext.getColor(R.color.c_ff6eb7ae)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannable.append("显示更多"
                                            , new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                                 mP =3;
                                }
                            }
                        }
                    } else if (mBean.isLogin().equals("false")) {
                        // Always true at this point, because the enclosing check already required
                        // a non-empty list.
                        if (mList.size() > 0) {
                            // The login word takes the c_FF2199FF colour so it reads apart from
                            // the grey remainder.
                            spannable.append("登录 ",
                                    new ForegroundColorSpan(mContext.getColor(R.color.c_FF2199FF)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.append("显示更多"
                                    , new ForegroundColorSpan(mContext.getColor(R.color.c_ff666666)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            buttomViewHolder.mTvHint.setVisibility(View.VISIBLE);
                            mP =1;
                        }
                    }
                }


            }
            // Applied even when empty, so a reused footer loses its previous text.
            buttomViewHolder.mTvHint.setText(spannable);

            // The loading-complete block needs both the flag and at least one record.
            if (mIsLC && mList.size() > 0) {
                buttomViewHolder.mLlLoadingCompleted.setVisibility(View.VISIBLE);
            } else {
                buttomViewHolder.mLlLoadingCompleted.setVisibility(View.GONE);
            }
            // The lambda reads mP at click time, not the value from this bind.
            buttomViewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onButtomClick(mP);
                }
            });
        } else {
            pliceViewHolder viewHolder = (pliceViewHolder) holder;
            // Safe to index, since position is below size() for every non-footer row.
            ListPliceNameBean.DataBean bean = mList.get(position);
            List<String> keyWords = mBean.getKeyWords();
            // Name rows take priority: if name is non-empty, describe and year fill the other two
            // views and the location icon is hidden. If name is empty and placeName is set, the
            // place fields are used instead.
            if (!TextUtils.isEmpty(bean.getName())) {
                viewHolder.mTvName.setVisibility(TextUtils.isEmpty(bean.getName()) ? View.GONE : View.VISIBLE);
                // findSearch gets the c_app_read colour along with the text and keywords.
                viewHolder.mTvName.setText(TextUtils.isEmpty( bean.getName()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read), bean.getName(),keyWords));

                viewHolder. mTvData.setVisibility(TextUtils.isEmpty( bean.getDescribe()) ? View.GONE : View.VISIBLE);
                viewHolder. mTvData.setText(TextUtils.isEmpty(  bean.getDescribe()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read), bean.getDescribe(),keyWords));

                // For name rows the third view shows the year, not a place.
                viewHolder. mTvPlace.setVisibility(TextUtils.isEmpty(  bean.getYear()) ? View.GONE : View.VISIBLE);
                viewHolder.  mTvPlace.setText(TextUtils.isEmpty( bean.getYear()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read), bean.getYear(),keyWords));
                viewHolder.  mIvDingWei.setVisibility( View.GONE);

            }else if (!TextUtils.isEmpty(bean.getPlaceName())){

                // Place rows show placeName, placeDescribe and nowPlace, and mLlVs follows whether
                // nowPlace is empty.
                viewHolder.mTvName.setVisibility(TextUtils.isEmpty(bean.getPlaceName()) ? View.GONE : View.VISIBLE);
                viewHolder.mTvName.setText(TextUtils.isEmpty( bean.getPlaceName()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read), bean.getPlaceName(),keyWords));

                viewHolder. mTvData.setVisibility(TextUtils.isEmpty( bean.getPlaceDescribe()) ? View.GONE : View.VISIBLE);
                viewHolder. mTvData.setText(TextUtils.isEmpty(  bean.getPlaceDescribe()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read), bean.getPlaceDescribe(),keyWords));

                viewHolder. mTvPlace.setVisibility(TextUtils.isEmpty(  bean.getNowPlace()) ? View.GONE : View.VISIBLE);
                viewHolder.  mTvPlace.setText(TextUtils.isEmpty( bean.getNowPlace()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read), bean.getNowPlace(),keyWords));
                viewHolder.  mLlVs.setVisibility( TextUtils.isEmpty( bean.getNowPlace()) ? View.GONE : View.VISIBLE);


            }

            // The last record keeps its divider's space but makes it INVISIBLE.
            if (position == mList.size() -1){
                viewHolder.mVGang.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.mVGang.setVisibility(View.VISIBLE);
            }
            // Checked state is stored on the bean, so it persists across recycling and every
            // rebind.
            if (mList.get(position).isChecked()) {
                viewHolder.mLlCheck.setSelected(true);
                // Checked: all three text views in one grey.
                isCheck(viewHolder, bean,mContext.getColor( R.color.c_ff999999),keyWords);
            } else {
                viewHolder.mLlCheck.setSelected(false);
                // Unchecked: start is c_ff666666 and end is black.
                isCheck(viewHolder, bean,mContext.getColor( R.color.c_ff666666),mContext.getColor( R.color.black),keyWords);

            }
            // Nothing happens without a listener. With one, it is told first, then the bean
            // captured for this bind is marked checked and only this row is redrawn.
            viewHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position);
                    bean.setChecked(true);
                    notifyItemChanged(position);
                }
            });



        }
    }

    /**
     * Checked style. It uses the same name-first choice of fields as the bind, resets each view's
     * colour, then sets the highlighted text again.
     */
    private void isCheck(pliceViewHolder viewHolder, ListPliceNameBean.DataBean bean, int start, List<String> keyWords) {
        if (!TextUtils.isEmpty( bean.getName())) {
            viewHolder.mTvName.setTextColor(start);
            viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getName(), keyWords));

            viewHolder.mTvData.setTextColor(start);
            viewHolder.mTvData.setText(TextUtils.isEmpty(bean.getDescribe()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getDescribe(), keyWords));

            viewHolder.mTvPlace.setTextColor(start);
            viewHolder.mTvPlace.setText(TextUtils.isEmpty(bean.getYear()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getYear(), keyWords));
        }else if (!TextUtils.isEmpty( bean.getPlaceName())){
            // Place rows: the same single colour on placeName, placeDescribe and nowPlace.
            viewHolder.mTvName.setTextColor(start);
            viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getPlaceName()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getPlaceName(), keyWords));

            viewHolder.mTvData.setTextColor(start);
            viewHolder.mTvData.setText(TextUtils.isEmpty(bean.getPlaceDescribe()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getPlaceDescribe(), keyWords));

            viewHolder.mTvPlace.setTextColor(start);
            viewHolder.mTvPlace.setText(TextUtils.isEmpty(bean.getNowPlace()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getNowPlace(), keyWords));
        }
    }

    /**
     * Unchecked style, also name-first. For name rows the name gets end and the other two get
     * start; for place rows all three get start, so the place name does not take end.
     */
    private void isCheck(pliceViewHolder viewHolder, ListPliceNameBean.DataBean bean, int start, int end, List<String> keyWords) {
        if (!TextUtils.isEmpty(bean.getName())){
            viewHolder.mTvName.setTextColor(end);
            viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getName(), keyWords));

            viewHolder.mTvData.setTextColor(start);
            viewHolder.mTvData.setText(TextUtils.isEmpty(bean.getDescribe()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getDescribe(), keyWords));

            viewHolder.mTvPlace.setTextColor(start);
            viewHolder.mTvPlace.setText(TextUtils.isEmpty(bean.getYear()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getYear(), keyWords));

        }else if (!TextUtils.isEmpty(bean.getPlaceName())){
            viewHolder.mTvName.setTextColor(start);
            viewHolder.mTvName.setText(TextUtils.isEmpty(bean.getPlaceName()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getPlaceName(), keyWords));

            viewHolder.mTvData.setTextColor(start);
            viewHolder.mTvData.setText(TextUtils.isEmpty(bean.getPlaceDescribe()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getPlaceDescribe(), keyWords));

            viewHolder.mTvPlace.setTextColor(start);
            viewHolder.mTvPlace.setText(TextUtils.isEmpty(bean.getNowPlace()) ? "" : FindUtil.findSearch(mContext.getColor( R.color.c_app_read),bean.getNowPlace(), keyWords));

        }
    }



    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still reports one row.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the index one past the last record.
        return (position == mList.size()) ? LOGIN : ITEM;
    }

    public interface OnClickListener {

        void onClick(View v, int p);

        /**
         * Receives mP, a code from 0 to 3.
         */
        void onButtomClick(int buttonType);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        // Holds a single listener; setting again replaces it.
        mOnClickListener = onClickListener;
    }
}
