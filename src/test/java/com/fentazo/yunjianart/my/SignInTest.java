/*
 * Covers logins without a password: one-click login with the SIM's number, WeChat from the login
 * form, and Weibo from the one-click sheet. simNumber grants phone-state permission and sets the
 * telephony line number, which the number-auth service reads. For a new WeChat or Weibo account
 * the app starts BindPhoneActivity; bindPhone then enters a fresh number and its SMS code, and
 * expects MainActivity and a token. Each test resets process state first, then checks the my tab's
 * header text and the backend's user record.
 */
package com.fentazo.yunjianart.my;

import static com.fentazo.yunjianart.my.AccountTest.backTo;
import static com.fentazo.yunjianart.AppDriver.clickInDialog;
import static com.fentazo.yunjianart.my.AccountTest.newPhone;
import static com.fentazo.yunjianart.my.AccountTest.smsCode;
import static com.fentazo.yunjianart.my.AccountTest.token;
import static com.fentazo.yunjianart.my.AccountTest.type;
import static com.fentazo.yunjianart.my.AccountTest.userByPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.BindPhoneActivity;
import com.fentazo.yunjianart.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Random;

/** Signing in without a password: the one-click number login, WeChat and Weibo (with a phone bound for a new account). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void newProcess() {
        AccountTest.forgetProcessState();
    }

    @Test
    public void oneClickLoginWithTheSimsNumberMakesTheAccountOnFirstUse() throws Exception {
        String number = newPhone();
        // The SIM number is set before launch, so the login tap offers the one-click sheet instead
        // of the phone form.
        simNumber(number);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        // The my tab first asks for the (guest's) header; its answer clears any token, so the user taps after it.
        AppDriver.settle();
        AppDriver.click(AppDriver.find(main, R.id.rl_login));
        // With a SIM number, the login tap opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog("本机号码一键登录");
        // The new account's name is 用户 plus the number's digits from index 7 on; 13800001234, for
        // example, gives 用户1234.
        String nickname = "用户" + number.substring(7);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains(nickname), 10000);
        // A second is let pass so the sheet can close before it is checked.
        AppDriver.advance(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JsonObject user = userByPhone(number);
        // The token kept by the app equals the one the backend stored for the new user.
        assertEquals(token(), user.get("token").getAsString());
    }

    @Test
    public void weChatLoginOfANewAccountBindsAPhoneThenLogsIn() throws Exception {
        AccountTest.installWeChat();
        Activity main = AppDriver.launchToMain(true);
        Activity login = AccountTest.openLogin(main);
        AppDriver.click(AppDriver.find(login, R.id.iv_we_chat));
        // The WeChat SDK asked WeChat for an auth code; WeChat answers the app's entry activity.
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The start is aimed at WeChat's package, and WeChat's answer is then handed back to the
        // app's WXEntryActivity.
        assertEquals("com.tencent.mm", auth.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The random part makes a code never seen before, so a new account follows. The name
        // awaited below takes the four characters before the dot: 42317 gives 2317, while 57 gives
        // er57, the same rule.
        resp.code = "wx_newcomer" + new Random().nextInt(100000) + ".c0de";
        AccountTest.weChatAnswers(WXEntryActivity.class, resp);
        // The wait is for a started activity, since the bind screen is started from the login
        // form.
        AppDriver.waitUntil("bind phone", () -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        Activity bind = AppDriver.followStarted(login);
        assertTrue(bind instanceof BindPhoneActivity);
        String phone = bindPhone(bind);
        backTo(main);
        String nickname = "微信用户" + resp.code.substring(resp.code.indexOf('.') - 4, resp.code.indexOf('.'));
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains(nickname), 10000);
        assertEquals(1, userByPhone(phone).get("mobileIsVerified").getAsInt());
    }

    @Test
    public void weiboLoginFromTheOneClickSheetBindsAPhoneThenLogsIn() throws Exception {
        simNumber(newPhone());
        // A first start: agreeing starts the sign-in SDKs (a later start finds them started by the first).
        Activity main = AppDriver.launchToMain(false);
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_login));
        clickInDialog("微博");
        // Weibo's new account also leads to the bind screen, here started from the main activity.
        AppDriver.waitUntil("bind phone", () -> shadowOf(main).peekNextStartedActivity() != null, 10000);
        Activity bind = AppDriver.followStarted(main);
        assertTrue(bind instanceof BindPhoneActivity);
        String phone = bindPhone(bind);
        backTo(main);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("微博用户"), 10000);
        assertTrue(userByPhone(phone).has("weiboOpenid"));
    }

    /** Binds a new phone on BindPhoneActivity with the code sent to it; the app then goes home logged in. */
    private static String bindPhone(Activity bind) throws Exception {
        String phone = newPhone();
        type(bind, R.id.et_phome, phone);
        AppDriver.click(AppDriver.find(bind, R.id.cdtv_get_code));
        // Binding uses a code asked for with the purpose "upmobile".
        type(bind, R.id.et_v_code, smsCode("upmobile", phone));
        AppDriver.click(AppDriver.find(bind, R.id.tv_query));
        AppDriver.waitUntil("home", () -> shadowOf(bind).peekNextStartedActivity() != null, 10000);
        // Binding ends by starting MainActivity, and a token must be kept by then.
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertTrue(token().length() > 0);
        return phone;
    }

    /** The SIM's own number, which the number-auth service reads. */
    private static void simNumber(String number) {
        Application app = RuntimeEnvironment.getApplication();
        // Without the phone-state permission the line number would not be readable.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }
}
