/*
 * Shows a bottom pop-up menu of share targets for an activity and turns a tap on one of its five
 * columns into a share of a link, title and optional image. Columns 0 to 3 go through the JShare
 * SDK (WeChat, Moments, Weibo, QQ), and column 4 opens the system share sheet. The current
 * activity, the cached menu and the click handler live in static fields. The menu is rebuilt when
 * the calling activity changes, and a lifecycle callback clears these fields when that activity is
 * destroyed. One shared result listener shows a toast and closes the menu.
 */
package com.fentazo.yunjianart.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.fentazo.yunjianart.R;
import com.yiyatech.utils.ImageUtil;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;

import me.samlss.timomenu.TimoMenu;
import me.samlss.timomenu.animation.FlipItemAnimation;
import me.samlss.timomenu.interfaces.TimoMenuListener;

public class ShareDate {

    /**
     * Activity that owns the cached menu; the result listener also uses it to show toasts.
     */
    private static Activity activity;

    private static TimoMenu mTimoMenu;
    private static OnTimoClickListener mOnTimoClickListener;

    private interface OnTimoClickListener {
        void onClick(int position);
    }

    private static void setOnTimoClickListener(OnTimoClickListener mOnTimoClickListener) {
        ShareDate.mOnTimoClickListener = mOnTimoClickListener;
    }

    /**
     * Hooks the application lifecycle so that the static fields are released when the target
     * activity is destroyed. The callback unregisters itself at that point. It clears the fields
     * only if they still belong to the target, so state held for a newer activity is left alone.
     */
    private static void releaseOnDestroy(Activity target) {
        Application app = target.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {}

            @Override
            public void onActivityStarted(Activity a) {}

            @Override
            public void onActivityResumed(Activity a) {}

            @Override
            public void onActivityPaused(Activity a) {}

            @Override
            public void onActivityStopped(Activity a) {}

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}

            @Override
            public void onActivityDestroyed(Activity a) {
                // Callbacks arrive for every activity in the application, so only the target is
                // handled.
                if (a != target) {
                    return;
                }
                app.unregisterActivityLifecycleCallbacks(this);
                if (ShareDate.activity == target) {
                    ShareDate.activity = null;
                    mTimoMenu = null;
                    mOnTimoClickListener = null;
                }
            }
        });
    }

    public static void fengXiangYunJian(Activity activity,String link,String title,String image){
        // A menu built for a different activity is dropped, because it was created with that
        // activity as its context.
        if (ShareDate.activity != activity){
            mTimoMenu = null;
            releaseOnDestroy(activity);
        }
        ShareDate.activity = activity;
        if (mTimoMenu == null){
            Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
            Point outSize = new Point();
            display.getSize(outSize);
            // Splits the width left after the 20 + 20 side margins into five equal columns, one
            // for each position handled below. For example, 1080 wide gives (1080 - 40) / 5 = 208.
            int w = (outSize.x - 40) / 5;
            mTimoMenu = new TimoMenu.Builder(activity)
                    .setGravity(Gravity.BOTTOM)
                    .setTimoMenuListener(new TimoMenuListener() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .setTimoItemClickListener((row, col, view) -> {
                        if (mOnTimoClickListener != null){
                            mOnTimoClickListener.onClick(col);
                        }
                        mTimoMenu.dismiss();
                    })
                    .setMenuMargin(new Rect(20, 20, 20, 20))
                    .setMenuPadding(new Rect(0, 10, 0, 50))
                    .addRow(FlipItemAnimation.create(), MenuHelper.getTopList(w))
                    .build();
        }
        mTimoMenu.show();
        // The handler is replaced on every call and read only when an item is tapped. This way a
        // reused menu shares the link, title and image from the latest call.
        setOnTimoClickListener(position -> {
            switch (position){
                case 0:
                    FenXiang(activity,Wechat.Name,link,title,image);
                    break;
                case 1:
                    FenXiang(activity,WechatMoments.Name,link,title,image);
                    break;
                case 2:
                    FenXiang(activity,SinaWeibo.Name,link,title,image);
                    break;
                case 3:
                    FenXiang(activity,QQ.Name,link,title,image);
                    break;
                case 4:
                    FenXiangMore(activity,link,title);
                    break;
            }
        });
    }

    /**
     * Sends only the link as plain text, with a fixed subject, through the system chooser; the
     * title is not used.
     */
    private static void FenXiangMore(Activity activity, String link, String title) {
        Intent textIntent = new Intent();
        textIntent.setAction(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_SUBJECT, "观箴·云简");
        textIntent.putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(textIntent, "分享"));
    }

    /**
     * Builds web-page share parameters for the named platform. Without an image, it attaches the
     * launcher icon and shares at once. With an image, it loads the bitmap on a pool thread and
     * then goes back to the UI thread to attach it and share.
     */
    private static void FenXiang(Activity activity, String name, String link, String title, String image) {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle("观箴·云简");
        shareParams.setText(title);
        // 3: share as a web page
        shareParams.setShareType(3);
        shareParams.setUrl(link);
        if (image == null) {
            shareParams.setImageData(ToBitmap.drawableToBitmap(ContextCompat.getDrawable(activity, R.mipmap.icon_launcher)));
            JShareInterface.share(name, shareParams, mPlatActionListener);
        } else {
            Runnable runnable = () -> {
                Bitmap mBitmap = ImageUtil.getBitmap(image);
                activity.runOnUiThread(() -> {
                    shareParams.setImageData(mBitmap);
                    JShareInterface.share(name, shareParams, mPlatActionListener);
                });
            };
            ThreadPoolManagerUtil.getInstance().execute(runnable);
        }
    }

    /**
     * Result listener shared by every JShare call. The null checks cover the case where the
     * lifecycle callback has already cleared the fields. Success and cancel show a toast, while an
     * error only closes the menu.
     */
    private static PlatActionListener mPlatActionListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (activity != null) {
                ToastUtils.showInMiddle(activity, "分享成功");
            }
            if (mTimoMenu != null) {
                mTimoMenu.dismiss();
            }
        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
            if (mTimoMenu != null) {
                mTimoMenu.dismiss();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (activity != null) {
                ToastUtils.showInMiddle(activity, "分享取消");
            }
            if (mTimoMenu != null) {
                mTimoMenu.dismiss();
            }
        }
    };

}
