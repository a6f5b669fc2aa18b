/*
 * Lets the user calibrate an on-screen ruler: the ruler view is nudged by slides on a scroll view
 * or by holding the plus and minus buttons, and its value times ten, rounded to two decimals, is
 * shown in tvPointShow. Holding a button starts a Timer that repeats the step on the UI thread
 * until release, and the flags isJiaDown and isJianDown keep the two buttons from running at once.
 * A title-bar action can replace the stored gap with a value derived from the display density and
 * reload this screen. Leaving goes to YDPresentActivity, carrying on the "id" extra received here.
 */
package com.fentazo.yunjianart.activity.tool;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.ActivityJiaoZhunBinding;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class CalibrationActivity extends BaseMvpActivity {

    private ActivityJiaoZhunBinding mBinding;
    private Timer mTimer;
    /**
     * True when the plus button may start a press; any button press sets both flags to false so
     * the other button's press is ignored until release.
     */
    private boolean isJiaDown = true;
    private boolean isJianDown = true;
    private String mCurl;
    /**
     * Milliseconds before the first repeat of a held button; period is the milliseconds between
     * later repeats.
     */
    private int delay = 200;
    private int period = 50;

    @Override
    public View getLayoutView() {
        mBinding = ActivityJiaoZhunBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The swipe-back gesture is turned off for this screen.
        getSwipeBackLayout().setEnableGesture(false);
        Intent intent = getIntent();
        if (intent != null) {
            mCurl = intent.getStringExtra("id");
        }
        mBinding.scrolView.setOnSilde(x -> {
            //RuleView滑动刻度
            runOnUiThread(() -> {
                // Each slide event moves the ruler by a fixed 0.02 in the direction of x; an x of
                // 0 does nothing.
                if (x > 0) {
                    mBinding.ruleView.OnDraging(0.02f);
                } else if (x < 0) {
                    mBinding.ruleView.OnDraging(-0.02f);
                }
            });
        });
        //校准显示的数值
        BigDecimal b = BigDecimal.valueOf(10 * BaseApplication.getGap()).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The initial display is the stored gap times ten to two decimals, e.g. a gap of 19 shows
        // "190.00"; the listener below keeps it updated with the same formula.
        mBinding.tvPointShow.setText(b + "");

        mBinding.ruleView.onChangedListener(moveNumble -> {
            //rulerView数值计算出来的值
            BigDecimal value = BigDecimal.valueOf(10 * moveNumble).setScale(2, BigDecimal.ROUND_HALF_UP);
            mBinding.tvPointShow.setText(value + "");
        });
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View iv_lift) {
                back();
            }

            @Override
            public void rightTextClick(View tv_khjb) {
                setYsz();
            }
        });

        mBinding.tvJiaoZhun.setOnClickListener(v -> back());
        //上加
        mBinding.ivJia.setOnTouchListener((view, motionEvent) -> JiaJianOnTouch(view, motionEvent));
        //下减
        mBinding.ivJian.setOnTouchListener((view, motionEvent) -> JiaJianOnTouch(view, motionEvent));
    }

    /**
     * 设置预设值
     */
    private void setYsz() {
        //弹窗提示
        AlertView alertView = new AlertView(
                "预设值初始化",
                "当前机型有预设值,是否初始化为预设值?",
                null,
                new String[]{"设置"},
                new String[]{"取消"},
                CalibrationActivity.this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the "设置" button, which applies the preset; any other position does
                // nothing.
                if (position != -1) {//返回
                    switch (position) {
                        case 0:
                            yuSheZhi();
                            break;
                    }
                }
            }
        }, 0);
        alertView.show();
    }

    /**
     * 预初始化
     */
    private void yuSheZhi() {
        // The value from getScreenInch becomes the new gap, held in BaseApplication and saved as a
        // string under BaseApplication.GAP.
        float screenInch = (float) getScreenInch(this);
        BaseApplication.setGap(screenInch);
        SharedPrefrenceUtils.saveString(BaseApplication.getAppContext(), BaseApplication.GAP, String.valueOf(screenInch));
        // Restarting this activity with the same "id" makes initView read the new gap for the
        // ruler and the display.
        Intent intent = new Intent(this, CalibrationActivity.class);
        intent.putExtra("id", mCurl);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
    }

    /**
     * 计算每毫米的像素数（四舍五入）
     */
    public static double getScreenInch(Activity activity) {
        // The result does not depend on screen size: diagonal / (diagonal / dpi * 25.4) reduces to
        // dpi / 25.4, rounded, so a density of 480 gives about 18.9, returned as 19.0.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 屏幕宽度(像素数)
        int widthPixels = dm.widthPixels;
        // 屏幕高度(像素数)
        int heightPixels = dm.heightPixels;
        // 像素密度
        int dpi = dm.densityDpi;
        // 对角线像素数
        double diagonal = Math.sqrt(Math.pow(widthPixels, 2.0) + Math.pow(heightPixels, 2.0));
        // 屏幕尺寸，单位：英寸
        double inch = diagonal / dpi;
        Math.round(inch);
        return Math.round(diagonal / (inch * 25.4));
    }

    /**
     * 上加下减的触摸监听
     */
    private boolean JiaJianOnTouch(View v, MotionEvent event) {
        // Returning true consumes every event, so the buttons keep receiving the rest of each
        // touch sequence.
        switch (v.getId()) {
            case R.id.iv_jia:
                // A press applies one step at once and starts the repeat timer; clearing both
                // flags stops either button from starting another timer before release.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isJiaDown) {
                        actionDown(0.001f);
                        isJiaDown = false;
                        isJianDown = false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Release or cancel frees both buttons and stops the timer whenever a press is
                    // in progress.
                    if (!isJiaDown) {
                        isJiaDown = true;
                        isJianDown = true;
                        actionUp();
                    }
                }
                break;
            case R.id.iv_jian:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isJianDown) {
                        isJianDown = false;
                        isJiaDown = false;
                        // Minus steps by -0.001, the negative of the plus step.
                        actionDown(-0.001f);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (!isJianDown) {
                        isJianDown = true;
                        isJiaDown = true;
                        actionUp();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 长摁开始
     */
    private void actionDown(float v) {
        // Example: holding plus for one second applies 0.001 at once, then repeats at 200 ms and
        // every 50 ms after, 17 more steps, for 18 in all.
        mBinding.ruleView.OnDraging(v);
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the ruler is updated through
                // runOnUiThread.
                runOnUiThread(() -> {
                    if (mBinding.ruleView != null) {
                        mBinding.ruleView.OnDraging(v);
                    }
                });
            }
        }, delay, period);
    }

    /**
     * 长摁结束
     */
    private void actionUp() {
        // Does nothing when no timer is running; the field is nulled so a second call is a no-op.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onError(int requestCode, Throwable e) {

    }

    @Override
    public void onResponse(int requestCode, Object[] o) {

    }

    /**
     * 返回
     */
    private void back() {
        // Runs only when Utils.isMultiClick() returns true; the "id" received in initView is
        // passed on to YDPresentActivity.
        if (Utils.isMultiClick()) {
            mBinding.ruleView.getRebuildGap();
            Intent intent = new Intent(this, YDPresentActivity.class);
            intent.putExtra("id", mCurl);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        back();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running repeat timer so it posts no more steps after the activity is
        // destroyed.
        actionUp();
    }

}
