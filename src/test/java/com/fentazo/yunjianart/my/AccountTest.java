package com.fentazo.yunjianart.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The account: logging in, registering, resetting the password; the my tab's header. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void passwordLoginShowsTheUserOnTheMyTab() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        Activity login = openLogin(main);
        logIn(login, "13800000001", "123456");
        AppDriver.waitUntil("logged in", login::isFinishing, 10000);
        assertTrue(token().length() > 0);
        backTo(main);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("砚田"), 10000);
        assertTrue(AppDriver.screenText(main).contains("注册用户"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = openLogin(AppDriver.launchToMain(true));
        logIn(login, "13800000001", "654321");
        AppDriver.waitUntil("refusal", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        Activity login = openLogin(main);
        AppDriver.click(AppDriver.find(login, R.id.tv_checking_code_login));
        type(login, R.id.et_phome, "13800000002");
        AppDriver.click(AppDriver.find(login, R.id.cdtv_get_code));
        type(login, R.id.et_v_code, smsCode("login", "13800000002"));
        agreeAndClick(login, R.id.tv_login);
        AppDriver.waitUntil("logged in", login::isFinishing, 10000);
        backTo(main);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("墨林"), 10000);
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        Activity login = openLogin(AppDriver.launchToMain(true));
        AppDriver.click(AppDriver.find(login, R.id.tv_checking_code_login));
        type(login, R.id.et_phome, "13800000002");
        AppDriver.click(AppDriver.find(login, R.id.cdtv_get_code));
        String code = smsCode("login", "13800000002");
        type(login, R.id.et_v_code, code.equals("000000") ? "111111" : "000000");
        agreeAndClick(login, R.id.tv_login);
        AppDriver.waitUntil("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void anEmptyPhoneFieldAsksForTheNumberAndSendsNoCode() throws Exception {
        Activity login = openLogin(AppDriver.launchToMain(true));
        AppDriver.click(AppDriver.find(login, R.id.tv_checking_code_login));
        type(login, R.id.et_phome, "");
        JsonObject codes = AppDriver.backend().store.object("vcodes");
        String before = codes.toString();
        AppDriver.click(AppDriver.find(login, R.id.cdtv_get_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        AppDriver.advance(java.time.Duration.ofSeconds(1));
        assertEquals(before, codes.toString());
    }

    @Test
    public void registerMakesANewAccountThatIsLoggedIn() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        Activity login = openLogin(main);
        String phone = "139" + (10000000 + new java.util.Random().nextInt(90000000));
        AppDriver.click(AppDriver.find(login, R.id.tv_regiest));
        type(login, R.id.et_phome, phone);
        AppDriver.click(AppDriver.find(login, R.id.cdtv_get_code));
        type(login, R.id.et_v_code, smsCode("register", phone));
        type(login, R.id.et_psw, "lantern8");
        type(login, R.id.et_psw2, "lantern8");
        agreeAndClick(login, R.id.tv_agree_register);
        AppDriver.waitUntil("registered", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(token().length() > 0);
        login.onBackPressed();
        backTo(main);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("用户" + phone.substring(7)), 10000);
    }

    @Test
    public void resetPasswordMakesTheNewOneWorkAndTheOldOneFail() throws Exception {
        Activity login = openLogin(AppDriver.launchToMain(true));
        AppDriver.click(AppDriver.find(login, R.id.tv_reset));
        type(login, R.id.et_phome, "13800000003");
        AppDriver.click(AppDriver.find(login, R.id.cdtv_get_code));
        type(login, R.id.et_v_code, smsCode("forget", "13800000003"));
        type(login, R.id.et_psw, "newstone9");
        type(login, R.id.et_psw2, "newstone9");
        AppDriver.click(AppDriver.find(login, R.id.tv_login));
        AppDriver.waitUntil("reset", () -> "修改密码成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // Back on the login page: the old password fails, the new one logs in.
        logIn(login, "13800000003", "shizhai");
        AppDriver.waitUntil("old refused", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        logIn(login, "13800000003", "newstone9");
        AppDriver.waitUntil("logged in", login::isFinishing, 10000);
    }

    // ---- helpers shared by the my/ tests ----

    /** The my tab's header tapped by a guest: no number for one-click login here, so the login screen. */
    static Activity openLogin(Activity main) {
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_login));
        Activity login = AppDriver.followStarted(main);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    static void logIn(Activity login, String phone, String password) {
        type(login, R.id.et_phome, phone);
        type(login, R.id.et_psw, password);
        agreeAndClick(login, R.id.tv_login);
    }

    /** Ticks the agreement box if it isn't, then taps the button. */
    static void agreeAndClick(Activity activity, int button) {
        CompoundButton agree = AppDriver.find(activity, R.id.rcb_check);
        if (!agree.isChecked()) AppDriver.click(agree);
        AppDriver.click(AppDriver.find(activity, button));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) AppDriver.find(activity, id)).setText(text);
    }

    /** The code the replacement "sent" for the purpose and phone (its stand-in for an SMS). */
    static String smsCode(String purpose, String phone) throws Exception {
        JsonObject codes = AppDriver.backend().store.object("vcodes");
        AppDriver.waitUntil("sms code", () -> {
            synchronized (codes) {
                return codes.has(purpose + ":" + phone);
            }
        }, 10000);
        synchronized (codes) {
            return codes.get(purpose + ":" + phone).getAsString();
        }
    }

    static String token() {
        return SharedPrefrenceUtils.getString(RuntimeEnvironment.getApplication(), "唯一标识");
    }

    /** The user of the replacement with the phone, or null. */
    static JsonObject userByPhone(String phone) throws Exception {
        synchronized (AppDriver.backend().store) {
            for (JsonElement e : AppDriver.backend().store.array("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.has("mobile") && phone.equals(user.get("mobile").getAsString())) return user;
            }
        }
        return null;
    }

    /** The activity comes back to the front as the system brings it back when the one above closes: paused, then resumed. */
    static void backTo(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        AppDriver.idle();
    }
}
