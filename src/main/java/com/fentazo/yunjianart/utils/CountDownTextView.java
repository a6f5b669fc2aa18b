/*
 * A TextView that counts down a number of time units, showing prefix, remaining time and suffix,
 * then goes back to the normal text. startCountDown cancels any running timer, shows the full
 * count at once and starts an Android CountDownTimer that ticks once per unit. Each tick rounds
 * the remaining milliseconds up to whole units and redraws. mTimer is the only running-state flag:
 * cancelTimer clears it, and the wrapped click listener checks it to block taps. Configure the
 * chained setters before startCountDown, because the unit length is fixed into the timer when it
 * starts.
 */
package com.fentazo.yunjianart.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 获取验证码按钮：点击后倒数，倒数时显示 前缀+剩余时间+后缀，结束后恢复普通文字。
 * 设置方法都返回自身，可以链式调用；setOnClickListener 放在链的最后。
 */
public class CountDownTextView extends TextView {

    public interface OnCountDownStartListener {
        void onStart();
    }

    public interface OnCountDownTickListener {
        /**
         * @param untilFinished 剩余时间，单位是 setIntervalUnit 设定的单位
         */
        void onTick(long untilFinished);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    private String mNormalText = "";
    private String mPrefix = "";
    private String mSuffix = "";
    /**
     * Defaults to false, so by default the countdown stops when the view leaves the window.
     */
    private boolean mCloseKeepCountDown;
    /**
     * Defaults to false, so by default taps are ignored while counting.
     */
    private boolean mCountDownClickable;
    private boolean mShowFormatTime;
    private TimeUnit mIntervalUnit = TimeUnit.SECONDS;
    private OnCountDownStartListener mStartListener;
    private OnCountDownTickListener mTickListener;
    private OnCountDownFinishListener mFinishListener;
    /**
     * Non-null exactly while a countdown runs; isCounting relies on this.
     */
    private CountDownTimer mTimer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 不在倒数时显示的文字，设置时若没在倒数就立即显示
     */
    public CountDownTextView setNormalText(String normalText) {
        mNormalText = normalText == null ? "" : normalText;
        // While counting, the new text is only stored; setOnFinish shows it when the countdown
        // ends.
        if (!isCounting()) setText(mNormalText);
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        mPrefix = prefix == null ? "" : prefix;
        mSuffix = suffix == null ? "" : suffix;
        return this;
    }

    /**
     * true：页面关闭（控件离开窗口）时倒数继续；false：离开窗口时停止倒数
     */
    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        mCloseKeepCountDown = keep;
        return this;
    }

    /**
     * 倒数时能否点击
     */
    public CountDownTextView setCountDownClickable(boolean clickable) {
        mCountDownClickable = clickable;
        return this;
    }

    /**
     * true：剩余时间显示成 时:分:秒 / 分:秒；false：显示成数字
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        mShowFormatTime = showFormatTime;
        return this;
    }

    /**
     * startCountDown 的时间单位，也是每次跳动的间隔
     */
    public CountDownTextView setIntervalUnit(TimeUnit unit) {
        mIntervalUnit = unit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(OnCountDownStartListener listener) {
        mStartListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener listener) {
        mTickListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        mFinishListener = listener;
        return this;
    }

    /**
     * 倒数时不可点击（setCountDownClickable(false)）时，点击不会传给 listener
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The wrapper checks the counting state at click time, so later setter calls still apply.
        // A null listener clears it, and the void return is why this call ends a chain.
        super.setOnClickListener(l == null ? null : v -> {
            if (isCounting() && !mCountDownClickable) return;
            l.onClick(v);
        });
    }

    /**
     * 开始倒数 time 个单位；time <= 0 时立即结束（和 setOnFinish 一样）
     */
    public void startCountDown(long time) {
        // Cancelling first means a restart never leaves two timers writing the text.
        cancelTimer();
        if (time <= 0) {
            setOnFinish();
            return;
        }
        // With SECONDS this is 1000, so startCountDown(60) runs 60,000 ms with a tick every 1,000
        // ms.
        final long unitMillis = mIntervalUnit.toMillis(1);
        // Shows the full count immediately, before the first tick arrives.
        showTime(time);
        mTimer = new CountDownTimer(time * unitMillis, unitMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left with 1000 ms units gives (59,400 + 999) / 1000 = 60,
                // so timer jitter does not drop a unit early.
                long left = (millisUntilFinished + unitMillis - 1) / unitMillis;
                showTime(left);
                if (mTickListener != null) mTickListener.onTick(left);
            }

            @Override
            public void onFinish() {
                // setOnFinish also nulls mTimer, which re-enables clicks.
                setOnFinish();
            }
        };
        mTimer.start();
        // The start listener fires only when a timer really starts; the time <= 0 path calls the
        // finish listener instead.
        if (mStartListener != null) mStartListener.onStart();
    }

    /**
     * 结束倒数：停止计时，恢复普通文字，再回调结束监听
     */
    public void setOnFinish() {
        cancelTimer();
        setText(mNormalText);
        // The finish listener also fires on a manual setOnFinish call and on startCountDown with
        // time <= 0.
        if (mFinishListener != null) mFinishListener.onFinish();
    }

    private boolean isCounting() {
        return mTimer != null;
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void showTime(long left) {
        String time;
        if (mShowFormatTime) {
            // Works in seconds whatever the unit: 3725 seconds shows "1:02:05", and 125 seconds
            // shows "02:05".
            long seconds = mIntervalUnit.toSeconds(left);
            time = seconds >= 3600
                    ? String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                    : String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
        } else {
            time = String.valueOf(left);
        }
        setText(mPrefix + time + mSuffix);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching without keep cancels silently: the text is not reset and no finish callback
        // runs.
        if (!mCloseKeepCountDown) cancelTimer();
        super.onDetachedFromWindow();
    }
}
