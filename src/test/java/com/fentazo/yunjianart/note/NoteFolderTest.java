package com.fentazo.yunjianart.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentazo.yunjianart.AppDriver;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.my.note.NoteListActivity;
import com.fentazo.yunjianart.activity.my.note.NoteManagementActivity;
import com.fentazo.yunjianart.activity.my.note.NotebookClipsActivity;
import com.fentazo.yunjianart.activity.my.note.UpdataDeleteFolderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yiyatech.utils.SharedPrefrenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Note folders, from the my tab and from the note/manage link; the rules folders rest on. */
@RunWith(RobolectricTestRunner.class)
public class NoteFolderTest {

    @Before
    public void freshBackend() throws Exception {
        // Notes and folders change in the backend's memory: each test starts from the seeded data.
        AppDriver.freshBackend();
    }

    @Test
    public void createRenameAndDeleteAFolderFromTheMyTab() throws Exception {
        AppDriver.loginAs("札记新人", 1);
        Activity main = AppDriver.launchToMain(true);
        NoteManagementActivity manage = openNoteManagement(main);
        waitText(manage, "待整理札记夹");

        // The grid's first tile creates a folder: name and colour.
        AppDriver.click(grid(manage).getChildAt(0));
        NotebookClipsActivity clips = AppDriver.followStarted(manage);
        ((EditText) AppDriver.find(clips, R.id.et_search)).setText("碑帖札记");
        AppDriver.click(AppDriver.find(clips, R.id.iv_circle_blue));
        AppDriver.click(AppDriver.find(clips, R.id.tv_complete));
        AppDriver.waitUntil("folder created", clips::isFinishing, 10000);
        returnResult(clips, manage);
        waitText(manage, "碑帖札记");

        // Open it, rename it and sort it by name.
        AppDriver.click(textView(manage, "碑帖札记"));
        NoteListActivity list = AppDriver.followStarted(manage);
        AppDriver.click(AppDriver.find(list, R.id.riv_right));
        UpdataDeleteFolderActivity edit = AppDriver.followStarted(list);
        ((EditText) AppDriver.find(edit, R.id.et_updata)).setText("碑帖临本");
        AppDriver.click(AppDriver.find(edit, R.id.tv_create_older));
        AppDriver.clickInDialog("名称正序");
        AppDriver.click(AppDriver.find(edit, R.id.tv_complete));
        AppDriver.waitUntil("folder renamed", edit::isFinishing, 10000);
        returnResult(edit, list);
        assertTrue(AppDriver.screenText(list).contains("碑帖临本"));
        JsonObject folder = folderNamed("碑帖临本");
        assertEquals("3", folder.get("colorTag").getAsString());
        assertEquals("7", folder.get("noteSort").getAsString());

        // Delete it: the empty folder goes, and the grid no longer shows it.
        AppDriver.click(AppDriver.find(list, R.id.riv_right));
        edit = AppDriver.followStarted(list);
        AppDriver.click(AppDriver.find(edit, R.id.tv_delete));
        AppDriver.clickInDialog("删除");
        AppDriver.waitUntil("folder deleted", () -> folderNamed("碑帖临本") == null && list.isFinishing(), 10000);
        returnResult(list, manage);
        AppDriver.waitUntil("grid without it", () -> !AppDriver.screenText(manage).contains("碑帖临本"), 10000);
    }

    @Test
    public void theNoteManageLinkOpensTheFoldersOfTheLoggedInUser() throws Exception {
        loginSeeded("n1");
        Activity main = launchWithLink("cloudjane://note/manage");
        NoteManagementActivity manage = AppDriver.followStarted(main);
        waitText(manage, "册页札记");
        assertTrue(AppDriver.screenText(manage).contains("书画札记"));
    }

    @Test
    public void aFolderThatStillHoldsNotesIsNotDeleted() throws Exception {
        loginSeeded("n1");
        Activity main = AppDriver.launchToMain(true);
        NoteManagementActivity manage = openNoteManagement(main);
        waitText(manage, "书画札记");
        AppDriver.click(textView(manage, "书画札记"));
        NoteListActivity list = AppDriver.followStarted(manage);
        AppDriver.click(AppDriver.find(list, R.id.riv_right));
        UpdataDeleteFolderActivity edit = AppDriver.followStarted(list);
        AppDriver.click(AppDriver.find(edit, R.id.tv_delete));
        AppDriver.clickInDialog("删除");
        AppDriver.waitUntil("refusal", () -> "请先将札记全部移出札记夹".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(edit.isFinishing());
        assertTrue(folderNamed("书画札记") != null);
    }

    // ---- helpers shared with NoteTest ----

    /** Logs in as a user seeded in users.json (test code only), as the app's login stores it. */
    static JsonObject loginSeeded(String userid) throws Exception {
        JsonObject user = null;
        synchronized (AppDriver.backend().store) {
            for (JsonElement e : AppDriver.backend().store.array("users")) {
                if (e.getAsJsonObject().get("userid").getAsString().equals(userid)) user = e.getAsJsonObject();
            }
            AppDriver.backend().store.login(user);
        }
        SharedPrefrenceUtils.saveString(RuntimeEnvironment.getApplication(), "唯一标识", user.get("token").getAsString());
        SharedPrefrenceUtils.saveString(RuntimeEnvironment.getApplication(), "会员等级", user.get("rank").getAsString());
        return user;
    }

    /** A later start of the app from a link (push or web), as the launcher intent with the link as data. */
    static Activity launchWithLink(String link) throws Exception {
        AppDriver.newProcess();
        AppDriver.pointAppAt(AppDriver.backend().baseUrl());
        SharedPrefrenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "第一次进入", true);
        Activity splash = AppDriver.start(AppDriver.launcherIntent().setData(Uri.parse(link)));
        AppDriver.advance(Duration.ofSeconds(6));
        Activity main = AppDriver.followStarted(splash);
        // MainActivity opens the link a second after it starts.
        AppDriver.advance(Duration.ofSeconds(2));
        return main;
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.HashMap<>();

    /** As AppDriver.followStarted, keeping the screen's lifecycle so that the user can come back to it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        android.os.Parcel parcel = android.os.Parcel.obtain();
        next.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.Robolectric.buildActivity(
                (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        AppDriver.idle();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The screen shows again after the one above it closed (paused while that one was shown). */
    static void comeBackTo(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        AppDriver.idle();
    }

    /** The my tab (4) → 札记管理. */
    static NoteManagementActivity openNoteManagement(Activity main) {
        AppDriver.selectTab(main, 4);
        AppDriver.click(AppDriver.find(main, R.id.rtv_album));
        return AppDriver.followStarted(main);
    }

    static RecyclerView grid(Activity manage) {
        AppDriver.layOut(manage);
        return AppDriver.find(manage, R.id.rv);
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.idle();
    }

    static void waitText(Activity activity, String text) {
        AppDriver.waitUntil(text, () -> {
            AppDriver.layOut(activity);
            return AppDriver.screenText(activity).contains(text);
        }, 10000);
    }

    static View textView(Activity activity, String text) {
        AppDriver.layOut(activity);
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " in\n" + AppDriver.screenText(activity));
        return view;
    }

    /** The clickable TextView showing exactly the text, or the clickable row holding it (a list row). */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            View row = view;
            while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
            if (row.isClickable()) return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The backend replacement's notes data (notes.json as changed since the start). */
    static JsonObject notesData() {
        return AppDriver.backend().store.object("notes");
    }

    private static JsonObject folderNamed(String name) {
        synchronized (notesData()) {
            for (JsonElement e : notesData().getAsJsonArray("folders")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
