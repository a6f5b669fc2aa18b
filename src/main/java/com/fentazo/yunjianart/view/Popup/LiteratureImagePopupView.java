/*
 * Center popup that inflates a layout holding a ViewPager and looks the pager up after creation;
 * it sets no adapter or pages itself.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.fentazo.yunjianart.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 图鉴
 */
public class LiteratureImagePopupView extends CenterPopupView {

    private Context mContext;
    private ViewPager mImgViewPager;

    public LiteratureImagePopupView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_viewpager_image;
    }

    @Override
    protected int getMaxWidth() {
        // Replaces the center popup's default maximum width with 0.
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        // The cast requires img_viewpager in popup_viewpager_image to be a ViewPager.
        mImgViewPager = (ViewPager) findViewById(R.id.img_viewpager); //viewPager
    }
}
