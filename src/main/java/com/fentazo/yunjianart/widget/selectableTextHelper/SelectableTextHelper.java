/*
 * Adds word selection to a TextView by treating its text as a Spannable: one background span marks
 * mStart to mEnd, two popup handles sit at the ends and a popup menu floats above the start line.
 * The constructor re-sets the text as spannable and installs touch, long-click and click listeners
 * on the TextView, replacing any it had. Every change of range goes through select, which moves
 * the span, repositions both handles and the menu, and notifies the listener; resetSelection
 * removes all of these. Screen positions come from pointOf, which turns a text offset into window
 * coordinates.
 */
package com.fentazo.yunjianart.widget.selectableTextHelper;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.BreakIterator;

/**
 * 让 TextView 的文字可拖动选择：长按选中按下处的词，两端出现可拖动的游标，
 * 上方浮出“复制 / 全选”；点一下文字取消选择。选中内容变化时回调 OnSelectListener。
 */
public class SelectableTextHelper {

    private final TextView mTextView;
    private final int mCursorHandleColor;
    private final int mCursorHandleSize;
    private final CursorHandle mStartHandle;
    private final CursorHandle mEndHandle;
    private final PopupWindow mOperateWindow;
    private final BackgroundColorSpan mSpan;
    private OnSelectListener mSelectListener;
    /**
     * Half-open range [mStart, mEnd) of the selection; both are -1 while nothing is selected.
     */
    private int mStart = -1;
    private int mEnd = -1;
    /**
     * Last touch point in view coordinates, stored by the touch listener because the long-click
     * callback gets no coordinates.
     */
    private int mTouchX;
    private int mTouchY;

    @SuppressLint("ClickableViewAccessibility")
    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mCursorHandleColor = builder.mCursorHandleColor;
        // Handle size from dp to pixels, e.g. the default 24 dp is 72 px at density 3; the menu
        // items' padding is derived from it too.
        mCursorHandleSize = (int) (builder.mCursorHandleSizeInDp * mTextView.getResources().getDisplayMetrics().density);
        mSpan = new BackgroundColorSpan(builder.mSelectedColor);
        // Re-setting the text as SPANNABLE makes getText() return a Spannable, which the casts in
        // resetSelection and select rely on.
        mTextView.setText(mTextView.getText(), TextView.BufferType.SPANNABLE);
        mStartHandle = new CursorHandle(true);
        mEndHandle = new CursorHandle(false);
        mOperateWindow = createOperateWindow();
        // Returning false leaves the touch to the TextView, so its long-click and click still
        // fire.
        mTextView.setOnTouchListener((v, event) -> {
            mTouchX = (int) event.getX();
            mTouchY = (int) event.getY();
            return false;
        });
        mTextView.setOnLongClickListener(v -> {
            selectWord(mTextView.getOffsetForPosition(mTouchX, mTouchY));
            // Returning true consumes the long press so the click listener doesn't also run and
            // clear the new selection.
            return true;
        });
        // Any plain tap on the text clears the selection.
        mTextView.setOnClickListener(v -> resetSelection());
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * 取消选择，收起游标和菜单
     */
    public void resetSelection() {
        ((Spannable) mTextView.getText()).removeSpan(mSpan);
        mStart = mEnd = -1;
        mStartHandle.dismiss();
        mEndHandle.dismiss();
        mOperateWindow.dismiss();
    }

    // 选中 offset 处的词（中文为单字）
    private void selectWord(int offset) {
        CharSequence text = mTextView.getText();
        // Empty text has no word to pick, and the clamp below would use length - 1 = -1.
        if (text.length() == 0) {
            return;
        }
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(text.toString());
        // The offset is clamped to [0, length - 1]; following gives the first boundary after it
        // and previous steps back to the one before, e.g. in "hello world" at offset 7 this gives
        // end 11 and start 6, selecting "world".
        int end = iterator.following(Math.min(Math.max(offset, 0), text.length() - 1));
        int start = iterator.previous();
        select(start, end);
    }

