/*
 * Lets an Activity pick images for three uses: a cropped single image at a given ratio, several
 * images for a note, or a square avatar, each through the PictureSelector library. A singleton
 * stores the current Activity and checks storage and camera permissions. It then shows a
 * camera-or-album sheet and reports the choice to a listener. The caller turns that choice into a
 * model with openGalleryOrCamera and passes it to one of the three configuration methods. All
 * state is static and shared by every caller: the Activity, both listeners, and the sheet's title
 * and message. The expected order is initInstentes, setOnClickListener, applyRight, then a
 * configuration method followed by forResult.
 */
package com.fentazo.yunjianart.utils.image;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.utils.GetVersion;
import com.fentazo.yunjianart.utils.PermissionPageUtils;
import com.fentazo.yunjianart.utils.pictureUtil.GlideCacheEngine;
import com.fentazo.yunjianart.utils.pictureUtil.PictureAnimation;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.List;

public class PictureSelectorUtil {

    /**
     * Passed to requestPermissions; onRequestPermissionsResult handles only results that carry
     * this code and returns false for any other.
     */
    public static final int REQUEST_PERMISSION_CODE = 1111;
    /**
     * These three codes only pick the sheet's title and message in upImage; any other value keeps
     * the text from the previous call.
     */
    public static final int PRINT = 1001;
    public static final int INSCRIPTION = 1002;
    public static final int UP_HEAD = 1003;

