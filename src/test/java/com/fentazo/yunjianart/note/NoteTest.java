package com.fentazo.yunjianart.note;

import static com.fentazo.yunjianart.note.NoteFolderTest.layout;
import static com.fentazo.yunjianart.note.NoteFolderTest.loginSeeded;
import static com.fentazo.yunjianart.note.NoteFolderTest.notesData;
import static com.fentazo.yunjianart.note.NoteFolderTest.openNoteManagement;
import static com.fentazo.yunjianart.note.NoteFolderTest.returnResult;
import static com.fentazo.yunjianart.note.NoteFolderTest.tap;
import static com.fentazo.yunjianart.note.NoteFolderTest.textView;
import static com.fentazo.yunjianart.note.NoteFolderTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.activity.my.note.MoveFolderActivity;
import com.fentazo.yunjianart.activity.my.note.MoveNoteActivity;
import com.fentazo.yunjianart.activity.my.note.NoteListActivity;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 42–44, 46, 47: notes with pictures and extensions, their visibility, the notes of a folder, one note. */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    @Before
    public void freshBackend() throws Exception {
        AppDriver.backend();
        AppDriver.stopBackend();
        AppDriver.restartBackend();
    }

    @Test
    public void notesOfAFolderAreSearchedMovedAndDeleted() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        loginSeeded("n1");
        NoteManagementActivity manage = openNoteManagement(main);
        waitText(manage, "书画札记");
        tap(textView(manage, "书画札记"));
        NoteListActivity list = AppDriver.followStarted(manage);
        waitText(list, "兰亭序摹本");
        // The folder's own order: newest created first.
        String screen = AppDriver.screenText(list);
        assertTrue(screen.indexOf("松下问童图") < screen.indexOf("兰亭序摹本"));

        ((EditText) AppDriver.find(list, R.id.et_search)).setText("兰亭");
        AppDriver.waitUntil("search", () -> !AppDriver.screenText(list).contains("松下问童图"), 10000);
        assertTrue(AppDriver.screenText(list).contains("兰亭序摹本"));
        ((EditText) AppDriver.find(list, R.id.et_search)).setText("");
        waitText(list, "松下问童图");

        // Move 松下问童图 to 册页札记.
        tap(AppDriver.find(list, R.id.tv_mobile_note));
        MoveNoteActivity move = AppDriver.followStarted(list);
        waitText(move, "松下问童图");
        tap(textView(move, "松下问童图"));
        tap(AppDriver.find(move, R.id.rtv_right));
        AppDriver.waitUntil("folders", () -> shadowOf(move).peekNextStartedActivity() != null, 10000);
        MoveFolderActivity folders = AppDriver.followStarted(move);
        waitText(folders, "册页札记");
        assertFalse(AppDriver.screenText(folders).contains("书画札记"));
        tap(textView(folders, "册页札记"));
        tap(AppDriver.find(folders, R.id.rtv_right));
        AppDriver.waitUntil("moved", move::isFinishing, 10000);
        assertEquals("f2", note("nt2").get("folderid").getAsString());
        returnResult(move, list);
        AppDriver.waitUntil("list without it", () -> !AppDriver.screenText(list).contains("松下问童图"), 10000);

        // Swipe the row open and delete it.
        layout(list);
        ((SwipeRecyclerView) AppDriver.find(list, R.id.rv)).smoothOpenRightMenu(0);
        AppDriver.idle();
        tap(textView(list, "删除"));
        NoteFolderTest.clickInDialog("删除");
        AppDriver.waitUntil("deleted", () -> !AppDriver.screenText(list).contains("兰亭序摹本"), 10000);
        assertNull(note("nt1"));
    }

    @Test
    public void aPublicNoteFromALinkIsLikedFavouritedAndShared() throws Exception {
        loginSeeded("n1");
        Activity main = NoteFolderTest.launchWithLink("cloudjane://share/note?id=nt5&noteId=nt5");
        DetailsNoteActivity details = AppDriver.followStarted(main);
        waitText(details, "虾图");
        String screen = AppDriver.screenText(details);
        for (String shown : new String[]{"白石", "齐白石", "近现代", "绘画", "纸本", "设色", "收藏", "墨虾六只。", "拍卖估价", "二〇二四年春拍。"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        assertPictureLoaded(details, R.id.Rv_img);

        // Like, then take it back: the count follows.
        tap(AppDriver.find(details, R.id.iv_fabulous));
        AppDriver.waitUntil("liked", () -> "1".equals(text(details, R.id.tv_favorite)), 10000);
        tap(AppDriver.find(details, R.id.iv_fabulous));
        AppDriver.waitUntil("unliked", () -> "0".equals(text(details, R.id.tv_favorite)), 10000);
        // Favourite (type 12), then remove it.
        tap(AppDriver.find(details, R.id.iv_collection));
        AppDriver.waitUntil("favourite", () -> "1".equals(text(details, R.id.tv_stance)), 10000);
        tap(AppDriver.find(details, R.id.iv_collection));
        AppDriver.waitUntil("favourite removed", () -> "0".equals(text(details, R.id.tv_stance)), 10000);

        // Share through the system chooser: the note's link.
        tap(AppDriver.find(details, R.id.iv_share));
        NoteFolderTest.clickInDialog("更多");
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("share/note.html?id=&noteId=nt5"));
    }

    @Test
    public void anotherUsersPrivateNoteIsNotShown() throws Exception {
        loginSeeded("n1");
        Activity main = NoteFolderTest.launchWithLink("cloudjane://share/note?id=nt6&noteId=nt6");
        DetailsNoteActivity details = AppDriver.followStarted(main);
        AppDriver.waitUntil("refusal", () -> "该札记未公开".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(AppDriver.screenText(details).contains("私藏印稿"));
    }

    @Test
    public void ownNoteShowsItsPicturesAndExtensionsAndIsDeleted() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        loginSeeded("n1");
        NoteManagementActivity manage = openNoteManagement(main);
        waitText(manage, "书画札记");
        tap(textView(manage, "书画札记"));
        NoteListActivity list = AppDriver.followStarted(manage);
        waitText(list, "兰亭序摹本");
        tap(textView(list, "兰亭序摹本"));
        DetailsNoteActivity details = AppDriver.followStarted(list);
        waitText(details, "神龙半印");
        String screen = AppDriver.screenText(details);
        for (String shown : new String[]{"兰亭序摹本", "冯承素", "唐", "书法", "手卷", "研究", "卷首左侧半印一方。", "石渠宝笈著录"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        assertPictureLoaded(details, R.id.Rv_img);

        tap(AppDriver.find(details, R.id.rtv_right));
        NoteFolderTest.clickInDialog("删除");
        AppDriver.advance(Duration.ofMillis(700));
        NoteFolderTest.clickInDialog("删除");
        AppDriver.waitUntil("deleted", details::isFinishing, 10000);
        assertNull(note("nt1"));
        returnResult(details, list);
        AppDriver.waitUntil("list without it", () -> !AppDriver.screenText(list).contains("兰亭序摹本"), 10000);
    }

    /** The first picture of the list with the id has loaded (Glide set a bitmap of the PNG's size). */
    static void assertPictureLoaded(Activity activity, int listId) {
        AppDriver.waitUntil("picture", () -> {
            layout(activity);
            android.view.ViewGroup rv = AppDriver.find(activity, listId);
            android.view.View row = rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
            android.widget.ImageView image = row == null ? null : row instanceof android.widget.ImageView
                    ? (android.widget.ImageView) row : firstImage(row);
            return image != null && image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && image.getDrawable().getIntrinsicWidth() > 0;
        }, 10000);
    }

    private static android.widget.ImageView firstImage(android.view.View view) {
        if (view instanceof android.widget.ImageView) return (android.widget.ImageView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ImageView found = firstImage(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) AppDriver.find(activity, id)).getText().toString();
    }

    /** A note in the backend's store, or null. */
    static JsonObject note(String id) {
        synchronized (notesData()) {
            for (JsonElement e : notesData().getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
