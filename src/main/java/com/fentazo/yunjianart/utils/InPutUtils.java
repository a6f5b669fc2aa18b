/*
 * Shows or hides the soft keyboard; hiding is delegated to Utils.inVisibleKeyBard.
 */
package com.fentazo.yunjianart.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示/隐藏
 */
public class InPutUtils {

    /**
     * 隐藏软键盘（与 Utils.inVisibleKeyBard 相同）
     */
    public static void hideInput(Activity activity) {
        Utils.inVisibleKeyBard(activity);
    }

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    public static void showInput(View view, Activity activity) {
        // The view is made focusable and focused first, because showSoftInput acts on the view
        // that has focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a request that the system may decline.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
