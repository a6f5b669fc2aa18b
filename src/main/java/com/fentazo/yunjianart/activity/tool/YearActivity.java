/*
 * Hosts six year-reference pages in a ViewPager and keeps a radio group of six buttons in step
 * with the current page. initView builds the fragment and title lists in matching order and hands
 * them to VpYearAdapter. initListener maps radio button ids to page indices and page indices back
 * to buttons, and initData shows or hides the help icon. No model is supplied and the request
 * callbacks are empty.
 */
package com.fentazo.yunjianart.activity.tool;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.VpYearAdapter;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityYearBinding;
import com.fentazo.yunjianart.fragment.tool.BritainFragment;
import com.fentazo.yunjianart.fragment.tool.ChinaFragment;
import com.fentazo.yunjianart.fragment.tool.ConversionFragment;
import com.fentazo.yunjianart.fragment.tool.FranceFragment;
import com.fentazo.yunjianart.fragment.tool.JapanFragment;
import com.fentazo.yunjianart.fragment.tool.KoreaFragment;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.util.ArrayList;
import java.util.List;

public class YearActivity extends BaseMvpActivity {

    private ActivityYearBinding mBinding;
    private FragmentManager mManager;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    /**
     * Help entry for the key "Year", set in initData() and read when the right title image is
     * tapped.
     */
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    /**
     * Page indices used by the radio listener; they must match the insertion order in
     * initFragment() and initTitle().
     */
    private static final int CHECKED_ZERO = 0;
    private static final int CHECKED_ONE = 1;
    private static final int CHECKED_TWO = 2;
    private static final int CHECKED_THREE = 3;
    private static final int CHECKED_FOUR = 4;
    private static final int CHECKED_FIVE = 5;

    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityYearBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // The fragment manager is handed to the adapter, which creates the pages from the lists
        // built next.
        mManager = getSupportFragmentManager();
        initFragment();
        initTitle();
        VpYearAdapter adapter = new VpYearAdapter(mManager, mFragments, mTitles);
        mBinding.vp.setAdapter(adapter);
        // A limit of 6 covers all five other pages, so with six pages none is dropped while
        // switching.
        mBinding.vp.setOffscreenPageLimit(6);

    }

    @Override
    public void initListener() {

        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightImageClick(View v) {
                SkipUtils.clickStartPage(YearActivity.this,YearActivity.this,
                        mModuleHelpBean.getUrl());
            }
        });

        // Maps each radio button id to its page, from rb_china on page 0 to rb_conversion on page
        // 5. Any other id leaves the page unchanged.
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_china:
                    mBinding.vp.setCurrentItem(CHECKED_ZERO);
                    break;
                case R.id.rb_korea:
                    mBinding.vp.setCurrentItem(CHECKED_ONE);
                    break;
                case R.id.rb_japan:
                    mBinding.vp.setCurrentItem(CHECKED_TWO);
                    break;
                case R.id.rb_britain:
                    mBinding.vp.setCurrentItem(CHECKED_THREE);
                    break;
                case R.id.rb_france:
                    mBinding.vp.setCurrentItem(CHECKED_FOUR);
                    break;
                case R.id.rb_conversion:
                    mBinding.vp.setCurrentItem(CHECKED_FIVE);
                    break;
            }
        });
        // The reverse mapping: swiping to a page checks its button, so the radio group follows
        // swipes as well as taps.
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mBinding.rbChina.setChecked(true);
                        break;
                    case 1:
                        mBinding.rbKorea.setChecked(true);
                        break;
                    case 2:
                        mBinding.rbJapan.setChecked(true);
                        break;
                    case 3:
                        mBinding.rbBritain.setChecked(true);
                        break;
                    case 4:
                        mBinding.rbFrance.setChecked(true);
                        break;
                    case 5:
                        mBinding.rbConversion.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Titles are added in the same order as the fragments, so index n names fragment n; for
     * example, index 5 is the conversion page.
     */
    private void initTitle() {
        mTitles = new ArrayList<>();
        mTitles.add("中国");
        mTitles.add("朝鲜");
        mTitles.add("日本");
        mTitles.add("英国");
        mTitles.add("法国");
        mTitles.add("公元换算");

    }

    /**
     * The order here defines the page indices that both listeners depend on.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new ChinaFragment());
        mFragments.add(new KoreaFragment());
        mFragments.add(new JapanFragment());
        mFragments.add(new BritainFragment());
        mFragments.add(new FranceFragment());
        mFragments.add(new ConversionFragment());


    }

    @Override
    public void initData() {
        mModuleHelpBean = SkipUtils.moduleHelp(YearActivity.this,
                YearActivity.this,"Year");
        // When the help entry's show flag is false, the icon is hidden with INVISIBLE and keeps
        // its space in the title bar.
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returns no model, and no requests are issued from this class, so onError and onResponse
     * below have nothing to handle.
     */
    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {

    }

    @Override
    public void onResponse(int requestCode, Object[] result) {

    }


}
