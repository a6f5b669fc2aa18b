/*
 * Center loading popup that plays a frame animation while shown and can display an optional title.
 * The animation starts when the content is initialized and stops in dismiss. setTitle must be
 * called before the popup is shown for the title to appear.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentazo.yunjianart.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 加载视图
 */
public class LoadingView extends CenterPopupView {

    private AnimationDrawable mAnimationDrawable;
    private TextView tv_title;
    private String title;

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_loading;
    }

    public LoadingView(Context context) {
        super(context);

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ImageView iv = findViewById(R.id.animation_iv);
        iv.setImageResource(R.drawable.lottery_animlist);
        // The cast only works if lottery_animlist is an animation-list drawable.
        mAnimationDrawable = (AnimationDrawable) iv.getDrawable();

        //抽奖中动画
        mAnimationDrawable.start();
        tv_title=(TextView)findViewById(R.id.tv_title);
        // With no title, the text view keeps whatever visibility the layout gives it.
        if (title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The null check covers a dismiss before initPopupContent ever ran.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public LoadingView setTitle(String title) {
        this.title = title;
        return this;
    }
}
