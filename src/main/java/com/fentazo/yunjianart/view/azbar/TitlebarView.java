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
 * Custom title bar built from an inflated binding layout. Each slot (left, center, right, right2,
 * right3, bottom line, hints) is set once from XML attributes and can be changed later through the
 * setters below.
 */
public class TitlebarView extends RelativeLayout {

    private LayoytTitlebarViewBinding mBinding;

    private OnClickListener mOnClickListener;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The binding must be inflated before initTypedArray, because every init step writes into its
     * views. With attachToRoot true, the layout becomes a child of this view.
     */
    public TitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = LayoytTitlebarViewBinding.inflate(inflater, this, true);
        mBinding.getRoot();

        // With attrs null (the one- and two-argument constructors can pass it), this still returns
        // an array, and each read then falls back to the default given in its init step.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView,
                defStyleAttr, 0);
        initTypedArray(context, typedArray);

        initListener(context);
    }

    /**
     * Each child forwards to mOnClickListener, which is read at click time. The listener can
     * therefore be set or replaced after construction, and while it is null clicks are dropped.
     */
    private void initListener(Context context) {
        mBinding.rlTitleBar.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.titlebarClick(view);
        });

        mBinding.rivLift.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.liftImageClick(view);
        });

        mBinding.rtvLift.setOnClickListener(view -> {
            if (mOnClickListener != null)
                mOnClickListener.liftTextClick(view);
        });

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
     * This is an overload taking the nested OnClickListener, not an override of
     * View.setOnClickListener. A View.OnClickListener set on this view is kept apart from the
     * per-slot callbacks.
     */
    public void setOnClickListener(OnClickListener onClickListener)
    {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Abstract with empty defaults, so callers override only the callbacks they need. Inside this
     * class the name hides View.OnClickListener.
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

        public void titlebarClick(View view) {}
    }

    /**
     * Every literal index passed to the TypedArray getters in the init steps is a position in
     * R.styleable.TitlebarView. Each one must follow that array's order, and changing the declared
     * attributes can move them.
     */
    private void initTypedArray(Context context, TypedArray typedArray) {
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

        // Recycled only after all init steps have run; no step may read typedArray after this
        // line.
        typedArray.recycle();
    }

    private void initRight3Image(Context context, TypedArray typedArray) {
        mBinding.ivRight3.setBackground(typedArray.getDrawable(118));

        mBinding.ivRight3.setImageDrawable(typedArray.getDrawable(120));

        // -1 means "not set". When only one side is given, the other is still passed as -1, which
        // equals ViewGroup.LayoutParams.MATCH_PARENT. For example, a width of 48px alone gives a
        // view 48px wide and match_parent high.
        int imageWidth = typedArray.getDimensionPixelSize(132, -1);
        int imageHeight = typedArray.getDimensionPixelSize(119, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.ivRight3, imageWidth, imageHeight);

        int imageLayoutMargin = typedArray.getDimensionPixelSize(121, 0);
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(125, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(122, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(124, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(123, 0);

        // Margins are always written, so margins from the inflated layout are replaced, with zeros
        // when no attribute is given. The argument order is margin, top, bottom, left, right,
        // unlike setPaddingParams.
        setMarginParams(mBinding.ivRight3, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        int imagePadding = typedArray.getDimensionPixelSize(126, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(130, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(127, 0);
        int imagePaddingLeft = typedArray.getDimensionPixelSize(129, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(128, 0);

        // Padding takes padding, left, top, right, bottom. Passing the values in margin order
        // would silently swap sides.
        setPaddingParams(mBinding.ivRight3, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

       // The attribute value goes straight to setVisibility, so its values must be View.VISIBLE
       // (0), INVISIBLE (4) or GONE (8). When unset it is 0, which means visible.
       mBinding.ivRight3.setVisibility(typedArray.getInt(131, 0));
    }

    private void initRight2Text(Context context, TypedArray typedArray) {
        int textWidth = typedArray.getDimensionPixelSize(117, -1);
        int textHeight = typedArray.getDimensionPixelSize(104, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvRight2, textWidth, textHeight);

        // A missing string attribute gives null, which leaves the view with empty text rather than
        // the text from the layout.
        mBinding.rtvRight2.setText(typedArray.getString(100));

        // 字体尺寸
        mBinding.rtvRight2.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(115, -1));

        // 字体颜色
        mBinding.rtvRight2.getHelper().setTextColorNormal(typedArray.getColor(102
                , mBinding.rtvRight2.getCurrentTextColor()));

        // 背景色
        mBinding.rtvRight2.getHelper().setBackgroundDrawableNormal(typedArray.getDrawable(101));

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(110, 0);
        int textPaddingLeft = typedArray.getDimensionPixelSize(113, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(114, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(112, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(111, 0);
        setPaddingParams(mBinding.rtvRight2, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(105, 0);
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(108, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(109, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(107, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(106, 0);
        setMarginParams(mBinding.rtvRight2, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvRight2.setVisibility(typedArray.getInt(116, 0));

        mBinding.rtvRight2.setGravity(typedArray.getInt(103, -1));
    }

    private void initRight2Image(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivRight2.setBackground(typedArray.getDrawable(85));

        // 图像
        mBinding.rivRight2.setImageDrawable(typedArray.getDrawable(87));

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(99, -1);
        int imageHeight = typedArray.getDimensionPixelSize(86, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivRight2, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(88, 0);
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(92, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(89, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(91, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(90, 0);
        setMarginParams(mBinding.rivRight2, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(93, 0);
        int imagePaddingLeft = typedArray.getDimensionPixelSize(96, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(97, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(95, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(94, 0);
        setPaddingParams(mBinding.rivRight2, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivRight2.setVisibility(typedArray.getInt(98, 0));
    }

    /**
     * The text color falls back to the view's current color, so leaving it unset keeps the color
     * from the layout.
     */
    private void initRightText(Context context, TypedArray typedArray) {
        int textWidth = typedArray.getDimensionPixelSize(168, -1);
        int textHeight = typedArray.getDimensionPixelSize(155, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvRight, textWidth, textHeight);

        mBinding.rtvRight.setText(typedArray.getString(150));

        // 字体尺寸
        mBinding.rtvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(166, -1));

        // 字体颜色
        mBinding.rtvRight.getHelper().setTextColorNormal(typedArray.getColor(153
                , mBinding.rtvRight.getCurrentTextColor()));

        // 背景色
        mBinding.rtvRight.getHelper().setStateBackgroundColor(typedArray.getDrawable(151)
        , typedArray.getDrawable(152), null, null, null);

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(161, 0);
        int textPaddingLeft = typedArray.getDimensionPixelSize(164, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(165, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(163, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(162, 0);
        setPaddingParams(mBinding.rtvRight, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(156, 0);
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(159, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(160, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(158, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(157, 0);
        setMarginParams(mBinding.rtvRight, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvRight.setVisibility(typedArray.getInt(167, 0));

        mBinding.rtvRight.setGravity(typedArray.getInt(154, -1));
    }

    private void initRightImage(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivRight.setBackground(typedArray.getDrawable(135));

        // 图像
        mBinding.rivRight.setImageDrawable(typedArray.getDrawable(137));

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(149, -1);
        int imageHeight = typedArray.getDimensionPixelSize(136, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivRight, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(138, 0);
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(142, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(139, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(141, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(140, 0);
        setMarginParams(mBinding.rivRight, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(143, 0);
        int imagePaddingLeft = typedArray.getDimensionPixelSize(146, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(147, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(145, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(144, 0);
        setPaddingParams(mBinding.rivRight, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivRight.setVisibility(typedArray.getInt(148, 0));
    }

    private void initCenterText(Context context, TypedArray typedArray) {
        int textWidth = typedArray.getDimensionPixelSize(50, -1);
        int textHeight = typedArray.getDimensionPixelSize(37, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvCenter, textWidth, textHeight);

        mBinding.rtvCenter.setText(typedArray.getString(33));

        // 字体尺寸
        mBinding.rtvCenter.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(48, -1));

        // 字体颜色
        mBinding.rtvCenter.getHelper().setTextColorNormal(typedArray.getColor(35
                , mBinding.rtvCenter.getCurrentTextColor()));

        // 背景色
        mBinding.rtvCenter.getHelper().setBackgroundDrawableNormal(typedArray.getDrawable(34));

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(43, 0);
        int textPaddingLeft = typedArray.getDimensionPixelSize(46, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(47, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(45, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(44, 0);
        setPaddingParams(mBinding.rtvCenter, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(38, 0);
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(41, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(42, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(40, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(39, 0);
        setMarginParams(mBinding.rtvCenter, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvCenter.setVisibility(typedArray.getInt(49, 0));

        mBinding.rtvCenter.setGravity(typedArray.getInt(36, -1));
    }

    /**
     * Unlike the other slots, the center image defaults to GONE when no visibility attribute is
     * given.
     */
    private void initCenterImage(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivCenter.setBackground(typedArray.getDrawable(2));

        // 图像
        Drawable drawable = typedArray.getDrawable(4);
        // A missing drawable leaves the image from the layout in place; the other image slots
        // clear it instead.
        if (drawable != null)
            mBinding.rivCenter.setImageDrawable(drawable);

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(16, -1);
        int imageHeight = typedArray.getDimensionPixelSize(3, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivCenter, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(5, 0);
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(9, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(6, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(8, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(7, 0);
        // Only this slot skips the margin write when every value is zero, so margins from the
        // inflated layout survive here.
        if (imageLayoutMargin != 0 || imageLayourMarginTop != 0 ||
                imageLayoutMarginBottom != 0 || imageLayoutMarginLeft != 0 ||
                imageLayoutMarginRight != 0)
            setMarginParams(mBinding.rivCenter, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                    , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(10, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(14, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(11, 0);
        int imagePaddingLeft = typedArray.getDimensionPixelSize(13, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(12, 0);
        // Padding is still always written here, so layout padding is replaced even when no
        // attribute is given.
        setPaddingParams(mBinding.rivCenter, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivCenter.setVisibility(typedArray.getInt(15, View.GONE));
    }

    /**
     * Sets up the container for the center image and text. The margin and padding rules are the
     * same as for the other slots.
     */
    private void initCenterLinterLayout(Context context, TypedArray typedArray) {
        int linearLayoutWidth = typedArray.getDimensionPixelSize(32, -1);
        int linearLayoutHeight = typedArray.getDimensionPixelSize(19, -1);
        if (linearLayoutWidth != -1 || linearLayoutHeight != -1)
            setWidthHeightParams(mBinding.llCenter, linearLayoutWidth, linearLayoutHeight);

        mBinding.llCenter.setGravity(typedArray.getInt(18, -1));

        mBinding.llCenter.setOrientation(typedArray.getInt(25, -1));

        int locMargin = typedArray.getDimensionPixelSize(20, 0);
        int marginLeft = typedArray.getDimensionPixelSize(23, 0);
        int marginTop = typedArray.getDimensionPixelSize(24, 0);
        int marginRight = typedArray.getDimensionPixelSize(22, 0);
        int marginBottom = typedArray.getDimensionPixelSize(21, 0);
        setMarginParams(mBinding.llCenter, locMargin, marginTop, marginBottom
                , marginLeft, marginRight);

        int linearLayoutPadding = typedArray.getDimensionPixelSize(26, 0);
        int linearLayoutPadddingLeft = typedArray.getDimensionPixelSize(29, 0);
        int linearLayoutPadddingTop = typedArray.getDimensionPixelSize(30, 0);
        int linearLayoutPadddingRight = typedArray.getDimensionPixelSize(28, 0);
        int linearLayoutPadddingBottom = typedArray.getDimensionPixelSize(27, 0);
        setPaddingParams(mBinding.llCenter, linearLayoutPadding, linearLayoutPadddingLeft, linearLayoutPadddingTop, linearLayoutPadddingRight
                , linearLayoutPadddingBottom);

        // Defaults to VISIBLE, so the center container shows unless an attribute hides it.
        mBinding.llCenter.setVisibility(typedArray.getInt(31, View.VISIBLE));
    }

    private void initLiftText(Context context, TypedArray typedArray) {
        int textWidth = typedArray.getDimensionPixelSize(84, -1);
        int textHeight = typedArray.getDimensionPixelSize(71, -1);
        if (textWidth != -1 || textHeight != -1)
            setWidthHeightParams(mBinding.rtvLift, textWidth, textHeight);

        mBinding.rtvLift.setText(typedArray.getString(67));

        // 字体尺寸
        mBinding.rtvLift.setTextSize(TypedValue.COMPLEX_UNIT_PX
                , typedArray.getDimensionPixelSize(82, -1));

        // 字体颜色
        mBinding.rtvLift.getHelper().setTextColorNormal(typedArray.getColor(69
                , mBinding.rtvLift.getCurrentTextColor()));

        // 背景色
        mBinding.rtvLift.getHelper().setBackgroundDrawableNormal(typedArray.getDrawable(68));

        // 文字内边距
        int textPadding = typedArray.getDimensionPixelSize(77, 0);
        int textPaddingLeft = typedArray.getDimensionPixelSize(80, 0);
        int textPaddingTop = typedArray.getDimensionPixelSize(81, 0);
        int textPaddingRight = typedArray.getDimensionPixelSize(79, 0);
        int textPaddingBottom = typedArray.getDimensionPixelSize(78, 0);
        setPaddingParams(mBinding.rtvLift, textPadding, textPaddingLeft, textPaddingTop, textPaddingRight
                , textPaddingBottom);

        // 间距
        int textLayoutMargin = typedArray.getDimensionPixelSize(72, 0);
        int textLayoutMarginLeft = typedArray.getDimensionPixelSize(75, 0);
        int textLayoutMarginTop = typedArray.getDimensionPixelSize(76, 0);
        int textLayoutMarginRight = typedArray.getDimensionPixelSize(74, 0);
        int textLayoutMarginBottom = typedArray.getDimensionPixelSize(73, 0);
        setMarginParams(mBinding.rtvLift, textLayoutMargin, textLayoutMarginTop, textLayoutMarginBottom
                , textLayoutMarginLeft, textLayoutMarginRight);

        // Visible
        mBinding.rtvLift.setVisibility(typedArray.getInt(83, 0));

        mBinding.rtvLift.setGravity(typedArray.getInt(70, -1));
    }

    private void initLiftImage(Context context, TypedArray typedArray) {
        // 背景色
        mBinding.rivLift.setBackground(typedArray.getDrawable(52));

        // 图像
        mBinding.rivLift.setImageDrawable(typedArray.getDrawable(54));

        // 宽高
        int imageWidth = typedArray.getDimensionPixelSize(66, -1);
        int imageHeight = typedArray.getDimensionPixelSize(53, -1);
        if (imageWidth != -1 || imageHeight != -1)
            setWidthHeightParams(mBinding.rivLift, imageWidth, imageHeight);

        // 间距
        int imageLayoutMargin = typedArray.getDimensionPixelSize(55, 0);
        int imageLayourMarginTop = typedArray.getDimensionPixelSize(59, 0);
        int imageLayoutMarginBottom = typedArray.getDimensionPixelSize(56, 0);
        int imageLayoutMarginLeft = typedArray.getDimensionPixelSize(58, 0);
        int imageLayoutMarginRight = typedArray.getDimensionPixelSize(57, 0);
        setMarginParams(mBinding.rivLift, imageLayoutMargin, imageLayourMarginTop, imageLayoutMarginBottom
                , imageLayoutMarginLeft, imageLayoutMarginRight);

        // 内边距
        int imagePadding = typedArray.getDimensionPixelSize(60, 0);
        int imagePaddingLeft = typedArray.getDimensionPixelSize(63, 0);
        int imagePaddingTop = typedArray.getDimensionPixelSize(64, 0);
        int imagePaddingRight = typedArray.getDimensionPixelSize(62, 0);
        int imagePaddingBottom = typedArray.getDimensionPixelSize(61, 0);
        setPaddingParams(mBinding.rivLift, imagePadding, imagePaddingLeft, imagePaddingTop, imagePaddingRight
                , imagePaddingBottom);

        // visible
        mBinding.rivLift.setVisibility(typedArray.getInt(65, 0));
    }

    /**
     * Background, optional immersive status bar, bottom line and the two hint views.
     */
    private void initTitlebar(Context context, TypedArray typedArray) {
        mBinding.rlTitleBar.setBackground(typedArray.getDrawable(169));

        // 沉浸式状态栏
        boolean immerse = typedArray.getBoolean(51, false);
        // Runs only when the immerse attribute is true; by default the status bar is left alone.
        if (immerse) StatusBarUtil.setStatusBar(getContext(), mBinding.rlTitleBar);

        Drawable drawable = typedArray.getDrawable(0);
        // A missing drawable keeps the bottom line's background from the layout.
        if (drawable != null)
            mBinding.vBottomLine.setBackground(drawable);

        // The bottom line and both hints default to INVISIBLE, so they keep their space in the
        // layout but are not drawn.
        mBinding.vBottomLine.setVisibility(typedArray.getInt(1, View.INVISIBLE));
        mBinding.rightHint.setVisibility(typedArray.getInt(134, View.INVISIBLE));
        mBinding.rightHint2.setVisibility(typedArray.getInt(133, View.INVISIBLE));
    }

    /**
     * A non-zero uniform padding wins. For example, padding 8 with paddingLeft 20 sets all four
     * sides to 8. Per-side values apply only when padding is 0.
     */
    private void setPaddingParams(View view, int padding, int paddingLeft, int paddingTop, int paddingRight
            , int paddingBottom) {
        if (padding != 0)
            view.setPadding(padding, padding, padding, padding);
        else
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Same precedence as padding: a non-zero margin sets all four sides. Only RelativeLayout and
     * LinearLayout params are changed; any other params type leaves the margins untouched.
     */
    private void setMarginParams(View view, int margin, int marginTop, int marginBottom, int marginLeft
            , int marginRight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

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
     * Both sides are overwritten in the view's existing params. The views come from the attached
     * binding, so inflation has already given them params.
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
        // A null drawable is ignored, so the background cannot be cleared through this method.
        if (titleBarBgDrawable != null) {
            mBinding.rlTitleBar.setBackground(titleBarBgDrawable);
        }

    }

    /**
     * 设置左侧按钮图标
     */
    public void setLiftImageIcon(Drawable liftImgRes) {
        if (liftImgRes != null) {
            mBinding.rivLift.setImageDrawable(liftImgRes);
        }
    }

    /**
     * 设置左侧按钮文字
     */
    public void setLiftText(CharSequence liftText) {
        // Null or empty text is ignored, so the text can't be set to empty here; hide the view
        // instead.
        if (!TextUtils.isEmpty(liftText)) {
            mBinding.rtvLift.setText(liftText);
        }
    }

    /**
     * 返回左侧文本
     */
    public String getLiftText() {
        // Returns the text trimmed, so "  Back " gives "Back".
        return mBinding.rtvLift.getText().toString().trim();
    }

    /**
     * 设置中间按钮图标
     */
    public void setCenterImageIcon(Drawable centerImgRes)
    {
        if (centerImgRes != null)
            mBinding.rivCenter.setImageDrawable(centerImgRes);
    }

    /**
     * 设置中间文字
     */
    public void setCenterText(CharSequence centerText)
    {
        if (!TextUtils.isEmpty(centerText))
            mBinding.rtvCenter.setText(centerText);
    }

    /**
     * 返回中间文本
     */
    public String getCenterText() {
        return mBinding.rtvCenter.getText().toString().trim();
    }

    /**
     * 设置右侧按钮图标
     */
    public void setRightImageIcon(Drawable rightImgRes)
    {
        if (rightImgRes != null)
            mBinding.rivRight.setImageDrawable(rightImgRes);
    }

    /**
     * 设置右侧按钮文字
     */
    public void setRightText(CharSequence rightText)
    {
        if (!TextUtils.isEmpty(rightText))
            mBinding.rtvRight.setText(rightText);
    }

    public String getRightText() {
        return mBinding.rtvRight.getText().toString().trim();
    }

    public void setRightImage2Icon(Drawable rightImgRes2)
    {
        if (rightImgRes2 != null)
            mBinding.rivRight2.setImageDrawable(rightImgRes2);
    }

    public void setRightImage3Icon(Drawable rightImgRes3)
    {
        if (rightImgRes3 != null)
            mBinding.ivRight3.setImageDrawable(rightImgRes3);
    }

    public void setRightText2(CharSequence rightText2)
    {
        if (!TextUtils.isEmpty(rightText2))
            mBinding.rtvRight2.setText(rightText2);
    }

    public String getRightText2()
    {
        return mBinding.rtvRight2.getText().toString().trim();
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE. This hides or shows the bar's root layout, not this
     * view itself.
     */
    public void setTitlebarVisible(int visible)
    {
        mBinding.rlTitleBar.setVisibility(visible);
    }

    public int getTitlebarVisible()
    {
        return mBinding.rlTitleBar.getVisibility();
    }

    public void setLiftImageVisible(int visible)
    {
        mBinding.rivLift.setVisibility(visible);
    }

    public int getLiftImageVisible()
    {
        return mBinding.rivLift.getVisibility();
    }

    public void setLiftTextVisible(int visible)
    {
        mBinding.rtvLift.setVisibility(visible);
    }

    public int getLiftTextVisible()
    {
        return mBinding.rtvLift.getVisibility();
    }

    public void setCenterLayoutVisible(int visible)
    {
        mBinding.llCenter.setVisibility(visible);
    }

    public int getCenterLayoutVisible()
    {
        return mBinding.llCenter.getVisibility();
    }

    public void setCenterImageVisible(int visible)
    {
        mBinding.rivCenter.setVisibility(visible);
    }

    public int getCenterImageVisible()
    {
        return mBinding.rivCenter.getVisibility();
    }

    public void setCenterTextVisible(int visible)
    {
        mBinding.rtvCenter.setVisibility(visible);
    }

    public int getCenterTextVisible()
    {
        return mBinding.rtvCenter.getVisibility();
    }

    public void setRightImageVisible(int visible)
    {
        mBinding.rivRight.setVisibility(visible);
    }

    public int getRightImageVisible()
    {
        return mBinding.rivRight.getVisibility();
    }

    public void setRightTextVisible(int visible)
    {
        mBinding.rtvRight.setVisibility(visible);
    }

    public int getRightTextVisible()
    {
        return mBinding.rtvRight.getVisibility();
    }

    public void setRight2ImageVisible(int visible)
    {
        mBinding.rivRight2.setVisibility(visible);
    }

    public int getRight2ImageVisible()
    {
        return mBinding.rivRight2.getVisibility();
    }

    public void setRight3ImageVisible(int visible)
    {
        mBinding.ivRight3.setVisibility(visible);
    }

    public int getRight3ImageVisible()
    {
        return mBinding.ivRight3.getVisibility();
    }

    public void setRight2TextVisible(int visible)
    {
        mBinding.rtvRight2.setVisibility(visible);
    }

    public int getRight2TextVisible()
    {
        return mBinding.rtvRight2.getVisibility();
    }

    public void setRightHintVisible(int visible)
    {
        mBinding.rightHint.setVisibility(visible);
    }

    public int getRightHontVisible()
    {
        return mBinding.rightHint.getVisibility();
    }

    public void setRightHint2Visible(int visible)
    {
        mBinding.rightHint2.setVisibility(visible);
    }

    public int getRightHont2Visible()
    {
        return mBinding.rightHint2.getVisibility();
    }

}
