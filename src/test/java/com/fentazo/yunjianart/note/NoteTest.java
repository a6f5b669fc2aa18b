/*
 * Drives the note screens end to end under Robolectric against an in-memory backend that is
 * reseeded before each test, then checks both what the screens show and what the backend's notes
 * store holds. Tests reach screens through chains of helpers: folderOfN1 logs in the seeded user
 * n1 and opens a folder, openNote and editNote step into a note's page and its form, and
 * newNoteFromHome starts a blank note from the home tab. pictureInGallery must run before
 * pickPictures, because picking takes whatever images sit in the device's Pictures folder. The
 * store lookups note and noteNamed read the shared notes object while holding its lock.
 */
package com.fentazo.yunjianart.note;

import static com.fentazo.yunjianart.note.NoteFolderTest.loginSeeded;
import static com.fentazo.yunjianart.note.NoteFolderTest.notesData;
import static com.fentazo.yunjianart.note.NoteFolderTest.openNoteManagement;
import static com.fentazo.yunjianart.note.NoteFolderTest.returnResult;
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

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.activity.my.note.FountNoteActivity;
import com.fentazo.yunjianart.activity.my.note.MoveFolderActivity;
import com.fentazo.yunjianart.activity.my.note.MoveNoteActivity;
import com.fentazo.yunjianart.activity.my.note.NoteListActivity;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;
import com.fentazo.yunjianart.adapter.RvGridImage2Adapter;
import com.fentazo.yunjianart.adapter.RvGridImageAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Notes with pictures and extensions, their visibility, the notes of a folder, one note. */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    /**
     * Every test changes notes in the backend's memory, so reseeding keeps moves and deletions
     * from one test out of the next.
     */
    @Before
    public void freshBackend() throws Exception {
        AppDriver.freshBackend();
    }

    @Test
    public void notesOfAFolderAreSearchedMovedAndDeleted() throws Exception {
        NoteListActivity list = folderOfN1("书画札记");
        // The list fills after a request, so waitText lays the screen out again and polls for up
        // to ten seconds before any order is read.
        waitText(list, "兰亭序摹本");
        // The folder's own order: newest created first.
        String screen = AppDriver.screenText(list);
        // The comparison uses positions in the collected screen text, so an earlier index stands
        // for the row shown first.
        assertTrue(screen.indexOf("松下问童图") < screen.indexOf("兰亭序摹本"));

        ((EditText) AppDriver.find(list, R.id.et_search)).setText("兰亭");
        // The wait is on the other note vanishing, not on the match appearing, because 兰亭序摹本 was
        // already on screen before the search.
        AppDriver.waitUntil("search", () -> !AppDriver.screenText(list).contains("松下问童图"), 10000);
        assertTrue(AppDriver.screenText(list).contains("兰亭序摹本"));
        ((EditText) AppDriver.find(list, R.id.et_search)).setText("");
        // Clearing the search must bring back the full list before the move starts from it.
        waitText(list, "松下问童图");

        // Move 松下问童图 to 册页札记.
        AppDriver.click(AppDriver.find(list, R.id.tv_mobile_note));
        // Each screen reached by a tap is taken with followStarted from the screen that started
        // it, right after that tap.
        MoveNoteActivity move = AppDriver.followStarted(list);
        waitText(move, "松下问童图");
        // textView climbs from the matching TextView to its clickable row, so this tap selects the
        // note's row rather than the bare label.
        AppDriver.click(textView(move, "松下问童图"));
        AppDriver.click(AppDriver.find(move, R.id.rtv_right));
        // The folder screen starts only after a request, so the test waits for a queued intent;
        // peek leaves it queued for followStarted to take.
        AppDriver.waitUntil("folders", () -> shadowOf(move).peekNextStartedActivity() != null, 10000);
        MoveFolderActivity folders = AppDriver.followStarted(move);
        waitText(folders, "册页札记");
        // The note's current folder is not offered as a destination.
        assertFalse(AppDriver.screenText(folders).contains("书画札记"));
        AppDriver.click(textView(folders, "册页札记"));
        AppDriver.click(AppDriver.find(folders, R.id.rtv_right));
        AppDriver.waitUntil("moved", move::isFinishing, 10000);
        // The store is checked as soon as the move screen finishes, and the test expects f2 as the
        // folder id of 册页札记.
        assertEquals("f2", note("nt2").get("folderid").getAsString());
        // Robolectric does not pass a finished screen's result back by itself, so returnResult
        // delivers it before the list is expected to drop the moved note.
        returnResult(move, list);
        AppDriver.waitUntil("list without it", () -> !AppDriver.screenText(list).contains("松下问童图"), 10000);

        // Swipe the row open and delete it.
        AppDriver.layOut(list);
        ((SwipeRecyclerView) AppDriver.find(list, R.id.rv)).smoothOpenRightMenu(0);
        // Running queued work lets the swipe menu opened on row 0 settle before its 删除 text is
        // looked up.
        AppDriver.idle();
        // The first 删除 is the row's swipe menu item; the second, in the dialog, confirms it.
        AppDriver.click(textView(list, "删除"));
        AppDriver.clickInDialog("删除");
        AppDriver.waitUntil("deleted", () -> !AppDriver.screenText(list).contains("兰亭序摹本"), 10000);
        // The note must be gone from the backend store, not only hidden in the list.
        assertNull(note("nt1"));
    }

    @Test
    public void aPublicNoteFromALinkIsLikedFavouritedAndShared() throws Exception {
        loginSeeded("n1");
        // launchWithLink starts a new process, lets the splash run for six seconds and then gives
        // MainActivity two seconds to open the link; here both id and noteId name nt5.
        Activity main = NoteFolderTest.launchWithLink("cloudjane://share/note?id=nt5&noteId=nt5");
        DetailsNoteActivity details = AppDriver.followStarted(main);
        waitText(details, "虾图");
        String screen = AppDriver.screenText(details);
        // Each expected string is asserted on its own, with the whole screen text in the message
        // so a failure shows what was on screen.
        for (String shown : new String[]{"白石", "齐白石", "近现代", "绘画", "纸本", "设色", "收藏", "墨虾六只。", "拍卖估价", "二〇二四年春拍。"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        // Beyond the texts, the first picture of the note's image list must be decoded into a
        // bitmap.
        assertPictureLoaded(details, R.id.Rv_img);

        // Like, then take it back: the count follows.
        AppDriver.click(AppDriver.find(details, R.id.iv_fabulous));
        // The like count is read as the text of tv_favorite; it ends at 0 after two taps, so one
        // tap takes it from 0 to 1 and the second back to 0.
        AppDriver.waitUntil("liked", () -> "1".equals(text(details, R.id.tv_favorite)), 10000);
        AppDriver.click(AppDriver.find(details, R.id.iv_fabulous));
        AppDriver.waitUntil("unliked", () -> "0".equals(text(details, R.id.tv_favorite)), 10000);
        // Favourite (type 12), then remove it.
        AppDriver.click(AppDriver.find(details, R.id.iv_collection));
        // Favouriting is tracked the same way through tv_stance, 0 → 1 → 0.
        AppDriver.waitUntil("favourite", () -> "1".equals(text(details, R.id.tv_stance)), 10000);
        AppDriver.click(AppDriver.find(details, R.id.iv_collection));
        AppDriver.waitUntil("favourite removed", () -> "0".equals(text(details, R.id.tv_stance)), 10000);

        // Share through the system chooser: the note's link.
        AppDriver.click(AppDriver.find(details, R.id.iv_share));
        // Choosing 更多 in the share sheet hands off to the system, which shows up as a chooser
        // intent queued on the details screen.
        AppDriver.clickInDialog("更多");
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent travels inside the chooser as EXTRA_INTENT; its text carries the
        // web form of the note's link with the same query.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("share/note.html?id=nt5&noteId=nt5"));
    }

    @Test
    public void aPrivateNoteMadePublicIsShownToAnotherUser() throws Exception {
        // 松下问童图 is one of n1's notes and starts private, which the list marks with 私密.
        NoteListActivity list = folderOfN1("书画札记");
        waitText(list, "松下问童图");
        assertTrue(AppDriver.screenText(list).contains("私密"));
        AppDriver.click(textView(list, "松下问童图"));
        DetailsNoteActivity details = AppDriver.followStarted(list);
        waitText(details, "佚名");
        AppDriver.click(AppDriver.find(details, R.id.rtv_right));
        // 发布/撤销 opens a visibility screen whose switch s_my_notify is off for a private note; one
        // tap turns it on and tv_wan_cheng saves.
        AppDriver.clickInDialog("发布/撤销");
        Activity visible = AppDriver.followStarted(details);
        android.widget.Switch pub = AppDriver.find(visible, R.id.s_my_notify);
        assertFalse(pub.isChecked());
        AppDriver.click(pub);
        AppDriver.click(AppDriver.find(visible, R.id.tv_wan_cheng));
        AppDriver.waitUntil("published", visible::isFinishing, 10000);
        // The flag is read from the store, so the change reached the backend and not just the
        // screen.
        assertTrue(note("nt2").get("publicState").getAsBoolean());

        // Another user opens its link.
        loginSeeded("n2");
        // n2's login is stored before launchWithLink starts a new process, so the link is opened
        // as n2.
        DetailsNoteActivity shared = AppDriver.followStarted(NoteFolderTest.launchWithLink("cloudjane://share/note?id=nt2&noteId=nt2"));
        waitText(shared, "松下问童图");
        // 青藤 is only checked here, after the note opened under n2.
        assertTrue(AppDriver.screenText(shared).contains("青藤"));
    }

    @Test
    public void anotherUsersPrivateNoteIsNotShown() throws Exception {
        loginSeeded("n1");
        // nt6 belongs to another user and is private, so opening its link must end in a refusal
        // toast.
        Activity main = NoteFolderTest.launchWithLink("cloudjane://share/note?id=nt6&noteId=nt6");
        DetailsNoteActivity details = AppDriver.followStarted(main);
        AppDriver.waitUntil("refusal", () -> "该札记未公开".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The refused note's name must never reach the screen.
        assertFalse(AppDriver.screenText(details).contains("私藏印稿"));
    }

    @Test
    public void ownNoteShowsItsPicturesAndExtensionsAndIsDeleted() throws Exception {
        NoteListActivity list = folderOfN1("书画札记");
        DetailsNoteActivity details = openNote(list, "兰亭序摹本");
        // 神龙半印 is one of the note's extensions, so waiting for it waits for more than the note's
        // header.
        waitText(details, "神龙半印");
        String screen = AppDriver.screenText(details);
        for (String shown : new String[]{"兰亭序摹本", "冯承素", "唐", "书法", "手卷", "研究", "卷首左侧半印一方。", "石渠宝笈著录"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        assertPictureLoaded(details, R.id.Rv_img);
        // The picture shows at the list's width with its own aspect (note1.png is 120 × 90).
        android.view.View picture = ((android.view.ViewGroup) AppDriver.find(details, R.id.Rv_img)).getChildAt(0).findViewById(R.id.iv_show);
        // The picture keeps note1.png's 120 × 90 aspect: a width of 480 gives an expected height
        // of 480 × 90 / 120 = 360, and the tolerance of 1 covers integer rounding.
        assertEquals(picture.getWidth() * 90 / 120, picture.getHeight(), 1);

        // 管理 offers 删除; the first tap asks to delete, and after 700 ms of advanced clock a second
        // dialog shows and the next 删除 confirms.
        AppDriver.click(AppDriver.find(details, R.id.rtv_right));
        AppDriver.clickInDialog("删除");
        AppDriver.advance(Duration.ofMillis(700));
        AppDriver.clickInDialog("删除");
        AppDriver.waitUntil("deleted", details::isFinishing, 10000);
        // The deleted note is checked in the store before the list is told the details screen
        // closed.
        assertNull(note("nt1"));
        returnResult(details, list);
        AppDriver.waitUntil("list without it", () -> !AppDriver.screenText(list).contains("兰亭序摹本"), 10000);
    }

    @Test
    public void aNoteWithAPictureIsCreatedFromTheHomeAddSheet() throws Exception {
        // note2.png becomes the only picture in the gallery, so the picker can hand over just that
        // one.
        pictureInGallery("note2.png");
        FountNoteActivity fount = newNoteFromHome();
        pickPictures(fount);
        ((EditText) AppDriver.find(fount, R.id.et_name)).setText("寒林图");
        ((EditText) AppDriver.find(fount, R.id.ret_chao_dai)).setText("北宋");
        ((EditText) AppDriver.find(fount, R.id.et_author)).setText("李成");
        // tv_xuanze opens the selection where 绘画 and 纸本 are picked and tv_queding confirms them;
        // 研究 is then tapped on the form.
        AppDriver.click(AppDriver.find(fount, R.id.tv_xuanze));
        AppDriver.click(textView(fount, "绘画"));
        AppDriver.click(textView(fount, "纸本"));
        AppDriver.click(AppDriver.find(fount, R.id.tv_queding));
        AppDriver.click(textView(fount, "研究"));
        AppDriver.click(AppDriver.find(fount, R.id.rtv_right));
        // 233 → the picture goes to the object store → 235 → the extensions screen.
        AppDriver.waitUntil("saved", () -> shadowOf(fount).peekNextStartedActivity() != null, 15000);
        Activity append = AppDriver.followStarted(fount);
        AppDriver.click(AppDriver.find(append, R.id.rtv_right));
        // Saving the extensions screen moves on to the visibility screen.
        Activity visible = AppDriver.followStarted(append);
        // From the home page a note is public unless switched off.
        AppDriver.click(AppDriver.find(visible, R.id.tv_wan_cheng));
        // Publishing opens the folder's note list, which is where the new note must appear.
        AppDriver.waitUntil("published", () -> shadowOf(visible).peekNextStartedActivity() != null, 10000);
        NoteListActivity list = AppDriver.followStarted(visible);
        waitText(list, "寒林图");
        AppDriver.click(textView(list, "寒林图"));
        DetailsNoteActivity details = AppDriver.followStarted(list);
        waitText(details, "李成");
        String screen = AppDriver.screenText(details);
        for (String shown : new String[]{"北宋", "绘画", "纸本", "研究"}) assertTrue(shown + " in\n" + screen, screen.contains(shown));
        assertPictureLoaded(details, R.id.Rv_img);
        JsonObject note = noteNamed("寒林图");
        assertTrue(note.get("publicState").getAsBoolean());
        // The stored picture URL must point at the upload path, so the file went to the object
        // store rather than keeping a local path.
        assertTrue(note.getAsJsonArray("imgUrls").get(0).getAsJsonObject().get("url").getAsString().contains("/cloudjane/userfileupload/note/"));
    }

    @Test
    public void editingANoteRemovesAddsAndReordersPictures() throws Exception {
        // note6.png is the one picture the picker will add.
        pictureInGallery("note6.png");
        NoteListActivity list = folderOfN1("书画札记");
        DetailsNoteActivity details = openNote(list, "兰亭序摹本");
        waitText(details, "神龙半印");
        FountNoteActivity fount = editNote(details, "兰亭序摹本");

        // Remove the first picture, add one from the gallery and drag it to the front.
        AppDriver.layOut(fount);
        android.view.ViewGroup grid = AppDriver.find(fount, R.id.rv_xiangce2);
        // Closing the first cell removes nt1's first picture, leaving only p2 in the grid.
        AppDriver.click(grid.getChildAt(0).findViewById(R.id.iv_close));
        // The picked picture is appended after p2: [p2, note6]; onItemMove(1, 0) turns that into
        // [note6, p2], the order checked in the store below.
        pickPictures(fount);
        ((RvGridImageAdapter) ((RecyclerView) grid).getAdapter()).onItemMove(1, 0);
        ((EditText) AppDriver.find(fount, R.id.et_name)).setText("兰亭序摹本（冯本）");
        AppDriver.click(AppDriver.find(fount, R.id.rtv_right));
        // The save includes uploading note6.png, hence the longer wait.
        AppDriver.waitUntil("saved", () -> shadowOf(fount).peekNextStartedActivity() != null, 15000);
        Activity append = AppDriver.followStarted(fount);
        AppDriver.click(AppDriver.find(append, R.id.rtv_right));
        // Finishing the extensions screen after an edit also closes the note's details screen.
        AppDriver.waitUntil("editing closed", details::isFinishing, 10000);

        JsonObject note = note("nt1");
        assertEquals("兰亭序摹本（冯本）", note.get("name").getAsString());
        com.google.gson.JsonArray pictures = note.getAsJsonArray("imgUrls");
        // Two pictures are kept: the new upload first and p2 second, matching the drag in the
        // grid.
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(0).getAsJsonObject().get("url").getAsString().contains("/cloudjane/userfileupload/note/"));
        assertEquals("p2", pictures.get(1).getAsJsonObject().get("id").getAsString());
        // The details screen's result goes back to the list, which must then show the new name.
        returnResult(details, list);
        waitText(list, "兰亭序摹本（冯本）");
    }

    @Test
    public void extensionsOfTheTypedTabsAreAddedWithPicturesAndDeleted() throws Exception {
        // Two pictures are placed, note5.png newest and note6.png a minute older, so the picker
        // lists them in that order.
        pictureInGallery("note5.png", "note6.png");
        NoteListActivity list = folderOfN1("书画札记");
        DetailsNoteActivity details = openNote(list, "兰亭序摹本");
        waitText(details, "神龙半印");
        FountNoteActivity fount = editNote(details, "兰亭序摹本");
        AppDriver.click(AppDriver.find(fount, R.id.rtv_right));
        AppDriver.waitUntil("saved", () -> shadowOf(fount).peekNextStartedActivity() != null, 10000);
        // NoteFolderTest.follow keeps this screen's controller so comeBackTo can pause and resume
        // it after the add screen closes.
        Activity append = NoteFolderTest.follow(fount);

        // 款识铭文 (type 1): the note's inscription is listed; add one with a picture.
        waitText(append, "神龙半印");
        // The 款识铭文 tab is shown first, so its add button is on screen without picking a tab.
        AppDriver.click(textView(append, "+ 添加款识铭文"));
        Activity add = AppDriver.followStarted(append);
        ((EditText) AppDriver.find(add, R.id.et_name)).setText("董其昌跋");
        ((EditText) AppDriver.find(add, R.id.et_miao_shu)).setText("卷后行书题跋一则。");
        // Both gallery pictures are added: [note5, note6].
        pickPictures(add);
        // Drag the second picture to the front, then close it there.
        RecyclerView pictures = AppDriver.find(add, R.id.rv_xiangce2);
        ((RvGridImage2Adapter) pictures.getAdapter()).onItemMove(1, 0);
        // After onItemMove the grid holds [note6, note5]; laying out lets
        // findViewHolderForAdapterPosition find position 0, so closing it removes note6 and leaves
        // note5.
        AppDriver.layOut(add);
        AppDriver.click(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close));
        AppDriver.click(AppDriver.find(add, R.id.tv_bao_cun));
        AppDriver.waitUntil("extension saved", add::isFinishing, 15000);
        // The extensions screen is resumed as the system would do once the add screen above it
        // closes, so it shows the saved 董其昌跋.
        NoteFolderTest.comeBackTo(append);
        waitText(append, "董其昌跋");

        // Delete the first one.
        AppDriver.click(textView(append, "删除"));
        // The first 删除 on screen belongs to the first listed extension, 神龙半印; 确定 confirms it.
        AppDriver.clickInDialog("确定");
        AppDriver.waitUntil("deleted", () -> !AppDriver.screenText(append).contains("神龙半印"), 10000);

        // 身价 (type 3) has no pictures.
        AppDriver.click(textView(append, "身价"));
        AppDriver.click(textView(append, "+ 添加身价"));
        add = AppDriver.followStarted(append);
        // The add screen's title follows the tab it was opened from.
        assertEquals("身价", text(add, R.id.tv_name));
        ((EditText) AppDriver.find(add, R.id.et_name)).setText("估价三十万");
        AppDriver.click(AppDriver.find(add, R.id.tv_bao_cun));
        AppDriver.waitUntil("value saved", add::isFinishing, 10000);
        NoteFolderTest.comeBackTo(append);
        waitText(append, "估价三十万");

        java.util.Map<String, JsonObject> extensions = new java.util.HashMap<>();
        // Extensions are keyed by name, so the set check below holds the survivors: 石渠宝笈著录 kept,
        // 神龙半印 deleted, two new ones added.
        for (JsonElement e : note("nt1").getAsJsonArray("extends")) extensions.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("董其昌跋", "石渠宝笈著录", "估价三十万")), extensions.keySet());
        assertEquals("1", extensions.get("董其昌跋").get("type").getAsString());
        // Only one picture was saved for 董其昌跋, the one left after closing the other.
        assertEquals(1, extensions.get("董其昌跋").getAsJsonArray("imgUrls").size());
        assertEquals(223, extensions.get("董其昌跋").getAsJsonArray("imgUrls").get(0).getAsJsonObject().get("imgSize").getAsInt());
        assertEquals("3", extensions.get("估价三十万").get("type").getAsString());
    }

    @Test
    public void aNoteWithoutANameIsNotSaved() throws Exception {
        pictureInGallery("note2.png");
        FountNoteActivity fount = newNoteFromHome();
        pickPictures(fount);
        AppDriver.click(AppDriver.find(fount, R.id.rtv_right));
        // The name check happens before any request, so the toast can be read at once, with no
        // wait.
        assertEquals("请添加名称", ShadowToast.getTextOfLatestToast());
        // Nothing is started when the name is missing, so the form stays where it is.
        assertNull(shadowOf(fount).peekNextStartedActivity());
    }

    /** A new user: home → the add button → 札记. */
    static FountNoteActivity newNoteFromHome() throws Exception {
        // A fresh login rather than a seeded user, so the note form starts empty.
        AppDriver.loginAs("札记作者", 1);
        Activity main = AppDriver.launchToMain(true);
        // Tab 0 is home; iv_tianJia opens the add sheet and iv_note picks a note from it.
        AppDriver.selectTab(main, 0);
        AppDriver.click(AppDriver.find(main, R.id.iv_tianJia));
        AppDriver.click(AppDriver.find(main, R.id.iv_note));
        return AppDriver.followStarted(main);
    }

    /** The seeded user n1: my tab → 札记管理 → the folder. */
    static NoteListActivity folderOfN1(String folder) throws Exception {
        // n1 is a seeded user whose folders and notes come from the store.
        loginSeeded("n1");
        Activity main = AppDriver.launchToMain(true);
        NoteManagementActivity manage = openNoteManagement(main);
        waitText(manage, folder);
        AppDriver.click(textView(manage, folder));
        return AppDriver.followStarted(manage);
    }

    static DetailsNoteActivity openNote(NoteListActivity list, String name) {
        waitText(list, name);
        AppDriver.click(textView(list, name));
        return AppDriver.followStarted(list);
    }

    /** The note's page → 管理 → 修改札记, once the form shows the note. */
    static FountNoteActivity editNote(DetailsNoteActivity details, String name) {
        AppDriver.click(AppDriver.find(details, R.id.rtv_right));
        AppDriver.clickInDialog("修改札记");
        FountNoteActivity fount = AppDriver.followStarted(details);
        // The form fills from a request, so the wait ends only once et_name shows the note's name.
        AppDriver.waitUntil("note loaded", () -> name.equals(text(fount, R.id.et_name)), 10000);
        return fount;
    }

    /** A picture the picker stand-in hands over: the newest image in the device's Pictures folder (only this one). */
    static void pictureInGallery(String... names) throws Exception {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Old files are deleted so the picker only sees the pictures named in this call.
        for (java.io.File old : dir.listFiles()) old.delete();
        for (int i = 0; i < names.length; i++) {
            java.io.File picture = new java.io.File(dir, "picked-" + names[i]);
            java.nio.file.Files.copy(new java.io.File("stubs/server/data/files/" + names[i]).toPath(), picture.toPath());
            // The picker lists the newest first, so the pictures come in the order named.
            picture.setLastModified(System.currentTimeMillis() - 60000L * i);
        }
        // Granting storage and camera permissions up front keeps the picker from stopping at a
        // permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    /** Taps the add cell after the pictures and lets the picker answer. */
    static void pickPictures(Activity activity) {
        AppDriver.layOut(activity);
        android.view.ViewGroup grid = AppDriver.find(activity, R.id.rv_xiangce2);
        // The last child of the grid is the add cell, whatever the number of pictures before it.
        AppDriver.click(grid.getChildAt(grid.getChildCount() - 1));
        AppDriver.idle();
        // Laying out again lets the grid show the cells the picker just added before the caller
        // reads them.
        AppDriver.layOut(activity);
    }

    /**
     * Looks a note up by name under the notes lock; the first match wins, and null means none.
     */
    static JsonObject noteNamed(String name) {
        synchronized (notesData()) {
            for (JsonElement e : notesData().getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first picture of the list with the id has loaded (Glide set a bitmap of the PNG's size). */
    static void assertPictureLoaded(Activity activity, int listId) {
        // Polls the list's first child, using it directly when it is an ImageView or else the
        // first ImageView found inside it.
        AppDriver.waitUntil("picture", () -> {
            AppDriver.layOut(activity);
            android.view.ViewGroup rv = AppDriver.find(activity, listId);
            android.view.View row = rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
            android.widget.ImageView image = row == null ? null : row instanceof android.widget.ImageView
                    ? (android.widget.ImageView) row : firstImage(row);
            // A BitmapDrawable with a positive width means the image was decoded and set, not just
            // a placeholder.
            return image != null && image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                    && image.getDrawable().getIntrinsicWidth() > 0;
        }, 10000);
    }

    /**
     * Searches depth first in child order and returns the first ImageView met, or null when the
     * subtree has none.
     */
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
        // The view with the id is cast to TextView, so the id must name a TextView or the cast
        // fails.
        return ((android.widget.TextView) AppDriver.find(activity, id)).getText().toString();
    }

    /** A note in the backend's store, or null. */
    static JsonObject note(String id) {
        // Looks a note up by id under the same lock the backend's data is read with; null means
        // the note is not in the store.
        synchronized (notesData()) {
            for (JsonElement e : notesData().getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
