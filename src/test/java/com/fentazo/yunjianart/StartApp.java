package com.fentazo.yunjianart;

import android.app.Activity;
import android.widget.TextView;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.SplashActivity;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start: launches the app from its launcher intent under Robolectric, as a user would see it,
 * prints the activity shown and the text on its screen, and writes a PNG of the screen.
 * Run through main() (see the README); Surefire does not pick it up by its name.
 * System properties: yunjian.server (the backend base URL the app is pointed at), yunjian.png
 * (where the screenshot goes) and yunjian.runs (1: first run with the agreement popup; 2: a later
 * run with the countdown as well).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String server = System.getProperty("yunjian.server");
        if (server != null) AppDriver.pointAppAt(server);
        int runs = Integer.getInteger("yunjian.runs", 2);
        Activity shown = null;
        for (int run = 1; run <= runs; run++) {
            boolean first = !SharedPrefrenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "第一次进入", false);
            SplashActivity splash = AppDriver.start(AppDriver.launcherIntent());
            System.out.println("run " + run + ": " + splash.getClass().getSimpleName() + "\n" + AppDriver.screenText(splash));
            if (first) {
                // First run: the user agreement popup; the user agrees.
                TextView agree = AppDriver.find(splash, R.id.tv_agree);
                AppDriver.click(agree);
            } else {
                // Later runs: the 5-second countdown runs out.
                AppDriver.advance(Duration.ofSeconds(6));
            }
            shown = AppDriver.followStarted(splash);
            if (shown == null) throw new AssertionError("the splash screen started no activity");
            AppDriver.waitUntil("MainActivity", () -> true, 0);
            AppDriver.advance(Duration.ofSeconds(2));
            AppDriver.idle();
        }
        Thread.sleep(1500);
        AppDriver.idle();
        System.out.println("shown: " + shown.getClass().getName() + (shown instanceof MainActivity ? " (MainActivity)" : ""));
        System.out.println("text on screen:\n" + AppDriver.screenText(shown));
        String png = System.getProperty("yunjian.png", "target/start.png");
        AppDriver.screenshot(shown, png);
        System.out.println("screenshot: " + png);
    }
}
