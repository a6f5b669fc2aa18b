package com.fentazo.yunjianart.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.tool.ReferenceToolTest;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login form's country calling code: the grouped list, a pick, and the list opened again. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeTest {

    @Test
    public void aCountryPickedFromTheListFillsTheLoginFormsAreaCode() throws Exception {
        // A guest's login entry on the my tab: without a SIM for one-click login, the phone login form.
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_login));
        Activity login = AppDriver.followStarted(main);

        AppDriver.click(AppDriver.find(login, R.id.ll_gj_dq));
        AppDriver.waitUntil("country list", () -> AppDriver.screenText(login).contains("日本"), 10000);
        assertEquals(18, loadedGroups(login));
        ReferenceToolTest.clickRow(login, "日本");
        assertEquals("81", AppDriver.<EditText>find(login, R.id.et_baLiu_code).getText().toString());

        // Opened again, the list shows each group once.
        AppDriver.click(AppDriver.find(login, R.id.ll_gj_dq));
        assertEquals(18, loadedGroups(login));
        assertTrue(AppDriver.screenText(login).contains("日本"));
    }

    /** The groups (热门, A, B, ...) the country list holds once the list file is read (in the app's thread pool). */
    private static int loadedGroups(Activity login) throws Exception {
        java.lang.reflect.Field field = ThreadPoolManagerUtil.class.getDeclaredField("mExecutor");
        field.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(ThreadPoolManagerUtil.getInstance());
        AppDriver.waitUntil("list file read", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty(), 10000);
        AppDriver.idle();
        return AppDriver.<RecyclerView>find(login, R.id.rv).getAdapter().getItemCount();
    }
}
