/*
 * Robolectric tests of note albums: making them from notes, managing and editing them, viewing
 * shared ones and the home pages that list them. Each test reseeds the backend, logs in a seeded
 * user and goes through the app's screens with AppDriver. Results are checked both on screen and
 * in the backend store. The helpers get to common screens (n1's album manager, an own album's
 * page, a folder's notes), read one page of the album manager by walking its child fragments, and
 * find an album in the store by name while holding the store's lock.
 */
package com.fentazo.yunjianart.note;

import static com.fentazo.yunjianart.note.NoteFolderTest.loginSeeded;
import static com.fentazo.yunjianart.note.NoteFolderTest.openNoteManagement;
import static com.fentazo.yunjianart.note.NoteFolderTest.textView;
import static com.fentazo.yunjianart.note.NoteFolderTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;
import com.fentazo.yunjianart.fragment.my.note.AlbumEmptyFragment;
import com.fentazo.yunjianart.fragment.my.note.AlbumManagerFragment;
import com.fentazo.yunjianart.fragment.my.note.AlbumOpenFragment;
import com.fentazo.yunjianart.fragment.my.note.AlbumPrivateFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Albums made from notes, managed, edited, ordered, viewed and shared; the home pages. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Before
    public void freshBackend() throws Exception {
        // Albums change in the backend's memory: each test starts from the seeded data.
        AppDriver.freshBackend();
    }

    @Test
    public void anAlbumIsMadeFromNotesPickedInAFolder() throws Exception {
        // The notes screen is reached from home's add menu, so this album is made from picked
        // notes rather than from the manager.
        Activity notes = folderNotes();
        AppDriver.click(textView(notes, "兰亭序摹本"));
        AppDriver.click(textView(notes, "松下问童图"));
        // 生成专辑: the new album (220) gets the two notes (194), then their order shows.
        AppDriver.click(AppDriver.find(notes, R.id.rtv_right));
        // The two checked notes are sent on to the order screen, which shows them before the album
        // is named.
        Activity order = AppDriver.next(notes);
        waitText(order, "松下问童图");
        AppDriver.click(AppDriver.find(order, R.id.rtv_right));
        Activity name = AppDriver.next(order);
        ((EditText) AppDriver.find(name, R.id.et_name)).setText("唐宋小品");
        ((EditText) AppDriver.find(name, R.id.et_miao_shu)).setText("两件书画。");
        AppDriver.click(AppDriver.find(name, R.id.rtv_right));
        Activity visible = AppDriver.next(name);
        // When an album is made from picked notes, the visibility switch starts on, so the album
        // is public.
        assertTrue(((android.widget.Switch) AppDriver.find(visible, R.id.s_my_notify)).isChecked());
        AppDriver.click(AppDriver.find(visible, R.id.tv_wan_cheng));
        // The album manager opens on its public albums.
        NoteManagementActivity manage = (NoteManagementActivity) AppDriver.next(visible);
        waitPage(manage, AlbumOpenFragment.class, "唐宋小品");

        JsonObject album = albumNamed("唐宋小品");
        assertEquals("两件书画。", album.get("description").getAsString());
        assertTrue(album.get("ispublic").getAsBoolean());
        // The ids are compared as JSON text, so their order, quoting and spacing must all match
        // exactly.
        assertEquals("[\"nt2\",\"nt1\"]", album.get("noteids").toString());
    }

    @Test
    public void makingAnAlbumWithNoNoteCheckedAsksForNotesAndCreatesNoAlbum() throws Exception {
        Activity notes = folderNotes();
        int albums;
        synchronized (AppDriver.backend().store) {
            // The album count is taken under the store's lock before the click, so a change caused
            // by the click can be detected.
            albums = AppDriver.backend().store.array("albums").size();
        }
        // 生成专辑 with nothing checked: the app asks for notes and makes no album.
        AppDriver.click(AppDriver.find(notes, R.id.rtv_right));
        AppDriver.waitUntil("请选择札记", () -> "请选择札记".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // Outstanding requests are finished and the app settled before the store is read, so a
        // late request cannot add an album after the checks.
        AppDriver.finishRequests();
        AppDriver.settle();
        assertNull(albumNamed("未完成专辑"));
        synchronized (AppDriver.backend().store) {
            assertEquals(albums, AppDriver.backend().store.array("albums").size());
        }
        // Peeking leaves the queue as it is, and null means the notes screen started no order
        // screen.
        assertNull(shadowOf(notes).peekNextStartedActivity());
    }

    /** From the start as n1: home's + then 专辑, and the folder 书画札记's notes to pick from. */
    private static Activity folderNotes() throws Exception {
        loginSeeded("n1");
        Activity main = AppDriver.launchToMain(true);
        // Tab 0 is home, whose add button opens the menu with the album entry.
        AppDriver.selectTab(main, 0);
        AppDriver.click(AppDriver.find(main, R.id.iv_tianJia));
        AppDriver.click(AppDriver.find(main, R.id.iv_album));
        Activity folders = AppDriver.followStarted(main);
        waitText(folders, "书画札记");
        AppDriver.click(textView(folders, "书画札记"));
        Activity notes = AppDriver.followStarted(folders);
        waitText(notes, "兰亭序摹本");
        return notes;
    }

    @Test
    public void theAlbumManagerShowsPublicPrivateAndEmptyAlbums() throws Exception {
        NoteManagementActivity manage = albumManager();
        waitPage(manage, AlbumOpenFragment.class, "书画札记精选");
        waitPage(manage, AlbumPrivateFragment.class, "册页私藏");
        waitPage(manage, AlbumEmptyFragment.class, "待编专辑");
        String open = pageText(manage, AlbumOpenFragment.class);
        assertTrue(open.contains("碑帖临习"));
        // Each hidden album's name is also the failure message, so a failure shows which one
        // leaked onto the public page.
        for (String other : new String[]{"册页私藏", "待编专辑", "明清扇面小集"}) assertFalse(other, open.contains(other));
        // The private and empty pages are checked only against the one album each must not show.
        assertFalse(pageText(manage, AlbumPrivateFragment.class).contains("书画札记精选"));
        assertFalse(pageText(manage, AlbumEmptyFragment.class).contains("册页私藏"));
    }

    @Test
    public void aNewAlbumWithoutANameIsRefusedThenNamedAndFilledFromItsSuccessPage() throws Exception {
        NoteManagementActivity manage = albumManager();
        waitPage(manage, AlbumOpenFragment.class, "书画札记精选");
        AppDriver.click(AppDriver.find(manage, R.id.rtv_add_album));
        Activity name = AppDriver.followStarted(manage);
        // No name: the app refuses before asking the backend.
        AppDriver.click(AppDriver.find(name, R.id.rtv_right));
        // The toast is read at once, without a wait, because the refusal happens before any
        // request.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(name).peekNextStartedActivity());

        ((EditText) AppDriver.find(name, R.id.et_name)).setText("山水册");
        AppDriver.click(AppDriver.find(name, R.id.rtv_right));
        Activity visible = AppDriver.next(name);
        // An album started from the manager's add button has the switch off, unlike one made from
        // picked notes.
        assertFalse(((android.widget.Switch) AppDriver.find(visible, R.id.s_my_notify)).isChecked());
        AppDriver.click(AppDriver.find(visible, R.id.tv_wan_cheng));
        Activity success = AppDriver.next(visible);
        // 添加札记: a folder, its notes, the order.
        AppDriver.click(AppDriver.find(success, R.id.tv_add_note));
        Activity folders = AppDriver.next(success);
        waitText(folders, "册页札记");
        AppDriver.click(textView(folders, "册页札记"));
        Activity notes = AppDriver.followStarted(folders);
        waitText(notes, "山水册页");
        AppDriver.click(textView(notes, "山水册页"));
        AppDriver.click(AppDriver.find(notes, R.id.rtv_right));
        Activity order = AppDriver.next(notes);
        waitText(order, "山水册页");
        AppDriver.click(AppDriver.find(order, R.id.rtv_right));
        // The order screen closes once the save has returned, and only then is the manager
        // checked.
        AppDriver.waitUntil("order saved", order::isFinishing, 10000);
        // The manager shows it among the private albums.
        waitPage(manage, AlbumPrivateFragment.class, "山水册");
        JsonObject album = albumNamed("山水册");
        assertFalse(album.get("ispublic").getAsBoolean());
        // The single note picked from 册页札记 is the album's only note.
        assertEquals("[\"nt3\"]", album.get("noteids").toString());
    }

    @Test
    public void anAlbumIsRenamedMadePrivateAndDeleted() throws Exception {
        Activity details = ownAlbum("碑帖临习");
        waitText(details, "近人拓片。");
        menu(details, "修改名称描述");
        Activity name = AppDriver.followStarted(details);
        // The edit screen opens filled with the album's current name.
        assertEquals("碑帖临习", NoteTest.text(name, R.id.et_name));
        ((EditText) AppDriver.find(name, R.id.et_name)).setText("碑帖临本");
        ((EditText) AppDriver.find(name, R.id.et_miao_shu)).setText("近人拓片三种。");
        AppDriver.click(AppDriver.find(name, R.id.rtv_right));
        AppDriver.waitUntil("renamed", name::isFinishing, 10000);
        NoteFolderTest.comeBackTo(details);
        waitText(details, "近人拓片三种。");
        assertTrue(AppDriver.screenText(details).contains("碑帖临本"));

        menu(details, "私密/公开");
        Activity visible = AppDriver.followStarted(details);
        android.widget.Switch pub = AppDriver.find(visible, R.id.s_my_notify);
        assertTrue(pub.isChecked());
        // Clicking the switch turns it off, so 完成 saves the album as private.
        AppDriver.click(pub);
        AppDriver.click(AppDriver.find(visible, R.id.tv_wan_cheng));
        AppDriver.waitUntil("made private", visible::isFinishing, 10000);
        // The album is looked up under its new name, which also shows the rename was saved.
        assertFalse(albumNamed("碑帖临本").get("ispublic").getAsBoolean());

        NoteFolderTest.comeBackTo(details);
        menu(details, "删除");
        // Simulated time moves on before the confirm dialog's button is clicked.
        AppDriver.advance(java.time.Duration.ofMillis(700));
        AppDriver.clickInDialog("删除");
        AppDriver.waitUntil("deleted", details::isFinishing, 10000);
        assertNull(albumNamed("碑帖临本"));
        // Deleting the album leaves its note in place.
        assertTrue(NoteTest.note("nt4") != null);
    }

    @Test
    public void theOrderOfAnAlbumIsKeptAfterReordering() throws Exception {
        synchronized (AppDriver.backend().store) {
            // nt3 is appended to the stored album before the app reads it, giving it three notes
            // in stored order.
            albumNamed("书画札记精选").getAsJsonArray("noteids").add("nt3");
        }
        Activity details = ownAlbum("书画札记精选");
        waitText(details, "山水册页");
        String screen = AppDriver.screenText(details);
        // The first two notes show in stored order before the reorder.
        assertTrue(screen.indexOf("兰亭序摹本") < screen.indexOf("松下问童图"));
        menu(details, "增/减札记");
        Activity order = AppDriver.followStarted(details);
        waitText(order, "山水册页");
        // Drag the third note to the top in one fast move, past the other two, then 完成.
        ((com.fentazo.yunjianart.adapter.RvNoteOderAdapter) ((androidx.recyclerview.widget.RecyclerView)
                AppDriver.find(order, R.id.rv)).getAdapter()).onItemMove(2, 0);
        AppDriver.click(AppDriver.find(order, R.id.rtv_right));
        AppDriver.waitUntil("order saved", order::isFinishing, 10000);
        NoteFolderTest.comeBackTo(details);
        // The poll lays the album page out again each time, because the list only rebinds after
        // the saved order comes back.
        AppDriver.waitUntil("new order", () -> {
            AppDriver.layOut(details);
            String shown = AppDriver.screenText(details);
            return shown.indexOf("山水册页") < shown.indexOf("兰亭序摹本");
        }, 10000);
        assertEquals("[\"nt3\",\"nt1\",\"nt2\"]", albumNamed("书画札记精选").get("noteids").toString());
    }

    @Test
    public void aNoteTakenOutOfAnAlbumIsNotDeleted() throws Exception {
        Activity details = ownAlbum("书画札记精选");
        waitText(details, "松下问童图");
        menu(details, "增/减札记");
        // Followed with NoteFolderTest.follow, so the order screen stays available for comeBackTo
        // below.
        Activity order = NoteFolderTest.follow(details);
        waitText(order, "松下问童图");
        AppDriver.click(AppDriver.find(order, R.id.tv_delete));
        Activity remove = AppDriver.followStarted(order);
        waitText(remove, "松下问童图");
        AppDriver.click(textView(remove, "松下问童图"));
        // rl_delete takes the checked note out of the album, and the remove screen then closes.
        AppDriver.click(AppDriver.find(remove, R.id.rl_delete));
        AppDriver.waitUntil("taken out", remove::isFinishing, 10000);
        NoteFolderTest.comeBackTo(order);
        AppDriver.waitUntil("order without it", () -> !AppDriver.screenText(order).contains("松下问童图"), 10000);
        assertEquals("[\"nt1\"]", albumNamed("书画札记精选").get("noteids").toString());
        // The note taken out keeps its folder, which shows it was not deleted.
        assertEquals("f1", NoteTest.note("nt2").get("folderid").getAsString());
    }

    @Test
    public void theAlbumsHoldingANoteAreListedAndTheNoteTakenOutOfOne() throws Exception {
        com.fentazo.yunjianart.activity.my.note.NoteListActivity list = NoteTest.folderOfN1("书画札记");
        waitText(list, "兰亭序摹本");
        // rtv_zhuan_ji in the note's own row opens the list of albums that hold that note.
        AppDriver.click(inRow(list, "兰亭序摹本", R.id.rtv_zhuan_ji));
        Activity albums = AppDriver.followStarted(list);
        waitText(albums, "册页私藏");
        assertTrue(AppDriver.screenText(albums).contains("书画札记精选"));
        AppDriver.click(inRow(albums, "册页私藏", R.id.tv_remove));
        AppDriver.clickInDialog("移出");
        AppDriver.waitUntil("taken out", () -> !AppDriver.screenText(albums).contains("册页私藏"), 10000);
        // Only the album the note was taken out of leaves the list.
        assertTrue(AppDriver.screenText(albums).contains("书画札记精选"));
        // The row goes before the backend has answered: wait for the album's notes there.
        AppDriver.waitUntil("album changed", () -> "[\"nt3\"]".equals(albumNamed("册页私藏").get("noteids").toString()), 10000);
        // Taking the note out of an album leaves the note itself in the store.
        assertTrue(NoteTest.note("nt1") != null);
    }

    @Test
    public void aSharedAlbumFromTheHomeFeedIsLikedFavouritedSharedAndItsNoteAndAuthorOpened() throws Exception {
        loginSeeded("n1");
        Activity main = AppDriver.launchToMain(true);
        // The shared album is reached from the home feed, not from the album manager.
        waitText(main, "明清扇面小集");
        AppDriver.click(textView(main, "明清扇面小集"));
        Activity details = AppDriver.followStarted(main);
        waitText(details, "虾图");
        String screen = AppDriver.screenText(details);
        // The failure message includes the whole screen text, so a missing string can be seen in
        // context.
        for (String shown : new String[]{"白石", "白石老人的扇面与小品。", "齐白石"}) assertTrue(shown + " in\n" + screen, screen.contains(shown));

        AppDriver.click(AppDriver.find(details, R.id.iv_fabulous));
        // A second click on the same button undoes the first, so the count goes from 0 to 1 and
        // back to 0.
        AppDriver.waitUntil("liked", () -> "1".equals(NoteTest.text(details, R.id.tv_favorite)), 10000);
        AppDriver.click(AppDriver.find(details, R.id.iv_fabulous));
        AppDriver.waitUntil("unliked", () -> "0".equals(NoteTest.text(details, R.id.tv_favorite)), 10000);
        // Favourite (type 11, with the album as shareId), then remove it.
        AppDriver.click(AppDriver.find(details, R.id.iv_collection));
        // tv_stance holds the favourite count, which is toggled the same way as the like count.
        AppDriver.waitUntil("favourite", () -> "1".equals(NoteTest.text(details, R.id.tv_stance)), 10000);
        AppDriver.click(AppDriver.find(details, R.id.iv_collection));
        AppDriver.waitUntil("favourite removed", () -> "0".equals(NoteTest.text(details, R.id.tv_stance)), 10000);

        AppDriver.click(AppDriver.find(details, R.id.iv_share));
        AppDriver.clickInDialog("更多");
        // The share dialog's more option starts a chooser that wraps the send intent as
        // EXTRA_INTENT.
        android.content.Intent chooser = shadowOf(details).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        // The shared text carries the album's share path with its id.
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("share/album.html?id=a1"));

        // A note of the album, then its author's home page with the public albums only.
        AppDriver.click(textView(details, "虾图"));
        Activity note = AppDriver.followStarted(details);
        waitText(note, "墨虾六只。");
        // The album page is laid out again after the note page opened over it, so its home button
        // can be found.
        AppDriver.layOut(details);
        AppDriver.click(AppDriver.find(details, R.id.ll_go_home));
        Activity home = AppDriver.followStarted(details);
        waitText(home, "明清扇面小集");
        // The author's home page lists public albums only, so the private 白石印稿 is absent.
        assertFalse(AppDriver.screenText(home).contains("白石印稿"));
    }

    @Test
    public void anotherUsersPrivateAlbumIsHidden() throws Exception {
        loginSeeded("n2");
        // The deep link opens n1's home page for the logged-in user n2.
        Activity home = AppDriver.followStarted(NoteFolderTest.launchWithLink("cloudjane://user/home?id=n1"));
        waitText(home, "书画札记精选");
        String screen = AppDriver.screenText(home);
        assertTrue(screen.contains("青藤") && screen.contains("碑帖临习"));
        // The other user's private and empty albums do not show on that page.
        assertFalse(screen.contains("册页私藏") || screen.contains("待编专辑"));

        // A deep link to n1's album a4 opens the album screen, which must refuse to show it.
        Activity album = AppDriver.followStarted(NoteFolderTest.launchWithLink("cloudjane://share/album?id=a4"));
        // The loading popup goes when the backend has answered.
        AppDriver.waitUntil("answer", () -> ((com.fentazo.yunjianart.frame.BaseMvpActivity<?>) album).mXpopupLoding.getParent() == null, 10000);
        // Once the backend has answered, the refusal shows as a toast.
        AppDriver.waitUntil("refusal", () -> "该专辑未公开".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(AppDriver.screenText(album).contains("册页私藏") || AppDriver.screenText(album).contains("山水册页"));
    }

    @Test
    public void myHomePageShowsMyPublicAlbumsOnly() throws Exception {
        loginSeeded("n1");
        Activity main = AppDriver.launchToMain(true);
        AppDriver.selectTab(main, 4);
        // rl_login on the my tab opens the user's own home page.
        AppDriver.click(AppDriver.find(main, R.id.rl_login));
        Activity home = AppDriver.followStarted(main);
        waitText(home, "书画札记精选");
        String screen = AppDriver.screenText(home);
        assertTrue(screen.contains("青藤") && screen.contains("碑帖临习"));
        // The own home page also shows no album of another user.
        assertFalse(screen.contains("册页私藏") || screen.contains("明清扇面小集"));
    }

    // ---- helpers ----

    /** n1's album manager → the album's page (kept so that it can show again). */
    static Activity ownAlbum(String name) throws Exception {
        NoteManagementActivity manage = albumManager();
        waitPage(manage, AlbumOpenFragment.class, name);
        AppDriver.click(textView(manage, name));
        // Followed with NoteFolderTest.follow so that tests can return to the album page with
        // comeBackTo after a sub-screen.
        return NoteFolderTest.follow(manage);
    }

    /** The album page's 管理 menu → the item. */
    static void menu(Activity details, String item) {
        // rtv_right opens the menu dialog, and the item is then picked by its text.
        AppDriver.click(AppDriver.find(details, R.id.rtv_right));
        AppDriver.clickInDialog(item);
    }

    /** The view with the id in the list row that shows the text. */
    static android.view.View inRow(Activity activity, String text, int id) {
        android.view.View view = textView(activity, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        // The id is searched only inside that row, so an id repeated on other rows cannot match.
        return view.findViewById(id);
    }

    /** The seeded user n1: my tab → 札记管理 → the 专辑 tab. */
    static NoteManagementActivity albumManager() throws Exception {
        loginSeeded("n1");
        NoteManagementActivity manage = openNoteManagement(AppDriver.launchToMain(true));
        // The manager opens on another tab, so the 专辑 tab is picked by its text.
        AppDriver.click(textView(manage, "专辑"));
        return manage;
    }

    /** The text of one page of the album manager. */
    static String pageText(FragmentActivity manage, Class<? extends Fragment> page) {
        // A layout pass first, so pages that received data since the last pass have views to read.
        AppDriver.layOut(manage);
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            // Only the album manager fragment is searched, because it holds the public, private
            // and empty pages as child fragments.
            if (!(f instanceof AlbumManagerFragment)) continue;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                // A page whose view does not exist yet is skipped, so its text is not read before
                // it is created.
                if (page.isInstance(child) && child.getView() != null) return text(child.getView());
            }
        }
        // An empty string when the page has no view yet, which makes waitPage keep polling.
        return "";
    }

    static void waitPage(FragmentActivity manage, Class<? extends Fragment> page, String shown) {
        // Polls for up to 10000 ms, and the shown text doubles as the wait's label.
        AppDriver.waitUntil(shown, () -> pageText(manage, page).contains(shown), 10000);
    }

    private static String text(android.view.View view) {
        StringBuilder out = new StringBuilder();
        // Each TextView adds its text and a newline, so texts of neighbouring views do not run
        // together.
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            // Children are read depth-first in order, so the result follows the layout's order.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(text(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** An album in the backend's store, or null. */
    static JsonObject albumNamed(String name) {
        synchronized (AppDriver.backend().store) {
            for (JsonElement e : AppDriver.backend().store.array("albums")) {
                // The first album with an equal name is returned. It is the element held in the
                // store, so edits to it change the backend's data.
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
            }
        }
        // Null when no album has the name, which the tests use to show that an album was never
        // made or was deleted.
        return null;
    }
}
