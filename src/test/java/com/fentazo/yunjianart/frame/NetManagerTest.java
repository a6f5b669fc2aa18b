/*
 * Robolectric tests that drive the app through AppDriver against a local backend, checking how
 * NetManager behaves on the network. The first test puts a token into the backend's store and into
 * the app's preferences, then watches the my tab (index 4) show that user and later drop the login
 * once the token is one the backend does not know. The second test calls NetManager directly with
 * a view that records each callback's result and thread. It expects one answer from the backend,
 * then one failure from an address with no server.
 */
package com.fentazo.yunjianart.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.BasicInforBean;
import com.google.gson.JsonObject;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** NetManager: the stored token goes out on every request, answers and failures come back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {

    /** The "my" tab sends no token itself: its header shows the user only if NetManager adds it. */
    @Test
    public void myTabShowsTheLoggedInUserAndALostLoginLogsOut() throws Exception {
        // Only userid and nickname are set; the nickname is the text the header is later polled
        // for.
        JsonObject user = new JsonObject();
        user.addProperty("userid", "u-net");
        user.addProperty("nickname", "鉴藏者");
        // login registers the user in the backend's store and returns the token it issued, which
        // the app must present to be recognised.
        String token = AppDriver.backend().store.login(user);
        // The app reads the token from this preference key, so writing it here before launch
        // stands for an earlier login.
        SharedPrefrenceUtils.saveString(RuntimeEnvironment.getApplication(), "唯一标识", token);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        TextView name = AppDriver.find(main, R.id.tv_login_name);
        // Polls for up to 10000 ms, since the header fills in only after the request returns.
        AppDriver.waitUntil("nickname", () -> "鉴藏者".contentEquals(name.getText()), 10000);

        // A token the backend no longer knows: the answer's code clears the stored login.
        SharedPrefrenceUtils.saveString(RuntimeEnvironment.getApplication(), "唯一标识", "forgotten");
        // Leaving the tab and coming back is what makes the test expect a fresh request, now
        // carrying the unknown token.
        AppDriver.selectTab(main, 0);
        AppDriver.selectTab(main, 4);
        // An empty stored token is the logged-out state these tests check for.
        AppDriver.waitUntil("logged out", () -> SharedPrefrenceUtils.getString(RuntimeEnvironment.getApplication(), "唯一标识").isEmpty(), 10000);
    }

    @Test
    public void answersAndFailuresComeBackOnTheMainThread() throws Exception {
        // Points the app's default base URL at the local backend, so getNetService() without an
        // argument reaches it.
        AppDriver.pointAppAt(AppDriver.backend().baseUrl());
        List<Object> results = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        // Both callbacks append to the same two lists, so results holds answers and failures in
        // arrival order and threads holds the matching caller threads.
        ICommonView<Object> view = new ICommonView<Object>() {
            @Override
            public void onError(int what, Throwable throwable) {
                threads.add(Thread.currentThread());
                results.add(throwable);
            }

            @Override
            public void onResponse(int what, Object... t) {
                threads.add(Thread.currentThread());
                results.add(t[0]);
            }
        };
        NetManager manager = NetManager.getNetManager();
        // The request is routed through method with BASIC_INFOR as its what code, so whichever
        // callback runs is chosen by NetManager.
        manager.method(manager.getNetService().getBasicInfor("user/"), view, ApiConfig.BASIC_INFOR);
        AppDriver.waitUntil("answer", () -> results.size() == 1, 10000);
        BasicInforBean answer = (BasicInforBean) results.get(0);
        assertEquals(1, answer.getCode());

        // Port 1 on the loopback address is used because the test expects no server there, so the
        // call should end in onError with a Throwable.
        manager.method(manager.getNetService("http://127.0.0.1:1/api/v1/").getBasicInfor("user/"), view, ApiConfig.BASIC_INFOR);
        AppDriver.waitUntil("failure", () -> results.size() == 2, 10000);
        assertTrue(results.get(1) instanceof Throwable);
        // Every recorded callback, the answer and the failure alike, must have run on the main
        // looper's thread.
        for (Thread thread : threads) assertSame(Looper.getMainLooper().getThread(), thread);
        assertNotNull(answer.getMsg());
    }
}
