/*
 * Renders a mixed search result list whose elements are either album data entries or share-note
 * entries. getItemViewType chooses among three row layouts from each element's item type and, for
 * album data, its type field. Type-1 albums get a row with title, date, user name, three
 * thumbnails and a count badge. Type-2 albums get a note row with one image, and every other
 * element uses the share-note row with a head picture. Each row highlights the setData search text
 * in its title through FindUtil.findSearch, chooses its divider view, and passes taps by position
 * to one listener.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.SHListAlbumBean;
import com.fentazo.yunjianart.databinding.ItemNoteSBinding;
import com.fentazo.yunjianart.databinding.ItemSearchHomeBinding;
import com.fentazo.yunjianart.databinding.ItemSearchZiListBinding;
import com.fentazo.yunjianart.utils.FindUtil;
import com.fentazo.yunjianart.viewHolder.NoteSerViewHolder;
import com.fentazo.yunjianart.viewHolder.SLViewHolder;
import com.fentazo.yunjianart.viewHolder.ZiViewHolder;

import java.util.List;

public class RvSearchListAdapter extends RecyclerView.Adapter{
    private final Context mContext;
    private final List<SHListAlbumBean.AlbumGroupChildBean> mGroupChildBeanList;
    /**
     * Starts empty so findSearch always receives a non-null search string before setData is
     * called.
     */
    private String mSearchText = "";
    /**
     * View type for album data whose type is 1.
     */
    private static final int ONE = 1;
    /**
     * View type for album data whose type is 2.
     */
    private static final int TWO = 2;
    /**
     * Fallback view type used for every other element.
     */
    private static final int THREE = 3;
    public RvSearchListAdapter(Context context, List<SHListAlbumBean.AlbumGroupChildBean> list) {
        mContext = context;
        mGroupChildBeanList = list;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ONE or TWO gets the share-note layout, matching THREE being the
        // default in getItemViewType.
        RecyclerView.ViewHolder viewHolder;
        if (viewType == ONE) {
            viewHolder = new SLViewHolder(ItemSearchHomeBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == TWO) {
            viewHolder = new NoteSerViewHolder(ItemNoteSBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            viewHolder = new ZiViewHolder(ItemSearchZiListBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the position so that the element cast below matches the
        // holder created for that type.
        int viewType = getItemViewType(position);
        if (viewType == ONE) {
            SLViewHolder mViewHolder = (SLViewHolder) holder;
            // ONE is only returned after the element's item type is 1 and it has been read as
            // AlbumDataBean, so this cast matches that check.
            SHListAlbumBean.AlbumDataBean albumDataBean = (SHListAlbumBean.AlbumDataBean) mGroupChildBeanList.get(position);
            // An empty title is replaced by "", so findSearch always gets a non-null title.
            mViewHolder.mTvName.setText(FindUtil.findSearch(TextUtils.isEmpty(albumDataBean.getTitle()) ? "" : albumDataBean.getTitle(), mSearchText));
            mViewHolder.mTvDate.setText(TextUtils.isEmpty(albumDataBean.getCreateDate()) ? "" : albumDataBean.getCreateDate());
            // A missing user name falls back to the no_name string resource.
            mViewHolder.mTvGoHome.setText(TextUtils.isEmpty(albumDataBean.getUserName()) ? mContext.getText(R.string.no_name) : albumDataBean.getUserName());
            // Dividers: the last row shows neither view. Otherwise itemFGX 2 shows mVGang and
            // itemFGX 1 shows mVSc. Any other value leaves both views in the visibility they
            // already had.
            if (position == (mGroupChildBeanList.size() - 1)) {
                mViewHolder.mVGang.setVisibility(View.GONE);
                mViewHolder.mVSc.setVisibility(View.GONE);
            } else {
                if (albumDataBean.getItemFGX() == 2) {
                    mViewHolder.mVGang.setVisibility(View.VISIBLE);
                    mViewHolder.mVSc.setVisibility(View.GONE);
                } else if (albumDataBean.getItemFGX() == 1) {
                    mViewHolder.mVSc.setVisibility(View.VISIBLE);
                    mViewHolder.mVGang.setVisibility(View.GONE);
                }
            }
            RequestOptions mOptions = new RequestOptions().placeholder(R.color.c_D1D1D1);
            List<SHListAlbumBean.AlbumDataBean.ImgUrlsBean> imgUrls = albumDataBean.getImgUrls();
            // Thumbnail slots 0, 1 and 2 each take the URL at that index. A slot gets "" when the
            // list is shorter, the element is null, or its URL is empty; with two URLs, the third
            // view is loaded with "". These URLs are used as given, with no base URL prefix.
            if (imgUrls != null) {
                Glide.with(mContext).load(imgUrls.size() > 0 && imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? imgUrls.get(0).getUrl() : "").apply(mOptions).into(mViewHolder.mIvImg1);
                Glide.with(mContext).load(imgUrls.size() > 1 && imgUrls.get(1) != null && !TextUtils.isEmpty(imgUrls.get(1).getUrl()) ? imgUrls.get(1).getUrl() : "").apply(mOptions).into(mViewHolder.mIvImg2);
                Glide.with(mContext).load(imgUrls.size() > 2 && imgUrls.get(2) != null && !TextUtils.isEmpty(imgUrls.get(2).getUrl()) ? imgUrls.get(2).getUrl() : "").apply(mOptions).into(mViewHolder.mIvImg3);
            }
            // The fourth tile and the count text appear only when there are more than three
            // images. For example, five images show three thumbnails plus the count; three images
            // hide both.
            if (albumDataBean.getImgUrls() != null && albumDataBean.getImgUrls().size() > 3) {
                mViewHolder.mIvImg4.setVisibility(View.VISIBLE);
                mViewHolder.mTvImg4.setText(albumDataBean.getCount());
                mViewHolder.mTvImg4.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.mIvImg4.setVisibility(View.GONE);
                mViewHolder.mTvImg4.setVisibility(View.GONE);
            }
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(position);
                    }
                }
            });
        } else if (viewType == TWO) {
            // Note rows have the same title, user name and divider rules as album rows, but they
            // show the publish date and a single image.
            NoteSerViewHolder mViewHolder = (NoteSerViewHolder) holder;
            SHListAlbumBean.AlbumDataBean albumDataBean = (SHListAlbumBean.AlbumDataBean) mGroupChildBeanList.get(position);
            mViewHolder.mTvTitle.setText(FindUtil.findSearch(TextUtils.isEmpty(albumDataBean.getTitle()) ? "" : albumDataBean.getTitle(), mSearchText));
            // Uses the publish date, where the album row uses the create date.
            mViewHolder.mTvDate.setText(TextUtils.isEmpty(albumDataBean.getPublishDate()) ? "" : albumDataBean.getPublishDate());
            mViewHolder.mTvName.setText(TextUtils.isEmpty(albumDataBean.getUserName()) ? mContext.getText(R.string.no_name) : albumDataBean.getUserName());
            // Same divider rule as the album row: no divider on the last row, 2 shows mVGang, 1
            // shows mVSc, and other values change nothing.
            if (position == (mGroupChildBeanList.size() - 1)) {
                mViewHolder.mVGang.setVisibility(View.GONE);
                mViewHolder.mVSc.setVisibility(View.GONE);
            } else {
                if (albumDataBean.getItemFGX() == 2) {
                    mViewHolder.mVGang.setVisibility(View.VISIBLE);
                    mViewHolder.mVSc.setVisibility(View.GONE);
                } else if (albumDataBean.getItemFGX() == 1) {
                    mViewHolder.mVSc.setVisibility(View.VISIBLE);
                    mViewHolder.mVGang.setVisibility(View.GONE);
                }
            }
            RequestOptions mOptions = new RequestOptions().placeholder(R.color.c_D1D1D1);
            List<SHListAlbumBean.AlbumDataBean.ImgUrlsBean> imgUrls = albumDataBean.getImgUrls();
            if (imgUrls != null) {
                // Only the first image URL is shown; an empty or missing one loads "".
                Glide.with(mContext).load(imgUrls.size() > 0 && imgUrls.get(0) != null && !TextUtils.isEmpty(imgUrls.get(0).getUrl()) ? imgUrls.get(0).getUrl() : "").apply(mOptions).into(mViewHolder.mIvShow);
            }
            // 点击笔记
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(position);
                    }
                }
            });
        } else {
            ZiViewHolder mViewHolder = (ZiViewHolder) holder;
            // Elements that are not type-1 or type-2 album data are read as share-note entries.
            SHListAlbumBean.AlbumDataBean.AlbumShareNoteSBean albumShareNoteSBean = (SHListAlbumBean.AlbumDataBean.AlbumShareNoteSBean) mGroupChildBeanList.get(position);
            mViewHolder.mTvTitle.setText(FindUtil.findSearch(TextUtils.isEmpty(albumShareNoteSBean.getTitle()) ? "" : albumShareNoteSBean.getTitle(), mSearchText));
            RequestOptions mOptions2 = new RequestOptions().placeholder(R.color.c_D1D1D1);
            // A null head picture skips the load entirely. A present head picture with an empty
            // URL loads "".
            if (albumShareNoteSBean.getHeadpicImg() != null) {
                Glide.with(mContext).load(TextUtils.isEmpty(albumShareNoteSBean.getHeadpicImg().getUrl()) ? "" : albumShareNoteSBean.getHeadpicImg().getUrl()).apply(mOptions2).into(mViewHolder.mIvImg);
            }

            // Unlike album rows, any itemFGX other than 1 shows mVGang here, so this row always
            // ends with one divider unless it is the last row.
            if (position == (mGroupChildBeanList.size() - 1)) {
                mViewHolder.mVGang.setVisibility(View.GONE);
                mViewHolder.mVSc.setVisibility(View.GONE);
            } else {
                if (mGroupChildBeanList.get(position).getItemFGX() == 1) {
                    mViewHolder.mVSc.setVisibility(View.VISIBLE);
                    mViewHolder.mVGang.setVisibility(View.GONE);
                } else {
                    mViewHolder.mVGang.setVisibility(View.VISIBLE);
                    mViewHolder.mVSc.setVisibility(View.GONE);
                }
            }
            // Every branch reports only the bound position; the caller resolves which kind of
            // element it was.
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(position);
                    }
                }
            });
        }
    }

    /**
     * Only stores the text and does not notify the adapter, so the caller must refresh the list
     * for new highlighting to appear.
     */
    public void setData(String searchText) {
        mSearchText = searchText;
    }

    @Override
    public int getItemCount() {
        return mGroupChildBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type is checked before the cast to AlbumDataBean. Item type 1 with type 1 gives
        // ONE and with type 2 gives TWO. Any other item type, or item type 1 with another type,
        // falls through to THREE.
        if (mGroupChildBeanList.get(position).getItemType() == 1 && ((SHListAlbumBean.AlbumDataBean)mGroupChildBeanList.get(position)).getType() == 1) {
            return ONE;
        }
        if (mGroupChildBeanList.get(position).getItemType() == 1 && ((SHListAlbumBean.AlbumDataBean)mGroupChildBeanList.get(position)).getType() == 2) {
            return TWO;
        }
        return THREE;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
    /**
     * One listener shared by all three row kinds; setting another replaces it.
     */
    private OnClickListener mOnClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
