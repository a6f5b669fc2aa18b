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
import android.widget.EditText;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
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
