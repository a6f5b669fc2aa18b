/*
 * Lets the user create or edit one extension entry of a note, made of a name, a description and
 * pictures, and sends it to the server through the presenter. initView reads the note id, type,
 * title, entry id, existing pictures and texts from the intent, sets the labels by type and binds
 * mInsImgsBeans to a draggable picture grid. Saving runs upImg, which calls baoCun2 to check the
 * input and fill mMapIds. It then either requests upload credentials and uploads each picture
 * picked on the device on a pool thread before calling newAddNoteData, or calls newAddNoteData
 * directly. A second chain (baoCun, addIns, upIms) sends the text first and then batch-uploads the
 * local pictures, and every reply is routed through onResponse by its ApiConfig code.
 */
package com.fentazo.yunjianart.activity.my.note;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvAddGridImageAdapter;
import com.fentazo.yunjianart.adapter.RvGridImage2Adapter;
import com.fentazo.yunjianart.bean.AddNoteBean;
import com.fentazo.yunjianart.bean.ImageUrlsBean;
import com.fentazo.yunjianart.bean.InsBean;
import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.bean.UpImgStsBean;
import com.fentazo.yunjianart.databinding.ActivityAddInscriptionsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.manager.FullyGridLayoutManager;
import com.fentazo.yunjianart.model.AddInscriptionsModel;
import com.fentazo.yunjianart.service.OssService;
import com.fentazo.yunjianart.utils.CustomDialog;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.utils.callback.GridItem2TouchHelperCallBack;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.divideritem.DividerItemDecoration;
import com.fentazo.yunjianart.utils.image.PictureSelectorUtil;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ImageLoader2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// 新建/修改笔记扩展项(铭文、纹饰等)
public class AddInscriptionsActivity extends BaseMvpActivity<AddInscriptionsModel>
        implements View.OnTouchListener {

    /**
     * Receives the picker's result in xiangCe and is emptied there once the pictures have been
     * copied into mInsImgsBeans; the preview handler in addGridImageAdapterListener reads it by
     * position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ActivityAddInscriptionsBinding mBinding;
    private String mId = ""; // 铭文id(编辑时使用)
    private String mNoteId, mNoteType, mNoteTitle;// id,类型,标题
    private String mDelPics = ""; // 已删除图片的id;以逗号分隔
    private String mPicSorts = ""; // 保存已经排序好的照片;以逗号分隔
    private String mImgs;
    /**
     * Pictures already attached to the entry, passed in by the caller under the "updata_infor"
     * extra; it may be null, and initView copies it into mInsImgsBeans.
     */
    private ArrayList<InsBean.DataBean.ImgUrlsBean> mInsImgsBean;
    // 是否有本地新选的图片需要上传
    private boolean mIsYesImg;
    /**
     * Initial name and description from the intent, which initView writes into the two edit
     * fields.
     */
    private String mUpName, mUpInfor;
    /**
     * How many pictures the next picker session may return; it starts at 3, and onAddClick sets it
     * to maxImgCont minus the pictures already listed, e.g. 3 - 1 = 2.
     */
    private int maxCont = 3;

    private int maxImgCont = 3;
    /**
     * The list shown by the picture grid and read at save time: server pictures keep their own id,
     * while pictures picked on the device carry the id "photo_album". Its order at save time
     * becomes mPicSorts.
     */
    private ArrayList<InsBean.DataBean.ImgUrlsBean> mInsImgsBeans = new ArrayList<>();
    private RvGridImage2Adapter mImageAdapter;
    /**
     * Upload keys plus size data for each local picture, filled by upImageSts on a pool thread and
     * sent by newAddNoteData.
     */
    private List<ImageUrlsBean> mImgUrlList = new ArrayList<>();
    /**
     * Key of the picture most recently uploaded in the upImageSts loop; it is overwritten for each
     * picture.
     */
    private String imgUrl;
    /**
     * URLs handed to the full-screen viewer, rebuilt from mInsImgsBeans on each tap.
     */
    private List<Object> mImgsList = new ArrayList<>();
    /**
     * Request parameters rebuilt by baoCun and baoCun2; only non-empty values get a key, so an
     * add, where mId is empty, sends no "id".
     */
    private Map<String, String> mMapIds = new HashMap<>();
    /**
     * Progress dialog for the picture path, shown in upImg.
     */
    private CustomDialog mCreateDialog;
    private RvAddGridImageAdapter mRvAddGridImageAdapter;


    // 上传图片并保存
    private void upImg() {
        // baoCun2 already shows the "enter at least one item" toast, so returning here sends
        // nothing and shows no dialog.
        if (!baoCun2()) {
            return;
        }
        // Stops at the first picture still marked "photo_album", meaning it has not been uploaded
        // yet.
        for (int i = 0; i < mInsImgsBeans.size(); i++) {
            if (mInsImgsBeans.get(i).getId().equals("photo_album")) {
                mIsYesImg = true;
                break;
            } else {
                mIsYesImg = false;
            }
        }
        // Shown for both branches. It is dismissed by the 236 response handler, a failed 233
        // response or onError.
        mCreateDialog.show();
        if (mIsYesImg) {  // 有本地图片,先获取上传参数
            mPresenter.getData(ApiConfig.UP_IMAGE_STS, "upload/getAliyunSts/");
        } else {
            // Drops keys left from an earlier upload, so that only server pictures, referenced by
            // id in mPicSorts, go with the request.
            mImgUrlList.clear();
            newAddNoteData();
        }
    }

    // 提交内容后再单独上传图片的保存方式
    private void baoCun() {
        // Builds the order string in which each local picture becomes "picF" and each server
        // picture becomes its id, each followed by a comma.
        for (int i = 0; i < mInsImgsBeans.size(); i++) {
            if (mInsImgsBeans.get(i).getId().equals("photo_album")) {
                mPicSorts += "picF" + ",";
            } else {
                mPicSorts += mInsImgsBeans.get(i).getId() + ",";
            }
        }
        String name = mBinding.etName.getText().toString().trim();// 刻款铭文词
        String miaoShu = mBinding.etMiaoShu.getText().toString().trim();// 刻款铭文描述
        // The entry is rejected only when there are no pictures and both trimmed texts are empty.
        if (!(mInsImgsBeans.size() > 0) && TextUtils.isEmpty(name) && TextUtils.isEmpty(miaoShu)) {
            ToastUtils.showInMiddle(this, "请至少输入一项内容！");
            return;
        }
        mMapIds.clear();
        if (!TextUtils.isEmpty(mId)) { // 非添加时候的参数
            mMapIds.put("id", mId);
        }

        if (!TextUtils.isEmpty(name)) {
            mMapIds.put("name", name);
        }
        if (!TextUtils.isEmpty(miaoShu)) {
            mMapIds.put("description", miaoShu);
        }

        if (!TextUtils.isEmpty(mNoteId)) {
            mMapIds.put("noteid", mNoteId);
        }
        if (!TextUtils.isEmpty(mNoteType)) {
            mMapIds.put("type", mNoteType);
        }
        if (!TextUtils.isEmpty(mImgs)) {
            mMapIds.put("imgs", mImgs);
        }
        // The device identifier stored in preferences under "唯一标识" is sent with the request; the
        // ADD_INS reply is handled in addIns.
        String uniqueIdentity = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.ADD_INS, "note/modifyExtend/", mMapIds, uniqueIdentity);
        // mDialog comes from BaseMvpActivity; onResponse dismisses it.
        mDialog.show();
    }

    // 组装提交参数;内容全为空时返回false
    private boolean baoCun2() {
        // Reset before rebuilding, because this runs twice per save, first in upImg and again in
        // newAddNoteData. Example: [server "12", local, server "7"] gives "12,picF,7,", which
        // tells the server where each uploaded picture goes among the kept ones.
        mPicSorts = "";
        for (int i = 0; i < mInsImgsBeans.size(); i++) {
            if (mInsImgsBeans.get(i).getId().equals("photo_album")) {
                mPicSorts += "picF" + ",";
            } else {
                mPicSorts += mInsImgsBeans.get(i).getId() + ",";
            }
        }
        String name = mBinding.etName.getText().toString().trim();// 刻款铭文词
        String miaoShu = mBinding.etMiaoShu.getText().toString().trim();// 刻款铭文描述
        if (!(mInsImgsBeans.size() > 0) && TextUtils.isEmpty(name) && TextUtils.isEmpty(miaoShu)) {
            ToastUtils.showInMiddle(this, "请至少输入一项内容！");
            return false;
        }
        // Cleared so that keys from an earlier save, such as a description that has since been
        // emptied, are not sent again.
        mMapIds.clear();
        if (!TextUtils.isEmpty(mId)) { // 非添加时候的参数
            mMapIds.put("id", mId);
        }
        if (!TextUtils.isEmpty(name)) {
            mMapIds.put("name", name);
        }
        if (!TextUtils.isEmpty(miaoShu)) {
            mMapIds.put("description", miaoShu);
        }
        if (!TextUtils.isEmpty(mNoteId)) {
            mMapIds.put("noteid", mNoteId);
        }
        if (!TextUtils.isEmpty(mNoteType)) {
            mMapIds.put("type", mNoteType);
        }
        if (!TextUtils.isEmpty(mImgs)) {
            mMapIds.put("imgs", mImgs);
        }
        return true;
    }

    /**
     * Both the system back key and the title bar's left image close the screen through here.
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
        // mBinding is created here, and initView and initListener use it.
        mBinding = ActivityAddInscriptionsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // Created before the extras are read so that upImg can show it later; "" is passed as its
        // text.
        mCreateDialog = new CustomDialog(this, "");
        Intent intent = getIntent();
        if (intent != null) {
            // Extras may be absent. A null mNoteType skips the label setup, and a null mId counts
            // as an add because TextUtils.isEmpty treats null as empty.
            mNoteId = intent.getStringExtra("note_id3");
            mNoteType = intent.getStringExtra("note_type");
            mNoteTitle = intent.getStringExtra("note_title");
            mId = intent.getStringExtra("note_item_id");
            mInsImgsBean = intent.getParcelableArrayListExtra("updata_infor");
            mUpName = intent.getStringExtra("修改昵称");
            mUpInfor = intent.getStringExtra("修改个人信息");
        }
        mBinding.titlebar.setCenterText(TextUtils.isEmpty(mNoteTitle) ? "" : mNoteTitle);
        if (null != mNoteType) {
            // The note type is matched against string resources one to five. The type matching
            // three hides the picture grid, and an unmatched type keeps the layout's own labels.
            if (this.getText(R.string.one).equals(mNoteType)) {
                mBinding.tvName.setText("款识铭文");
                mBinding.tvMiaoShu.setText("款识铭文描述");
                mBinding.rvXiangce2.setVisibility(View.VISIBLE);

            } else if (this.getText(R.string.two).equals(mNoteType)) {
                mBinding.tvName.setText("纹饰名称");
                mBinding.tvMiaoShu.setText("纹饰描述");
                mBinding.rvXiangce2.setVisibility(View.VISIBLE);

            } else if (this.getText(R.string.three).equals(mNoteType)) {
                mBinding.tvName.setText("身价");
                mBinding.tvMiaoShu.setText("身价描述");
                mBinding.rvXiangce2.setVisibility(View.GONE);

            } else if (this.getText(R.string.four).equals(mNoteType)) {
                mBinding.tvName.setText("类比名称");
                mBinding.tvMiaoShu.setText("类比描述");
                mBinding.rvXiangce2.setVisibility(View.VISIBLE);

            } else if (this.getText(R.string.five).equals(mNoteType)) {
                mBinding.tvName.setText("出版著录名称");
                mBinding.tvMiaoShu.setText("著录描述");
                mBinding.rvXiangce2.setVisibility(View.VISIBLE);

            }
        }
        // 相册列表
        mBinding.rvXiangce2.setLayoutManager(new GridLayoutManager(this, 3));
        mImageAdapter = new RvGridImage2Adapter(this, mInsImgsBeans);
        mBinding.rvXiangce2.setAdapter(mImageAdapter);
        GridItem2TouchHelperCallBack callBack = new GridItem2TouchHelperCallBack(mImageAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callBack);
        helper.attachToRecyclerView(mBinding.rvXiangce2);
        // rvXiangce is the separate add grid, whose add tile opens the picker through
        // onAddPicClickListener; DividerItemDecoration is given spacing values 7, 7 and 0.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false); // 相册
        mBinding.rvXiangce.setLayoutManager(manager);
        mRvAddGridImageAdapter = new RvAddGridImageAdapter(this, onAddPicClickListener);
        mBinding.rvXiangce.setAdapter(mRvAddGridImageAdapter);
        mBinding.rvXiangce.addItemDecoration(new DividerItemDecoration(this, 7, 7, 0));

        // Existing pictures are copied into the list the adapter shows, then the adapter is told
        // to redraw.
        if (mInsImgsBean != null) {
            mInsImgsBeans.addAll(mInsImgsBean);
            mImageAdapter.notifyDataSetChanged();
        }
        mBinding.etName.setText(TextUtils.isEmpty(mUpName) ? "" : mUpName);
        mBinding.etMiaoShu.setText(TextUtils.isEmpty(mUpInfor) ? "" : mUpInfor);
    }

    private RvAddGridImageAdapter.onAddPicClickListener onAddPicClickListener = new RvAddGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            xiangCe();
        }
    };

    /**
     * Opens the picker only when requestPermiss returns true. For
     * PictureSelectorUtil.REQUEST_PERMISSION_CODE, onRequestPermissionsResult calls xiangCe again
     * when PictureSelectorUtil.onRequestPermissionsResult returns true.
     */
    private void xiangCe() {
        PictureSelectorUtil pictureSelectorUtil = PictureSelectorUtil.initInstentes(this);
        if (pictureSelectorUtil.requestPermiss()) {
            boolean camera = false;
            pictureSelectorUtil = PictureSelectorUtil.initInstentes(this);
            // camera is false here, and maxCont caps how many items the picker returns.
            pictureSelectorUtil.noteCameraImage(PictureSelectorUtil.openGalleryOrCamera(this, camera), maxCont).forResult(new PictureSelectorUtil.OnCallbackListener() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    selectList = result;
                    // Each picked item becomes a "photo_album" entry with empty server fields. Its
                    // path is the Android Q copy when one exists; otherwise it is the compressed,
                    // original or plain path, checked in that order. Width, height, size and real
                    // path are kept for the upload request and the file extension.
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        if (localMedia.isCompressed()) {
                            mInsImgsBeans.add(new InsBean.DataBean.ImgUrlsBean("photo_album", "", "", "", TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getCompressPath() : localMedia.getAndroidQToPath(), 0, 0, 0, "", "", 0, 0, "", localMedia.getWidth(), localMedia.getHeight(), localMedia.getSize(), localMedia.getRealPath()));
                        } else if (localMedia.isOriginal()) {
                            mInsImgsBeans.add(new InsBean.DataBean.ImgUrlsBean("photo_album", "", "", "", TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getOriginalPath() : localMedia.getAndroidQToPath(), 0, 0, 0, "", "", 0, 0, "", localMedia.getWidth(), localMedia.getHeight(), localMedia.getSize(), localMedia.getRealPath()));
                        } else {
                            mInsImgsBeans.add(new InsBean.DataBean.ImgUrlsBean("photo_album", "", "", "", TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getPath() : localMedia.getAndroidQToPath(), 0, 0, 0, "", "", 0, 0, "", localMedia.getWidth(), localMedia.getHeight(), localMedia.getSize(), localMedia.getRealPath()));
                        }
                    }
                    selectList.clear();
                    mImageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                    ToastUtils.showInMiddle(AddInscriptionsActivity.this, "取消选择");
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initListener() {
        // The save button starts upImg, the path that uploads pictures before sending the entry.
        mBinding.tvBaoCun.setOnClickListener((View view) -> upImg());
        titlebarListener();
        miaoShuListener();
        etNameListener();
        imageAdapterListener();
        addGridImageAdapterListener();
        // Both text fields share onTouch, so their own scrolling wins over the parent's.
        mBinding.etMiaoShu.setOnTouchListener(this);
        mBinding.etName.setOnTouchListener(this);
    }

    private void addGridImageAdapterListener() {
        // position indexes selectList, the picker's last result. Only video (type 2) and audio
        // (type 3) open a preview; other types are ignored.
        mRvAddGridImageAdapter.setOnItemClickListener((int position, View v) -> {// 预览视频或音频
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mediaType) {
                    case 2:
                        // 预览视频
                        PictureSelector.create(AddInscriptionsActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(AddInscriptionsActivity.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
    }

    private void imageAdapterListener() {
        mImageAdapter.setOnClickListener(new RvGridImage2Adapter.OnClickListener() {
            @Override
            public void onBigImgClick(int pos, ImageView iamgeview) {
                InsBean.DataBean.ImgUrlsBean imgUrlsBean = mInsImgsBeans.get(pos);
                // The viewer gets every picture's URL in list order, so pos opens it on the tapped
                // picture; local pictures appear by their file path, ImageLoader2 loads them and
                // the save button is enabled.
                mImgsList.clear();
                if (mInsImgsBeans.size() > 0) {
                    for (int i = 0; i < mInsImgsBeans.size(); i++) {
                        mImgsList.add(mInsImgsBeans.get(i).getUrl());
                    }
                }
                new XPopup.Builder(AddInscriptionsActivity.this).asImageViewer(iamgeview, pos, mImgsList, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                    }
                }, new ImageLoader2()).isShowSaveButton(true).show();
            }

            @Override
            public void onCloseClick(int pos) {
                // Only server pictures are recorded for deletion: removing id "12" after "5" makes
                // mDelPics "5,12,", while local picks are simply dropped from the list.
                if (!mInsImgsBeans.get(pos).getId().equals("photo_album")) {
                    mDelPics += mInsImgsBeans.get(pos).getId() + ",";
                }
                mInsImgsBeans.remove(pos);
                mImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddClick(int pos) {
                // Limits the next pick to the free slots; for example, with two pictures listed it
                // is 3 - 2 = 1.
                maxCont = maxImgCont - mInsImgsBeans.size();
                xiangCe();
            }
        });
    }

    private void etNameListener() {
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows how many of 500 characters remain, e.g. 120 characters gives
                // "(可输入380字)", and an empty field clears it. At 500 or more the toast warns, but
                // the text is not cut here.
                int length = mBinding.etName.getText().length();
                if (length == 0) {
                    mBinding.tvNameCount.setText("");
                } else {
                    mBinding.tvNameCount.setText("(可输入" + (500 - length) + "字)");
                }
                if (length >= 500) {
                    ToastUtils.showInMiddle(AddInscriptionsActivity.this, "只能输入500个字！");
                }
            }
        });
    }

    private void miaoShuListener() {
        mBinding.etMiaoShu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter as the name field, with a limit of 5000: 4200 characters gives
                // "(可输入800字)".
                int length = mBinding.etMiaoShu.getText().length();
                if (length == 0) {
                    mBinding.tvMsCount.setText("");
                } else {
                    mBinding.tvMsCount.setText("(可输入" + (5000 - length) + "字)");
                }
                if (length >= 5000) {
                    ToastUtils.showInMiddle(AddInscriptionsActivity.this, "只能输入5000个字！");
                }
            }
        });
    }

    private void titlebarListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
        });
    }

    @Override
    public AddInscriptionsModel getModel() {
        return new AddInscriptionsModel();
    }

    @Override
    public void onError(int what, Throwable error) {
        // Both dialogs are dismissed because the failed request may belong to either path.
        mDialog.dismiss();
        mCreateDialog.dismiss();
        ToastUtils.showInMiddle(this, "网络或数据异常!");
    }

    @Override
    public void onResponse(int what, Object[] response) {
        // mDialog is dismissed for every response. mCreateDialog is closed in newExtendData, a
        // failed upImageSts and onError.
        mDialog.dismiss();
        // Each ApiConfig code matches the request that produced it: ADD_INS from baoCun,
        // FOUNT_NOTE_IMGS from upIms, UP_IMAGE_STS from upImg and NEW_EXTEND_DATA from
        // newAddNoteData.
        switch (what) {
            case ApiConfig.ADD_INS: // 非图 提交
                addIns(response);
                break;
            case ApiConfig.FOUNT_NOTE_IMGS: // 非图 图片上传到本地服务器
                fountNoteImgs(response);
                break;
            case ApiConfig.UP_IMAGE_STS: // 图 上传的图片的参数
                upImageSts(response);
                break;
            case ApiConfig.NEW_EXTEND_DATA: // 图 提交修改铭文保存
                newExtendData(response);
                break;
        }
    }

    /**
     * 新增或修改响应
     *
     * @param response
     */
    private void newExtendData(Object[] response) {
        // On success the screen closes and the picker cache is cleared. On FAIL the message and
        // error fields go to CodeConfig. mCreateDialog is closed in every case.
        SuccessBean bean = (SuccessBean) response[0];
        if (null != bean) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "添加成功");
                finish();
                outAnim();
                clearCacheDir();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());

            }
        }
        mCreateDialog.dismiss();
    }

    private void upImageSts(Object[] response) {
        UpImgStsBean bean = (UpImgStsBean) response[0];
        if (null != bean) {
            if (bean.getCode() == CodeConfig.SUCCESS) { // 图 获取到上传图片的秘钥等参数

                // The uploader is built from the temporary credentials in the reply, and the
                // uploads run on ThreadPoolManagerUtil's pool instead of the UI thread.
                OssService ossService = new OssService(this, bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), "https://oss-cn-beijing.aliyuncs.com", "cloudjane");
                ThreadPoolManagerUtil.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        ossService.enableOSSLog();
                        ossService.initOSSClient();
                        // 本地图片上传oss,返回url
                        mImgUrlList.clear();
                        // Each local picture gets the key "note/<date>/<32 hex chars><extension>";
                        // a real path ending in "a.jpg", for example, keeps ".jpg". The picture is
                        // uploaded under "userfileupload/" plus that key, while mImgUrlList stores
                        // the key without the prefix, together with width, height and size.
                        for (int i = 0; i < mInsImgsBeans.size(); i++) {
                            if (mInsImgsBeans.get(i).getId().equals("photo_album")) {
                                InsBean.DataBean.ImgUrlsBean imgUrlsBean = mInsImgsBeans.get(i);
                                String url = imgUrlsBean.getUrl();
                                String realPath = imgUrlsBean.getRealPath();
                                imgUrl = "note/" + TimeUtils.getStringDate3() + "/" + UUID.randomUUID().toString().replaceAll("-", "") + realPath.substring(realPath.lastIndexOf("."));
                                ossService.beginupload(AddInscriptionsActivity.this, "userfileupload/" + imgUrl, url);
                                mImgUrlList.add(new ImageUrlsBean(imgUrl, "", imgUrlsBean.getImgWidth(), imgUrlsBean.getImgHeight(), imgUrlsBean.getImgSize()));
                            }
                        }
                        // mImgUrlList is filled on the pool thread; newAddNoteData reads it only
                        // after this post returns control to the UI thread, once the loop has
                        // ended.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //发送上传图片的参数
                                newAddNoteData();
                            }
                        });

                    }
                });
            } else {
                // No further request follows a failed credential reply, so the dialog is closed
                // here.
                mCreateDialog.dismiss();
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());

            }
        }
    }

    private void newAddNoteData() {
        // baoCun2 runs again to rebuild mMapIds and mPicSorts from the current fields, and its
        // result is ignored because upImg already checked it. The reply arrives as
        // NEW_EXTEND_DATA, and the request carries the keys, the deleted ids and the order string.
        baoCun2();
        mPresenter.getData(ApiConfig.NEW_EXTEND_DATA, "note/newModifyExtend/", mMapIds, mImgUrlList, mDelPics, mPicSorts);
    }

    /**
     * 提交最终添加铭文的响应
     *
     * @param response
     */
    private void fountNoteImgs(Object[] response) {
        // Handled the same way as newExtendData, but this closes mDialog, which upIms showed.
        SuccessBean bean = (SuccessBean) response[0];
        if (null != bean) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                ToastUtils.showInMiddle(this, "添加成功");
                finish();
                outAnim();
                clearCacheDir();
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());

            }
        }
        mDialog.dismiss();
    }

    private void clearCacheDir() {
        // With write permission, the whole picker cache is deleted. Otherwise permission is
        // requested with code 1, and onRequestPermissionsResult then deletes only the image cache.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(AddInscriptionsActivity.this);
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Each result is handled on its own, so the image cache is deleted once for each
                // granted entry and a toast is shown for each denied one.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(AddInscriptionsActivity.this, PictureMimeType.ofImage());
                    } else {
                        Toast.makeText(AddInscriptionsActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case PictureSelectorUtil.REQUEST_PERMISSION_CODE:
                boolean onRequestPermissionsResult = PictureSelectorUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                if (onRequestPermissionsResult) {
                    xiangCe();
                }
                break;
        }
    }

    @Override
    public void initData() {

    }

    private void addIns(Object[] response) {
        // On success, mId takes the returned extension id, or "" if there is none, so a later save
        // edits this entry instead of adding another. Type "3" closes the screen at once; other
        // types go on to upIms for the pictures.
        AddNoteBean bean = (AddNoteBean) response[0];
        if (null != bean) {
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // 返回新插入或者修改成功的铭文对应的id
                mId = TextUtils.isEmpty(bean.getExtendId()) ? "" : bean.getExtendId();
                if ("3".equals(mNoteType)) {
                    ToastUtils.showInMiddle(this, "创建成功");
                    finish();
                } else {
                    upIms();
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());

            }
        }
    }

    private void upIms() {
        // Collects the file paths of local pictures only, since server pictures travel by id in
        // mPicSorts and mDelPics; the literal 2 and mId are sent with them in the FOUNT_NOTE_IMGS
        // request.
        List<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < mInsImgsBeans.size(); i++) {
            if (mInsImgsBeans.get(i).getId().equals("photo_album")) {
                list.add(mInsImgsBeans.get(i).getUrl());
            }
        }
        String uniqueIdentity = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.FOUNT_NOTE_IMGS, "upload/batchUpload/", list, 2, mId, mDelPics, mPicSorts, uniqueIdentity);
        mDialog.show();
    }

    // 处理 滑动冲突
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Acts only when the touched field's text can scroll, and returning false still lets the
        // EditText handle the event itself.
        if (view.getId() == R.id.et_miao_shu && canVerticalScroll(mBinding.etMiaoShu)) {
            onMotion(view, motionEvent);
        } else if (view.getId() == R.id.et_name && canVerticalScroll(mBinding.etName)) {
            onMotion(view, motionEvent);
        }
        return false;
    }

    private void onMotion(View view, MotionEvent motionEvent) {
        // Stops the parent from taking the gesture while the finger is down, and gives control
        // back on ACTION_UP.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    private boolean canVerticalScroll(EditText editText) {
        // scrollRange is the height of the laid-out text, and scrollExtent is the visible height
        // inside the compound padding. Example: text 800 high in a 500 view with 20 + 20 padding
        // gives an extent of 460 and a difference of 340, so at scrollY 0 the result is true
        // because 0 < 339. Equal heights return false, and text shorter than the view gives a
        // negative difference and false at scrollY 0.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
