/*
 * Robolectric tests of the note search screen, each starting from freshly seeded backend data and
 * logged in as n1. The search screen is opened from the my tab. A radio button picks whether
 * notes, albums or folders are searched, and AppDriver.searchFor returns the screen with the
 * results. The second test fills in the advanced form, opens results from it for albums and then
 * for notes, and makes an album from all the notes found. It checks that album through AlbumTest's
 * lookup in the backend store.
 */
package com.fentazo.yunjianart.note;

import static com.fentazo.yunjianart.AppDriver.next;
import static com.fentazo.yunjianart.note.NoteFolderTest.loginSeeded;
import static com.fentazo.yunjianart.note.NoteFolderTest.textView;
import static com.fentazo.yunjianart.note.NoteFolderTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Searching my notes, albums and folders, by a word and by the advanced form; an album made from the results. */
@RunWith(RobolectricTestRunner.class)
public class AlbumSearchTest {

    @Before
    public void freshBackend() throws Exception {
        // Reseeds the backend, so the album made in the second test does not show in another test.
        AppDriver.freshBackend();
    }

    @Test
    public void notesAlbumsAndFoldersAreFoundByAWordThatTheSearchRemembers() throws Exception {
        loginSeeded("n1");
        Activity main = AppDriver.launchToMain(true);
        Activity dim = openSearch(main);

        // No kind has been picked yet, so this first search uses the screen's starting kind.
        Activity notes = AppDriver.searchFor(dim, "兰亭");
        waitText(notes, "兰亭序摹本");
        assertTrue(AppDriver.screenText(notes).contains("书画札记"));
        // A note without the word in its name must be left out.
        assertFalse(AppDriver.screenText(notes).contains("松下问童图"));

        // The same search screen stays open, and only its kind changes before the next search.
        AppDriver.click(AppDriver.find(dim, R.id.rrb_album));
        Activity albums = AppDriver.searchFor(dim, "册页");
        waitText(albums, "册页私藏");
        assertFalse(AppDriver.screenText(albums).contains("书画札记精选"));

        AppDriver.click(AppDriver.find(dim, R.id.rrb_folder));
        // The folder search reuses the word 册页, so it is searched twice in all, which the history
        // check relies on.
        Activity folders = AppDriver.searchFor(dim, "册页");
        waitText(folders, "册页札记");
        assertFalse(AppDriver.screenText(folders).contains("书画札记"));

        // The next search screen offers the words searched before (each once).
        Activity again = openSearch(main);
        // A layout pass lets the history rows render before the screen text is read.
        AppDriver.layOut(again);
        String history = AppDriver.screenText(again);
        // When indexOf equals lastIndexOf, 册页 shows at most once in the history even though it was
        // searched twice, and the history text itself is the failure message.
        assertTrue(history, history.contains("兰亭") && history.indexOf("册页") == history.lastIndexOf("册页"));
    }

    @Test
    public void theAdvancedFormFindsAlbumsByTheirNotesAndNotesThatMakeANewAlbum() throws Exception {
        loginSeeded("n1");
        Activity dim = openSearch(AppDriver.launchToMain(true));
        // With the album kind picked, rtv_search opens the advanced form for albums.
        AppDriver.click(AppDriver.find(dim, R.id.rrb_album));
        AppDriver.click(AppDriver.find(dim, R.id.rtv_search));
        Activity form = AppDriver.followStarted(dim);
        // The note categories (182) fill the form.
        waitText(form, "绘画");

        // Albums that hold a note named 松下….
        ((EditText) AppDriver.find(form, R.id.et_name)).setText("松下");
        // tv_queding submits the form and starts a results screen, while the form stays open for
        // the next query.
        AppDriver.click(AppDriver.find(form, R.id.tv_queding));
        Activity albums = AppDriver.followStarted(form);
        waitText(albums, "书画札记精选");
        // An album that holds no note named 松下 must be left out of the results.
        assertFalse(AppDriver.screenText(albums).contains("册页私藏"));

        // Notes of the category 绘画, all picked for a new album.
        AppDriver.click(AppDriver.find(form, R.id.rrb_note));
        ((EditText) AppDriver.find(form, R.id.et_name)).setText("");
        AppDriver.click(textView(form, "绘画"));
        AppDriver.click(AppDriver.find(form, R.id.tv_queding));
        Activity notes = AppDriver.followStarted(form);
        waitText(notes, "山水册页");
        assertTrue(AppDriver.screenText(notes).contains("松下问童图"));
        assertFalse(AppDriver.screenText(notes).contains("兰亭序摹本"));
        // Switches the results list into picking mode, so the select-all box and the generate
        // button act on it.
        AppDriver.click(AppDriver.find(notes, R.id.tv_advanced_creade_album));
        AppDriver.click(AppDriver.find(notes, R.id.rcb_all));
        AppDriver.click(AppDriver.find(notes, R.id.rtv_generate));
        Activity name = AppDriver.followStarted(notes);
        ((EditText) AppDriver.find(name, R.id.et_name)).setText("绘画两件");
        AppDriver.click(AppDriver.find(name, R.id.rtv_right));
        // A name was given, so confirming moves on to the visibility page.
        Activity visible = next(name);
        AppDriver.click(AppDriver.find(visible, R.id.tv_wan_cheng));
        Activity success = next(visible);
        AppDriver.click(AppDriver.find(success, R.id.tv_album_list));
        NoteManagementActivity manage = (NoteManagementActivity) AppDriver.followStarted(success);
        AlbumTest.waitPage(manage, com.fentazo.yunjianart.fragment.my.note.AlbumPrivateFragment.class, "绘画两件");
        // Both notes the form found were checked by select-all, so the new album holds two ids.
        assertEquals(2, AlbumTest.albumNamed("绘画两件").getAsJsonArray("noteids").size());
    }

    /** The my tab → 札记搜索. */
    private static Activity openSearch(Activity main) {
        AppDriver.selectTab(main, 4);
        // rtv_note_search on the my tab opens the search screen, which is returned as the newly
        // started activity.
        AppDriver.click(AppDriver.find(main, R.id.rtv_note_search));
        return AppDriver.followStarted(main);
    }

}
