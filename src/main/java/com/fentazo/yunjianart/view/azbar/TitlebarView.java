/*
 * Builds a configurable title bar: it inflates a bound layout into this RelativeLayout and styles
 * each child from XML attributes. The three-argument constructor inflates the binding and reads
 * the TitlebarView styleable set into a TypedArray. It passes that array to initTypedArray, which
 * runs one init step per child region and then recycles it, and finally wires the click handlers.
 * Every init step follows the same pattern: -1 marks an unset size, a uniform padding or margin
 * overrides the per-side values, and an integer attribute goes straight to setVisibility. After
 * construction, the public setters and getters reach the same bound views, and clicks are
 * forwarded to the single nested listener held in mOnClickListener.
 */
package com.fentazo.yunjianart.view.azbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.LayoytTitlebarViewBinding;
import com.fentazo.yunjianart.utils.StatusBarUtil;

/**
 * Every child view is reached only through mBinding, so a setter called after construction
 * overwrites whatever the attributes applied during init.
 */
public class TitlebarView extends RelativeLayout {

    /**
     * Assigned first in the constructor, before any init step or listener runs; every other method
     * dereferences it, so that order must be kept.
     */
    private LayoytTitlebarViewBinding mBinding;

    /**
     * Null until setOnClickListener is called. Each click handler reads this field at click time,
     * so a listener set after construction still receives clicks, and null makes every click do
     * nothing.
     */
    private OnClickListener mOnClickListener;

    /**
     * Used when the bar is created in code; it forwards a null attribute set so the init steps
     * fall back to their default values.
     */
    public TitlebarView(Context context) {
        this(context, null);
    }

    /**
     * Forwards a defStyleAttr of 0, so only the attributes in the given set and the theme are
     * consulted.
     */
    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: the layout is inflated before the attributes are read, because every
     * init step writes into mBinding's views, and the listeners are attached last.
     */
    public TitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout, and
        // its children get LayoutParams from their own parents, which setMarginParams later
        // inspects.
        mBinding = LayoytTitlebarViewBinding.inflate(inflater, this, true);
        mBinding.getRoot();

