/*
 * Checks what the launch and the tool, literature and classics tabs fetch from the test backend.
 * The first test starts the splash screen in a fresh process and waits for the start-up answer to
 * fill the ACache entries. It then plants a marker in the cache and starts again, to show that
 * sending the cached version leaves the cache as it was. The other tests reach MainActivity
 * through AppDriver, switch tabs and poll with waitUntil until the served banners and series
 * appear. The last one stops the backend during a refresh and restarts it in finally, so later
 * tests find it running.
 */
package com.fentazo.yunjianart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.fentazo.yunjianart.activity.SplashActivity;
import com.fentazo.yunjianart.utils.ACache;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the start and the tabs ask the backend for: the start-up cache, banners and book series. */
@RunWith(RobolectricTestRunner.class)
public class StartUpContentTest {

    @Test
    public void splashCachesStartUpDataAndAsksAgainWithTheCachedVersion() throws Exception {
        // Starts from a fresh process pointed at the test backend before the first launch.
        AppDriver.newProcess();
        AppDriver.pointAppAt(AppDriver.backend().baseUrl());
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        AppDriver.start(AppDriver.launcherIntent());
        // The cached data version reaching "3" is what this wait takes as the start-up answer
        // having been stored; the three list checks after it rely on that.
        AppDriver.waitUntil("start-up cache", () -> "3".equals(cache.getAsString("data_version")), 10000);
        assertTrue(cache.getAsString("tool_swipers").contains("/files/banner3.png"));
        assertTrue(cache.getAsString("classicsBookSeriesOnClass").contains("论语"));
        assertTrue(cache.getAsString("archiveBookSeries").contains("造办处活计档"));

        // The next start sends the cached version, so the backend sends no lists and the cache stays.
        cache.put("tool_swipers", "[]");
        // With this flag saved true, the launch takes the same set-up StartApp uses for a start
        // after the agreement.
        com.yiyatech.utils.SharedPrefrenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "第一次进入", true);
        SplashActivity again = AppDriver.start(AppDriver.launcherIntent());
        // The skip button becoming visible is the signal waited for before the cache is read
        // again.
        AppDriver.waitUntil("second answer", () -> again.findViewById(R.id.tv_skip).getVisibility() == View.VISIBLE, 10000);
        assertEquals("[]", cache.getAsString("tool_swipers"));
    }

    @Test
    public void toolLiteratureAndClassicsTabsShowTheBackendsBannersAndSeries() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 1);
        AppDriver.waitUntil("tool banner", () -> bannerCount(main, R.id.iv_banner) == 2, 10000);

        AppDriver.selectTab(main, 2);
        AppDriver.waitUntil("literature series", () -> AppDriver.screenText(main).contains("造办处活计档"), 10000);
        assertTrue(bannerCount(main, R.id.banner) >= 2);

        AppDriver.selectTab(main, 3);
        AppDriver.waitUntil("classics series", () -> AppDriver.screenText(main).contains("经部")
                && AppDriver.screenText(main).contains("论语"), 10000);
    }

    @Test
    public void withTheBackendStoppedARefreshEndsInTheScreensErrorHandling() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 1);
        AppDriver.waitUntil("tool banner", () -> bannerCount(main, R.id.iv_banner) == 2, 10000);
        AppDriver.stopBackend();
        try {
            SmartRefreshLayout srl = visible(main, R.id.srl);
            // autoRefresh() returns false when no refresh starts; asserting true makes sure the
            // state polled below really begins as Refreshing.
            assertTrue(srl.autoRefresh());
            AppDriver.idle();
            // No answer can come: only NetManager's onError path ends the refresh it starts.
            AppDriver.waitUntil("refresh ended", () -> srl.getState() != RefreshState.Refreshing, 10000);
            // The refresh that got no answer leaves the two banners shown before it.
            assertEquals(2, bannerCount(main, R.id.iv_banner));
        } finally {
            AppDriver.restartBackend();
        }
    }

    /**
     * Returns -1 when no shown page holds the banner, 0 when its pager has no adapter yet, and
     * otherwise the adapter's page count; the waits compare with 2, so -1 and 0 just keep them
     * polling.
     */
    private static int bannerCount(Activity activity, int id) {
        Banner banner = visible(activity, id);
        if (banner == null) return -1;
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The view with the id inside the fragment page now shown (pages keep their views when hidden). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V visible(Activity activity, int id) {
        // Pages are scanned in child order; the first visible one containing the id wins, and null
        // comes back when none does. Because of the unchecked cast, a wrong V fails at the caller
        // with ClassCastException.
        ViewGroup container = activity.findViewById(R.id.fl_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View page = container.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE && page.findViewById(id) != null) return (V) page.findViewById(id);
        }
        return null;
    }
}