    private void select(int start, int end) {
        mStart = start;
        mEnd = end;
        Spannable spannable = (Spannable) mTextView.getText();
        // One span instance is reused: it is detached and then set over the new range.
        spannable.removeSpan(mSpan);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the highlight.
        spannable.setSpan(mSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The handles and menu are placed after the offsets change because their positioning reads
        // mStart and mEnd.
        mStartHandle.show();
        mEndHandle.show();
        showOperateWindow();
        if (mSelectListener != null) {
            mSelectListener.onTextSelected(spannable.subSequence(start, end));
        }
    }

    // offset 处字符左下角在窗口中的坐标
    private int[] pointOf(int offset) {
        int[] location = new int[2];
        mTextView.getLocationInWindow(location);
        // getLayout() is null before the TextView has been laid out, so this needs a laid-out
        // view.
        Layout layout = mTextView.getLayout();
        int line = layout.getLineForOffset(offset);
        // x is the view's window x plus the character's horizontal position in the layout, shifted
        // by the total left padding and less the horizontal scroll.
        location[0] += (int) layout.getPrimaryHorizontal(offset) + mTextView.getTotalPaddingLeft() - mTextView.getScrollX();
        // y uses the bottom of the offset's line, so the point sits just under the text, where the
        // handles hang.
        location[1] += layout.getLineBottom(line) + mTextView.getTotalPaddingTop() - mTextView.getScrollY();
        return location;
    }

    private PopupWindow createOperateWindow() {
        Context context = mTextView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.DKGRAY);
        layout.addView(operateItem("复制", v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the current range as plain text, then clears the selection.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, mTextView.getText().subSequence(mStart, mEnd).toString()));
            resetSelection();
        }));
        // Select all goes through select, so handles, menu and listener update as for any other
        // selection.
        layout.addView(operateItem("全选", v -> select(0, mTextView.getText().length())));
        // Measured once with unspecified specs so the popup gets a fixed size that fits both
        // items.
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow window = new PopupWindow(layout, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        // With clipping off the popup keeps the given position even where it reaches past the
        // screen edge.
        window.setClippingEnabled(false);
        return window;
    }

    private TextView operateItem(String text, View.OnClickListener listener) {
        // Half the handle size, e.g. 36 px of padding with a 72 px handle.
        int padding = mCursorHandleSize / 2;
        TextView item = new TextView(mTextView.getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(listener);
        return item;
    }

    // 菜单放在选中起点所在行的上方
    private void showOperateWindow() {
        int[] point = pointOf(mStart);
        Layout layout = mTextView.getLayout();
        // Height of the line holding the start offset.
        int lineHeight = layout.getLineBottom(layout.getLineForOffset(mStart)) - layout.getLineTop(layout.getLineForOffset(mStart));
        int y = Math.max(0, point[1] - lineHeight - mOperateWindow.getHeight());
        if (mOperateWindow.isShowing()) {
            // -1 for width and height keeps the popup's current size while it moves.
            mOperateWindow.update(point[0], y, -1, -1);
        } else {
            mOperateWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, point[0], y);
        }
    }

    /**
     * 选区两端的游标：圆形加一个指向文字的直角
     */
    private class CursorHandle extends View {
        private final boolean mIsStart;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final PopupWindow mWindow;

        CursorHandle(boolean isStart) {
            super(mTextView.getContext());
            mIsStart = isStart;
            mPaint.setColor(mCursorHandleColor);
            // Each handle lives in its own square popup, as wide and high as the handle size.
            mWindow = new PopupWindow(this, mCursorHandleSize, mCursorHandleSize);
            mWindow.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float r = mCursorHandleSize / 2f;
            canvas.drawCircle(r, r, r, mPaint);
            // The square fills the quarter toward the text, top-right for the start and top-left
            // for the end, giving a corner that points at the selection edge; e.g. with r = 36 the
            // start handle's square spans x 36 to 72 and y 0 to 36.
            canvas.drawRect(mIsStart ? r : 0, 0, mIsStart ? 2 * r : r, r, mPaint);
        }

        void show() {
            int[] point = pointOf(mIsStart ? mStart : mEnd);
            // The start handle is shifted left by its full width so its corner touches the start
            // offset, while the end handle begins at the end offset.
            int x = mIsStart ? point[0] - mCursorHandleSize : point[0];
            if (mWindow.isShowing()) {
                mWindow.update(x, point[1], -1, -1);
            } else {
                mWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, x, point[1]);
            }
        }

        void dismiss() {
            mWindow.dismiss();
        }

        // 拖动游标：手指上方一行处对应的字符成为新的选区端点
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                int[] location = new int[2];
                mTextView.getLocationOnScreen(location);
                // Raw screen coordinates minus the view's screen location give view coordinates;
                // the handle size is taken off y because the handle hangs below the line it
                // belongs to.
                int offset = mTextView.getOffsetForPosition(event.getRawX() - location[0],
                        event.getRawY() - location[1] - mCursorHandleSize);
                if (mIsStart) {
                    // Clamped so the start stays at least one character before the end; select
                    // then moves the span, both handles and the menu.
                    select(Math.min(offset, mEnd - 1), mEnd);
                } else {
                    // Likewise the end stays at least one past the start, so dragging never
                    // empties the selection.
                    select(mStart, Math.max(offset, mStart + 1));
                }
            }
            // Every event is consumed, so the rest of the drag keeps coming to this handle.
            return true;
        }
    }

    public static class Builder {
        private final TextView mTextView;
        /**
         * Defaults used when a setter isn't called; the handle size is in dp and becomes pixels in
         * the helper's constructor.
         */
        private int mSelectedColor = 0xFFAFE1F4;
        private int mCursorHandleColor = 0xFF1379D6;
        private float mCursorHandleSizeInDp = 24;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            mSelectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            mCursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            mCursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public SelectableTextHelper build() {
            // The builder's values are copied into the helper here, so later builder changes don't
            // affect a built helper.
            return new SelectableTextHelper(this);
        }
    }
}
