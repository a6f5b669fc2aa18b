// Stand-in for the XPopup fork (com.lxj.xpopup.photoview.QQMsgPopup): a message bubble placed
// like an attached popup (with no atView: offsetY from the top, centred if asked).
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class QQMsgPopup extends AttachPopupView {

    public QQMsgPopup(@NonNull Context context, String message) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.BLACK);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        text.setBackground(bg);
        text.setOnClickListener(v -> dismiss());
        addImplView(text);
    }
}
