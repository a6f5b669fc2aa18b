package com.fentazo.yunjianart;

import android.app.Activity;
import android.widget.TextView;

import com.fentazo.yunjianart.activity.SplashActivity;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start: launches the app from its launcher intent under Robolectric, as a user would see it,
 * prints the activity shown and the text on its screen, and writes a PNG of the screen.
 * Run through main() (see the README); Surefire does not pick it up by its name.
 * System properties: yunjian.server (the backend base URL the app is pointed at), yunjian.png
 * (where the screenshot goes) and yunjian.run ("first", the default: the agreement popup, agreed;
 * "later": a start after the agreement, with the 5-second countdown).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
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
        boolean later = "later".equals(System.getProperty("yunjian.run"));
        if (later) {
            // A later start: the agreement was accepted on an earlier one.
            SharedPrefrenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "第一次进入", true);
        }
        SplashActivity splash = AppDriver.start(AppDriver.launcherIntent());
        System.out.println("shown: " + splash.getClass().getName() + "\n" + AppDriver.screenText(splash));
        if (later) {
            // The 5-second countdown runs out.
            AppDriver.advance(Duration.ofSeconds(6));
        } else {
            // The user agreement popup: the user agrees.
            TextView agree = AppDriver.find(splash, R.id.tv_agree);
            AppDriver.click(agree);
        }
        Activity shown = AppDriver.followStarted(splash);
        if (shown == null) throw new AssertionError("the splash screen started no activity");
        // Lets the first screen load what it asks the backend for.
        for (int i = 0; i < 20; i++) {
            AppDriver.advance(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        System.out.println("shown: " + shown.getClass().getName());
        System.out.println("text on screen:\n" + AppDriver.screenText(shown));
        String png = System.getProperty("yunjian.png", "target/start.png");
        AppDriver.screenshot(shown, png);
        System.out.println("screenshot: " + png);
    }
}
