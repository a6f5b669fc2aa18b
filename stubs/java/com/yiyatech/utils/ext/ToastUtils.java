// Stand-in for the com.yiyatech.utils helper module: toasts.
package com.yiyatech.utils.ext;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** A toast in the middle of the screen. */
    public static void showInMiddle(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
