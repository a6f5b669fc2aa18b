/*
 * Shows a paged onboarding guide with a single image and leaves it in one of two ways: a second
 * idle settle on the last page, or a tap on the last page. Either way startMainActivity stores
 * false under "boot_page", opens MainActivity with any "uri" extra this activity was started with,
 * and finishes. The activity registers itself in the application's activity list in initView and
 * removes itself in onDestroy.
 */
package com.fentazo.yunjianart.activity.homepage;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.adapter.VpBootPageAdapter;
import com.fentazo.yunjianart.databinding.ActivityBootPageBinding;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动的引导页
 */
public class BootPageActivity extends BaseMvpActivity {

    private ActivityBootPageBinding mBinding;
    private VpBootPageAdapter mAdapter;
    private List<Integer> mImgs = new ArrayList<>();
    private Intent mIntent;
    /**
     * Static, so its value belongs to the class rather than to one guide instance; it is set back
     * to false whenever the main screen is started from the pager.
     */
    private static boolean isScrolled;

    @Override
    public View getLayoutView() {
        mBinding = ActivityBootPageBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mIntent = getIntent();
        BaseApplication.sApplication.addActivity(this);
        setSwipeBackEnable(false);
        initImg();
        mAdapter = new VpBootPageAdapter(this, mImgs);
        mBinding.vp.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one attached.
        mBinding.vp.setOffscreenPageLimit(2);
    }

    private void initImg() {
        mImgs.add(R.drawable.icon_welcome_sao);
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
    public void onResponse(int requestCode, Object[] result) {

    }

    @Override
    public void initListener() {
        mBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // With one image the last index is 0. The first drag that ends idle on page 0 only
                // sets isScrolled, and a second one opens the main screen, so one extra swipe past
                // the end is needed.
                if (state == ViewPager2.SCROLL_STATE_IDLE
                        && mBinding.vp.getCurrentItem() == mImgs.size() - 1
                        && isScrolled) {
                    startMainActivity();
                    isScrolled = false;
                    return;
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE
                        && mBinding.vp.getCurrentItem() == mImgs.size() - 1
                        && !isScrolled) {
                    isScrolled = true;
                } else if (state == ViewPager2.SCROLL_STATE_IDLE
                        && mBinding.vp.getCurrentItem() != mImgs.size() - 1
                        && isScrolled) {
                    isScrolled = false;
                }
            }
        });

        mAdapter.setOnClickListener(position -> {
            // Taps on pages other than the last are ignored.
            if (position == mImgs.size() - 1) {
                startMainActivity();
            }
        });
    }

    private void startMainActivity() {
        SharedPrefrenceUtils.saveBoolean(BootPageActivity.this, "boot_page", false);
        Intent intent = new Intent(BootPageActivity.this, MainActivity.class);
        // mIntent is captured in initView; the uri is forwarded only when it is present.
        Uri uri = mIntent.getParcelableExtra("uri");
        if (uri != null) intent.putExtra("uri", uri);
        startActivity(intent);
        inAnim();
        // The transition animation is requested after startActivity and before finishing this
        // screen.
        finish();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back does not just pop this screen; the application's activity
        // list is cleared instead.
        BaseApplication.sApplication.removeALLActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.sApplication.removeActivity_(this);
    }
}
