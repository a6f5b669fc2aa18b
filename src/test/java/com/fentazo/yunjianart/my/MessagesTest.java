/*
 * Drives the message list, a message's detail page and the feedback form under Robolectric,
 * against the backend store reached through AppDriver. Each test logs a user in, opens a screen
 * from the my tab, a push or a link, acts on views found by id or by text, then waits until the
 * screen, a toast or the store shows the result. The titles helper waits until the list's adapter
 * has rows and joins the row titles in screen order, so list order can be compared as one string.
 * openFeedback logs a user in before launching, so the feedback form is reached logged in.
 */
package com.fentazo.yunjianart.my;

import static com.fentazo.yunjianart.LinksTest.launchWithLink;
import static com.fentazo.yunjianart.AppDriver.next;
import static com.fentazo.yunjianart.LinksTest.push;
import static com.fentazo.yunjianart.LinksTest.tap;
import static com.fentazo.yunjianart.LinksTest.tapIn;
import static com.fentazo.yunjianart.LinksTest.text;
import static com.fentazo.yunjianart.LinksTest.viewWith;
import static com.fentazo.yunjianart.AppDriver.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.DetailsMyNewsActivity;
import com.fentazo.yunjianart.activity.my.MyNewsActivity;
import com.fentazo.yunjianart.activity.tool.PrintActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Messages and feedback, from the my tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessagesTest {

    @Test
    public void messagesShowUnreadFirstAndAReadOneTurnsGreyThenIsDeleted() throws Exception {
        AppDriver.loginAs("消息读者", 1);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_message));
        Activity list = next(main);
        assertTrue(list instanceof MyNewsActivity);
        // The order before anything is read; once a message has been read, the later wait expects
        // it at the end of this string.
        assertEquals("印鉴库新增一百方,欢迎使用云简,札记可以公开了,会员权益说明", titles(list));

        tap(list, "欢迎使用云简");
        Activity detail = next(list);
        assertTrue(detail instanceof DetailsMyNewsActivity);
        waitForText(detail, "云简·系统");
        assertTrue(AppDriver.screenText(detail).contains("登录后可收藏条目"));
        // Back on the list, the message read is grey among the read ones.
        detail.finish();
        // The list is resumed by hand, as coming back from the detail would be, so it reloads and
        // can move the read message down.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        AppDriver.waitUntil("read", () -> titles(list).equals("印鉴库新增一百方,札记可以公开了,会员权益说明,欢迎使用云简"), 10000);
        // Found by its text anywhere in the list's window, the title's current colour is compared
        // with the grey colour resource.
        TextView title = viewWith(list.getWindow().getDecorView(), text("欢迎使用云简"));
        assertEquals(list.getColor(R.color.c_ff999999), title.getCurrentTextColor());

        // Its swipe menu's 删除, confirmed, deletes it.
        android.view.View row = title;
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        tapIn(row, "删除");
        // The first 删除 only opens a confirmation dialog; this second 删除, tapped inside that
        // dialog's window, confirms.
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        AppDriver.waitUntil("deleted", () -> titles(list).equals("印鉴库新增一百方,札记可以公开了,会员权益说明"), 10000);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPushOpensTheMessagesAndLinksOpenWhatTheyName() throws Exception {
        AppDriver.loginAs("推送读者", 1);
        Activity main = AppDriver.launchToMain(true);
        // A push with no payload is expected to start the message list.
        push(main, null);
        Activity list = next(main);
        assertTrue(list instanceof MyNewsActivity);
        // A message with a link opens the linked screen instead of the message.
        titles(list);
        tap(list, "印鉴库新增一百方");
        assertTrue(next(list) instanceof PrintActivity);

        // The link names message id 3; its detail shows 印鉴库新增一百方, the message that opened
        // PrintActivity when tapped in the list.
        Activity detail = next(launchWithLink("cloudjane://my/message/details?id=3"));
        assertTrue(detail instanceof DetailsMyNewsActivity);
        waitForText(detail, "印鉴库新增一百方");
        assertTrue(AppDriver.screenText(detail).contains("云简·更新"));
    }

    @Test
    public void feedbackIsSentAndKept() throws Exception {
        Activity feedback = openFeedback();
        ((EditText) AppDriver.find(feedback, R.id.et_content)).setText("希望拓片能放大看细节");
        AppDriver.click(AppDriver.find(feedback, R.id.tv_query));
        AppDriver.waitUntil("sent", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertTrue(feedback.isFinishing());
        JsonArray kept = AppDriver.backend().store.array("feedback");
        // Only the last entry is checked, because the feedback array is shared and earlier tests
        // may already have added entries to it.
        assertEquals("希望拓片能放大看细节", kept.get(kept.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void feedbackWithoutTextIsRefused() throws Exception {
        Activity feedback = openFeedback();
        // The count is taken before sending, so the last assertion proves that nothing was added,
        // whatever earlier tests stored.
        int kept = AppDriver.backend().store.array("feedback").size();
        ((EditText) AppDriver.find(feedback, R.id.et_content)).setText("   ");
        AppDriver.click(AppDriver.find(feedback, R.id.tv_query));
        assertEquals("请输入要反馈的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertEquals(kept, AppDriver.backend().store.array("feedback").size());
    }

    /** The my tab's 意见反馈 (logged in). */
    private static Activity openFeedback() throws Exception {
        AppDriver.loginAs("反馈用户", 1);
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rl_opinion_feedback));
        return next(main);
    }

    /** The list's message titles, top to bottom, once it has rows. */
    private static String titles(Activity list) {
        RecyclerView rv = AppDriver.find(list, R.id.rv);
        AppDriver.waitUntil("messages", () -> rv.getAdapter().getItemCount() > 0, 10000);
        StringBuilder out = new StringBuilder();
        // Only attached child views are read, so only rows that have been laid out are listed.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_title);
            out.append(out.length() > 0 ? "," : "").append(title.getText());
        }
        return out.toString();
    }
}
