/*
 * Keeps a single selection across RadioButtons found anywhere beneath this layout. A hierarchy
 * listener walks each direct child as it is added, assigns ids where missing and attaches one
 * shared checked-change listener. A user's check then flows through that listener into
 * setCheckedId, which unchecks the previous button by id and notifies the listener.
 * mProtectFromCheckedChange marks the group's own setChecked calls so the shared listener ignores
 * them. Buttons are looked up with findViewById, so their ids must be distinct within the group.
 */
package com.fentazo.yunjianart.view.rWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

/**
 * 单选组：和 RadioGroup 一样同时只能选中一个 RadioButton，但 RadioButton 可以放在任意层级的
 * 子布局里（如多行排列的天干地支）。选中变化通过 {@link OnCheckedChangeListener} 报告，
 * 取消全部选中时 checkedId 为 -1。
 */
public class MyRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Holds View.NO_ID (-1) while nothing is checked.
     */
    private int mCheckedId = View.NO_ID;
    /** 代码里切换其它按钮时不再重复处理 */
    private boolean mProtectFromCheckedChange;

    /**
     * One instance is shared by every button. It reacts only when a button becomes checked;
     * unchecking the old button is left to setCheckedId.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    public MyRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This listener fires only for direct children, which is why attach recurses into every
        // ViewGroup it receives.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                attach(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /** 给新加入的（可能是嵌套的）RadioButton 挂上监听 */
    private void attach(View child) {
        if (child instanceof RadioButton) {
            if (child.getId() == View.NO_ID) {
                // A generated id lets findViewById locate this button later when it must be
                // unchecked.
                child.setId(View.generateViewId());
            }
            RadioButton button = (RadioButton) child;
            button.setOnCheckedChangeListener(mChildListener);
            if (button.isChecked()) {
                // A button already checked in XML becomes the group's selection; if two start
                // checked, the later one wins and the earlier one is unchecked.
                setCheckedId(button.getId());
            }
        } else if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /** 选中指定 id 的按钮，-1 表示全部取消 */
    public void check(int id) {
        // Checking the current id again returns without notifying; -1 is let through so clearCheck
        // still unchecks the current button.
        if (id != View.NO_ID && id == mCheckedId) {
            return;
        }
        if (id != View.NO_ID) {
            View view = findViewById(id);
            // An id that is not found, or is not a RadioButton, still becomes mCheckedId through
            // setCheckedId below.
            if (view instanceof RadioButton) {
                // The guard stops mChildListener from calling setCheckedId a second time for this
                // same check.
                mProtectFromCheckedChange = true;
                ((RadioButton) view).setChecked(true);
                mProtectFromCheckedChange = false;
            }
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    private void setCheckedId(int id) {
        // Example: with mCheckedId 7 and id 9, button 7 is unchecked under the guard and the
        // listener then receives 9; with id -1, button 7 is unchecked and the listener receives
        // -1.
        if (mCheckedId != View.NO_ID && mCheckedId != id) {
            View old = findViewById(mCheckedId);
            if (old instanceof RadioButton) {
                mProtectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                mProtectFromCheckedChange = false;
            }
        }
        // Captured before the assignment so the listener fires only on a real change.
        boolean changed = mCheckedId != id;
        mCheckedId = id;
        if (changed && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
