package com.fentazo.yunjianart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.SplashActivity;
import com.fentazo.yunjianart.activity.tool.PrintActivity;
import com.fentazo.yunjianart.utils.ACache;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: from the launcher through the splash screen to MainActivity's home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartAgreedShowsHomeTabWithBannerAndFeed() throws Exception {
        Activity main = AppDriver.launchToMain(false);
        assertTrue(main instanceof MainActivity);
        assertTrue(SharedPrefrenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "第一次进入", false));
        // The feed pages show the albums the backend holds.
        AppDriver.waitUntil("home feed", () -> AppDriver.screenText(main).contains("明清扇面小集"), 10000);
        assertTrue(AppDriver.screenText(main).contains("精彩推荐"));
        // The start-up config: the newest version for the update dot, the module help links for the tools.
        AppDriver.waitUntil("start-up config", () -> "3.0.1".equals(
                SharedPrefrenceUtils.getString(RuntimeEnvironment.getApplication(), "new_version")), 10000);
        assertNotNull(ACache.get(main).getAsObject("noduleHelpList"));
        // The same start tells of it at once: the my tab shows the update dot.
        AppDriver.selectTab(main, 4);
        assertEquals(View.VISIBLE, AppDriver.find(main, R.id.iv_new_up).getVisibility());
        // On a later start the served 3.0.1 is newer than the app's 3.0.0: the my tab shows the update dot.
        Activity later = AppDriver.launchToMain(true);
        AppDriver.selectTab(later, 4);
        assertEquals(View.VISIBLE, AppDriver.find(later, R.id.iv_new_up).getVisibility());
    }

    @Test
    public void laterStartCountsDownToMain() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void cancellingTheAgreementClosesTheApp() {
        SharedPrefrenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "第一次进入", false);
        SplashActivity splash = AppDriver.start(AppDriver.launcherIntent());
        AppDriver.click(AppDriver.find(splash, R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SharedPrefrenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "第一次进入", false));
    }

    @Test
    public void withoutBackendTheScreensStillOpen() throws Exception {
        AppDriver.stopBackend();
        try {
            Activity main = AppDriver.launchToMain(true);
            assertTrue(main instanceof MainActivity);
            for (int i = 0; i < 10; i++) AppDriver.advance(Duration.ofMillis(200));
            assertTrue(AppDriver.screenText(main).contains("首页"));
        } finally {
            AppDriver.restartBackend();
        }
    }

    @Test
    public void withoutBackendTheSealToolStillOpensWithoutItsHelpLink() throws Exception {
        AppDriver.stopBackend();
        try {
            // Started while the backend is unreachable: no start-up settings (help links) are cached.
            Activity main = AppDriver.launchToMain(true);
            for (int i = 0; i < 10; i++) AppDriver.advance(Duration.ofMillis(200));
            AppDriver.selectTab(main, 1);
            AppDriver.click(AppDriver.find(main, R.id.ll_yj));
            Activity print = AppDriver.followStarted(main);
            assertTrue(print instanceof PrintActivity);
            assertEquals(View.INVISIBLE, AppDriver.find(print, R.id.riv_right).getVisibility());
        } finally {
            AppDriver.restartBackend();
        }
    }
}
