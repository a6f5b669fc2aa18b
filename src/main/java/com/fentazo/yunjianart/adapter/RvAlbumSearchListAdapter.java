/*
 * Binds search results as rows of one kind for the whole adapter: albums, notes or folders, picked
 * by the search type string given at construction ("1", "2" or "3"; any other value, null
 * included, falls back to folders). getItemViewType returns that kind for every position and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then reads the bean at the
 * same position from that kind's list. Two setters feed state that is read on each bind: the sort
 * code, which picks the date label prefix, and whether note rows show their selector. Taps go to
 * one OnClickListener together with the bound position.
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

public class RvAlbumSearchListAdapter extends RecyclerView.Adapter{

    private final Context mContext;
    /**
     * Source rows when the search type is "1"; the note and folder lists play the same role for
     * "2" and "3".
     */
    private List<AlbumSearchAlbumBean.DataBean> mAlbumBeanList;
    private final List<AlbumSearchNoteBean.DataBean> mNoteBeanList;
    /**
     * Only set in the constructor, so an instance never switches row kind.
     */
    private String mSearchType;
    private List<NoteManagementBean.DataBean> mFolderBeanList;
    /**
     * Sort code set through setOldType; onderisShow turns it into mOlderText on every album or
     * note bind.
     */
    private String mNoteSort="";
    /**
     * Label prefix written by onderisShow just before it is prepended to a row's date, so it
     * always reflects the current mNoteSort.
     */
    private String mOlderText="";
    /**
     * Shows or hides the selector on note rows; rows already on screen change only when they are
     * bound again.
     */
    private boolean mVisible=false;

    /**
     * View type ids; they only need to differ from each other and match the branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int ALBUM=1;
    private static final int NOTE=2;
    private static final int FOLDER=3;

    public RvAlbumSearchListAdapter(Context context, List<AlbumSearchNoteBean.DataBean> mNoteBeanList,
                                    List<AlbumSearchAlbumBean.DataBean> mAlbumBeanList, List<NoteManagementBean.DataBean> mFolderBeanList,
                                    String searchType) {
        this.mContext = context;
        this.mNoteBeanList=mNoteBeanList;
        this.mAlbumBeanList=mAlbumBeanList;
        this.mFolderBeanList =mFolderBeanList;
        this.mSearchType =searchType;
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so every row of one adapter has the same kind.
        if("1".equals(mSearchType)){
            return ALBUM;
        }else if("2".equals(mSearchType)){
            return NOTE;
        }else if("3".equals(mSearchType)){
            return FOLDER;
        }

        return FOLDER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType==ALBUM){
            return new AlbumSearchViewHolder(ItemAlbumSearchListBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if(viewType==NOTE){
            return new NoteSearchViewHolder(ItemNoteSearchListSelectBinding.inflate(LayoutInflater.from(parent.getContext())));
        }else if(viewType==FOLDER){
            return new FolderSearchViewHolder(ItemFolderSearchBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

        // Only reached for a view type outside 1..3, which getItemViewType never returns.
        return new FolderSearchViewHolder(ItemFolderSearchBinding.inflate(LayoutInflater.from(parent.getContext())));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The kind is recomputed here rather than read from the holder, so it always matches the
        // list that is indexed below.
        final int type = getItemViewType(position);
        if (type == ALBUM) {
            AlbumSearchViewHolder albumSearchViewHolder= (AlbumSearchViewHolder) holder;
            // Indexes only the album list, so position must be within its size.
            AlbumSearchAlbumBean.DataBean dataBean = mAlbumBeanList.get(position);

            // Hides the divider under the last row; with 4 albums, position 3 gets GONE and
            // positions 0 to 2 stay VISIBLE.
            albumSearchViewHolder.mVVisible.setVisibility(position==mAlbumBeanList.size()-1?View.GONE:View.VISIBLE);

            albumSearchViewHolder.mTvName.setText(TextUtils.isEmpty(dataBean.getName())?"":dataBean.getName());
            // Must run before the date is set because it refreshes mOlderText; with sort "3" the
            // date reads "修改时间:" followed by createDate, with sort "7" just createDate.
            onderisShow(albumSearchViewHolder);
            albumSearchViewHolder.mTvDate.setText(mOlderText+(TextUtils.isEmpty(dataBean.getCreateDate())?"":dataBean.getCreateDate()));

            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.c_D1D1D1);

            List<AlbumSearchAlbumBean.DataBean.NoteAlbumImgListBean> noteAlbumImgList = dataBean.getNoteAlbumImgList();
            // Each of the three slots loads the URL at its own index only when the list is long
            // enough and that entry has a non-empty URL, otherwise "". With two images, slot 3
            // gets "" and the grey placeholder option.
            if(noteAlbumImgList!=null){
                Glide.with(mContext).load(noteAlbumImgList.size()>0 && noteAlbumImgList.get(0)!=null && !TextUtils.isEmpty(noteAlbumImgList.get(0).getUrl())?noteAlbumImgList.get(0).getUrl():"")
                        .apply(options)
                        .into(albumSearchViewHolder.mIvImg1);

                Glide.with(mContext).load(noteAlbumImgList.size()>1 && noteAlbumImgList.get(1)!=null && !TextUtils.isEmpty(noteAlbumImgList.get(1).getUrl())?noteAlbumImgList.get(1).getUrl():"")
                        .apply(options)
                        .into(albumSearchViewHolder.mIvImg2);

                Glide.with(mContext).load(noteAlbumImgList.size()>2 && noteAlbumImgList.get(2)!=null && !TextUtils.isEmpty(noteAlbumImgList.get(2).getUrl())?noteAlbumImgList.get(2).getUrl():"")
                        .apply(options)
                        .into(albumSearchViewHolder.mIvImg3);
            }

            // The fourth tile shows the full note count, not the remainder; noteNum 5 shows "5",
            // while noteNum 3 or less hides the tile and its text.
            if(dataBean.getNoteNum() >3){
                albumSearchViewHolder.mIvImg4.setVisibility(View.VISIBLE);
                albumSearchViewHolder.mTvImg4.setText(""+dataBean.getNoteNum());
                albumSearchViewHolder.mTvImg4.setVisibility(View.VISIBLE);
            }else{
                albumSearchViewHolder.mIvImg4.setVisibility(View.GONE);
                albumSearchViewHolder.mTvImg4.setVisibility(View.GONE);
            }

            // The lambda captures position at bind time, so the listener gets the index this row
            // had when it was last bound.
            albumSearchViewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener!=null) {
                    mOnClickListener.onClick(v, position);
                }
            });

        }else if (type == NOTE) {
            NoteSearchViewHolder noteViewHolder=(NoteSearchViewHolder)holder;
            // Indexes only the note list, so position must be within its size.
            AlbumSearchNoteBean.DataBean dataBean = mNoteBeanList.get(position);

            noteViewHolder.mVVisible.setVisibility(position==mNoteBeanList.size()-1?View.GONE:View.VISIBLE);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.c_D1D1D1);

            Glide.with(mContext).load((TextUtils.isEmpty(dataBean.getHeadImgUrl())?"":dataBean.getHeadImgUrl()))
                    .apply(options)
                    .into(noteViewHolder.mIvImg);

            noteViewHolder.mTvTitle.setText(TextUtils.isEmpty(dataBean.getName())?"":dataBean.getName());

            onderisShow(noteViewHolder);
            noteViewHolder.mTvDate.setText(mOlderText+(TextUtils.isEmpty(dataBean.getCreateDate())?"":dataBean.getCreateDate()));
            // An empty publicNum counts as public. A parsed value of 0 or less gives the invisible
            // icon and "私密", anything above gives the visible icon and "公开". A non-numeric value
            // throws NumberFormatException while binding.
            noteViewHolder.mIvVisible.setImageResource(!TextUtils.isEmpty(dataBean.getPublicNum()) && Integer.parseInt(dataBean.getPublicNum())<=0?R.drawable.icon_invisible:R.drawable.icon_visible);
            noteViewHolder.mTvSmGk.setText(!TextUtils.isEmpty(dataBean.getPublicNum()) && Integer.parseInt(dataBean.getPublicNum())<=0?"私密":"公开");

            if(TextUtils.isEmpty(dataBean.getFolderName())){
                noteViewHolder.mLlFolderName.setVisibility(View.GONE);
            }else{
                noteViewHolder.mLlFolderName.setVisibility(View.VISIBLE);
                noteViewHolder.mTvFolderName.setText(dataBean.getFolderName());
            }

            // Only the exact string "0" hides the album label; null or any other value shows it.
            // INVISIBLE keeps its space in the layout.
            if("0".equals(dataBean.getNoteAlbumNum())){
                noteViewHolder.mTvZhuanJi.setVisibility(View.INVISIBLE);
            }else{
                noteViewHolder.mTvZhuanJi.setVisibility(View.VISIBLE);
            }

            if(mVisible){
                noteViewHolder.mIvSelecter.setVisibility(View.VISIBLE);
            }else{
                noteViewHolder.mIvSelecter.setVisibility(View.GONE);
            }

            // The selected flag lives on the bean, so a recycled holder takes its state from the
            // data and not from the last row it showed.
            if (dataBean.isItemSelected()) {
                noteViewHolder.mIvSelecter.setSelected(true);
            } else {
                noteViewHolder.mIvSelecter.setSelected(false);
            }

            // Flips the bean flag and the view together, then calls onSelectedClick without a
            // position, so a listener has to read the flags from the note list itself.
            noteViewHolder.mIvSelecter.setOnClickListener(v -> {
                if(dataBean.isItemSelected()){
                    dataBean.setItemSelected(false);
                    noteViewHolder.mIvSelecter.setSelected(false);
                }else{
                    dataBean.setItemSelected(true);
                    noteViewHolder.mIvSelecter.setSelected(true);
                }

                if(mOnClickListener!=null)
                    mOnClickListener.onSelectedClick();
            });

            noteViewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener!=null){
                    mOnClickListener.onClick(v,position);
                }
            });

            // The album label on a note row reports through onZjClick rather than onClick.
            noteViewHolder.mTvZhuanJi.setOnClickListener(v -> {
                if(mOnClickListener!=null){
                    mOnClickListener.onZjClick(v,position);
                }
            });

        }else if (type == FOLDER) {
            FolderSearchViewHolder folderViewHolder=(FolderSearchViewHolder)holder;
            // Indexes only the folder list, so position must be within its size.
            NoteManagementBean.DataBean dataBean = this.mFolderBeanList.get(position);

            folderViewHolder.mVGang.setVisibility(position==this.mFolderBeanList.size()-1?View.GONE:View.VISIBLE);
            folderViewHolder.mTvFolderName.setText(TextUtils.isEmpty(dataBean.getName())?"":dataBean.getName());
            // Shows the image count in brackets, for example 5 images gives "(5)"; a null or empty
            // image list gives "".
            folderViewHolder.mTvCount.setText((dataBean!=null && dataBean.getNoteImgs()!=null&& dataBean.getNoteImgs().size()>0)?"("+dataBean.getNoteImgs().size()+")":"");
            // A null or empty tag becomes "", which olderColor sends to its default branch.
            String colorTag = TextUtils.isEmpty(dataBean.getColorTag())?"":dataBean.getColorTag();
            olderColor(folderViewHolder,colorTag);

            folderViewHolder.itemView.setOnClickListener(v -> {
                if(mOnClickListener!=null) {
                    mOnClickListener.onClick(v, position);
                }
            });
        }

    }

    /**
     * Maps tag strings "1" to "7" to seven coloured circle drawables; any other value, ""
     * included, sets the c_00ffffff colour resource so a recycled row drops its previous circle.
     */
    private void olderColor(FolderSearchViewHolder folderViewHolder, String colorTag) {
        switch (colorTag){
            case "1":
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_circle_gray));
                break;
            case "2":
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_circle_violet));
                break;
            case "3":
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_circle_blue));
                break;
            case "4":
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_circle_green));
                break;
            case "5":
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_circle_yellow));
                break;
            case "6":
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_circle_orange));
                break;
            case "7":
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_circle_red));
                break;
            default:
                folderViewHolder.mIvColorTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.color.c_00ffffff));
                break;
        }
    }

    /**
     * Both overloads are identical and ignore their holder argument. They set mOlderText from
     * mNoteSort: "3"/"4" give the modified-time label, "1"/"2" the created-time label, and "7",
     * "8" or anything else an empty prefix.
     */
    private void onderisShow(AlbumSearchViewHolder albumSearchViewHolder) {

        switch (mNoteSort){
            case "3":
            case "4":
                mOlderText="修改时间:";
                break;
            case "1":
            case "2":
                mOlderText="创建时间:";
                break;
            case "7":
            case "8":
                mOlderText="";
                break;
            default:
                mOlderText="";
                break;
        }
    }


    private void onderisShow(NoteSearchViewHolder noteViewHolder) {

        switch (mNoteSort){
            case "3":
            case "4":
                mOlderText="修改时间:";
                break;
            case "1":
            case "2":
                mOlderText="创建时间:";
                break;
            case "7":
            case "8":
                mOlderText="";
                break;
            default:
                mOlderText="";
                break;
        }
    }

    /**
     * Stores the sort code; it takes effect for each row on its next bind.
     */
    public void setOldType(String oldType) {
        this.mNoteSort=oldType;
    }

    public void setSelectedVisible(boolean visible) {
        this.mVisible=visible;
    }

    /**
     * One listener serves every row kind; a null value means taps are ignored.
     */
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // The count is the sum of all three lists. Binding indexes only the list for mSearchType,
        // so every position below this count must be valid in that list.
        return mNoteBeanList.size()+mAlbumBeanList.size()+mFolderBeanList.size();
    }

    /**
     * onClick is for a whole-row tap of any kind, onSelectedClick follows a selector toggle on a
     * note row, and onZjClick is for a tap on a note row's album label.
     */
    public interface OnClickListener {
        void onClick(View view, int position);

        void onSelectedClick();

        void onZjClick(View v,int position);
    }


}
