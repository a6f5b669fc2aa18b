// Stand-in for the AlertView fork (com.bigkoo.alertview.AlertView): a dialog with a title, a
// message and buttons. Tapping a button closes it and reports the position: CANCELPOSITION for
// cancel, then the destructive buttons and the other buttons indexed from 0 in that order. Alert
// style lays the buttons in a row when there are two, ActionSheet stacks them at the bottom of
// the window with cancel last.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet, Alert
    }

    private final Dialog mDialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this(title, msg, cancel, destructive, others, context, style, onItemClickListener, 0);
    }

    /** The fork's extra last argument; every caller passes 0, the plain look. */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener, int type) {
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        // This stub shows its content in a separate Dialog window, while the library's AlertView
        // adds its view into the activity's content view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            root.addView(text(context, title, 18, Color.BLACK, pad));
        }
        if (!TextUtils.isEmpty(msg)) {
            root.addView(text(context, msg, 14, Color.DKGRAY, pad));
        }
        List<String> labels = new ArrayList<>();
        if (destructive != null) {
            labels.addAll(Arrays.asList(destructive));
        }
        int destructiveCount = labels.size();
        if (others != null) {
            labels.addAll(Arrays.asList(others));
        }
        boolean row = style == Style.Alert && labels.size() + (cancel != null ? 1 : 0) == 2;
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (cancel != null && style == Style.Alert) {
            addButton(buttons, row, text(context, cancel, 16, Color.GRAY, pad), CANCELPOSITION, onItemClickListener);
        }
        for (int i = 0; i < labels.size(); i++) {
            int color = i < destructiveCount ? Color.RED : 0xFF007AFF;
            addButton(buttons, row, text(context, labels.get(i), 16, color, pad), i, onItemClickListener);
        }
        if (cancel != null && style == Style.ActionSheet) {
            addButton(buttons, row, text(context, cancel, 16, Color.GRAY, pad), CANCELPOSITION, onItemClickListener);
        }
        root.addView(buttons);
        mDialog.setContentView(root);
        mDialog.setCancelable(false);
        mDialog.setOnCancelListener(d -> report(onItemClickListener, CANCELPOSITION));
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (style == Style.ActionSheet) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private static TextView text(Context context, String value, int sp, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void addButton(LinearLayout buttons, boolean row, TextView button, int position,
                           OnItemClickListener listener) {
        button.setOnClickListener(v -> {
            mDialog.dismiss();
            report(listener, position);
        });
        buttons.addView(button, row ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void report(OnItemClickListener listener, int position) {
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }

    /** Whether a tap outside or the back key closes it (as cancel). */
    public AlertView setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String message;
        private String[] destructive;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            // Cancel is always null here, so a view made by this builder never has a cancel
            // button; the library's Builder has a setCancelText for it, which this stub lacks.
            return new AlertView(title, message, null, destructive, others, context, style, onItemClickListener);
        }
    }
}
