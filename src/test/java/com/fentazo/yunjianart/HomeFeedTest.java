/*
 * Robolectric tests that drive the app through AppDriver to the home tab's new-album feed or to
 * its search screen, wait for text that arrives later to appear, tap a row and check which
 * activity opens and what it shows. The feed test pages the list by scrolling it to its end and
 * counts adapter items. The search tests go through openSearch, then search, which optionally
 * picks a kind and category before submitting the word. waitText and row both lay out the activity
 * first, because rows bound after a response are not measured until then.
 */
package com.fentazo.yunjianart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.MyHomePageActivity;
import com.fentazo.yunjianart.activity.my.note.DetailsAlbum2Activity;
import com.fentazo.yunjianart.activity.my.note.DetailsNoteActivity;
import com.fentazo.yunjianart.fragment.HomePageFragment;
import com.fentazo.yunjianart.fragment.homepage.AllFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's feed of public albums, and its public search of albums, notes and users. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Test
    public void theNewAlbumsPageOnPullUpAndARowOpensItsAlbum() throws Exception {
        MainActivity main = (MainActivity) AppDriver.launchToMain(true);
        AppDriver.clickText(main, "全部新品");
        View page = null;
        // Takes the view of the AllFragment among the child fragments; if there are several, the
        // last one wins, and page stays null if there is none.
        for (androidx.fragment.app.Fragment f : HomePageFragment.newInstance().getChildFragmentManager().getFragments()) {
            if (f instanceof AllFragment) page = f.getView();
        }
        RecyclerView rv = page.findViewById(R.id.rv);
        // The first page: the ten newest public albums.
        AppDriver.waitUntil("first page", () -> rv.getAdapter().getItemCount() == 10, 10000);
        waitText(main, "明清扇面小集");
        // Scrolled up to its end (the footer), the list asks for page 2: the two oldest.
        rv.scrollBy(0, 100000);
        AppDriver.waitUntil("second page", () -> rv.getAdapter().getItemCount() == 12, 10000);
        // Position 11 is the last of the twelve rows, so it is brought on screen and its title can
        // be laid out and matched.
        rv.scrollToPosition(11);
        waitText(main, "石涛画语");

        // row climbs from the exact title to its clickable row, and followStarted returns the
        // activity that the click started.
        AppDriver.click(row(main, "石涛画语"));
        Activity album = AppDriver.followStarted(main);
        assertTrue(album instanceof DetailsAlbum2Activity);
        waitText(album, "黄山写生");
        assertTrue(AppDriver.screenText(album).contains("松石山人"));
    }

    @Test
    public void publicAlbumsAreFoundByAWordAndOpened() throws Exception {
        Activity list = search(openSearch(), null, null, "册页");
        waitText(list, "花卉册页");
        // 册页私藏 is private.
        assertFalse(AppDriver.screenText(list).contains("册页私藏"));
        AppDriver.click(row(list, "花卉册页"));
        Activity album = AppDriver.followStarted(list);
        assertTrue(album instanceof DetailsAlbum2Activity);
        waitText(album, "花卉小品");
    }

    @Test
    public void publicNotesAreFoundByAWordInTheChosenCategory() throws Exception {
        Activity dim = openSearch();
        waitText(dim, "绘画");
        Activity list = search(dim, R.id.tv_note, "绘画", "山");
        waitText(list, "黄山写生");
        String screen = AppDriver.screenText(list);
        // 山谷题跋 is calligraphy, 山水册页 is private.
        assertFalse(screen, screen.contains("山谷题跋") || screen.contains("山水册页"));
        AppDriver.click(row(list, "黄山写生"));
        Activity note = AppDriver.followStarted(list);
        assertTrue(note instanceof DetailsNoteActivity);
        waitText(note, "始信峰下的速写。");
    }

    @Test
    public void usersAreFoundByNicknameAndTheirHomePageOpened() throws Exception {
        Activity list = search(openSearch(), R.id.tv_user, null, "白石");
        waitText(list, "白石");
        assertFalse(AppDriver.screenText(list).contains("松石山人"));
        AppDriver.click(row(list, "白石"));
        Activity home = AppDriver.followStarted(list);
        assertTrue(home instanceof MyHomePageActivity);
        waitText(home, "明清扇面小集");
        assertFalse(AppDriver.screenText(home).contains("白石印稿"));
    }

    @Test
    public void aPrivateAlbumsNameFindsNothing() throws Exception {
        Activity list = search(openSearch(), null, null, "册页私藏");
        // The empty picture shows before the answer too: wait for the list to be hidden, which only the answer does.
        AppDriver.waitUntil("empty page", () -> AppDriver.find(list, R.id.srl).getVisibility() == View.INVISIBLE, 10000);
        // Once the list is hidden, the no-data picture must be the thing left showing.
        assertEquals(View.VISIBLE, AppDriver.find(list, R.id.iv_no_data).getVisibility());
    }

    // ---- helpers ----

    /** The home tab's search bar → the search screen. */
    private static Activity openSearch() throws Exception {
        Activity main = AppDriver.launchToMain(true);
        AppDriver.click(AppDriver.find(main, R.id.rtv_search_painter));
        return AppDriver.followStarted(main);
    }

    /** Picks the kind (user/note, or the album default) and the category, types the word and presses search. */
    private static Activity search(Activity dim, Integer kind, String category, String word) {
        // kind is a view id on the search screen, such as R.id.tv_note or R.id.tv_user.
        if (kind != null) AppDriver.click(AppDriver.find(dim, kind));
        if (category != null) AppDriver.click(row(dim, category));
        return AppDriver.searchFor(dim, word);
    }

    private static void waitText(Activity activity, String text) {
        AppDriver.waitUntil(text, () -> {
            // Laying out on each poll lets rows bound since the last check count; the wait gives
            // up after 10000 ms.
            AppDriver.layOut(activity);
            return AppDriver.screenText(activity).contains(text);
        }, 10000);
    }

    /** The clickable view (list row) holding the text shown exactly (not typed). */
    private static View row(Activity activity, String text) {
        AppDriver.layOut(activity);
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no " + text + " in\n" + AppDriver.screenText(activity));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        return found;
    }

    private static View find(View view, String text) {
        // Views that are not VISIBLE, and their subtrees, are skipped, so hidden text never
        // matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // EditText is excluded so the word typed into the search box never counts as a result row;
        // the shown text is trimmed before the exact comparison.
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
