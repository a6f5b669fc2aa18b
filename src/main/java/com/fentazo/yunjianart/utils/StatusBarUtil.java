/*
 * Window and view helpers for drawing under the status bar. setTranslucentStatus makes the bar
 * transparent and lays content out beneath it, and setStatusBarDarkTheme switches the icon color.
 * setStatusBar pushes a view down by getStatusBarHeight so its content clears the bar; that offset
 * only makes sense once content has been laid out under the bar.
 */
package com.fentazo.yunjianart.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 沉浸式状态栏：内容画到状态栏下面，标题栏等视图自己让出状态栏的高度
 */
public class StatusBarUtil {

    /**
     * 根布局是否让出系统栏的位置
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // android.R.id.content holds the layout passed to setContentView, and its first child is
        // the activity's root view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        View root = content.getChildAt(0);
        if (root != null) root.setFitsSystemWindows(fitSystemWindows);
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Existing flags are kept; LAYOUT_FULLSCREEN puts content under the status bar, and
        // LAYOUT_STABLE keeps the insets from changing as the bars change.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * dark 为 true 时状态栏用深色文字图标（浅色背景用），false 时用浅色。
     *
     * @return 系统是否支持（Android 6.0 起支持）
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return false;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; every other visibility flag is preserved.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /**
     * @param colorId 颜色资源 id
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * 给 view 顶部加上状态栏高度的 padding，固定高度的 view 同时加高；
     * 不是 ViewGroup 的占位 view（高度为 0 或 wrap_content）直接设成状态栏高度。
     */
    public static void setStatusBar(Context context, View view) {
        if (view == null) return;
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A fixed height grows by the bar height while the padding below pushes the content down,
        // so the content area keeps its size; e.g. a 48dp bar with a 24dp status bar becomes 72dp.
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        } else if (lp != null && !(view instanceof ViewGroup)
                && (lp.height == 0 || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            // A placeholder view becomes exactly the bar's height and returns without padding.
            // Views with match_parent height, and ViewGroups with 0 or wrap_content height, only
            // get the padding.
            lp.height = height;
            view.setLayoutParams(lp);
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the system dimension isn't found, the height falls back to 24dp.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : DensityTool.dp2px(context, 24);
    }
}
