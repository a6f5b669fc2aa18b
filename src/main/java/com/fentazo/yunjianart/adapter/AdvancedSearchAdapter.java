/*
 * Binds search results of one kind (albums, notes or folders) into a RecyclerView, and
 * mSearchType, fixed at construction, decides that kind for every row. getItemViewType returns the
 * same type for every position, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder reads the row from that kind's list by position. Binding also reads shared
 * state: a date-label prefix chosen from the sort code set through setOldType, and whether note
 * rows show a selection icon, set through setSelectedVisible. Row taps, album-button taps and
 * selection changes go to a single OnClickListener when one is set.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.AlbumSearchAlbumBean;
import com.fentazo.yunjianart.bean.AlbumSearchNoteBean;
import com.fentazo.yunjianart.bean.NoteManagementBean;
import com.fentazo.yunjianart.databinding.ItemAlbumSearchListBinding;
import com.fentazo.yunjianart.databinding.ItemFolderSearchBinding;
import com.fentazo.yunjianart.databinding.ItemNoteSearchListSelectBinding;
import com.fentazo.yunjianart.viewHolder.AlbumSearchViewHolder;
import com.fentazo.yunjianart.viewHolder.FolderSearchViewHolder;
import com.fentazo.yunjianart.viewHolder.NoteSearchViewHolder;

import java.util.List;

/**
 * 高级搜索所有数据适配器
 */
