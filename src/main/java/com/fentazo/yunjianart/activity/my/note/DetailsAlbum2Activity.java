/*
 * Shows one album: its notes in a two-column staggered grid, plus like, favourite and share
 * buttons and an owner menu for editing or deleting the album. Launch extras are read in initView
 * and decide which controls are hidden and which path and id the detail request uses, and onResume
 * repeats that request each time the screen comes back. Every reply arrives in onResponse, which
 * dismisses the loading popup and dispatches on the request code. The detail reply refills
 * mDataBean, the note list and the like and favourite state, and each successful like, unlike,
 * favourite or unfavourite reply triggers a fresh detail request. Menu actions open editing
 * screens with the album's id and name, or delete the album after a delayed confirmation dialog.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.adapter.RvDetailsAlbumAdapter2;
import com.fentazo.yunjianart.bean.DetailsAlbumBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityDetailsAlbum2Binding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.DetailsAlbumModel;
import com.fentazo.yunjianart.utils.ShareDate;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.StaggeredDividerItemDecoration2;
import com.fentazo.yunjianart.utils.image.AnimUtils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.samlss.timomenu.TimoMenu;

/**
 * The presenter is built from getModel, and every network call below goes through
 * mPresenter.getData with an ApiConfig request code that onResponse later uses to route the reply
 * to its handler.
 */
public class DetailsAlbum2Activity extends BaseMvpActivity<DetailsAlbumModel> {
    private ActivityDetailsAlbum2Binding mBinding;
    /**
     * Starts as an empty bean so the click handlers can read it before the first reply;
     * detailsAlbum replaces it with each successful detail response, and the album id, name, user
     * id and first note image are read from it.
     */
    private DetailsAlbumBean.DataBean mDataBean=new DetailsAlbumBean.DataBean();//整个的数据

    private RvDetailsAlbumAdapter2 mAdapter;
    /**
     * The same list object is handed to the adapter in initRv and sent whole to the note detail
     * screen; detailsAlbum clears and refills it instead of reassigning it.
     */
    private   List<DetailsAlbumBean.DataBean.SonNoteListBean> mListBeans=new ArrayList<>();
    private String mAlbumId;/*上一个界面拿到的ID*/
    private String mType1;/*上一个界面拿到的 查别人的主页的时候发表样式不一样*/
    private TimoMenu mTimoMenu;/*下拉的弹窗*/
    private int mType=11;/*点赞的类型 11是专辑*/
    private int mDelType=1;/*删除点赞的类型 1是专辑*/
    private String mAlbum_url;/*不同的专辑跳转路由地址*/
    private int mAlbumNoteOne;/*从小图跳转进来的专辑-增减专辑内笔记*/
    private String mHeji;

    /**
     * Set only in detailsAlbum, from whether the reply's stance id is non-empty; fabulous reads it
     * to choose between the add and delete request.
     */
    boolean isStance;/*点赞的状态-false是没点赞 true是点赞了*/
    private boolean isCollection=false;/*false 是没收藏 true是收藏了*/

    private Handler mHandler=new Handler();
    private Runnable mRunnable;
    /**
     * Holds the delayed confirmation dialog posted by deleteAlbum, so onDestroy can remove it from
     * mHandler if it has not run yet.
     */
    private Runnable mRunnableSelect;


    @Override
    public View getLayoutView() {
        mBinding = ActivityDetailsAlbum2Binding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // getDataExtra must run before setDataExtra, which decides visibility from the extras it
        // stores.
        getDataExtra();
        setDataExtra();
        initRv();
        setSrc();
    }


    /*智能刷新启动*/
    private void setSrc() {
        mBinding.srl.setEnableLoadMore(false);//关闭加载更多
        mBinding.srl.setEnableRefresh(false);//关闭下拉刷新

        mBinding.srl.setEnablePureScrollMode(true);//纯滚动模式
        mBinding.srl.setEnableOverScrollBounce(true);//开启越界回弹
        mBinding.srl.setEnableOverScrollDrag(true);//开启越界拖动
    }

