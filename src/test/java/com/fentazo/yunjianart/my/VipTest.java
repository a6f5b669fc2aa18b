/*
 * Robolectric tests that drive the app's VIP screens through AppDriver against an in-process
 * backend whose JSON store the tests read and change directly. Each test logs a user in, launches
 * to the main screen and opens a page from the my tab. In the purchase tests the helpers run in a
 * fixed order: openVip, then buy, then payRequest, then order. payRequest consumes the intent that
 * starts WeChat and rebuilds the PayReq from it, and order finds the backend order by that
 * request's prepay id. Store reads and edits are wrapped in synchronized blocks on the store
 * object.
 */
package com.fentazo.yunjianart.my;

import static com.fentazo.yunjianart.my.AccountTest.backTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.PaymentSuccessActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.webview.ArticalWebViewActivity;
import com.fentazo.yunjianart.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

/** VIP: the packages, an order paid with WeChat Pay (paid only by test code), the rights page. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void newProcess() {
        // Runs before each test, so every test's login and launch start from the same reset done
        // in AccountTest.
        AccountTest.forgetProcessState();
    }

    @Test
    public void buyingSendsWeChatPayAndAPaidOrderRaisesTheRank() throws Exception {
        AccountTest.installWeChat();
        // The returned object is the user's record in the backend store, and this test edits it in
        // place after payment.
        JsonObject user = AppDriver.loginAs("竹影", 1);
        Activity main = AppDriver.launchToMain(true);
        Activity vip = openVip(main, "竹影");
        buy(vip, 1);
        PayReq req = payRequest(vip);
        // The order must already exist and still be unpaid, because the order helper asserts both.
        JsonObject order = order(req.prepayId);
        assertEquals("p2", order.get("productId").getAsString());

        // The user pays in WeChat; the merchant learns it from WeChat Pay, which only test code stands in for.
        synchronized (AppDriver.backend().store) {
            // The order and the user change inside one lock on the store, so a reader that also
            // locks the store sees both changes or neither.
            order.addProperty("status", "paid");
            user.addProperty("rank", 3);
            user.addProperty("rankExpiryDate", "2027-06-30");
        }
        // The answer carries the request's prepay id back to the app, as the pay screen would.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = req.prepayId;
        AccountTest.weChatAnswers(WXPayEntryActivity.class, resp);
        // Moves simulated time forward by one second so the entry activity can handle the answer
        // and start the next screen.
        AppDriver.advance(Duration.ofSeconds(1));
        // The WeChat intent was already taken by payRequest, so the next started activity is the
        // one launched after the answer.
        assertEquals(PaymentSuccessActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // The screen reads the user again: the rank (137) and the expiry date (136) come in two answers.
        AppDriver.waitUntil("new rank", () -> AppDriver.screenText(vip).contains("2027-06-30")
                && AppDriver.screenText(vip).contains("高级会员(年卡)"), 10000);
        backTo(main);
        // Waiting for the my tab's expiry line shows that the main screen has read the changed
        // user again.
        AppDriver.waitUntil("my tab", () -> AppDriver.screenText(main).contains("到期时间：2027-06-30"), 10000);
        assertTrue(AppDriver.screenText(main).contains("高级会员"));
    }

    @Test
    public void anUnpaidOrderLeavesTheRankUnchanged() throws Exception {
        AccountTest.installWeChat();
        // The user starts at rank 1, which the end of this test expects to be unchanged.
        JsonObject user = AppDriver.loginAs("未付", 1);
        Activity main = AppDriver.launchToMain(true);
        Activity vip = openVip(main, "未付");
        // Row 0 is the first package, so this order differs from the one in the test above.
        buy(vip, 0);
        JsonObject order = order(payRequest(vip).prepayId);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        AccountTest.weChatAnswers(WXPayEntryActivity.class, resp);
        AppDriver.advance(Duration.ofSeconds(1));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // The pay intent was consumed by payRequest, so null means a cancelled payment starts no
        // success screen.
        assertEquals(null, shadowOf(vip).getNextStartedActivity());
        // The order and the user are read under the store's lock, as the other store accesses are.
        synchronized (AppDriver.backend().store) {
            assertEquals("unpaid", order.get("status").getAsString());
            assertEquals(1, user.get("rank").getAsInt());
        }
        backTo(main);
        // The nickname showing on the my tab means the tab has loaded the user before the rank
        // name is checked.
        AppDriver.waitUntil("my tab", () -> AppDriver.screenText(main).contains("未付"), 10000);
        assertTrue(AppDriver.screenText(main).contains("注册用户"));
    }

    @Test
    public void myRightsPageComesFromTheReplacementForTheUsersLevel() throws Exception {
        AppDriver.loginAs("看权限", 1);
        Activity main = AppDriver.launchToMain(true);
        // Tab index 4 is the my tab, the same one openVip selects.
        AppDriver.selectTab(main, 4);
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains("看权限"), 10000);
        AppDriver.click(AppDriver.find(main, R.id.rl_my_jurisdiction));
        Activity page = AppDriver.followStarted(main);
        assertTrue(page instanceof ArticalWebViewActivity);
        String url = ((com.tencent.smtt.sdk.WebView) AppDriver.find(page, R.id.x5WebView)).getUrl();
        // The expected URL comes from the backend's base URL with /api/ replaced by the page path,
        // so the level parameter 1 matches the user's starting rank.
        assertEquals(AppDriver.backend().baseUrl().replace("/api/", "/files/vip/interest.html?level=1"), url);
        // Fetching the URL directly checks that the backend really serves the page the web view
        // was pointed at.
        try (InputStream in = new java.net.URL(url).openStream()) {
            // The \A delimiter makes the scanner return the whole stream as a single token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>我的权限</title>"));
        }
    }

    /** The my tab's VIP card → VipActivity with the packages from the replacement. */
    private static Activity openVip(Activity main, String nickname) {
        AppDriver.selectTab(main, 4);
        // The VIP card is only clicked after the header shows the nickname, that is, once the tab
        // has loaded the user.
        AppDriver.waitUntil("header", () -> AppDriver.screenText(main).contains(nickname), 10000);
        AppDriver.click(AppDriver.find(main, R.id.rl_vip));
        Activity vip = AppDriver.followStarted(main);
        assertTrue(String.valueOf(vip), vip instanceof VipActivity);
        AppDriver.waitUntil("packages", () -> {
            // Laying out inside the poll lets the RecyclerView bind its rows once the package list
            // arrives, so their text can be read.
            AppDriver.layOut(vip);
            return AppDriver.screenText(vip).contains("年卡会员") && AppDriver.screenText(vip).contains("开通会员,畅游云简");
        }, 10000);
        assertTrue(AppDriver.screenText(vip).contains("月卡会员"));
        return vip;
    }

    /** Picks the package row and pays. */
    private static void buy(Activity vip, int row) {
        RecyclerView packages = AppDriver.find(vip, R.id.rv_vip);
        // getChildAt only reaches rows that have been laid out, which openVip's layout pass
        // ensures for the rows it checked.
        AppDriver.click(packages.getChildAt(row));
        AppDriver.click(AppDriver.find(vip, R.id.tv_paly));
    }

    /** The pay request the app handed to WeChat (the SDK starts WeChat's pay screen with it). */
    private static PayReq payRequest(Activity vip) {
        // Peeking leaves the intent in the queue, and the next line then takes it.
        AppDriver.waitUntil("WeChat Pay", () -> shadowOf(vip).peekNextStartedActivity() != null, 10000);
        // Taking the intent here means that later getNextStartedActivity calls see only activities
        // started after the pay request.
        Intent intent = shadowOf(vip).getNextStartedActivity();
        // The intent's target package shows that the SDK handed the request to WeChat.
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        PayReq req = new PayReq();
        // fromBundle fills the request's fields, including prepayId, from the extras the SDK put
        // on the intent.
        req.fromBundle(intent.getExtras());
        return req;
    }

    /** The replacement's order with WeChat's prepay id; it is kept unpaid. */
    private static JsonObject order(String prepayId) throws Exception {
        synchronized (AppDriver.backend().store) {
            // Scans the orders kept under the store's vip object, and the first order whose
            // prepayid equals the request's is the match.
            for (JsonElement e : AppDriver.backend().store.object("vip").getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("prepayid").getAsString().equals(prepayId)) {
                    // The order must still be unpaid when it is found, so each test begins from an
                    // unpaid order.
                    assertEquals("unpaid", e.getAsJsonObject().get("status").getAsString());
                    return e.getAsJsonObject();
                }
            }
        }
        // Reached only when no stored order has this prepay id, and it fails the test.
        throw new AssertionError("no order " + prepayId);
    }
}
