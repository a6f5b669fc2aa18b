// Stand-in for PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder): sets up a
// TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private boolean[] mType = {true, true, true, false, false, false};
    private String mTitle = "";
    private int mCancelColor = 0xFF057DFF;
    private boolean mDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Which of year, month, day, hour, minute, second are picked. */
    public TimePickerBuilder setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        mCancelColor = color;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        mDialog = dialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mContext, mListener, mType, mTitle, mCancelColor, mDialog);
    }
}
