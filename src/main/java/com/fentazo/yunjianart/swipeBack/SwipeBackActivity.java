/*
 * Activity base that wraps its content in a SwipeBackLayout. The layout is created in onCreate and
 * attached in onPostCreate, so subclasses call setContentView as usual in their own onCreate and
 * the gesture is on by default.
 */
package com.fentazo.yunjianart.swipeBack;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 可侧滑返回的页面基类：setSwipeBackEnable 或 getSwipeBackLayout().setEnableGesture 控制开关。
 */
public class SwipeBackActivity extends AppCompatActivity {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 此时内容视图已经设置好
        mSwipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    /**
     * Only valid after super.onCreate, since mSwipeBackLayout is created there.
     */
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }
}
