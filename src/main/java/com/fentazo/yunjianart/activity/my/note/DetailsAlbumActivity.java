/*
 * Shows one album's details and lets the user like, favorite, share or manage it. Extras from the
 * launching Intent set which controls are visible, and the album is fetched again through the
 * presenter on every onResume. onResponse routes each reply by its ApiConfig key. The album reply
 * replaces mDataBean and refills mListBeans, the list the adapter renders, and sets isStance and
 * isCollection, which decide whether the next like or favorite tap adds or removes. A successful
 * like, unlike, favorite or unfavorite triggers another fetch so counts and icons come from the
 * server, and a successful delete closes the screen.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.adapter.RvDetailsAlbumAdapter;
import com.fentazo.yunjianart.bean.DetailsAlbumBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsAlbumBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsAlbumModel;
import com.fentazo.yunjianart.utils.ShareDate;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.AnimUtils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.timomenu.TimoMenu;

public class DetailsAlbumActivity extends BaseMvpActivity<DetailsAlbumModel> {
    private ActivityDetailsAlbumBinding mBinding;
    private RvDetailsAlbumAdapter mAdapter;
    /**
     * Starts as an empty bean and is replaced by detailsAlbum on each successful fetch; the click
     * handlers read the album's id, name, owner and note list from it.
     */
    private DetailsAlbumBean.DataBean mDataBean = new DetailsAlbumBean.DataBean();
    /**
     * The same instance is handed to the adapter in initRv, so detailsAlbum refills it in place
     * rather than assigning a new list.
     */
    private List<DetailsAlbumBean.DataBean.SonNoteListBean> mListBeans = new ArrayList<>();
    /**
     * Holds the delete confirmation that deleteAlbum posts to mHandler with a delay; onDestroy
     * removes it.
     */
    private Runnable mRunnableSelect;
    private Handler mHandler = new Handler();
    private Runnable mRunnable;

    /**
     * Sent as the type argument with stance/add/.
     */
    private int mType = 11;//这个是专辑的喜欢type
    /**
     * Sent as the type argument with stance/del/.
     */
    private int mDelType = 1;//这个是专辑的取消喜欢type
    /**
     * Set by detailsAlbum to true when the album has a non-empty favoriteId; collection() branches
     * on it.
     */
    private boolean isCollection=false;//是否被收藏了
    private TimoMenu mTimoMenu;

    /**
     * Read from the "album_id" extra; used for the share link, the favorite shareId, the fetch and
     * forwarding to note details.
     */
    private String mAlbumId;//专辑id
    /**
     * When non-empty, replaces the default "noteAlbum/" path in normalData and hides the title
     * bar's right action.
     */
    private String mAlbum_url;
    /**
     * The "type" extra: "note_type" or "album_search2" hides the like/favorite/share bar, and the
     * value is also passed to the adapter and the note screen.
     */
    private String mType1;
    /**
     * Forwarded unchanged to DetailsNoteActivity; 0 when the extra is absent.
     */
    private int mAlbumNoteOne;
    private String mHeji;
    /**
     * Set by detailsAlbum from a non-empty stanceId; fabulous() uses it to choose add or delete.
     */
    boolean isStance;//是否被点赞了

    /**
     * getDataExtra runs first because setDataExtra reads the fields it fills; initRv creates
     * mAdapter before any response can call setData on it.
     */
    @Override
    public void initView() {
        getDataExtra();
        setDataExtra();
        initRv();
        setSrc();
    }

    /**
     * Refresh and load-more are both off, so the layout only gives an elastic over-scroll bounce
     * with no data loading.
     */
    private void setSrc() {
        mBinding.srl.setEnableLoadMore(false);
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnablePureScrollMode(true);//是否启用越界拖动（仿苹果效果）
        mBinding.srl.setEnableOverScrollBounce(true);//是否启用越界回弹
        mBinding.srl.setEnableOverScrollDrag(true);//是否启用越界拖动
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvDetailsAlbumAdapter(this, mListBeans);
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * Each check is independent. For example, type "album_search2" with album id "0" hides both
     * the like bar and the right action.
     */
    private void setDataExtra() {

        if (!TextUtils.isEmpty(mType1) && mType1.equals("note_type")) {
            mBinding.llZanSelectVisible.setVisibility(View.GONE);
        }
        if (!(TextUtils.isEmpty(mType1)) && mType1.equals("album_search2")) {
            mBinding.llZanSelectVisible.setVisibility(View.GONE);
        }
        if (!(TextUtils.isEmpty(mAlbumId)) && "0".equals(mAlbumId)) {
            mBinding.titleBar.setRightTextVisible(View.INVISIBLE);
        }
        if (!(TextUtils.isEmpty(mAlbum_url))) {
            mBinding.titleBar.setRightTextVisible(View.INVISIBLE);
        }
    }

    /**
     * With a null Intent the string fields stay null and mAlbumNoteOne stays 0; later code turns a
     * null id into "" through TextUtils checks.
     */
    private void getDataExtra() {

        Intent intent = getIntent();
        if (intent != null) {
            mAlbumId = intent.getStringExtra("album_id");
            mAlbum_url = intent.getStringExtra("album_url");
            mType1 = intent.getStringExtra("type");
            mAlbumNoteOne = intent.getIntExtra("album_note", 0);
            mHeji = intent.getStringExtra("专辑");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightTextClick(View v) {
                goNext();
            }
        });
        mBinding.ivFabulous.setOnClickListener(v -> fabulous());
        mBinding.ivCollection.setOnClickListener(v -> collection());
        mBinding.ivShare.setOnClickListener(v -> share());
        // The adapter reports note taps by position and taps on the header separately.
        mAdapter.setOnClickListener(new RvDetailsAlbumAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // The body runs only when Utils.isMultiClick() returns true, which gates rapid
                // repeated taps.
                if (Utils.isMultiClick())
                {
                    // pos indexes mListBeans, the list the adapter was built on, so it matches the
                    // tapped row.
                    DetailsAlbumBean.DataBean.SonNoteListBean sonNoteListBean = mListBeans.get(pos);
                    Intent intent = new Intent(DetailsAlbumActivity.this, DetailsNoteActivity.class);
                    // A missing note id is sent as an empty string rather than null.
                    intent.putExtra("details_album_id", TextUtils.isEmpty(sonNoteListBean.getId()) ? "" : sonNoteListBean.getId());
                    intent.putExtra("note_url", "noteShare/getNoteShareNote/");
                    intent.putExtra("album_id", !TextUtils.isEmpty(mAlbumId) ? mAlbumId : "");
                    intent.putExtra("type",mType1);
                    intent.putExtra("album_note",mAlbumNoteOne);
                    intent.putExtra("专辑",mHeji);
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onHeadClick() {
                goHome();
            }
        });
    }

    /**
     * 去主页
     */
    private void goHome(){
        // Opens the album owner's home page, using the user id from the last fetched album, or ""
        // before the first fetch.
        Intent intent=new Intent(DetailsAlbumActivity.this, MyHomePageActivity.class);
        String url="home/Home/";//主页url
        intent.putExtra("home_url",url);
        intent.putExtra("home_user_id",TextUtils.isEmpty(mDataBean.getUserId()) ? "" : mDataBean.getUserId());
        intent.putExtra("type",1);//专辑
        intent.putExtra("专辑",mHeji);
        startActivity(intent);
        inAnim();
    }

    //分享
    private void share() {
        // The link uses the id from the Intent extra. The image is the first note's head image, or
        // "" when the list is empty or that URL is empty.
        ShareDate.fengXiangYunJian(this, "https://m.gallery.example/share/album.html?id=" + mAlbumId,
                TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName(),
                (mListBeans.size() > 0 && !TextUtils.isEmpty(mListBeans.get(0).getHeadImgUrl())) ? mListBeans.get(0).getHeadImgUrl() : "");
    }

    /**
     * 收藏
     */
    private void collection() {
        // An empty stored token means not logged in: the user is sent to first login and no
        // request is made.
        String mtoken = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(mtoken)) {//去首次登陆界面
            SkipUtils.firstLogin(this);
            return;
        }
        String albumId = TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId();
        // The first note's head image serves as the favorite's thumbnail, "" when there is none.
        String imageUrl = mDataBean.getSonNoteList().size() > 0 && !TextUtils.isEmpty(mDataBean.getSonNoteList().get(0).getHeadImgUrl()) ? mDataBean.getSonNoteList().get(0).getHeadImgUrl() : "";
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("name", TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
        // The content is "由 " plus the album owner's nickname, so a missing nickname yields just
        // "由 ".
        stringStringMap.put("content", "由 " + (TextUtils.isEmpty(mDataBean.getNickname()) ? "" : mDataBean.getNickname()));
        stringStringMap.put("ccid", albumId);
        stringStringMap.put("shareId", TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId);
        stringStringMap.put("imgurl", imageUrl);
        if (isCollection) {//取消收藏
            // Removal sends the album id twice, as albumId and as the share id. Adding sends the
            // full map with type "11".
            mPresenter.getData(ApiConfig.COLLECTION_DEL, "favorite/del/", TextUtils.isEmpty(albumId) ? "" : albumId, mtoken,
                    !TextUtils.isEmpty(mAlbumId) ? mAlbumId : "");
        } else {//收藏
            // The filled icon and bounce animation are shown before the server answers. The icon
            // only returns to the server's state when detailsAlbum runs again.
            mPresenter.getData(ApiConfig.COLLECTION_ADD, "favorite/add/", stringStringMap, "11",mtoken);
            mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes);
            Animation anim = AnimUtils.setBigSmallAnim(this);//动画
            mBinding.ivCollection.startAnimation(anim);
        }
    }

    /**
     * 喜欢
     */
    private void fabulous() {
        String mtoken = SharedPrefrenceUtils.getString(this, "唯一标识");
        if (TextUtils.isEmpty(mtoken)) {//去首次登陆界面
            SkipUtils.firstLogin(this);
            return;
        }
        String albumId = TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId();
        // isStance reflects the last fetch: removal sends mDelType (1), adding sends mType (11),
        // each with the album id and token.
        if (isStance) {//取消喜欢
            mPresenter.getData(ApiConfig.ALBUM_FABULOUS_NO, "stance/del/", TextUtils.isEmpty(albumId) ? "" : albumId, mDelType, mtoken);
        } else {//喜欢
            mPresenter.getData(ApiConfig.ALBUM_FABULOUS, "stance/add/", TextUtils.isEmpty(albumId) ? "" : albumId, mType, mtoken);
            // As with favorites, the liked icon is set immediately and corrected only by the next
            // album fetch.
            mBinding.ivFabulous.setImageResource(R.drawable.icon_fabulous_yes);
            Animation anim = AnimUtils.setBigSmallAnim(this);//动画
            mBinding.ivFabulous.startAnimation(anim);
        }
    }

    /**
     * 更多操作：私密/公开、修改名称描述、增/减札记、删除专辑
     */
    private void goNext() {
        // The result code is set as soon as the menu opens, before any choice, so the caller
        // receives it whenever this screen finishes afterwards.
        setResult(10103);
        // The listener maps positions 0–2 to these three titles and 3 to the separate "删除" entry;
        // position -1 returns without action.
        String[] mTitles = {"私密/公开", "修改名称描述", "增/减札记"};
        new AlertView(null, null, "取消",
                mTitles, new String[]{
                "删除"}, this, AlertView.Style.ActionSheet,
                (o, position) -> {
                    if (Utils.isMultiClick()) {
                        if (position == -1) {
                            return;
                        }
                        switch (position) {
                            case 0://私密/公开
                                isPublic();
                                break;
                            case 1://修改名称描述
                                upDataAlbum();
                                break;
                            case 2://增/减札记
                                oderAddRemove();
                                break;
                            case 3://删除
                                deleteAlbum();
                                break;
                        }
                    }
                }).setCancelable(true).show();
    }

    /**
     * 删除专辑
     */
    private void deleteAlbum() {
        // The confirmation is built inside a Runnable and posted 500 ms later, so it appears half
        // a second after the action-sheet choice.
        mRunnableSelect = () ->
                new AlertView("删除", "删除后无法恢复!是否要删除?",
                        null, new String[]{"删除"}, new String[]{"取消"},
                        this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {

                        // Only position 0 ("删除") leads to removeAlbum; cancel and any other
                        // position do nothing.
                        if (position != AlertView.CANCELPOSITION) {
                            switch (position) {
                                case 0://删除
                                    removeAlbum();
                                    break;
                            }
                        }
                    }
                }).show();

        // The Runnable is kept in mRunnableSelect so onDestroy can remove it if the screen closes
        // within the delay.
        mHandler.postDelayed(mRunnableSelect, 500);
    }

    /**
     * 删除专辑
     */
    final void removeAlbum() {
        // No login check is made here; the stored token is sent as read, even when empty.
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        // This local variable hides the field of the same name and takes the id from the fetched
        // album, "" if nothing has loaded yet.
        String mAlbumId = (TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId());
        mPresenter.getData(ApiConfig.DELETE_ALBUM, "noteAlbum/del/", mAlbumId, token);
    }

    /**
     * 点击增/减札记
     */
    private void oderAddRemove() {
        // Each editor screen receives album_type "details_album_type". The new data is shown on
        // return because onResume fetches the album again.
        Intent intent = new Intent(DetailsAlbumActivity.this, NoteOderActivity.class);
        intent.putExtra("album_id", TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId());
        intent.putExtra("album_name", !TextUtils.isEmpty(mDataBean.getName()) ? mDataBean.getName() : "");
        intent.putExtra("album_type","details_album_type");
        startActivity(intent);
        inAnim();
    }

    /**
     * 修改名称描述
     */
    private void upDataAlbum() {
        // Passes the current name and description so the edit screen can start from them; empty
        // values become "".
        Intent mIntent = new Intent(DetailsAlbumActivity.this, AddAlbumActivity.class);
        mIntent.putExtra("album_id", TextUtils.isEmpty(mDataBean.getId()) ? "" : mDataBean.getId());
        mIntent.putExtra("album_name", TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());
        mIntent.putExtra("album_description", !TextUtils.isEmpty(mDataBean.getDescription()) ? mDataBean.getDescription() : "");
        mIntent.putExtra("album_type","details_album_type");
        startActivity(mIntent);
        inAnim();
    }

    /**
     * 设置私密
     */
    private void isPublic() {
        // The current visibility flag is passed as read from the last fetch.
        Intent intent = new Intent(DetailsAlbumActivity.this, AlbumVisibleActivity.class);
        intent.putExtra("album_name", TextUtils.isEmpty(mDataBean.getName()) ? "" : mDataBean.getName());//名字
        intent.putExtra("album_id", !TextUtils.isEmpty(mDataBean.getId()) ? mDataBean.getId() : "");
        intent.putExtra("album_type","details_album_type");
        intent.putExtra("album_ispublic",mDataBean.getIspublic());
        startActivity(intent);
        inAnim();
    }

    /**
     * finish() followed by outAnim() plays the exit transition; onBackPressed routes here so
     * system back uses it too.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsAlbumBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        // Only shows the loading popup; the request itself comes from onResume, and onResponse or
        // onError dismisses it.
        mXpopupLoding.show();
    }

    @Override
    protected void onResume() {
        // Fetching here, not once at creation, refreshes the album after returning from the edit,
        // visibility and note-order screens.
        super.onResume();

        normalData();
    }

    private void normalData() {
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        // The path defaults to "noteAlbum/" unless an album_url extra was given, and a missing id
        // is sent as "".
        mPresenter.getData(ApiConfig.DETAILS_ALBUM, TextUtils.isEmpty(mAlbum_url) ? "noteAlbum/" : mAlbum_url,
                TextUtils.isEmpty(mAlbumId) ? "" : mAlbumId, token);
    }

    @Override
    public DetailsAlbumModel getModel() {

        return new DetailsAlbumModel();
    }

    @Override
    public void onError(int type, Throwable e) {
        // Only the loading popup is closed; icons changed optimistically and the list keep their
        // current state.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int type, Object[] ts) {
        // The popup is dismissed for every reply type, including like and favorite replies that
        // never showed it.
        mXpopupLoding.dismiss();
        // Reply types not listed here are ignored.
        switch (type) {
            case ApiConfig.DETAILS_ALBUM://专辑详情
                detailsAlbum(ts);
                break;
            case ApiConfig.DELETE_ALBUM://删除专辑
                deleteAlbumFinish(ts);
                break;
            case ApiConfig.ALBUM_FABULOUS://点赞
                albumFabulous(ts);
                break;
            case ApiConfig.ALBUM_FABULOUS_NO://取消点赞
                albumFabulousNo(ts);
                break;
            case ApiConfig.COLLECTION_ADD://收藏
                collectionAdd(ts);
                break;
            case ApiConfig.COLLECTION_DEL://取消收藏
                collectionDel(ts);
                break;
        }
    }

    /**
     * Like the other action handlers: SUCCESS shows a toast and fetches the album again, FAIL is
     * passed to both CodeConfig reporters, and a null bean or other codes are ignored.
     */
    private void collectionDel(Object[] ts) {
        SuccessBean successBean= (SuccessBean) ts[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this,"取消收藏");

                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * On success the fresh fetch sets isCollection, so the next tap on the favorite icon removes
     * the favorite.
     */
    private void collectionAdd(Object[] ts) {
        SuccessBean successBean= (SuccessBean) ts[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this,"收藏成功");

                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * 取消专辑点赞
     */
    private void albumFabulousNo(Object[] ts) {
        SuccessBean successBean = (SuccessBean) ts[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this,"取消赞");
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * 专辑点赞
     */
    private void albumFabulous(Object[] ts) {
        SuccessBean successBean = (SuccessBean) ts[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this,"赞");
                normalData();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }
    }

    /**
     * 删除专辑成功
     */
    private void deleteAlbumFinish(Object[] ts) {
        SuccessBean successBean = (SuccessBean) ts[0];
        if (successBean != null) {
            if (successBean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this,"删除成功");
                finish();
            } else if (successBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(successBean.getMsg(), successBean.getCode());
                CodeConfig.errorMsg(this, successBean.getError_msg(), successBean.getError_code());
            }
        }

    }

    /**
     * 专辑详情
     */
    private void detailsAlbum(Object[] ts) {
        DetailsAlbumBean detailsAlbumBean = (DetailsAlbumBean) ts[0];
        // A successful reply with null data changes nothing on screen or in the fields.
        if (detailsAlbumBean != null && detailsAlbumBean.getCode() == CodeConfig.SUCCESS) {
            if (detailsAlbumBean.getData() != null) {
                mDataBean = detailsAlbumBean.getData();
                mAdapter.setData(mDataBean, mType1);

                // tvFavorite receives the like count (stanceNum), and the next line gives tvStance
                // the favorite count (favoriteNum).
                mBinding.tvFavorite.setText("" + mDataBean.getStanceNum());//喜欢的数量
                mBinding.tvStance.setText("" + mDataBean.getFavoriteNum());//收藏的数量
                //是否已经点赞
                mBinding.ivFabulous.setImageResource(TextUtils.isEmpty(mDataBean.getStanceId()) ? R.drawable.icon_fabulous : R.drawable.icon_fabulous_yes);
                // A non-empty stanceId means the user already likes this album; the icon set just
                // above is chosen by the same test.
                isStance = !TextUtils.isEmpty(mDataBean.getStanceId());
                //是否已经收藏
                mBinding.ivCollection.setImageResource(TextUtils.isEmpty(mDataBean.getFavoriteId()) ? R.drawable.icon_collection2 : R.drawable.icon_collection_yes);
                isCollection=!TextUtils.isEmpty(mDataBean.getFavoriteId());

                // The list is cleared and refilled in place so the adapter, which holds this same
                // list, sees the new notes after notifyDataSetChanged.
                mListBeans.clear();
                mListBeans.addAll(detailsAlbumBean.getData().getSonNoteList());
                mAdapter.notifyDataSetChanged();

            }
        } else if (detailsAlbumBean != null && detailsAlbumBean.getCode() == CodeConfig.FAIL) {
            CodeConfig.abnormal(detailsAlbumBean.getMsg(), detailsAlbumBean.getCode());
            CodeConfig.errorMsg(this, detailsAlbumBean.getError_msg(), detailsAlbumBean.getError_code());

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending Runnable stops the delete confirmation from opening after the
        // activity is destroyed.
        if (mRunnableSelect != null) {
            mHandler.removeCallbacks(mRunnableSelect);
        }
    }
}