    private void initRv() {
        // The span count of 2 matches the two-element positions array read in the scroll listener
        // below.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        mBinding.rv.setLayoutManager(staggeredGridLayoutManager);
        mAdapter=new RvDetailsAlbumAdapter2(this,mListBeans);
        mBinding.rv.setAdapter(mAdapter);

        StaggeredDividerItemDecoration2 staggeredDividerItemDecoration=new StaggeredDividerItemDecoration2(this,20);
        mBinding.rv.addItemDecoration(staggeredDividerItemDecoration);
        mBinding.rv.setItemAnimator(null);//优化高速刷新条目

        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] positions = new int[2];
                //得到每一个瀑布流item的位置
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positions);
                //如果条目不为第二排 或者是第一排 都要回弹 所以设置这个
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&(positions[0] == 1 || positions[1] == 1)) {
                    recyclerView.invalidateItemDecorations();
                }
            }
        });
    }

    private void setDataExtra() {
        // A mType1 of "note_type" or "album_search2" hides the like and favourite bar; a mAlbumId
        // of "0" or any non-empty album_url hides the title bar's right text, which is the only
        // way to open the owner menu.
        if (!TextUtils.isEmpty(mType1)&&mType1.equals("note_type")){
            mBinding.llZanSelectVisible.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mType1)&&mType1.equals("album_search2")){//搜索跳转专辑界面 将点赞与收藏先殷藏
            mBinding.llZanSelectVisible.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mAlbumId)&&"0".equals(mAlbumId)){
            mBinding.titleBar.setRightTextVisible(View.INVISIBLE);//从图片小盒进来我的专辑点击我的专辑文字予以隐藏
        }

        if (!TextUtils.isEmpty(mAlbum_url)){
            //从图片+ 或搜索个人专辑进来
            mBinding.titleBar.setRightTextVisible(View.INVISIBLE);//从图片小盒进来我的专辑点击我的专辑文字予以隐藏
        }
    }

    /*获取上一个界面传值过来的数据*/
    private void getDataExtra() {
        Intent intent = getIntent();
        if (intent!=null){
            mAlbumId = intent.getStringExtra("album_id");
            mAlbum_url = intent.getStringExtra("album_url");
            mType1 = intent.getStringExtra("type");
            // A missing album_note extra gives 0; the value is only forwarded to the note detail
            // screen.
            mAlbumNoteOne = intent.getIntExtra("album_note", 0);
            mHeji = intent.getStringExtra("专辑");
        }
    }

    @Override
    public void initListener() {
        super.initListener();



        // The left image closes the screen with the exit animation; the right text opens the owner
        // action sheet.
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
        mBinding.ivFabulous.setOnClickListener(v -> {
            /*点赞*/
            fabulous();
        });
        mBinding.ivCollection.setOnClickListener(v -> {
            /*收藏*/
            collection();
        });
        mBinding.ivShare.setOnClickListener(v -> {
            /*分享*/
            share();
        });


        // mAdapter is created in initRv, so initView must have run before this listener is set.
        mAdapter.setOnClickListener(new RvDetailsAlbumAdapter2.OnClickListener() {
            @Override
            public void onClick(int position) {
                /*跳转笔记详情*/
                if (Utils.isMultiClick()){
                    Intent intent = new Intent(DetailsAlbum2Activity.this, DetailsNote2Activity.class);
                    intent.putExtra("DetailsAlbumPosition", position);
                    intent.putExtra("note_url", "noteShare/getNoteShareNote/");
                    intent.putExtra("album_id", TextUtils.isEmpty(mAlbumId)?"":mAlbumId);
                    intent.putExtra("type", mType1);
                    intent.putExtra("album_note", mAlbumNoteOne);
                    intent.putExtra("专辑",mHeji);
                    // The cast holds because mListBeans is created as an ArrayList and is only
                    // cleared and refilled afterwards.
                    intent.putParcelableArrayListExtra("DetailsAlbumData", (ArrayList<? extends Parcelable>) mListBeans);
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onHeadClick() {
                /*跳转个人主页*/
                goHome();
            }
        });
    }

    @Override
    public void initData() {
        /*展示加载框*/
        mXpopupLoding.show();
    }

    /*跳转个人主页*/
    private void goHome() {
        Intent intent = new Intent(DetailsAlbum2Activity.this, MyHomePageActivity.class);
        intent.putExtra("home_url","home/Home/");
        // The user id comes from the last detail reply, so it is an empty string before the first
        // one arrives.
        intent.putExtra("home_user_id", TextUtils.isEmpty(mDataBean.getUserId())?"":mDataBean.getUserId());
        intent.putExtra("type", 1);
        intent.putExtra("专辑",mHeji);
        startActivity(intent);
        inAnim();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so coming back from the edit, visibility,
        // order or note screens reloads the album.
        normalData();
    }

    /*普通请求数据*/
    private void normalData() {
        String token = SharedPrefrenceUtils.getString(DetailsAlbum2Activity.this, "唯一标识");
        // The path falls back to "noteAlbum/" when no album_url came in, and the id to an empty
        // string; for example, with no album_url and album_id "5" the request is DETAILS_ALBUM,
        // "noteAlbum/", "5" and the stored token.
        mPresenter.getData(ApiConfig.DETAILS_ALBUM,TextUtils.isEmpty(mAlbum_url)?"noteAlbum/":mAlbum_url,/*根据上一个界面请求地址所传值改变值*/
                TextUtils.isEmpty(mAlbumId)?"":mAlbumId,
                token);
    }

    /*获取创建对象*/
    @Override
    public DetailsAlbumModel getModel() {
        return new DetailsAlbumModel();
    }

    @Override
    public void onError(int requestCode, Throwable errorMsg) {
        // An error only dismisses the loading popup; no message is shown and nothing is retried.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] object) {
        // Dismissed first for every request code; codes not listed in the switch are otherwise
        // ignored.
        mXpopupLoding.dismiss();
        switch (requestCode){
            case ApiConfig.DETAILS_ALBUM:
                detailsAlbum(object);
                break;
            case ApiConfig.DELETE_ALBUM:
                deleteAlbumFinish(object);
                break;
            case ApiConfig.ALBUM_FABULOUS:
                /*点赞*/
                albumFabulous(object);
                break;
            case ApiConfig.ALBUM_FABULOUS_NO:
                /*取消点赞*/
                albumFabulousNo(object);
                break;
            case ApiConfig.COLLECTION_ADD:
                /*收藏*/
                collectionAdd(object);
                break;
            case ApiConfig.COLLECTION_DEL:
                /*取消收藏*/
                collectionDel(object);
                break;
        }
    }

    /**
     * 取消收藏
     * @param object
     */
    private void collectionDel(Object[] object) {
        // object[0] must be a SuccessBean. SUCCESS shows a toast and reloads the album so the
        // favourite icon and flag come from the server; FAIL reports msg and error fields through
        // CodeConfig; any other code or a null bean does nothing.
        SuccessBean successBean=(SuccessBean) object[0];
        if (successBean!=null){
            if (successBean.getCode()==CodeConfig.SUCCESS){
                /*取消收藏*/
                ToastUtils.showInMiddle(this,"取消收藏");
                normalData();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(successBean.getMsg(),successBean.getCode());
                CodeConfig.errorMsg(this,successBean.getError_msg(),successBean.getError_code());
            }
        }
    }

    /**
     * 收藏
     * @param object
     */
    private void collectionAdd(Object[] object) {
        // Same handling as collectionDel: a success toast plus reload, a CodeConfig report on
        // FAIL, nothing otherwise.
        SuccessBean successBean=(SuccessBean) object[0];
        if (successBean!=null){
            if (successBean.getCode()==CodeConfig.SUCCESS){
                /*收藏成功*/
                ToastUtils.showInMiddle(this,"收藏成功");
                normalData();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(successBean.getMsg(),successBean.getCode());
                CodeConfig.errorMsg(this,successBean.getError_msg(),successBean.getError_code());
            }
        }
    }

    /**
     * 取消点赞
     * @param object
     */
    private void albumFabulousNo(Object[] object) {
        // On SUCCESS the reload through normalData resets isStance and the like icon from the
        // server reply.
        SuccessBean successBean=(SuccessBean) object[0];
        if (successBean!=null){
            if (successBean.getCode()==CodeConfig.SUCCESS){
                ToastUtils.showInMiddle(this,"取消赞");
                /*刷新*/
                normalData();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(successBean.getMsg(),successBean.getCode());
                CodeConfig.errorMsg(this,successBean.getError_msg(),successBean.getError_code());

            }
        }
    }

    /**
     * 点赞
     * @param object
     */
    private void albumFabulous(Object[] object) {
        // On SUCCESS the reload confirms the filled like icon that fabulous already set before the
        // request returned.
        SuccessBean successBean=(SuccessBean) object[0];
        if (successBean!=null){
            if (successBean.getCode()==CodeConfig.SUCCESS){
                ToastUtils.showInMiddle(this,"赞");
                /*刷新*/
                normalData();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(successBean.getMsg(),successBean.getCode());
                CodeConfig.errorMsg(this,successBean.getError_msg(),successBean.getError_code());
            }
        }
    }

    /**
     * 删除专辑
     * @param object
     */
    private void deleteAlbumFinish(Object[] object) {
        // On success the activity finishes without the exit animation that back() adds; on FAIL
        // the album stays open.
        SuccessBean successBean=(SuccessBean) object[0];
        if (successBean!=null){

            if (successBean.getCode()==CodeConfig.SUCCESS){
                ToastUtils.showInMiddle(this,"删除成功");
                finish();
            }else if (successBean.getCode()==CodeConfig.FAIL){
                CodeConfig.abnormal(successBean.getMsg(),successBean.getCode());
                CodeConfig.errorMsg(this,successBean.getError_msg(),successBean.getError_code());
            }
        }
    }

    /**
     * 详情
     * @param object
     */
    private void detailsAlbum(Object[] object) {
        // Request code 198 must answer with a DetailsAlbumBean. Code 1 shows the refusal; any other
        // code, or null data, leaves the screen and lists unchanged.
        DetailsAlbumBean detailsAlbumBean=(DetailsAlbumBean) object[0];
        // Only a SUCCESS reply with non-null data changes state. The like and favourite icons and
        // the isStance and isCollection flags are all derived from whether the reply's stance id
        // and favourite id are empty, so icon and flag agree after each reply.
        if (detailsAlbumBean!=null&&detailsAlbumBean.getCode()==CodeConfig.SUCCESS){

            if (detailsAlbumBean.getData()!=null){
                mDataBean=detailsAlbumBean.getData();

                // The adapter receives the whole bean and mType1 before the list is refilled
                // below.
                mAdapter.setData(mDataBean,mType1);

                mBinding.tvFavorite.setText(mDataBean.getStanceNum()+"");
                mBinding.tvStance.setText(mDataBean.getFavoriteNum()+"");

                mBinding.ivFabulous.setImageResource(TextUtils.isEmpty(mDataBean.getStanceId())? R.drawable.icon_fabulous :R.drawable.icon_fabulous_yes);//判断是否點贊
                isStance=!TextUtils.isEmpty(mDataBean.getStanceId());/*点赞的状态-false是没点赞 true是点赞了*/

                mBinding.ivCollection.setImageResource(TextUtils.isEmpty(mDataBean.getFavoriteId())? R.drawable.icon_collection2:R.drawable.icon_collection_yes);
                isCollection=!TextUtils.isEmpty(mDataBean.getFavoriteId());/*收藏的状态*/


                // The list shared with the adapter is cleared and refilled in place, then a single
                // notifyDataSetChanged redraws the grid.
                mListBeans.clear();
                mListBeans.addAll(detailsAlbumBean.getData().getSonNoteList());
                mAdapter.notifyDataSetChanged();
            }
        }else if (detailsAlbumBean!=null&&detailsAlbumBean.getCode()==CodeConfig.FAIL){
            CodeConfig.abnormal(detailsAlbumBean.getMsg(),detailsAlbumBean.getCode());
            CodeConfig.errorMsg(this,detailsAlbumBean.getError_msg(),detailsAlbumBean.getError_code());
        }
    }

    /*下拉的弹窗*/
    private void goNext() {
        // The result code is set as soon as the menu opens, whichever item is later chosen or if
        // it is cancelled.
        setResult(10103);

        String[] items2  = new String[]{"私密/公开", "修改名称描述","增/减札记"};
        // Positions 0 to 3 are routed by the switch below; the cancel position and clicks rejected
        // by Utils.isMultiClick() return without any action.
        AlertView mAlertView2 = new AlertView(null, null, "取消", items2,
                new String[]{"删除"},
                this, AlertView.Style.ActionSheet, (o, position) -> {
            if (!Utils.isMultiClick()||position == AlertView.CANCELPOSITION)
                return;
        switch (position){
            case 0:
                isPublic();
                break;
            case 1:
                upDataAlbum();
                break;
            case 2:
                oderAddRemove();
                break;
            case 3:
                deleteAlbum();
                break;
        }
        }, 0).setCancelable(true);
        mAlertView2.show();
    }

    /*删除专辑需要二次提示框*/
    private void deleteAlbum() {

        // The confirmation alert is built inside a Runnable and shown 500 ms later through
        // mHandler; only position 0 sends the delete request, and the cancel position returns.
        mRunnableSelect = () -> new AlertView("删除", "删除后无法恢复!是否要删除?", null, new String[]{"删除"}, new String[]{"取消"}, DetailsAlbum2Activity .this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {
                if (position == AlertView.CANCELPOSITION)
                    return;
                switch (position){
                    case 0:
                        removeAlbum();
                        break;
                }
            }
        }, 0).show();

        mHandler.postDelayed(mRunnableSelect,500);
    }

    /**
     * 删除专辑请求
     */
    final void removeAlbum() {
        String token = SharedPrefrenceUtils.getString(DetailsAlbum2Activity.this, "唯一标识");
        // Uses the id from the last detail reply in mDataBean, not the launch extra mAlbumId, and
        // an empty string before any reply; the answer arrives as DELETE_ALBUM in
        // deleteAlbumFinish.
        mPresenter.getData(ApiConfig.DELETE_ALBUM,"noteAlbum/del/",TextUtils.isEmpty(mDataBean.getId())?"":mDataBean.getId(),token);
    }

    /*修改专注的内容*/
    private void oderAddRemove() {
        // The order, edit and visibility screens all receive the album id and name from mDataBean
        // plus "details_album_type"; whatever they change shows up here through the reload in
        // onResume.
        Intent intent = new Intent(this, NoteOderActivity.class);
        intent.putExtra("album_id", TextUtils.isEmpty(mDataBean.getId())?"":mDataBean.getId());
        intent.putExtra("album_name", TextUtils.isEmpty(mDataBean.getName())?"": mDataBean.getName());
        intent.putExtra("album_type", "details_album_type");
        startActivity(intent);
        inAnim();
    }

    /*修改表头的内容*/
    private void upDataAlbum() {
        Intent intent = new Intent(DetailsAlbum2Activity.this, AddAlbumActivity.class);
        intent.putExtra("album_id", TextUtils.isEmpty(mDataBean.getId())?"":mDataBean.getId());
        intent.putExtra("album_name", TextUtils.isEmpty(mDataBean.getName())? "" : mDataBean.getName());
        intent.putExtra("album_description", TextUtils.isEmpty(mDataBean.getDescription())? "" : mDataBean.getDescription());
        intent.putExtra("album_type", "details_album_type");
        startActivity(intent);
        inAnim();
    }


    /*跳转是否公开的界面*/
    private void isPublic() {
        Intent intent = new Intent(DetailsAlbum2Activity.this, AlbumVisibleActivity.class);
        intent.putExtra("album_name",TextUtils.isEmpty(mDataBean.getName())?"":mDataBean.getName());
        intent.putExtra("album_id",TextUtils.isEmpty(mDataBean.getId())?"":mDataBean.getId());
        intent.putExtra("album_type", "details_album_type");
        // The visibility flag from the last reply is passed on unchanged so that screen can start
        // from the current setting.
        intent.putExtra("album_ispublic", mDataBean.getIspublic());
        startActivity(intent);
        inAnim();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending confirmation keeps the dialog from being shown after the activity
        // is destroyed.
        if (mRunnableSelect!=null){
            mHandler.removeCallbacks(mRunnableSelect);
        }
    }

    /*分享*/
    private void share() {
        // The share link is built from the launch extra mAlbumId; the title is the album name and
        // the image the first note's head image, each replaced by an empty string when missing.
        String albumUrl="https://m.artshare.example/share/album.html?id="+mAlbumId;
        ShareDate.fengXiangYunJian(this,albumUrl,TextUtils.isEmpty(mDataBean.getName())?"":mDataBean.getName(),
                mListBeans.size()>0&&!TextUtils.isEmpty(mListBeans.get(0).getHeadImgUrl())?mListBeans.get(0).getHeadImgUrl():"");
    }

    /*收藏*/
    private void collection() {
        String token = SharedPrefrenceUtils.getString(DetailsAlbum2Activity.this, "唯一标识");
        // Without a stored token the login screen opens and no request is sent.
        if (TextUtils.isEmpty(token)) {
            SkipUtils.firstLogin(this);
        } else {

            String cc_id="";/*专辑ID*/
            String imgurl="";/*第一张图*/
            // cc_id is the album id from the last reply and imgurl the first note's head image;
            // both stay empty when the reply had none.
            if (!TextUtils.isEmpty(mDataBean.getId())){
                cc_id=mDataBean.getId();
            }
            if (mDataBean.getSonNoteList().size()>0){
                if (!TextUtils.isEmpty( mDataBean.getSonNoteList().get(0).getHeadImgUrl())){
                    imgurl=mDataBean.getSonNoteList().get(0).getHeadImgUrl();
                }
            }

            // The map is only used by the add request; removal sends cc_id and mAlbumId directly.
            Map map=new HashMap();
            map.put("name", TextUtils.isEmpty(mDataBean.getName())?"":mDataBean.getName());/*专辑名*/
            map.put("content","由 " + (TextUtils.isEmpty(mDataBean.getNickname())?"":mDataBean.getNickname()));/*内容*/
            map.put("ccid",cc_id);/*其他数据的ID*/
            map.put("shareId",TextUtils.isEmpty(mAlbumId)?"":mAlbumId);/*专辑-笔记ID*/
            map.put("imgurl",imgurl);/*第一张图*/

            // Adding sends the map with the type "11". Only the add branch switches the icon and
            // animates it before the reply; isCollection itself changes only when the reload after
            // a successful reply passes through detailsAlbum.
            if (isCollection){
                /*取消收藏*/
                mPresenter.getData(ApiConfig.COLLECTION_DEL,"favorite/del/",TextUtils.isEmpty(cc_id)?"":cc_id,token,TextUtils.isEmpty(mAlbumId)?"":mAlbumId);
            }else {
                /*收藏*/
                mPresenter.getData(ApiConfig.COLLECTION_ADD,"favorite/add/",map,"11",token);
                mBinding.ivCollection.setImageResource(R.drawable.icon_collection_yes);
                Animation animation = AnimUtils.setBigSmallAnim(DetailsAlbum2Activity .this);//动画
                mBinding.ivCollection.startAnimation(animation);
            }
        }
    }

    /*点赞*/
    private void fabulous() {
        String token = SharedPrefrenceUtils.getString(DetailsAlbum2Activity.this, "唯一标识");
        if (TextUtils.isEmpty(token)) {
            SkipUtils.firstLogin(this);
        } else {
            // Removal sends mDelType and adding sends mType, both with the album id from mDataBean
            // or an empty string. As with favourites, the filled icon and animation appear before
            // the reply, and isStance waits for the reload.
            String id = mDataBean.getId();/*专辑ID*/
            if (isStance){
                /*取消点赞*/
                mPresenter.getData(ApiConfig.ALBUM_FABULOUS_NO,"stance/del/",TextUtils.isEmpty(id)?"":id,mDelType,token);
            }else {
                /*点赞*/
                mPresenter.getData(ApiConfig.ALBUM_FABULOUS,"stance/add/",TextUtils.isEmpty(id)?"":id,mType,token);
                mBinding.ivFabulous.setImageResource(R.drawable.icon_fabulous_yes);
                Animation animation = AnimUtils.setBigSmallAnim(DetailsAlbum2Activity .this);//动画
                mBinding.ivFabulous.startAnimation(animation);
            }
        }
    }



    /*返回*/
    private void back() {
        // finish comes first and outAnim right after it, so the exit transition is applied to this
        // closing screen.
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }
}