        // Resolves values from the XML attributes and defStyleAttr, with defStyleRes 0. The array
        // is recycled inside initTypedArray, so it must not be read after that call returns.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView,
                defStyleAttr, 0);
        initTypedArray(context, typedArray);

        initListener(context);
    }

    /**
     * Gives each interactive child a View click handler that forwards the clicked view to the
     * matching callback on mOnClickListener, after a null check.
     */
    private void initListener(Context context) {
        // Fires for clicks on the bar container that no clickable child handles first.
        mBinding.rlTitleBar.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.titlebarClick(view);
        });

        // Setting a listener makes rivLift clickable, so its taps go to liftImageClick rather than
        // up to the container.
        mBinding.rivLift.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.liftImageClick(view);
        });

        mBinding.rtvLift.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.liftTextClick(view);
        });

        // Fires for taps that reach llCenter itself; rivCenter and rtvCenter have their own
        // handlers below.
        mBinding.llCenter.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.centerLayoutClick(view);
        });

        mBinding.rivCenter.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.centerImageClick(view);
        });

        mBinding.rtvCenter.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.centerTextClick(view);
        });

        mBinding.rivRight.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.rightImageClick(view);
        });

        mBinding.rtvRight.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.rightTextClick(view);
        });

        mBinding.rivRight2.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.right2ImageClick(view);
        });

        mBinding.rtvRight2.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.right2TextClick(view);
        });
    }

    /**
     * This overloads View.setOnClickListener and does not override it: inside this class the
     * simple name OnClickListener resolves to the nested type. So the child handlers stay
     * attached, and passing null silences every callback.
     */
    public void setOnClickListener(OnClickListener onClickListener)
    {
        this.mOnClickListener = onClickListener;
    }

    /**
     * An abstract class with empty bodies rather than an interface, so a caller overrides only the
     * callbacks it needs; any callback left alone does nothing.
     */
    public static abstract class OnClickListener {

        public void liftImageClick(View view) {}

        public void liftTextClick(View view) {}

        public void centerLayoutClick(View view) {}

        public void centerImageClick(View view) {}

        public void centerTextClick(View view) {}

        public void rightImageClick(View view) {}

        public void rightTextClick(View view) {}

        public void right2ImageClick(View view) {}

        public void right2TextClick(View view) {}

        /**
         * Called for clicks on rlTitleBar.
         */
        public void titlebarClick(View view) {}
    }

    /**
     * Runs one init step per region and then recycles the array. The steps touch disjoint views,
     * so their relative order does not change the result, but recycle must stay last because a
     * recycled TypedArray cannot be read.
     */
    private void initTypedArray(Context context, TypedArray typedArray) {
        // A null array returns early and leaves the inflated layout's own values in place.
        if (typedArray == null)
            return;

        initTitlebar(context, typedArray);


        initLiftImage(context, typedArray);


        initLiftText(context, typedArray);


        initCenterLinterLayout(context, typedArray);


        initCenterImage(context, typedArray);


        initCenterText(context, typedArray);


        initRightImage(context, typedArray);


        initRightText(context, typedArray);


        initRight2Image(context, typedArray);


        initRight2Text(context, typedArray);
        initRight3Image(context, typedArray);

        // Hands the array back to the framework; no further reads are allowed after this.
        typedArray.recycle();
    }

    /**
     * Styles ivRight3 in the same way as the other image steps. Background and icon are set even
     * when their attributes are missing, which passes null and clears whatever the layout defined.
     */
    private void initRight3Image(Context context, TypedArray typedArray) {
        mBinding.ivRight3.setBackground(typedArray.getDrawable(R.styleable.TitlebarView_right3ImageBackground));

        mBinding.ivRight3.setImageDrawable(typedArray.getDrawable(R.styleable.TitlebarView_right3ImageIcon));

        // -1 means the size is unset. If either dimension is given, both are written, so the
        // missing one becomes -1, which LayoutParams reads as MATCH_PARENT. For example, a width
        // of 40px with no height gives 40px by MATCH_PARENT.
        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImageWidth, -1);
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImageHeight, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.ivRight3, imageWidth, imageHeight);

        int imageLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImageMargin, 0);
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImageMarginTop, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImageMarginBottom, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImageMarginStart, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImageMarginEnd, 0);

        // setMarginParams takes top, bottom, left, right in that order, unlike setPaddingParams,
        // which takes left, top, right, bottom; keep each call in its own order when editing.
        setMarginParams(mBinding.ivRight3, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        int imagePadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImagePadding, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImagePaddingTop, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImagePaddingBottom, 0);
        int imagePaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImagePaddingStart, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right3ImagePaddingEnd, 0);

        // A nonzero right3ImagePadding replaces all four per-side values inside setPaddingParams.
        setPaddingParams(mBinding.ivRight3, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

       // The default is 0, which is View.VISIBLE. The integer goes straight to setVisibility, so
       // the attribute values must be 0, 4 or 8 (VISIBLE, INVISIBLE, GONE).
       mBinding.ivRight3.setVisibility(typedArray.getInt(R.styleable.TitlebarView_right3ImageVisibility, 0));
    }

    /**
     * Text steps share one pattern. The size is read in pixels and applied with COMPLEX_UNIT_PX,
     * so density scaling happens once, in getDimensionPixelSize, and not again in setTextSize. The
     * color falls back to the current text color, so a missing attribute keeps the layout's color.
     * The background here sets only the normal-state drawable through getHelper.
     */
    private void initRight2Text(Context context, TypedArray typedArray) {
        // Same sentinel rule as the image sizes: if only one dimension is given, the other is
        // written as -1.
        int textWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextWidth, -1);
        int textHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextHeight, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvRight2, textWidth, textHeight);

        // getString returns null for a missing attribute, and setText(null) shows empty text, so
        // the layout's own text is replaced.
        mBinding.rtvRight2.setText(typedArray.getString(R.styleable.TitlebarView_right2Text));

        // 字体尺寸
        mBinding.rtvRight2.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextSize, -1));

        // 字体颜色
        mBinding.rtvRight2.getHelper().setTextColorNormal(typedArray.getColor(R.styleable.TitlebarView_right2TextColor
                , mBinding.rtvRight2.getCurrentTextColor()));

        // 背景色
        mBinding.rtvRight2.getHelper().setBackgroundDrawableNormal(typedArray.getDrawable(R.styleable.TitlebarView_right2TextBackground));

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextPadding, 0);
        // Start and End are passed as the left and right padding. If right2TextPadding is nonzero
        // it wins: for example, padding 6 with PaddingStart 10 gives 6 on every side.
        int textPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextPaddingStart, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextPaddingTop, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextPaddingEnd, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextPaddingBottom, 0);
        setPaddingParams(mBinding.rtvRight2, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextMargin, 0);
        // Margins follow the same rule: a nonzero right2TextMargin overrides every per-side
        // margin; otherwise Start and End become leftMargin and rightMargin.
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextMarginStart, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextMarginTop, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextMarginEnd, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2TextMarginBottom, 0);
        setMarginParams(mBinding.rtvRight2, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvRight2.setVisibility(typedArray.getInt(R.styleable.TitlebarView_right2TextVisibility, 0));

        // The gravity integer from the attribute is passed unchanged to setGravity.
        mBinding.rtvRight2.setGravity(typedArray.getInt(R.styleable.TitlebarView_right2TextGravity, -1));
    }

    /**
     * Icon and background are set unconditionally, so a missing attribute clears the layout's
     * drawable on rivRight2.
     */
    private void initRight2Image(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivRight2.setBackground(typedArray.getDrawable(R.styleable.TitlebarView_right2ImageBackground));

        // 图像
        mBinding.rivRight2.setImageDrawable(typedArray.getDrawable(R.styleable.TitlebarView_right2ImageIcon));

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImageWidth, -1);
        // If either size is given, both are applied, and an unset side becomes -1 (MATCH_PARENT).
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImageHeight, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivRight2, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImageMargin, 0);
        // When every margin is 0, setMarginParams still runs and resets the margins from the
        // layout file to 0.
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImageMarginTop, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImageMarginBottom, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImageMarginStart, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImageMarginEnd, 0);
        setMarginParams(mBinding.rivRight2, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImagePadding, 0);
        // The values land in setPadding, whose left and right are absolute sides; Start and End
        // are not swapped for right-to-left layouts here.
        int imagePaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImagePaddingStart, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImagePaddingTop, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImagePaddingEnd, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_right2ImagePaddingBottom, 0);
        setPaddingParams(mBinding.rivRight2, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivRight2.setVisibility(typedArray.getInt(R.styleable.TitlebarView_right2ImageVisibility, 0));
    }

    /**
     * Differs from the other text steps only in its background: it passes a normal and a pressed
     * drawable to setStateBackgroundColor, with the three remaining state slots null.
     */
    private void initRightText(Context context, TypedArray typedArray) {
        int textWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextWidth, -1);
        int textHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextHeight, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvRight, textWidth, textHeight);

        // A missing rightText clears the text, because getString returns null.
        mBinding.rtvRight.setText(typedArray.getString(R.styleable.TitlebarView_rightText));

        // 字体尺寸
        mBinding.rtvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextSize, -1));

        // 字体颜色
        mBinding.rtvRight.getHelper().setTextColorNormal(typedArray.getColor(R.styleable.TitlebarView_rightTextColor
                , mBinding.rtvRight.getCurrentTextColor()));

        // 背景色
        mBinding.rtvRight.getHelper().setStateBackgroundColor(typedArray.getDrawable(R.styleable.TitlebarView_rightTextBackground)
        , typedArray.getDrawable(R.styleable.TitlebarView_rightTextBackgroundPressed), null, null, null);

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextPadding, 0);
        // A nonzero rightTextPadding overrides all the per-side paddings below it.
        int textPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextPaddingStart, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextPaddingTop, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextPaddingEnd, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextPaddingBottom, 0);
        setPaddingParams(mBinding.rtvRight, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextMargin, 0);
        // A nonzero rightTextMargin overrides all the per-side margins below it.
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextMarginStart, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextMarginTop, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextMarginEnd, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightTextMarginBottom, 0);
        setMarginParams(mBinding.rtvRight, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvRight.setVisibility(typedArray.getInt(R.styleable.TitlebarView_rightTextVisibility, 0));

        // The gravity flags are passed unchanged to setGravity.
        mBinding.rtvRight.setGravity(typedArray.getInt(R.styleable.TitlebarView_rightTextGravity, -1));
    }

    /**
     * The same image pattern, applied to rivRight; missing drawables clear the background and the
     * icon.
     */
    private void initRightImage(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivRight.setBackground(typedArray.getDrawable(R.styleable.TitlebarView_rightImageBackground));

        // 图像
        mBinding.rivRight.setImageDrawable(typedArray.getDrawable(R.styleable.TitlebarView_rightImageIcon));

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImageWidth, -1);
        // If only the height is given, for example 32px, the width becomes -1, that is
        // MATCH_PARENT.
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImageHeight, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivRight, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImageMargin, 0);
        // All five margin values are always applied, so unset ones reset the layout's margins to
        // 0.
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImageMarginTop, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImageMarginBottom, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImageMarginStart, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImageMarginEnd, 0);
        setMarginParams(mBinding.rivRight, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImagePadding, 0);
        // Uniform padding wins when nonzero; otherwise the four sides are used, and Start and End
        // map to left and right.
        int imagePaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImagePaddingStart, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImagePaddingTop, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImagePaddingEnd, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_rightImagePaddingBottom, 0);
        setPaddingParams(mBinding.rivRight, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivRight.setVisibility(typedArray.getInt(R.styleable.TitlebarView_rightImageVisibility, 0));
    }

    /**
     * Same text pattern for rtvCenter: pixel size with COMPLEX_UNIT_PX, color falling back to the
     * current color, and a normal-state background only.
     */
    private void initCenterText(Context context, TypedArray typedArray) {
        int textWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextWidth, -1);
        int textHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextHeight, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvCenter, textWidth, textHeight);

        // A missing centerText replaces the layout's text with empty text.
        mBinding.rtvCenter.setText(typedArray.getString(R.styleable.TitlebarView_centerText));

        // 字体尺寸
        mBinding.rtvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextSize, -1));

        // 字体颜色
        mBinding.rtvCenter.getHelper().setTextColorNormal(typedArray.getColor(R.styleable.TitlebarView_centerTextColor
                , mBinding.rtvCenter.getCurrentTextColor()));

        // 背景色
        mBinding.rtvCenter.getHelper().setBackgroundDrawableNormal(typedArray.getDrawable(R.styleable.TitlebarView_centerTextBackground));

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextPadding, 0);
        // A nonzero centerTextPadding overrides these per-side values.
        int textPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextPaddingStart, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextPaddingTop, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextPaddingEnd, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextPaddingBottom, 0);
        setPaddingParams(mBinding.rtvCenter, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextMargin, 0);
        // A nonzero centerTextMargin overrides these per-side values.
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextMarginStart, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextMarginTop, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextMarginEnd, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerTextMarginBottom, 0);
        setMarginParams(mBinding.rtvCenter, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvCenter.setVisibility(typedArray.getInt(R.styleable.TitlebarView_centerTextVisibility, 0));

        // The gravity integer goes straight to setGravity.
        mBinding.rtvCenter.setGravity(typedArray.getInt(R.styleable.TitlebarView_centerTextGravity, -1));
    }

    /**
     * Differs from the other image steps in three ways. It keeps the layout's icon when no
     * attribute is given, it applies margins only when at least one is nonzero, and it defaults to
     * GONE rather than VISIBLE.
     */
    private void initCenterImage(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivCenter.setBackground(typedArray.getDrawable(R.styleable.TitlebarView_centerImageBackground));

        // 图像
        Drawable drawable = typedArray.getDrawable(R.styleable.TitlebarView_centerImageIcon);
        // The null check keeps the icon defined in the layout when centerImageIcon is missing.
        if (drawable != null)
            mBinding.rivCenter.setImageDrawable(drawable);

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImageWidth, -1);
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImageHeight, -1);
        // If either size is given, both are written, and the missing side becomes -1.
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivCenter, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImageMargin, 0);
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImageMarginTop, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImageMarginBottom, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImageMarginStart, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImageMarginEnd, 0);
        // Skipping the call when all five margins are 0 leaves the layout file's margins in place,
        // whereas the other steps reset them to 0.
        if (imageLayoutMargin != 0 || imageLayourMarginTop != 0 ||
                imageLayoutMarginBottom != 0 || imageLayoutMarginLeft != 0 ||
                imageLayoutMarginRight != 0)
            setMarginParams(mBinding.rivCenter, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                    , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImagePadding, 0);
        // Unlike the margins, padding is always applied, so all-zero values reset rivCenter's
        // padding to 0.
        int imagePaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImagePaddingTop, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImagePaddingBottom, 0);
        int imagePaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImagePaddingStart, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerImagePaddingEnd, 0);
        // Note the argument order for padding: left, top, right, bottom.
        setPaddingParams(mBinding.rivCenter, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivCenter.setVisibility(typedArray.getInt(R.styleable.TitlebarView_centerImageVisibility, View.GONE));
    }

    /**
     * Configures llCenter: size, gravity, orientation, margins, padding and visibility, in that
     * order.
     */
    private void initCenterLinterLayout(Context context, TypedArray typedArray) {
        // If either size is given, both are written, and the unset one becomes -1.
        int linearLayoutWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutWidth, -1);
        int linearLayoutHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutHeight, -1);
        if (linearLayoutWidth != -1 || linearLayoutHeight != -1)
            setWidthHeightParams(mBinding.llCenter, linearLayoutWidth, linearLayoutHeight);

        // The attribute integers are passed straight to setGravity and setOrientation.
        mBinding.llCenter.setGravity(typedArray.getInt(R.styleable.TitlebarView_centerLayoutGravity, -1));

        mBinding.llCenter.setOrientation(typedArray.getInt(R.styleable.TitlebarView_centerLayoutOrientation, -1));

        // A nonzero centerLayoutMargin replaces all four side margins.
        int locMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutMargin, 0);
        int marginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutMarginStart, 0);
        int marginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutMarginTop, 0);
        int marginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutMarginEnd, 0);
        int marginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutMarginBottom, 0);
        setMarginParams(mBinding.llCenter, locMargin, marginTop, marginBottom
                , marginLeft, marginRight);

        // A nonzero centerLayoutPadding replaces all four side paddings.
        int linearLayoutPadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutPadding, 0);
        int linearLayoutPadddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutPaddingStart, 0);
        int linearLayoutPadddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutPaddingTop, 0);
        int linearLayoutPadddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutPaddingEnd, 0);
        int linearLayoutPadddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_centerLayoutPaddingBottom, 0);
        setPaddingParams(mBinding.llCenter, linearLayoutPadding, linearLayoutPadddingLeft, linearLayoutPadddingTop, linearLayoutPadddingRight
                , linearLayoutPadddingBottom);

        // Defaults to VISIBLE, while the center image defaults to GONE.
        mBinding.llCenter.setVisibility(typedArray.getInt(R.styleable.TitlebarView_centerLayoutVisibility, View.VISIBLE));
    }

    /**
     * Same text pattern for rtvLift: pixel size, color falling back to the current color, and a
     * normal-state background through getHelper.
     */
    private void initLiftText(Context context, TypedArray typedArray) {
        // If either size is given, both are applied, and an unset one becomes -1 (MATCH_PARENT).
        int textWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextWidth, -1);
        int textHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextHeight, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvLift, textWidth, textHeight);

        // A missing liftText replaces the layout's text with empty text.
        mBinding.rtvLift.setText(typedArray.getString(R.styleable.TitlebarView_liftText));

        // 字体尺寸
        mBinding.rtvLift.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextSize, -1));

        // 字体颜色
        mBinding.rtvLift.getHelper().setTextColorNormal(typedArray.getColor(R.styleable.TitlebarView_liftTextColor
                , mBinding.rtvLift.getCurrentTextColor()));

        // 背景色
        mBinding.rtvLift.getHelper().setBackgroundDrawableNormal(typedArray.getDrawable(R.styleable.TitlebarView_liftTextBackground));

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextPadding, 0);
        // Uniform liftTextPadding wins when nonzero; for example, uniform 0 with top 4 gives
        // padding 0, 4, 0, 0.
        int textPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextPaddingStart, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextPaddingTop, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextPaddingEnd, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextPaddingBottom, 0);
        setPaddingParams(mBinding.rtvLift, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextMargin, 0);
        // Uniform liftTextMargin wins when nonzero; otherwise Start and End become leftMargin and
        // rightMargin.
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextMarginStart, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextMarginTop, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextMarginEnd, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftTextMarginBottom, 0);
        setMarginParams(mBinding.rtvLift, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvLift.setVisibility(typedArray.getInt(R.styleable.TitlebarView_liftTextVisibility, 0));

        // The gravity flags are passed unchanged to setGravity.
        mBinding.rtvLift.setGravity(typedArray.getInt(R.styleable.TitlebarView_liftTextGravity, -1));
    }

    /**
     * The same image pattern for rivLift; a missing background or icon attribute clears that
     * drawable.
     */
    private void initLiftImage(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivLift.setBackground(typedArray.getDrawable(R.styleable.TitlebarView_liftImageBackground));

        // 图像
        mBinding.rivLift.setImageDrawable(typedArray.getDrawable(R.styleable.TitlebarView_liftImageIcon));

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImageWidth, -1);
        // If only one size is given, the other is written as -1, that is MATCH_PARENT.
        int imageHeight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImageHeight, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivLift, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImageMargin, 0);
        // These margins are always applied, so all zeros reset any layout margins.
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImageMarginTop, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImageMarginBottom, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImageMarginStart, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImageMarginEnd, 0);
        setMarginParams(mBinding.rivLift, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImagePadding, 0);
        // A nonzero liftImagePadding overrides the four per-side values.
        int imagePaddingLeft = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImagePaddingStart, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImagePaddingTop, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImagePaddingEnd, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(R.styleable.TitlebarView_liftImagePaddingBottom, 0);
        setPaddingParams(mBinding.rivLift, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivLift.setVisibility(typedArray.getInt(R.styleable.TitlebarView_liftImageVisibility, 0));
    }

    /**
     * Styles the container and the pieces around it: its background, the optional status-bar step,
     * the bottom line and the two hint views.
     */
    private void initTitlebar(Context context, TypedArray typedArray) {
        // A missing titleBarBackground yields null here, which clears the layout's background.
        mBinding.rlTitleBar.setBackground(typedArray.getDrawable(R.styleable.TitlebarView_titleBarBackground));

        // 沉浸式状态栏
        boolean immerse = typedArray.getBoolean(R.styleable.TitlebarView_immerseStatusBar, false);
        // Runs only when immerseStatusBar is true; getContext() returns the context this view was
        // constructed with.
        if (immerse) StatusBarUtil.setStatusBar(getContext(), mBinding.rlTitleBar);

        // The bottom line keeps the layout's background unless a drawable is supplied.
        Drawable drawable = typedArray.getDrawable(R.styleable.TitlebarView_bottomLineBackground);
        if (drawable != null)
            mBinding.vBottomLine.setBackground(drawable);

        // The bottom line and both hints default to INVISIBLE, which still reserves their space,
        // unlike GONE.
        mBinding.vBottomLine.setVisibility(typedArray.getInt(R.styleable.TitlebarView_bottomLineVisibility, View.INVISIBLE));
        mBinding.rightHint.setVisibility(typedArray.getInt(R.styleable.TitlebarView_rightHintVisibility, View.INVISIBLE));
        mBinding.rightHint2.setVisibility(typedArray.getInt(R.styleable.TitlebarView_rightHint2Visibility, View.INVISIBLE));
    }

    /**
     * A nonzero uniform padding wins over every per-side value, and the sides are used only when
     * it is 0. setPadding always runs, so all zeros reset existing padding to 0.
     */
    private void setPaddingParams(View view, int padding, int paddingLeft, int paddingTop, int paddingRight
            , int paddingBottom) {
        if (padding != 0)
            view.setPadding(padding, padding, padding, padding);
        else
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Updates margins only when the view's LayoutParams are RelativeLayout or LinearLayout params;
     * any other params type leaves the margins unchanged.
     */
    private void setMarginParams(View view, int margin, int marginTop, int marginBottom, int marginLeft
            , int marginRight) {
        // The params type depends on the view's parent in the inflated layout, not on the view
        // itself.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

            // A nonzero uniform margin is copied to all four sides; for example, margin 8 with
            // marginTop 2 gives 8 on every side.
            if (margin != 0) {
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
            } else {
                layoutParams.topMargin = marginTop;
                layoutParams.bottomMargin = marginBottom;
                layoutParams.leftMargin = marginLeft;
                layoutParams.rightMargin = marginRight;
            }

            // Setting the params back is what requests a new layout pass with the changed margins.
            view.setLayoutParams(layoutParams);
        } else if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

            if (margin != 0) {
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
            } else {
                layoutParams.topMargin = marginTop;
                layoutParams.bottomMargin = marginBottom;
                layoutParams.leftMargin = marginLeft;
                layoutParams.rightMargin = marginRight;
            }

            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Writes both dimensions as given. Callers invoke it only after checking that at least one
     * size is not -1, so an unset side arrives as -1, which is MATCH_PARENT.
     */
    private void setWidthHeightParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * 替换Title背景
     */
    public void setTitleBarBackground(Drawable titleBarBgDrawable) {
        // A null drawable is ignored, and the current background stays.
        if (titleBarBgDrawable != null) {
            mBinding.rlTitleBar.setBackground(titleBarBgDrawable);
        }

    }

    /**
     * 设置左侧按钮图标
     */
    public void setLiftImageIcon(Drawable liftImgRes) {
        // A null drawable is ignored, so the icon set by attributes or an earlier call remains.
        if (liftImgRes != null) {
            mBinding.rivLift.setImageDrawable(liftImgRes);
        }
    }

    /**
     * 设置左侧按钮文字
     */
    public void setLiftText(CharSequence liftText) {
        // Null or empty text is ignored, so passing "" keeps the previous text.
        if (!TextUtils.isEmpty(liftText)) {
            mBinding.rtvLift.setText(liftText);
        }
    }

    /**
     * 返回左侧文本
     */
    public String getLiftText() {
        // Surrounding whitespace is trimmed: "  Back " returns "Back".
        return mBinding.rtvLift.getText().toString().trim();
    }

    /**
     * 设置中间按钮图标
     */
    public void setCenterImageIcon(Drawable centerImgRes)
    {
        // A null drawable leaves rivCenter's current icon unchanged.
        if (centerImgRes != null)
            mBinding.rivCenter.setImageDrawable(centerImgRes);
    }

    /**
     * 设置中间文字
     */
    public void setCenterText(CharSequence centerText)
    {
        // Empty or null text leaves the current center text in place.
        if (!TextUtils.isEmpty(centerText))
            mBinding.rtvCenter.setText(centerText);
    }

    /**
     * 返回中间文本
     */
    public String getCenterText() {
        // Returns the center text with surrounding whitespace trimmed.
        return mBinding.rtvCenter.getText().toString().trim();
    }

    /**
     * 设置右侧按钮图标
     */
    public void setRightImageIcon(Drawable rightImgRes)
    {
        // A null drawable leaves rivRight's icon unchanged.
        if (rightImgRes != null)
            mBinding.rivRight.setImageDrawable(rightImgRes);
    }

    /**
     * 设置右侧按钮文字
     */
    public void setRightText(CharSequence rightText)
    {
        // Empty or null text leaves rtvRight's current text in place.
        if (!TextUtils.isEmpty(rightText))
            mBinding.rtvRight.setText(rightText);
    }

    public String getRightText() {
        // Returns rtvRight's text trimmed of surrounding whitespace.
        return mBinding.rtvRight.getText().toString().trim();
    }

    public void setRightImage2Icon(Drawable rightImgRes2)
    {
        // A null drawable leaves rivRight2's icon unchanged.
        if (rightImgRes2 != null)
            mBinding.rivRight2.setImageDrawable(rightImgRes2);
    }

    public void setRightImage3Icon(Drawable rightImgRes3)
    {
        // A null drawable leaves ivRight3's icon unchanged.
        if (rightImgRes3 != null)
            mBinding.ivRight3.setImageDrawable(rightImgRes3);
    }

    public void setRightText2(CharSequence rightText2)
    {
        // Empty or null text leaves rtvRight2's text in place.
        if (!TextUtils.isEmpty(rightText2))
            mBinding.rtvRight2.setText(rightText2);
    }

    public String getRightText2()
    {
        // Returns rtvRight2's text trimmed of surrounding whitespace.
        return mBinding.rtvRight2.getText().toString().trim();
    }

    public void setTitlebarVisible(int visible)
    {
        // This changes only rlTitleBar; this RelativeLayout keeps its own visibility and its place
        // in the parent's layout.
        mBinding.rlTitleBar.setVisibility(visible);
    }

    public int getTitlebarVisible()
    {
        // Reports rlTitleBar's visibility, not the visibility of this outer view.
        return mBinding.rlTitleBar.getVisibility();
    }

    /**
     * Each visibility setter passes its integer straight to setVisibility, so use View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    public void setLiftImageVisible(int visible)
    {
        mBinding.rivLift.setVisibility(visible);
    }

    public int getLiftImageVisible()
    {
        // Returns the current value, including one applied by liftImageVisibility during
        // construction.
        return mBinding.rivLift.getVisibility();
    }

    public void setLiftTextVisible(int visible)
    {
        mBinding.rtvLift.setVisibility(visible);
    }

    public int getLiftTextVisible()
    {
        // Defaults to VISIBLE unless liftTextVisibility was set.
        return mBinding.rtvLift.getVisibility();
    }

    public void setCenterLayoutVisible(int visible)
    {
        mBinding.llCenter.setVisibility(visible);
    }

    public int getCenterLayoutVisible()
    {
        // Defaults to VISIBLE unless centerLayoutVisibility was set.
        return mBinding.llCenter.getVisibility();
    }

    public void setCenterImageVisible(int visible)
    {
        mBinding.rivCenter.setVisibility(visible);
    }

    public int getCenterImageVisible()
    {
        // Defaults to GONE unless centerImageVisibility was set.
        return mBinding.rivCenter.getVisibility();
    }

    public void setCenterTextVisible(int visible)
    {
        mBinding.rtvCenter.setVisibility(visible);
    }

    public int getCenterTextVisible()
    {
        // Defaults to VISIBLE unless centerTextVisibility was set.
        return mBinding.rtvCenter.getVisibility();
    }

    public void setRightImageVisible(int visible)
    {
        mBinding.rivRight.setVisibility(visible);
    }

    public int getRightImageVisible()
    {
        // Defaults to VISIBLE unless rightImageVisibility was set.
        return mBinding.rivRight.getVisibility();
    }

    public void setRightTextVisible(int visible)
    {
        mBinding.rtvRight.setVisibility(visible);
    }

    public int getRightTextVisible()
    {
        // Defaults to VISIBLE unless rightTextVisibility was set.
        return mBinding.rtvRight.getVisibility();
    }

    public void setRight2ImageVisible(int visible)
    {
        mBinding.rivRight2.setVisibility(visible);
    }

    public int getRight2ImageVisible()
    {
        // Defaults to VISIBLE unless right2ImageVisibility was set.
        return mBinding.rivRight2.getVisibility();
    }

    public void setRight3ImageVisible(int visible)
    {
        // Targets ivRight3, the one child styled by initRight3Image.
        mBinding.ivRight3.setVisibility(visible);
    }

    public int getRight3ImageVisible()
    {
        // Defaults to VISIBLE unless right3ImageVisibility was set.
        return mBinding.ivRight3.getVisibility();
    }

    public void setRight2TextVisible(int visible)
    {
        mBinding.rtvRight2.setVisibility(visible);
    }

    public int getRight2TextVisible()
    {
        // Defaults to VISIBLE unless right2TextVisibility was set.
        return mBinding.rtvRight2.getVisibility();
    }

    public void setRightHintVisible(int visible)
    {
        // rightHint starts INVISIBLE unless rightHintVisibility is set.
        mBinding.rightHint.setVisibility(visible);
    }

    public int getRightHontVisible()
    {
        // Returns rightHint's visibility, which is INVISIBLE by default.
        return mBinding.rightHint.getVisibility();
    }

    public void setRightHint2Visible(int visible)
    {
        // rightHint2 starts INVISIBLE unless rightHint2Visibility is set.
        mBinding.rightHint2.setVisibility(visible);
    }

    public int getRightHont2Visible()
    {
        // Returns rightHint2's visibility, which is INVISIBLE by default.
        return mBinding.rightHint2.getVisibility();
    }

}
