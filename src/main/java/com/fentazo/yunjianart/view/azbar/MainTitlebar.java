/*
 * A title bar layout that inflates its own children and sets them up from the MainTitlebar XML
 * attributes: status bar immersion, the left icon, the right image's visibility and the right
 * text. All three constructors lead into the three-argument one. It reads the attributes, applies
 * them, recycles the TypedArray and then wires the three clickable views to an optional
 * OnClickListener. The public setters let code change the left icon and right text at run time.
 */
package com.fentazo.yunjianart.view.azbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.TitlebarMainBinding;
import com.fentazo.yunjianart.utils.StatusBarUtil;

public class MainTitlebar extends LinearLayout {

    private TitlebarMainBinding mBinding;
    private OnClickListener mOnClickListener;

    public MainTitlebar(Context context) {
        this(context, null);
    }

    public MainTitlebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTitlebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true adds the inflated views as children of this layout.
        mBinding = TitlebarMainBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.getRoot();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainTitlebar, defStyleAttr, 0);

        initTypedArray(context, typedArray);
        // Recycled only after every init step has read from it, because the array cannot be used
        // once recycled.
        typedArray.recycle();
        initListemer();
    }

    private void initListemer() {
        mBinding.ivRight.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.rightImageClick(view);
            }
        });

        mBinding.tvRight.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.rightTextClick(view);
            }
        });

        mBinding.ivLift.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.liftImageClick(view);
            }
        });
    }

    private void initTypedArray(Context context, TypedArray typedArray) {
        initTitlebar(context, typedArray);
        initLiftImage(context, typedArray);
        initRightImage(context, typedArray);
        initRightText(context, typedArray);
    }

    private void initRightText(Context context, TypedArray typedArray) {
        mBinding.tvRight.setText(typedArray.getString(R.styleable.MainTitlebar_mainRightText));
    }

    private void initRightImage(Context context, TypedArray typedArray) {
        // The raw integer goes straight to setVisibility, so the attribute must hold a View
        // visibility constant. The default 0 equals View.VISIBLE.
        mBinding.ivRight.setVisibility(typedArray.getInt(R.styleable.MainTitlebar_mainRightImageVisibility, 0));
    }

    private void initLiftImage(Context context, TypedArray typedArray) {
        // If the attribute is absent, getDrawable returns null and the icon is cleared.
        mBinding.ivLift.setImageDrawable(typedArray.getDrawable(R.styleable.MainTitlebar_mainLiftIcon));
    }

    private void initTitlebar(Context context, TypedArray typedArray) {
        // Immersion is on unless the attribute is set to false, in which case StatusBarUtil never
        // adjusts the title bar container.
        if (typedArray.getBoolean(R.styleable.MainTitlebar_mainImmerseStatusBar, true)) {
            StatusBarUtil.setStatusBar(getContext(), mBinding.rlTitleBar);
        }
    }

    /**
     * Overloads View.setOnClickListener with the nested listener type and leaves the bar's own
     * View click handler untouched.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * A null drawable is ignored, so the icon from the attributes stays.
     */
    public void setLiftImageIcon(Drawable drawable){
        if (drawable != null){
            mBinding.ivLift.setImageDrawable(drawable);
        }
    }

    /**
     * Null or empty text is ignored, so this method cannot clear the right text.
     */
    public void setRightText(CharSequence text){
        if (!TextUtils.isEmpty(text)){
            mBinding.tvRight.setText(text);
        }
    }

    /**
     * The methods have empty default bodies, so callers override only the clicks they need.
     */
    public static abstract class OnClickListener {
        //右侧文字点击
        public void rightTextClick(View view) {
        }

        //右侧图片点击
        public void rightImageClick(View view) {
        }

        //左侧图片点击
        public void liftImageClick(View view) {
        }
    }
}
