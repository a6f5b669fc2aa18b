/*
 * Robolectric tests that drive the account screens through AppDriver against a local backend whose
 * store keeps users, sms codes and favourites as JSON. Before each test two static singletons are
 * cleared so nothing bound to an earlier application leaks in. Tests then launch to main, open
 * login or settings from the my tab, type into fields, and check toasts, the stored token and the
 * header text. The static package-private helpers type and tick the agreement, read codes from the
 * backend's vcodes object under its lock, and bring main back with a pause then a resume after the
 * screen above it finishes.
 */
package com.fentazo.yunjianart.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.time.Duration;

/** The account: logging in, registering, resetting the password; the my tab's header. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void newProcess() {
        // Runs before every test, because the cleared statics would otherwise still hold objects
        // from the previous test's application.
        forgetProcessState();
    }

    @Test
    public void passwordLoginShowsTheUserOnTheMyTab() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        Activity login = openLogin(main);
        logIn(login, "13800000001", "123456");
        // A successful login finishes the login activity, so isFinishing turning true is the
        // success signal.
        AppDriver.waitUntil("logged in", login::isFinishing, 10000);
        assertTrue(token().length() > 0);
        // Finishing login does not by itself bring main back here; backTo runs its pause and
        // resume so the my tab can reload the header with the new token.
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
        // A refused login must leave no token behind; the token helper reads the empty string for
        // that state.
        assertEquals("", token());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        Activity login = openLogin(main);
        // Switches the login screen from password mode to the sms-code mode before the phone field
        // is filled.
        AppDriver.click(AppDriver.find(login, R.id.tv_checking_code_login));
        type(login, R.id.et_phome, "13800000002");
        AppDriver.click(AppDriver.find(login, R.id.cdtv_get_code));
        // The code is read from the backend's vcodes store under the "login:" purpose, exactly as
        // the backend recorded it for this phone.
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
        // Picks a code guaranteed to differ from the real one: if the backend issued 000000 the
        // test types 111111, otherwise 000000.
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
        // The vcodes object is snapshotted as JSON text, so any new or changed code would make the
        // later comparison fail.
        String before = codes.toString();
        AppDriver.click(AppDriver.find(login, R.id.cdtv_get_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Moves the clock one second forward, which gives any request the tap might have posted
        // time to reach the backend before the check.
        AppDriver.advance(java.time.Duration.ofSeconds(1));
        assertEquals(before, codes.toString());
    }

    @Test
    public void registerMakesANewAccountThatIsLoggedIn() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        Activity login = openLogin(main);
        // Builds an eleven-digit number: nextInt gives 0 to 89999999, plus 10000000 gives 10000000
        // to 99999999, so a 0 yields 13910000000.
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
        // Registration leaves the login screen open, so the test presses back itself before
        // resuming main.
        login.onBackPressed();
        backTo(main);
        // The header is expected to show 用户 plus the phone's last four digits, e.g. 13912345678
        // gives 用户5678.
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
        // The reset page submits through tv_login directly, without the agreement tick that
        // agreeAndClick adds.
        AppDriver.click(AppDriver.find(login, R.id.tv_login));
        AppDriver.waitUntil("reset", () -> "修改密码成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()), 10000);

        // Back on the login page: the old password fails, the new one logs in.
        logIn(login, "13800000003", "shizhai");
        AppDriver.waitUntil("old refused", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        logIn(login, "13800000003", "newstone9");
        AppDriver.waitUntil("logged in", login::isFinishing, 10000);
    }

    @Test
    public void myTabHeaderShowsNicknameRankAndUnreadMessages() throws Exception {
        JsonObject user = AppDriver.loginAs("青藤", 1);
        // The backend's threads read the store, so the messages list is added under the store's
        // own lock.
        synchronized (AppDriver.backend().store) {
            // Two messages with different status values, one 0 and one 1; the header markers are
            // then expected to be visible.
            user.add("messages", JsonParser.parseString("[{\"id\":\"n1\",\"status\":0},{\"id\":\"n2\",\"status\":1}]"));
        }
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("青藤"), 10000);
        assertTrue(AppDriver.screenText(main).contains("注册用户"));
        assertEquals(View.VISIBLE, AppDriver.find(main, R.id.right_hint).getVisibility());
        assertEquals(View.VISIBLE, AppDriver.find(main, R.id.tv_go_home).getVisibility());
    }

    @Test
    public void logOutShowsTheGuestOnTheMyTab() throws Exception {
        AppDriver.loginAs("松烟", 1);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("松烟"), 10000);
        Activity settings = openSettings(main);
        AppDriver.click(AppDriver.find(settings, R.id.tv_out_login));
        AppDriver.clickInDialog("退出");
        // Confirming the dialog finishes settings at once, before any waiting, and the token is
        // already empty.
        assertTrue(settings.isFinishing());
        assertEquals("", token());
        backTo(main);
        AppDriver.waitUntil("guest", () -> !AppDriver.screenText(main).contains("松烟"), 10000);
        assertTrue(AppDriver.screenText(main).contains("登录/注册"));
        assertTrue(AppDriver.screenText(main).contains("云鉴会员"));
    }

    @Test
    public void aTokenTheReplacementNoLongerKnowsLogsOut() throws Exception {
        AppDriver.loginAs("旧令牌", 1);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("旧令牌"), 10000);
        // The replacement restarts and forgets every token it issued.
        AppDriver.stopBackend();
        AppDriver.restartBackend();
        Activity settings = openSettings(main);
        AppDriver.click(AppDriver.find(settings, R.id.rl_my_zl));
        // Opens the screen behind rl_my_zl, whose request carries the now unknown token and gets
        // the logout answer.
        AppDriver.followStarted(settings);
        AppDriver.waitUntil("refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The login screen is expected to start one second after the toast, so the clock is
        // advanced before it is checked.
        AppDriver.advance(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        backTo(main);
        AppDriver.waitUntil("guest", () -> token().isEmpty(), 10000);
        assertTrue(AppDriver.screenText(main).contains("登录/注册"));
    }

    @Test
    public void settingsTurnPushOffAndClearTheCache() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        // Writes 8192 zero bytes into the cache so the shown cache size cannot be 0K before
        // clearing.
        java.nio.file.Files.write(new File(main.getCacheDir(), "old.bin").toPath(), new byte[8192]);
        AppDriver.selectTab(main, 4);
        Activity settings = openSettings(main);
        CompoundButton push = AppDriver.find(settings, R.id.s_my_notify);
        assertTrue(push.isChecked());
        AppDriver.click(push);
        // Turning the switch off is expected to record push_stopped as true in this preferences
        // file.
        assertTrue(main.getSharedPreferences("jpush_stand_in", 0).getBoolean("push_stopped", false));
        // A freshly opened settings screen must read the stored state back and show the switch
        // off.
        assertFalse(((CompoundButton) AppDriver.find(openSettings(main), R.id.s_my_notify)).isChecked());

        TextView size = AppDriver.find(settings, R.id.tv_ch_clear);
        assertNotEquals("0K", size.getText().toString());
        AppDriver.click(AppDriver.find(settings, R.id.rl_my_clear));
        AppDriver.clickInDialog("清理");
        // After the dialog's 清理 the size label reads 0K and the file written earlier is gone.
        assertEquals("0K", size.getText().toString());
        assertFalse(new File(main.getCacheDir(), "old.bin").exists());
    }

    @Test
    public void agreementPagesComeFromTheReplacementAndAboutShowsTheContacts() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        Activity settings = openSettings(main);
        AppDriver.click(AppDriver.find(settings, R.id.rl_r_agree));
        Activity agree = AppDriver.followStarted(settings);
        AppDriver.click(AppDriver.find(agree, R.id.rl_xieyi));
        // pageTitle fetches the loaded page and returns its title, so each agreement link is
        // checked by the page it opens.
        assertEquals("用户协议", pageTitle(AppDriver.followStarted(agree)));
        AppDriver.click(AppDriver.find(agree, R.id.ll_important_clause));
        assertEquals("特别声明", pageTitle(AppDriver.followStarted(agree)));

        AppDriver.click(AppDriver.find(settings, R.id.rl_about_cloud_jian));
        Activity about = AppDriver.followStarted(settings);
        // The about screen must show this version text.
        assertTrue(AppDriver.screenText(about).contains("云简V3.0.0"));
        AppDriver.click(AppDriver.find(about, R.id.rl_contact_us));
        Activity contact = AppDriver.followStarted(about);
        AppDriver.click(AppDriver.find(contact, R.id.tv_excel));
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping tv_excel must copy this address to the clipboard as the first clip item.
        assertEquals("service@contact.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- helpers shared by the my/ tests ----

    /**
     * What a new process of the app would not remember but the tests' shared one does (AppDriver.newProcess
     * forgets the rest): the number-auth helper and the WeChat API bound to an earlier test's application.
     */
    static void forgetProcessState() {
        // Both statics are nulled by field name through reflection, so renaming either field
        // breaks this reset.
        ReflectionHelpers.setStaticField(com.mobile.auth.gatewayauth.PhoneNumberAuthHelper.class, "sInstance", null);
        ReflectionHelpers.setStaticField(com.fentazo.yunjianart.utils.LoginTools.class, "sApi", null);
    }

    /** The my tab's header tapped by a guest: no number for one-click login here, so the login screen. */
    static Activity openLogin(Activity main) throws java.io.IOException {
        AppDriver.selectTab(main, 4);
        // AppDriver.settle waits for pending work before the tap.
        AppDriver.settle(); // the guest header's answer clears any token: the user taps after it
        AppDriver.click(AppDriver.find(main, R.id.rl_login));
        // followStarted takes the activity that main started and returns it running.
        Activity login = AppDriver.followStarted(main);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    static Activity openSettings(Activity main) {
        AppDriver.click(AppDriver.find(main, R.id.rl_setting));
        return AppDriver.followStarted(main);
    }

    /** The title of the page the web view of the screen loaded, read from where it was loaded (the replacement). */
    static String pageTitle(Activity page) throws Exception {
        String url = shadowOf(AppDriver.<WebView>find(page, R.id.webview)).getLastLoadedUrl();
        // The page must come from the backend's files path: the base URL with /api/ replaced by
        // /files/.
        assertTrue(url, url.startsWith(AppDriver.backend().baseUrl().replace("/api/", "/files/")));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            // The \A delimiter makes the whole stream one token, so next() returns the entire
            // document.
            String html = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // The 7 added to the start index skips the length of "<title>", leaving only the text
            // up to "</title>".
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        }
    }

    /**
     * WeChat hands its answer to the app's entry activity: the SDK's response bundle, with the marks
     * WeChat adds (its token key and the SDK's checksum of the message).
     */
    static <T extends Activity> T weChatAnswers(Class<T> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response's own fields go into the bundle first, and the WeChat marks are added to
        // the same extras after them.
        resp.toBundle(bundle);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        // The version the checksum is computed over is the one the SDK reports, and the same value
        // goes into the extras.
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat));
        // AppDriver.start launches the entry activity with this intent and returns it.
        return AppDriver.start(intent);
    }

    /**
     * WeChat installed on the device: its package, signed with WeChat's certificate as the SDK checks it
     * (read from the SDK), and naming its pay screen in its meta-data.
     */
    static void installWeChat() throws Exception {
        String sdk;
        try (java.io.InputStream in = com.tencent.mm.opensdk.openapi.IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            // ISO-8859-1 maps each byte to one char, so the binary class file survives as a string
            // the regex can scan.
            sdk = new java.util.Scanner(in, "ISO-8859-1").useDelimiter("\\A").next();
        }
        // Takes the first run of at least 600 lowercase hex digits that begins with 3082 as the
        // certificate text.
        java.util.regex.Matcher certificate = java.util.regex.Pattern.compile("3082[0-9a-f]{600,}").matcher(sdk);
        // Fails loudly if the SDK holds no such run, rather than installing a package with no
        // signature.
        assertTrue(certificate.find());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The matched hex string becomes the package's only signature.
        wechat.signatures = new Signature[]{new Signature(certificate.group())};
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        // The pay entry screen is named in meta-data under this key.
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        // Registers the package with Robolectric's package manager, so later lookups find it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    static void logIn(Activity login, String phone, String password) {
        type(login, R.id.et_phome, phone);
        type(login, R.id.et_psw, password);
        agreeAndClick(login, R.id.tv_login);
    }

    /** Ticks the agreement box if it isn't, then taps the button. */
    static void agreeAndClick(Activity activity, int button) {
        CompoundButton agree = AppDriver.find(activity, R.id.rcb_check);
        // The box is clicked only when unticked, since clicking a ticked box would untick it.
        if (!agree.isChecked()) AppDriver.click(agree);
        AppDriver.click(AppDriver.find(activity, button));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) AppDriver.find(activity, id)).setText(text);
    }

    /** The code the replacement "sent" for the purpose and phone (its stand-in for an SMS). */
    static String smsCode(String purpose, String phone) throws Exception {
        JsonObject codes = AppDriver.backend().store.object("vcodes");
        // Polls under the codes object's lock because the backend writes the code from its own
        // thread after the tap.
        AppDriver.waitUntil("sms code", () -> {
            synchronized (codes) {
                // Keys are purpose and phone joined by a colon, e.g. "login:13800000002".
                return codes.has(purpose + ":" + phone);
            }
        }, 10000);
        synchronized (codes) {
            return codes.get(purpose + ":" + phone).getAsString();
        }
    }

    /** A phone number no account has yet. */
    static String newPhone() {
        // Same scheme as the register test with prefix 137: 13710000000 to 13799999999.
        return "137" + (10000000 + new java.util.Random().nextInt(90000000));
    }

    static String token() {
        // The tests compare this value with the empty string to detect the logged-out state.
        return SharedPrefrenceUtils.getString(RuntimeEnvironment.getApplication(), "唯一标识");
    }

    /** The user of the replacement with the phone, or null. */
    static JsonObject userByPhone(String phone) throws Exception {
        // The whole scan holds the store's lock so backend threads cannot change the users array
        // during it.
        synchronized (AppDriver.backend().store) {
            for (JsonElement e : AppDriver.backend().store.array("users")) {
                JsonObject user = e.getAsJsonObject();
                // Users without a mobile field are skipped; the first match is returned.
                if (user.has("mobile") && phone.equals(user.get("mobile").getAsString())) return user;
            }
        }
        return null;
    }

    /** The activity comes back to the front as the system brings it back when the one above closes: paused, then resumed. */
    static void backTo(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        // performResume is called with false and the reason "back", on the same hidden Activity
        // method the system uses.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        // Runs the tasks the resume posted, such as the header request, before the caller checks
        // the screen.
        AppDriver.idle();
    }
}