    /**
     * All three are requested together, and onRequestPermissionsResult counts a denial of any one
     * of them as failure.
     */
    private static String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,// 相册
            Manifest.permission.WRITE_EXTERNAL_STORAGE,// 写入
            Manifest.permission.CAMERA//照相
    };

    /**
     * Set by the last permission callback, true only if every entry was granted; an empty
     * grantResults array runs no loop and keeps the old value.
     */
    public static boolean isQuanXian = false;

    /**
     * Volatile so the double-checked locking in initInstentes never exposes a half-built instance
     * to another thread.
     */
    private static volatile PictureSelectorUtil sPictureSelectorUtil;
    /**
     * Static and replaced on every initInstentes call, so permission checks and dialogs always use
     * the Activity passed in most recently.
     */
    private static Activity mActivity;




    private PictureSelectorUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * The Activity is stored before the null check, so a later call with a new Activity redirects
     * the existing instance; only the first call constructs it.
     */
    public static PictureSelectorUtil initInstentes(Activity activity) {
        mActivity = activity;
        if (sPictureSelectorUtil == null) {
            synchronized (PictureSelectorUtil.class) {
                if (sPictureSelectorUtil == null)
                    sPictureSelectorUtil = new PictureSelectorUtil(activity);
            }
        }
        return sPictureSelectorUtil;
    }

    /**
     * Only READ_EXTERNAL_STORAGE and CAMERA are checked, but all three permissions are requested.
     * When a request starts, the source dialog is not shown, so the caller must call again after
     * the grant. On API 21 or lower the source dialog is shown at once.
     */
    public PictureSelectorUtil applyRight(int requestCode) {
        if (Build.VERSION.SDK_INT > 21) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The grant result goes to the Activity's own permission callback; the static
                // onRequestPermissionsResult below takes those same arguments.
                ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }else{
                // requestCode only chooses the sheet text; the picker itself opens later, from the
                // click listener.
                upImage(requestCode);
            }
        } else {
            upImage(requestCode);
        }

        return this;
    }

    /**
     * True on API 21 or lower, or with both permissions already granted. False means a request
     * was just started.
     */
    public boolean requestPermiss() {
        // Runs the same check as applyRight without showing the sheet, so a caller can gate its
        // own flow on the result.
        if (Build.VERSION.SDK_INT > 21) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns true only for this request code with every permission granted. Example: {GRANTED,
     * DENIED, GRANTED} sets isQuanXian true, then false at index 1 and stops, so the method
     * returns false and shows the settings alert.
     */
    public static boolean onRequestPermissionsResult(Activity activity,int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // The break at the first denial keeps a later grant from setting isQuanXian back to
            // true.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isQuanXian = false;
                    break;
                } else {
                    isQuanXian = true;

                }
            }

            if(isQuanXian){
                ToastUtils.showInMiddle(activity,"用户同意使用权限");
                return true;
            }else{
                new AlertView("权限申请","请在手机的“设置-权限”选项中，允许"+ GetVersion.getAppName(activity)+"访问你的相机相册/存储", null, new String[]{"去设置"}, new String[]{"取消"}, activity, AlertView.Style.Alert,  new OnItemClickListener(){
                    @Override
                    public void onItemClick(Object o, int position){
                          // Position 0 is treated as the settings button and opens the permission
                          // page; any other position just closes the alert.
                          if(position == 0){
                              PermissionPageUtils permissionPageUtils=new PermissionPageUtils(activity);
                              permissionPageUtils.jumpPermissionPage();
                          }
                    }
                }, 0).show();
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Shared by all calls and empty at first; upImage overwrites them only for the three known
     * request codes.
     */
    private static String title="";
    private static String msg="";
    //选择图片来源的方法
    private static void upImage(int requestCode) {

        String[] items = new String[]{"相机", "相册"};
        if(requestCode ==PRINT){
            title="扫一扫 印鉴识别";
            msg="请选择印鉴的图片来源";
        }else if (requestCode ==INSCRIPTION){
            title="扫一扫 落款识别";
            msg="请选择落款的图片来源";
        }else if (requestCode ==UP_HEAD){
            title="更换用户头像";
            msg="请选择头像的图片来源";
        }

        // Position -1 is skipped as no choice. Items are matched by their text rather than their
        // index, so the camera maps to true and the album to false. With no listener set, a choice
        // does nothing.
        new AlertView(title, msg, "取消", null, items, mActivity, AlertView.Style.ActionSheet, (o, position) -> {
            if (position != -1) {
              if (items[position].equals("相机")) {
                    if(mOnClickListener != null){
                        mOnClickListener.onClick(true);
                    }
                } else if (items[position].equals("相册")) {
                    if(mOnClickListener != null){
                        mOnClickListener.onClick(false);
                    }
                }

            }

        }).setCancelable(true).show();

    }

    /**
     * One static listener for every instance and Activity; each call to setOnClickListener
     * replaces it.
     */
    private static OnClickListener mOnClickListener;

    public PictureSelectorUtil setOnClickListener(OnClickListener onClickListener){

        mOnClickListener=onClickListener;

        return this;
    }

    public interface OnClickListener {
        void onClick(boolean isCamera);
    }



    private static PictureSelector cameraImageCreate(Fragment fragment) {
        return PictureSelector.create(fragment);
    }

    private static PictureSelector cameraImageCreate(Activity activity) {
        return PictureSelector.create(activity);
    }


    /**
     * ofImage limits the picker to images. The returned model is not yet configured or launched;
     * one of the configuration methods does both through its forResult call.
     */
    public static PictureSelectionModel openGalleryOrCamera(Fragment fragment, boolean isCamera) {

        //打开相机
        if (isCamera) {
            return cameraImageCreate(fragment).openCamera(PictureMimeType.ofImage());
        } else {
            return cameraImageCreate(fragment).openGallery(PictureMimeType.ofImage()); //获取相册
        }

    }

    /**
     * Same as the Fragment overload, but the picker is attached to an Activity.
     */
    public static PictureSelectionModel openGalleryOrCamera(Activity activity, boolean isCamera) {

        //打开相机
        if (isCamera) {
            return cameraImageCreate(activity).openCamera(PictureMimeType.ofImage());
        } else {
            return cameraImageCreate(activity).openGallery(PictureMimeType.ofImage()); //获取相册
        }

    }

    //选择单张图片并按比例裁剪的方法
    public PictureSelectorUtil cameraImage(PictureSelectionModel selectionModel, int aspectX, int aspectY) {
        // Single selection cropped to aspectX:aspectY, for example 3 and 4 give a 3:4 frame that
        // the user can drag or scale. The grid has no camera button, and output is compressed at
        // quality 80.
        selectionModel.imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(PictureAnimation.initPictureAnim())
                .isAndroidQTransform(true)
                .isWeChatStyle(true)
                .isPageStrategy(true)//分页模式
                .maxSelectNum(1)  // 最大图片选择数量
                .minSelectNum(1)  // 最小选择数量
                .imageSpanCount(4)  // 每行显示个数
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 外部提供图片缓存加载引擎，加速二次访问的速度
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .isPreviewImage(true) // 是否可预览图片
                .isCamera(false) // 是否显示拍照按钮
                .isEnableCrop(true)//是否裁剪
                .withAspectRatio(aspectX, aspectY)
                .hideBottomControls(false)
                .circleDimmedLayer(false)//是否圆形
                .freeStyleCropEnabled(true)//拖动或缩放
                .showYinJianHint(true)//显示裁剪印鉴的提示
                .showCropFrame(true)//裁剪时候的矩形框
                .showCropGrid(true)
                .isSingleDirectReturn(true)//单选模式下 裁剪是否直接返回
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isCompress(true)//是否压缩
                .compressQuality(80)
                .minimumCompressSize(100)//压缩多大以下不压缩
                .isOriginalImageControl(false)//是否显示原图
                .isCheckOriginalImage(false)//是否默认勾选原图
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // A picked image reaches the listener 500 ms later through the application
                        // handler, while a cancel is passed on at once.
                        BaseApplication.getHandler().postDelayed(() -> {
                            if (mOnCallbackListener != null) {
                                mOnCallbackListener.onResult(result);
                            }
                        }, 500);

                    }

                    @Override
                    public void onCancel() {

                        if (mOnCallbackListener != null) {
                            mOnCallbackListener.onCancel();
                        }

                    }
                });
        return this;
    }

    //图片笔记添加图片的方法
    public PictureSelectorUtil noteCameraImage(PictureSelectionModel selectionModel, int maxSelectNum) {

        // Lets the user choose from 1 to maxSelectNum images with a camera button in the grid and
        // an original-image toggle. There is no crop, and results are passed on without delay.
        selectionModel.imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(PictureAnimation.initPictureAnim())
                .isPageStrategy(true)//分页模式
                .isWeChatStyle(true)//微信风格
                .isAndroidQTransform(true)
                .maxSelectNum(maxSelectNum)  // 最大图片选择数量
                .minSelectNum(1)  // 最小选择数量
                .imageSpanCount(4)  // 每行显示个数
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 外部提供图片缓存加载引擎，加速二次访问的速度
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
                .isPreviewImage(true) // 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isCompress(true)//是否压缩
                .synOrAsy(true)//同步或者异步压缩
                .minimumCompressSize(100)//压缩多大以下不压缩
                .isOriginalImageControl(true)//是否显示原图

                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        if (mOnCallbackListener != null) {
                            mOnCallbackListener.onResult(result);
                        }

                    }

                    @Override
                    public void onCancel() {
                        if (mOnCallbackListener != null) {
                            mOnCallbackListener.onCancel();
                        }
                    }
                });

        return this;
    }

    //更换头像的方法
    public PictureSelectorUtil upHeadCameraImage(PictureSelectionModel selectionModel) {
        // Single selection with a crop fixed at 1:1 for the avatar. Results go straight to the
        // shared result listener.
        selectionModel.imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                .isAndroidQTransform(true)
                .isPageStrategy(true)//分页模式
                .setPictureWindowAnimationStyle(PictureAnimation.initPictureAnim())
                .isWeChatStyle(true)
                .maxSelectNum(1)  // 最大图片选择数量
                .minSelectNum(1)  // 最小选择数量
                .imageSpanCount(4)  // 每行显示个数
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())// 外部提供图片缓存加载引擎，加速二次访问的速度
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .isPreviewImage(true) // 是否可预览图片
                .isCamera(false) // 是否显示拍照按钮
                .isEnableCrop(true)//是否裁剪
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)//是否圆形
                .showCropFrame(true)//裁剪时候的矩形框
                .showCropGrid(true)

                .isSingleDirectReturn(true)//单选模式下 裁剪是否直接返回
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isCompress(true)//是否压缩
                .minimumCompressSize(100)//压缩多大以下不压缩
                .isAndroidQTransform(true)
                .isCamera(true)//是否显示拍照按钮
                .synOrAsy(true)//同步或者异步压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        if (mOnCallbackListener != null) {
                            mOnCallbackListener.onResult(result);
                        }

                    }

                    @Override
                    public void onCancel() {
                        if (mOnCallbackListener != null) {
                            mOnCallbackListener.onCancel();
                        }
                    }
                });
        return this;
    }


    /**
     * Shared by all three configuration methods and read only when the picker reports back, so
     * whichever listener was set last before that moment gets the result.
     */
    private static PictureSelectorUtil.OnCallbackListener mOnCallbackListener;

    /**
     * Returns void, so it ends a call chain; it replaces any earlier listener.
     */
    public void forResult(OnCallbackListener onCallbackListener) {
        mOnCallbackListener=onCallbackListener;

    }

    public interface OnCallbackListener {
        void onResult(List<LocalMedia> result);
        void onCancel();
    }


    // 清除缓存,包括裁剪和压缩后的图片 也可以自己清除
    public static void clearCacheDir(Activity context) {
        // A null context does nothing.
        if (context != null) {

            // Deletes only when write permission is already held; otherwise it asks with request
            // code 1 and deletes nothing, so the caller must call again after the grant.
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PictureFileUtils.deleteAllCacheDirFile(context);
            } else {
                PermissionChecker.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }
}
