// Stand-in for PickerView (com.bigkoo.pickerview.view.TimePickerView): a bar with cancel, title
// and confirm over a date picker (and a time picker when hours or minutes are picked). Confirm
// reports the picked date to the listener. As a dialog it shows in its own android.app.Dialog;
// otherwise it is laid over the bottom of the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context mContext;
    private final FrameLayout mRootView;
    private final LinearLayout mContentContainer;
    private final DatePicker mDatePicker;
    private final TimePicker mTimePicker;
    private Dialog mDialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String title,
                          int cancelColor, boolean isDialog) {
        mContext = context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mContentContainer = new LinearLayout(context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText(context, "取消", cancelColor, pad);
        TextView titleView = barText(context, title, Color.BLACK, pad);
        TextView submit = barText(context, "确定", 0xFF057DFF, pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        mContentContainer.addView(bar);
        mDatePicker = new DatePicker(context);
        mContentContainer.addView(mDatePicker);
        // In this stub the type array only decides whether a TimePicker is added, when hours or
        // minutes are picked. Year, month and day always show and seconds are never picked, unlike
        // PickerView, which shows one wheel for each true entry.
        mTimePicker = type.length > 4 && (type[3] || type[4]) ? new TimePicker(context) : null;
        if (mTimePicker != null) {
            mTimePicker.setIs24HourView(true);
            mContentContainer.addView(mTimePicker);
        }
        mRootView = new FrameLayout(context);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
            mDialog.setCanceledOnTouchOutside(true);
        } else {
            mRootView.setBackgroundColor(0x60000000);
            mRootView.setOnClickListener(v -> dismiss());
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
            if (mTimePicker != null) {
                calendar.set(Calendar.HOUR_OF_DAY, mTimePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, mTimePicker.getCurrentMinute());
            }
            dismiss();
            listener.onTimeSelect(calendar.getTime(), v);
        });
    }

    private static TextView barText(Context context, String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The dialog, or null when the picker is not shown as a dialog. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The panel holding the bar and the pickers (a child of a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mRootView.getParent() == null && mContext instanceof Activity) {
            ((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).addView(mRootView);
        }
    }

    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }
}
