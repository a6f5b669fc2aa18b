/*
 * Runs two utilities under Robolectric. ACache must store a string and a serialized list, give
 * null for an absent key, and lose its entries on clear. CountDownTextView must count down from
 * 60, swallow taps while counting, then restore its normal label and pass taps on again.
 */
package com.fentazo.yunjianart.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.bean.StartUpBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Rules of the utilities the screens rest on: the start-up cache and the SMS code countdown. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    @SuppressWarnings("unchecked")
    public void cacheKeepsTextAndObjectsOnDiskUntilCleared() {
        AppDriver.newProcess();
        Context context = RuntimeEnvironment.getApplication();
        List<StartUpBean.AppSettingBean.moduleHelpListBean> help = new ArrayList<>();
        help.add(new StartUpBean.AppSettingBean.moduleHelpListBean());
        ACache.get(context).put("data_version", "3");
        // The cast makes the argument an ArrayList, which is Serializable, where the declared List
        // type is not.
        ACache.get(context).put("noduleHelpList", (ArrayList<?>) help);
        assertEquals("3", ACache.get(context).getAsString("data_version"));
        // getAsObject returns a plain Object, hence the unchecked cast the method's annotation
        // silences; a size of 1 shows the one bean came back.
        assertEquals(1, ((List<Object>) ACache.get(context).getAsObject("noduleHelpList")).size());
        // A key that was never put reads as null rather than throwing.
        assertNull(ACache.get(context).getAsString("missing"));
        ACache.get(context).clear();
        // After clear, the key that held "3" reads as null too.
        assertNull(ACache.get(context).getAsString("data_version"));
    }

    @Test
    public void codeCountdownBlocksRepeatsAndRestoresTheLabel() {
        CountDownTextView view = new CountDownTextView(RuntimeEnvironment.getApplication());
        AtomicInteger sent = new AtomicInteger();
        // setCountDownClickable(false) is what keeps the tap made during the countdown from
        // reaching the listener, so the counter stays at 0.
        view.setNormalText("获取验证码").setCountDownText("", "s后重发").setCountDownClickable(false);
        view.setOnClickListener(v -> sent.incrementAndGet());
        // The label is the seconds left followed by the suffix, so a 60-second start shows
        // "60s后重发".
        view.startCountDown(60);
        assertEquals("60s后重发", view.getText().toString());
        view.performClick();
        assertEquals(0, sent.get());
        // Thirty of the 60 seconds pass, so 60 - 30 = 30 shows.
        AppDriver.advance(Duration.ofSeconds(30));
        assertEquals("30s后重发", view.getText().toString());
        // Another 31 seconds make 61 in all, past the 60-second count, so the normal label returns
        // and the next tap reaches the listener.
        AppDriver.advance(Duration.ofSeconds(31));
        assertEquals("获取验证码", view.getText().toString());
        view.performClick();
        assertEquals(1, sent.get());
    }
}