public class AdvancedSearchAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The constructor stores the three list references it is given, not copies.
     */
    private final List<AlbumSearchNoteBean.DataBean> mNoteBeanList;
    private final List<AlbumSearchAlbumBean.DataBean> mAlbumBeanList;
    private List<NoteManagementBean.DataBean> mFolderBeanList;
    private final String mSearchType;
    /**
     * Sort code set through setOldType. "1" or "2" gives the creation-time prefix, "3" or "4" the
     * modification-time prefix, and any other value gives no prefix.
     */
    private String mNoteSort = "";
    private AdvancedSearchAdapter.OnClickListener mOnClickListener;
    /**
     * Scratch prefix that onderisShow writes just before each date text is set, so it reflects
     * mNoteSort at bind time.
     */
    private String mOlderText = "";
    private static final int ALBUM = 0x01;
    private static final int NOTE = 0x02;
    private static final int FOLDER = 0x03;
    /**
     * Whether note rows show the selection icon. It is read only during binding, so a change shows
     * up only after rows are rebound.
     */
    private boolean mVisible = false;

    public AdvancedSearchAdapter(Context context, List<AlbumSearchNoteBean.DataBean> noteBeanList, List<AlbumSearchAlbumBean.DataBean> albumBeanList, List<NoteManagementBean.DataBean> folderBeanList, String searchType) {
        this.mContext = context;
        this.mNoteBeanList = noteBeanList;
        this.mAlbumBeanList = albumBeanList;
        this.mFolderBeanList = folderBeanList;
        this.mSearchType = searchType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType always follows mSearchType, so each adapter creates only one kind of holder.
        if (viewType == ALBUM) {
            return new AlbumSearchViewHolder(ItemAlbumSearchListBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else if (viewType == NOTE) {
            return new NoteSearchViewHolder(ItemNoteSearchListSelectBinding.inflate(LayoutInflater.from(parent.getContext())));
        } else {
            return new FolderSearchViewHolder(ItemFolderSearchBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch reads only its own list by position, so positions stay in range only while
        // the other two lists are empty. For example, search type "2" with 5 notes and no albums
        // or folders gives a count of 5, and rows 0 to 4 read notes 0 to 4.
        int viewType = getItemViewType(position);
        if (viewType == ALBUM) {
            AlbumSearchViewHolder mHolder = (AlbumSearchViewHolder) holder;
            AlbumSearchAlbumBean.DataBean dataBean = mAlbumBeanList.get(position);
            // The divider is hidden on the last row only.
            mHolder.mVVisible.setVisibility(mAlbumBeanList.size() - 1 == position ? View.GONE : View.VISIBLE);
            mHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
            onderisShow(mHolder);
            // The date shown is always getCreateDate; only the prefix changes with mNoteSort.
            mHolder.mTvDate.setText(mOlderText + (TextUtils.isEmpty(dataBean.getCreateDate()) ? "" : dataBean.getCreateDate()));
            RequestOptions requestOptions = new RequestOptions().placeholder(R.color.c_D1D1D1);
            List<AlbumSearchAlbumBean.DataBean.NoteAlbumImgListBean> albumImgBeanList = dataBean.getNoteAlbumImgList();
            // Each of the three thumbnails loads the URL at index 0, 1 or 2 when that entry exists
            // and has a URL, and an empty string with the grey placeholder option otherwise. For
            // example, with two images the third slot gets the empty string.
            if (albumImgBeanList != null) {
                Glide.with(mContext).load(albumImgBeanList.size() > 0 && albumImgBeanList.get(0) != null && !TextUtils.isEmpty(albumImgBeanList.get(0).getUrl()) ? albumImgBeanList.get(0).getUrl() : "").apply(requestOptions).into(mHolder.mIvImg1);
                Glide.with(mContext).load(albumImgBeanList.size() > 1 && albumImgBeanList.get(1) != null && !TextUtils.isEmpty(albumImgBeanList.get(1).getUrl()) ? albumImgBeanList.get(1).getUrl() : "").apply(requestOptions).into(mHolder.mIvImg2);
                Glide.with(mContext).load(albumImgBeanList.size() > 2 && albumImgBeanList.get(2) != null && !TextUtils.isEmpty(albumImgBeanList.get(2).getUrl()) ? albumImgBeanList.get(2).getUrl() : "").apply(requestOptions).into(mHolder.mIvImg3);
            }

            // More than three notes shows the fourth overlay with the full count (for example, 5
            // shows "5"). Three or fewer hides the overlay.
            if (dataBean.getNoteNum() > 3) {
                mHolder.mIvImg4.setVisibility(View.VISIBLE);
                mHolder.mTvImg4.setText(String.valueOf(dataBean.getNoteNum()));
                mHolder.mTvImg4.setVisibility(View.VISIBLE);
            } else {
                mHolder.mIvImg4.setVisibility(View.GONE);
                mHolder.mTvImg4.setVisibility(View.GONE);
            }

            // The listener receives the position captured at bind time.
            mHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position);
                }
            });
        } else if (viewType == NOTE) {
            NoteSearchViewHolder mHolder = (NoteSearchViewHolder) holder;
            AlbumSearchNoteBean.DataBean dataBean = mNoteBeanList.get(position);
            mHolder.mVVisible.setVisibility(mNoteBeanList.size() - 1 == position ? View.GONE : View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions().placeholder(R.color.c_D1D1D1);
            Glide.with(mContext).load(TextUtils.isEmpty(dataBean.getHeadImgUrl()) ? "" : dataBean.getHeadImgUrl()).apply(requestOptions).into(mHolder.mIvImg);
            mHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
            onderisShow(mHolder);
            //时间显示
            mHolder.mTvDate.setText(mOlderText + (!TextUtils.isEmpty(dataBean.getCreateDate()) ? dataBean.getCreateDate() : ""));
            // A publicNum that parses to 0 or less marks the note private with the invisible icon,
            // while an empty or positive value marks it public. A non-empty value must be numeric,
            // or parseInt throws.
            mHolder.mIvVisible.setImageResource(!TextUtils.isEmpty(dataBean.getPublicNum()) && Integer.parseInt(dataBean.getPublicNum()) <= 0 ? R.drawable.icon_invisible : R.drawable.icon_visible);
            mHolder.mTvSmGk.setText(!TextUtils.isEmpty(dataBean.getPublicNum()) && Integer.parseInt(dataBean.getPublicNum()) <= 0 ? "私密" : "公开");

            if (TextUtils.isEmpty(dataBean.getFolderName())) {
                mHolder.mLlFolderName.setVisibility(View.GONE);
            } else {
                mHolder.mLlFolderName.setVisibility(View.VISIBLE);
                mHolder.mTvFolderName.setText(dataBean.getFolderName());
            }

            // The album button is set INVISIBLE, keeping its space, only when noteAlbumNum is
            // exactly "0". An empty value leaves it visible.
            if (!TextUtils.isEmpty(dataBean.getNoteAlbumNum()) && "0".equals(dataBean.getNoteAlbumNum())) {
                mHolder.mTvZhuanJi.setVisibility(View.INVISIBLE);
            } else {
                mHolder.mTvZhuanJi.setVisibility(View.VISIBLE);
            }

            if (mVisible) {
                mHolder.mIvSelecter.setVisibility(View.VISIBLE);
            } else {
                mHolder.mIvSelecter.setVisibility(View.GONE);
            }

            // Selection is stored on the bean, so a recycled holder redraws each row's own state.
            if (dataBean.isItemSelected()) {
                mHolder.mIvSelecter.setSelected(true);
            } else {
                mHolder.mIvSelecter.setSelected(false);
            }

            // A tap flips the bean and the icon together, then calls onSelectedClick so the host
            // can react to the new selection.
            mHolder.mIvSelecter.setOnClickListener(v -> {
                if (dataBean.isItemSelected()) {
                    dataBean.setItemSelected(false);
                    mHolder.mIvSelecter.setSelected(false);
                } else {
                    dataBean.setItemSelected(true);
                    mHolder.mIvSelecter.setSelected(true);
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onSelectedClick();
                }
            });

            mHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position);
                }
            });
            mHolder.mTvZhuanJi.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onZJClick(v, position);
                }
            });
        } else {
            FolderSearchViewHolder mHolder = (FolderSearchViewHolder) holder;
            NoteManagementBean.DataBean dataBean = mFolderBeanList.get(position);
            mHolder.mVGang.setVisibility(mFolderBeanList.size() - 1 == position ? View.GONE : View.VISIBLE);
            mHolder.mTvFolderName.setText(TextUtils.isEmpty(dataBean.getName()) ? "" : dataBean.getName());
            // Shows "+N" for N note images, so three images give "+3". A null or empty image list
            // shows nothing.
            mHolder.mTvCount.setText(dataBean.getNoteImgs() != null && dataBean.getNoteImgs().size() > 0 ? ("+" + dataBean.getNoteImgs().size()) : "");
            olderColor(mHolder, dataBean.getColorTag());

            mHolder.itemView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v, position);
                }
            });
        }
    }

    /**
     * Codes "1" to "7" map to circle drawables, and any other string gets a transparent color
     * resource. colorTag must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void olderColor(FolderSearchViewHolder mHolder, String colorTag) {
        switch (colorTag) {
            case "1":
                colorTag(mHolder, R.drawable.icon_circle_gray);
                break;
            case "2":
                colorTag(mHolder, R.drawable.icon_circle_violet);
                break;
            case "3":
                colorTag(mHolder, R.drawable.icon_circle_blue);
                break;
            case "4":
                colorTag(mHolder, R.drawable.icon_circle_green);
                break;

            case "5":
                colorTag(mHolder, R.drawable.icon_circle_yellow);
                break;

            case "6":
                colorTag(mHolder, R.drawable.icon_circle_orange);
                break;

            case "7":
                colorTag(mHolder, R.drawable.icon_circle_red);
                break;

            default:
                colorTag(mHolder, R.color.c_00ffffff);
                break;
        }
    }

    private void colorTag(FolderSearchViewHolder mHolder, int id) {
        mHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext, id));
    }

    /**
     * Only mNoteSort decides mOlderText. Codes "7", "8" and any unlisted value all clear it.
     */
    private void onderisShow(AlbumSearchViewHolder mHolder) {
        switch (mNoteSort) {
            case "1":
            case "2":
                mOlderText = "创建时间:";


                break;
            case "3":
            case "4":
                mOlderText = "修改时间:";
                break;
            case "7":
            case "8":
                mOlderText = "";
                break;
            default:
                mOlderText = "";
                break;
        }
    }


    /**
     * Uses the same mapping as the album overload, for note rows.
     */
    private void onderisShow(NoteSearchViewHolder mHolder) {
        switch (mNoteSort) {
            case "1":
            case "2":
                mOlderText = "创建时间:";
                break;
            case "3":
            case "4":
                mOlderText = "修改时间:";
                break;
            case "7":
            case "8":
                mOlderText = "";
                break;
            default:
                mOlderText = "";
                break;
        }
    }

    /**
     * Only rows bound afterwards use the new prefix, so rows already on screen keep their old
     * label until they are rebound.
     */
    public void setOldType(String noteSort) {
        mNoteSort = noteSort;
    }

    public void setSelectedVisible(boolean visible) {
        mVisible = visible;
    }


    /**
     * Adds up the sizes of all three lists, although only the list for mSearchType is ever bound.
     */
    @Override
    public int getItemCount() {
        return mNoteBeanList.size() + mAlbumBeanList.size() + mFolderBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on mSearchType, never on position: "1" means album, "2" means
        // note, and anything else, including null, means folder.
        if ("1".equals(mSearchType)) {
            return ALBUM;
        } else if ("2".equals(mSearchType)) {
            return NOTE;
        } else {
            return FOLDER;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * onClick fires for rows of any kind, onZJClick only from a note row's album button, and
     * onSelectedClick after a note's selection flips.
     */
    public interface OnClickListener {
        void onClick(View view, int position);

        void onZJClick(View view, int position);

        void onSelectedClick();
    }
}
