// Stand-in for PictureSelector v2 (com.luck.picture.lib.PictureSelectionModel): the picker's
// options. forResult hands back, newest first, up to maxSelectNum images (one in single mode or
// from the camera) from the device's Pictures folder, or onCancel when there is none. A crop asked
// for (isEnableCrop) keeps the whole picture: its cut path is the picked file. Options for the
// picker screen and compressing are accepted and have nothing to act on here.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {

    private final Activity mActivity;
    private final boolean mCamera;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mCrop;

    PictureSelectionModel(Activity activity, boolean camera) {
        mActivity = activity;
        mCamera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // The library's camera takes a new photo, but here openCamera only caps the result at the
        // single newest picture already in the Pictures folder.
        int max = mCamera || mSelectionMode == PictureConfig.SINGLE ? 1 : mMaxSelectNum;
        List<LocalMedia> result = newestPictures(max);
        if (mCrop) {
            for (LocalMedia media : result) {
                media.setCutPath(media.getPath());
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mActivity.isFinishing()) {
                return;
            }
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        });
    }

    private static List<LocalMedia> newestPictures(int max) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles(file -> file.isFile() && mimeTypeOf(file) != null);
        List<LocalMedia> result = new ArrayList<>();
        if (files == null) {
            return result;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = 0; i < files.length && result.size() < max; i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(files[i].getAbsolutePath(), options);
            result.add(new LocalMedia(files[i].getAbsolutePath(), mimeTypeOf(files[i]),
                    options.outWidth, options.outHeight, files[i].length()));
        }
        return result;
    }

    private static String mimeTypeOf(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "webp":
            case "gif":
            case "bmp":
                return "image/" + ext;
            default:
                return null;
        }
    }

    // Options of the picker screen, cropping and compressing: accepted, nothing to act on.

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) {
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    /**
     * minSelectNum is ignored here, so a result may hold fewer pictures than this, whereas the
     * library's picker won't confirm a smaller selection.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean on) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean on) {
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean on) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean on) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean on) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean on) {
        mCrop = on;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean on) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean on) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean on) {
        return this;
    }

    /** Fork option: the hint shown while cropping a seal (印鉴). */
    public PictureSelectionModel showYinJianHint(boolean on) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean on) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean on) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean on) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean on) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean on) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean on) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean on) {
        return this;
    }

    public PictureSelectionModel isCheckOriginalImage(boolean on) {
        return this;
    }
}
