/*
 * Drives the profile screen (name, sex, avatar) and the account security screen (WeChat and Weibo
 * bindings, password, phone) against the backend's user records. Navigation, typing, SMS codes,
 * tokens and lookups by phone come from AccountTest helpers, and newProcess resets process state
 * before each test. Each test creates a user with loginAs, reaches its screen through the my tab's
 * settings, acts, then waits for a toast, a screen text or a saved preference. The user JsonObject
 * is read and changed under the store's lock, the same lock the tests take whenever they touch the
 * store.
 */
package com.fentazo.yunjianart.my;

import static com.fentazo.yunjianart.my.AccountTest.backTo;
import static com.fentazo.yunjianart.AppDriver.clickInDialog;
import static com.fentazo.yunjianart.my.AccountTest.smsCode;
import static com.fentazo.yunjianart.my.AccountTest.token;
import static com.fentazo.yunjianart.my.AccountTest.type;
import static com.fentazo.yunjianart.my.AccountTest.userByPhone;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The profile (name, sex, avatar) and the account's security: WeChat / Weibo bindings, password, phone. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void newProcess() {
        AccountTest.forgetProcessState();
    }

    @Test
    public void profileChangesNicknameSexAndAvatar() throws Exception {
        JsonObject user = AppDriver.loginAs("旧名", 1);
        // The image the album choice returns is placed in the public pictures directory, copied
        // from the server's bundled files.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/files/avatar2.png").toPath(), picture.toPath());
        // Storage and camera permissions are granted up front, so the avatar path's permission
        // checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        Activity settings = AccountTest.openSettings(main);
        AppDriver.click(AppDriver.find(settings, R.id.rl_my_zl));
        Activity profile = AppDriver.followStarted(settings);
        AppDriver.waitUntil("profile", () -> AppDriver.screenText(profile).contains("旧名"), 10000);

        AppDriver.click(AppDriver.find(profile, R.id.rl_my_name));
        Activity name = AppDriver.followStarted(profile);
        type(name, R.id.et_up, "新名");
        AppDriver.click(AppDriver.find(name, R.id.tv_query));
        AppDriver.waitUntil("name saved", name::isFinishing, 10000);
        // Clears the name step's toast, so the wait for 修改成功 can only be met by the sex change.
        ShadowToast.reset();
        AppDriver.click(AppDriver.find(profile, R.id.rl_my_sex));
        clickInDialog("女");
        AppDriver.waitUntil("sex saved", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // On the profile screen this id opens the avatar source dialog, where 相册 is chosen.
        AppDriver.click(AppDriver.find(profile, R.id.rl_my_zl));
        clickInDialog("相册");
        // The avatar counts as saved once the 小头像 preference holds an http address.
        AppDriver.waitUntil("avatar saved", () -> SharedPrefrenceUtils.getString(profile, "小头像").startsWith("http"), 10000);

        // Coming back to the profile makes it reread the user, which is what shows the new name.
        backTo(profile);
        AppDriver.waitUntil("profile reread", () -> AppDriver.screenText(profile).contains("新名"), 10000);
        assertEquals("女", ((TextView) AppDriver.find(profile, R.id.tv_my_sex2)).getText().toString());
        String avatar = SharedPrefrenceUtils.getString(profile, "小头像");
        // The address saved on the device must equal the one stored on the user record.
        synchronized (AppDriver.backend().store) {
            assertEquals(avatar, user.get("smallPicUrl").getAsString());
        }
        // The served file is read byte by byte and compared with the picked picture, which shows
        // the upload kept its bytes unchanged.
        try (InputStream in = new java.net.URL(avatar).openStream()) {
            java.io.ByteArrayOutputStream served = new java.io.ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) served.write(b);
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.toByteArray());
        }
    }

    @Test
    public void securityBindsWeChatAndWeiboThenUnbindsWeChat() throws Exception {
        // WeChat is made to look installed before launch.
        AccountTest.installWeChat();
        JsonObject user = accountWithPhone("守一");
        // A first start: agreeing starts the sign-in SDKs.
        Activity main = AppDriver.launchToMain(false);
        Activity security = openSecurity(main);
        String phone = user.get("mobile").getAsString();
        TextView shown = AppDriver.find(security, R.id.tv_phone);
        // The number is shown masked: its first three digits, four stars, then the digits from
        // index 7 on; for example, 13812345678 becomes 138****5678.
        AppDriver.waitUntil("phone", () -> (phone.substring(0, 3) + "****" + phone.substring(7)).equals(shown.getText().toString()), 10000);

        AppDriver.click(AppDriver.find(security, R.id.s_my_notify));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The code carries the phone's digits from index 7 on; the bound name awaited below, 微信用户
        // plus those digits, repeats them.
        resp.code = "wx_shouyi" + phone.substring(7) + ".c0de";
        AccountTest.weChatAnswers(WXEntryActivity.class, resp);
        TextView weChat = AppDriver.find(security, R.id.tv_we_chat_name);
        AppDriver.waitUntil("WeChat bound", () -> weChat.getText().toString().equals("(微信用户" + phone.substring(7) + ")"), 10000);
        AppDriver.click(AppDriver.find(security, R.id.s_xin_lang));
        TextView weibo = AppDriver.find(security, R.id.tv_xin_lang_name);
        AppDriver.waitUntil("Weibo bound", () -> weibo.getText().toString().startsWith("(微博用户"), 10000);
        assertTrue(((CompoundButton) AppDriver.find(security, R.id.s_xin_lang)).isChecked());

        // Tapping the bound WeChat switch again asks in a dialog, and 解绑 confirms the unbinding.
        AppDriver.click(AppDriver.find(security, R.id.s_my_notify));
        clickInDialog("解绑");
        AppDriver.waitUntil("WeChat unbound", () -> weChat.getText().toString().isEmpty(), 10000);
        assertFalse(((CompoundButton) AppDriver.find(security, R.id.s_my_notify)).isChecked());
        // Only the WeChat binding is gone from the record; the Weibo one stays.
        synchronized (AppDriver.backend().store) {
            assertFalse(user.has("weixinOpenid"));
            assertTrue(user.has("weiboOpenid"));
        }
    }

    @Test
    public void changingThePasswordLogsOutAndTheNewOneLogsIn() throws Exception {
        JsonObject user = accountWithPhone("改密");
        Activity main = AppDriver.launchToMain(true);
        Activity security = openSecurity(main);
        AppDriver.click(AppDriver.find(security, R.id.rl_my_psw));
        Activity modify = AppDriver.followStarted(security);
        // oldpass1 is the password that accountWithPhone put on the record.
        type(modify, R.id.et_p_psw, "oldpass1");
        type(modify, R.id.et_new_psw, "newpass2");
        type(modify, R.id.et_new_psw2, "newpass2");
        AppDriver.click(AppDriver.find(modify, R.id.tv_query));
        AppDriver.waitUntil("changed", () -> "修改成功,请重新登陆！".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // An empty token after the change means the app logged out.
        assertEquals("", token());
        assertEquals(MainActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());

        // The new password has to log in through the ordinary login form.
        backTo(main);
        Activity login = AccountTest.openLogin(main);
        AccountTest.logIn(login, user.get("mobile").getAsString(), "newpass2");
        AppDriver.waitUntil("logged in", login::isFinishing, 10000);
    }

    @Test
    public void changingThePhoneTakesTheOldNumbersCodeThenTheNewOnes() throws Exception {
        JsonObject user = accountWithPhone("换号");
        String old = user.get("mobile").getAsString(), number = AccountTest.newPhone();
        Activity main = AppDriver.launchToMain(true);
        Activity security = openSecurity(main);
        AppDriver.click(AppDriver.find(security, R.id.rl_my_phone));
        Activity modify = AppDriver.followStarted(security);
        // Step one proves the old number with a code sent for the purpose "modify".
        type(modify, R.id.et_phome, old);
        AppDriver.click(AppDriver.find(modify, R.id.cdtv_get_code));
        type(modify, R.id.et_v_code, smsCode("modify", old));
        AppDriver.click(AppDriver.find(modify, R.id.tv_query));
        // The second step is shown when the new-number block becomes visible; the old-number block
        // must be hidden by then.
        AppDriver.waitUntil("second step", () -> AppDriver.find(modify, R.id.ll_phone_show_new).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, AppDriver.find(modify, R.id.ll_phone_show).getVisibility());

        type(modify, R.id.et_phome_new, number);
        AppDriver.click(AppDriver.find(modify, R.id.cdtv_get_code_new));
        // The new number's code is asked for with the purpose "upmobile".
        type(modify, R.id.et_v_code_new, smsCode("upmobile", number));
        AppDriver.click(AppDriver.find(modify, R.id.tv_query));
        AppDriver.waitUntil("changed", () -> "修改成功,请重新登陆！".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The same user record is now found by the new number, and no record is found by the old
        // one.
        assertEquals(user, userByPhone(number));
        assertNull(userByPhone(old));
    }

    /** A logged-in plain account with a phone and the password oldpass1. */
    private static JsonObject accountWithPhone(String nickname) throws Exception {
        JsonObject user = AppDriver.loginAs(nickname, 1);
        // Phone, password and verified flag are added after login, under the store's lock.
        synchronized (AppDriver.backend().store) {
            user.addProperty("mobile", AccountTest.newPhone());
            user.addProperty("password", "oldpass1");
            user.addProperty("mobileIsVerified", 1);
        }
        return user;
    }

    /** My tab → settings → account security. */
    private static Activity openSecurity(Activity main) {
        AppDriver.selectTab(main, 4);
        Activity settings = AccountTest.openSettings(main);
        AppDriver.click(AppDriver.find(settings, R.id.rl_my_an_quan));
        return AppDriver.followStarted(settings);
    }
}
