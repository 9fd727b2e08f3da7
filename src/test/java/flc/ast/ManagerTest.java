/*
 * Robolectric tests that drive the album manager, private space, password dialogs and recycle bin
 * through real clicks, then check the files on disk, the FakeMediaStore rows, the saved
 * preferences and the toasts. Before each test, setUp prepares the device through FakeMediaStore,
 * grants all-files permission and records the external-first files path as base, under which the
 * encryption and recycle_bin folders are checked. Helpers create JPEG media with a chosen add time
 * (media, write, day) and open screens from MainActivity entries (main, open). Other helpers bring
 * background loads, posted work and layout to a stable point before assertions (await, settle,
 * draw).
 */
package flc.ast;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ast.activity.AlbumManageActivity;
import app.ast.activity.MainActivity;
import app.ast.activity.PrivateManageActivity;
import app.ast.activity.RecycleBinManageActivity;
import flc.ast.adapter.FileManageAdapter;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.DatabaseHolder;
import flc.ast.dialog.EnterPasswordDialog;
import flc.ast.dialog.EnterSecurityDialog;
import flc.ast.dialog.SettingPasswordDialog;
import stark.common.basic.utils.SPUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Album manager, private space behind its password, recycle bin.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest
{
    /**
     * Application returned by FakeMediaStore.setUpDevice; used for strings, system services and
     * the SPUtil preferences.
     */
    private Application app;
    /**
     * External-first files directory; the encryption and recycle_bin folders that the screens
     * write to are resolved against it.
     */
    private String base;

    @Before
    public void setUp()
    {
        app = FakeMediaStore.setUpDevice();
        // Granted up front so screens that check all-files permission can proceed;
        // refusedDeleteKeepsTheFiles reaches the refusal path by setting the AppOps mode instead.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        base = PathUtils.getFilesPathExternalFirst();
        // All-files access (asked before a delete) is checked against the first external volume.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
    }

    /** Path A: two days, select-all on one day, favourites, encrypt, share, delete to the recycle bin. */
    @Test
    public void managerActsOnADaySelection() throws Exception
    {
        // a and b share day 2 and c is on day 1, so the list holds two date headers and three
        // files, newest day first.
        File a = media("a.jpg", day(2)), b = media("b.jpg", day(2)), c = media("c.jpg", day(1));
        MainActivity main = main();
        AlbumManageActivity ac = open(main, R.id.entry_manage, AlbumManageActivity.class);
        RecyclerView rv = ac.mDataBinding.recyclerView;
        // rows counts header entries too: 2 headers + 3 files = 5.
        await(() -> rows(ac) == 5);
        assertEquals(Arrays.asList("2024-05-02", "2024-05-01"), headerDates(rv));
        // One draw pass binds the pinned header to the top day, which the next two assertions
        // check.
        draw(rv);
        assertEquals("2024-05-02", ac.mDataBinding.selectHead.tvDate.getText().toString());
        assertEquals(View.VISIBLE, ac.mDataBinding.stickyHeadContainer.getVisibility());

        // With nothing selected, the favourites action only shows a prompt.
        ac.findViewById(R.id.tvCollect).performClick();
        assertEquals(app.getString(R.string.select_to_add), toast());

        // Position 1 is the first file under the first header; the hold only enters selection mode
        // and selects nothing, so the count reads 0.
        AlbumsTest.holdAndLift(rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(View.VISIBLE, ac.mDataBinding.bottomBar.getVisibility());
        assertEquals(app.getString(R.string.selected_count, 0), ac.mTitle.getTitle().getText().toString());
        assertEquals(app.getString(R.string.deselect_all), ac.mTitle.getEnd().getText().toString());
        // Lays the list out again so the rows rebind in selection mode before the pinned header is
        // drawn once more.
        settle(rv);
        draw(rv);
        // Select-all on the pinned header takes only the two files of its day, a and b.
        ac.mDataBinding.selectHead.tvSelectAll.performClick();
        assertEquals(app.getString(R.string.selected_count, 2), ac.mTitle.getTitle().getText().toString());

        ac.findViewById(R.id.tvCollect).performClick();
        // The favourites album must hold a and b but not c, which is on the other day.
        List<String> paths = albums().findByName(app.getString(R.string.favourites_album)).getPaths();
        assertTrue(paths.containsAll(Arrays.asList(a.getPath(), b.getPath())) && !paths.contains(c.getPath()));

        // names sorts the listing, so the order checked here does not depend on the file system.
        ac.findViewById(R.id.encrypt_button).performClick();
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), names(base + "/encryption"));

        // The started intent wraps the real send intent in EXTRA_INTENT; it carries one Uri per
        // selected file.
        ac.findViewById(R.id.tvShare).performClick();
        // The share is started after work handed back to the main thread, so it is polled rather
        // than read at once.
        await(() -> shadowOf(ac).peekNextStartedActivity() != null);
        Intent share = shadowOf(ac).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // An a.jpg from another folder, deleted before, is already in the bin and stays.
        write(new File(base + "/recycle_bin/a.jpg"));
        // The incoming a.jpg meets the one already in the bin and is stored as 1_a.jpg. Two media
        // rows go, and the list falls from 5 rows to 2 (one header, c).
        ac.findViewById(R.id.tvDelete).performClick();
        await(() -> rows(ac) == 2);
        assertEquals(Arrays.asList("1_a.jpg", "a.jpg", "b.jpg"), names(base + "/recycle_bin"));
        assertFalse(a.exists() || b.exists());
        assertEquals(1, FakeMediaStore.rows.size());
        // The loading dialog shown for the delete is closed once the reload is done.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The pinned header, bound again after the reload, selects the day it shows. As on a device, the
        // next frame draws the list only if the list asked to be drawn again.
        if (shadowOf(rv).wasInvalidated())
        {
            draw(rv);
        }
        // After the reload only c's day is left, so select-all on the pinned header selects just
        // c.
        ac.mDataBinding.selectHead.tvSelectAll.performClick();
        assertEquals(Arrays.asList(c.getPath()), selected(ac));

        // The first Back only leaves selection mode: the bar hides, the end text clears and the
        // screen stays open.
        ac.onBackPressed();
        assertEquals(View.GONE, ac.mDataBinding.bottomBar.getVisibility());
        assertEquals("", ac.mTitle.getEnd().getText().toString());
        assertFalse(ac.isFinishing());
    }

    /** Refused all-files access: the files stay, and Back closes the loading dialog that the delete showed. */
    @Test
    public void refusedDeleteKeepsTheFiles() throws Exception
    {
        // With the AppOps mode set to ignored, all-files access reads as refused even though setUp
        // granted the permission.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        File a = media("a.jpg", day(1));
        // Opened directly with the ALL album mode rather than through MainActivity.
        AlbumManageActivity ac = Robolectric.buildActivity(AlbumManageActivity.class,
            new Intent(app, AlbumManageActivity.class).putExtra("type", constant.AlbumMode.ALL)).setup().get();
        RecyclerView rv = ac.mDataBinding.recyclerView;
        // One header and one file.
        await(() -> rows(ac) == 2);
        // The long click only enters selection mode; after settle, the plain click on the same row
        // selects it.
        rv.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        settle(rv);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ac.findViewById(R.id.tvDelete).performClick();
        // The delete asks for access by starting a screen for a result; answering RESULT_CANCELED
        // takes the refusal branch.
        Intent settings = shadowOf(ac).getNextStartedActivityForResult().intent;
        shadowOf(ac).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.delete_permission_desc), toast());
        // The loading dialog from the start of the delete is still showing, and Back must close
        // it.
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.onBackPressed();
        assertFalse(loading.isShowing());
        assertTrue(a.exists());
        assertEquals(2, rows(ac));
    }

    /** Select-all covers exactly its own day; single taps complete or break a day's selection. */
    @Test
    public void selectAllIsPerDay() throws Exception
    {
        // Rows come out as header 0, the day-2 files at 1 and 2, header 3 and c at 4.
        media("a.jpg", day(2));
        media("b.jpg", day(2));
        File c = media("c.jpg", day(1));
        AlbumManageActivity ac = Robolectric.buildActivity(AlbumManageActivity.class,
            new Intent(app, AlbumManageActivity.class).putExtra("type", constant.AlbumMode.ALL)).setup().get();
        RecyclerView rv = ac.mDataBinding.recyclerView;
        await(() -> rows(ac) == 5);
        // The long click on c's row enters selection mode; then the day-1 header at position 3
        // selects all of that day, which is c alone.
        rv.findViewHolderForAdapterPosition(4).itemView.performLongClick();
        settle(rv);
        selectAllText(rv, 3).performClick();
        settle(rv);
        assertEquals(Arrays.asList(c.getPath()), selected(ac));
        // The mark is checked through the selector view's drawable state, which holds
        // state_selected once c is selected.
        int[] mark = rv.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivFileSelector).getDrawableState();
        assertTrue(Arrays.stream(mark).anyMatch(state -> state == android.R.attr.state_selected));
        assertEquals(app.getString(R.string.deselect_all), selectAllText(rv, 3).getText().toString());

        // Tapping both day-2 files one by one completes that day, so its header turns to
        // deselect_all without its own select-all being used.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(rv);
        assertEquals(app.getString(R.string.deselect_all), selectAllText(rv, 0).getText().toString());
        // Unselecting one file breaks the day, so the header goes back to select_all. c plus the
        // remaining day-2 file give a count of 2.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(rv);
        assertEquals(app.getString(R.string.select_all), selectAllText(rv, 0).getText().toString());
        assertEquals(app.getString(R.string.selected_count, 2), ac.mTitle.getTitle().getText().toString());
        // Header 3 still reads deselect_all, so this click drops c and leaves one selected.
        selectAllText(rv, 3).performClick();
        assertEquals(1, selected(ac).size());
    }

    /** Path B: first time sets the password, a wrong one is refused, the right one opens the private space. */
    @Test
    public void privateSpaceOpensBehindThePassword() throws Exception
    {
        // A file already in base/encryption is what the private space lists: one header and one
        // file, 2 rows.
        File enc = write(new File(base + "/encryption/p.jpg"));
        MainActivity main = main();
        // No password is saved yet, so the entry opens the setting dialog first.
        main.findViewById(R.id.entry_private).performClick();
        SettingPasswordDialog set = (SettingPasswordDialog) ShadowDialog.getLatestDialog();
        fill(set, "123456", "123456", "blue");
        set.mDataBinding.rightButton.performClick();
        // The enter-password dialog is shown through work posted to the main looper, so the looper
        // is idled before reading it.
        ShadowLooper.idleMainLooper();
        EnterPasswordDialog enter = (EnterPasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(enter.isShowing());

        // A wrong password shows the error, clears the field and starts nothing.
        enter.mDataBinding.passwordInput.setText("654321");
        enter.mDataBinding.confirmText.performClick();
        assertEquals(app.getString(R.string.error_entry), toast());
        assertEquals("", enter.mDataBinding.passwordInput.getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity());

        enter.mDataBinding.passwordInput.setText("123456");
        enter.mDataBinding.confirmText.performClick();
        assertFalse(enter.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        // The controller is kept so pause and resume can make the screen reload after the add.
        ActivityController<PrivateManageActivity> ctl = Robolectric.buildActivity(PrivateManageActivity.class, next).setup();
        PrivateManageActivity pm = ctl.get();
        assertEquals(app.getString(R.string.private_space), pm.mTitle.getTitle().getText().toString());
        assertEquals(app.getString(R.string.add), pm.mTitle.getEnd().getText().toString());
        await(() -> rows(pm) == 2);

        // Add: the picker's result is copied in and shows on return.
        File picked = media("q.jpg", day(1));
        pm.mDataBinding.addView.performClick();
        Intent pick = shadowOf(pm).getNextStartedActivityForResult().intent;
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(picked.getPath());
        // The picker result is a list of SelectMediaEntity under the "return" extra, here holding
        // only the picked path.
        shadowOf(pm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("return", new ArrayList<>(Arrays.asList(entity))));
        // Pausing and resuming reloads the list, which grows from 2 rows to 3.
        ctl.pause().resume();
        await(() -> rows(pm) == 3);

        // Delete: to the recycle bin, gone from the private space.
        RecyclerView rv = pm.mDataBinding.recyclerView;
        rv.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        settle(rv);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Read before the delete, while the file is still selected.
        String gone = selected(pm).get(0);
        pm.findViewById(R.id.tvDelete).performClick();
        await(() -> rows(pm) == 2);
        assertFalse(new File(gone).exists());
        // The bin started empty, so the deleted file's name is the only entry.
        assertEquals(Arrays.asList(new File(gone).getName()), names(base + "/recycle_bin"));
    }

    /** The password has 6 characters and matches its confirmation; every field is required. */
    @Test
    public void passwordRules()
    {
        // Built directly over a new MainActivity, without going through the private entry.
        SettingPasswordDialog set = new SettingPasswordDialog(main());
        set.show();
        // Five characters fail the length rule.
        fill(set, "12345", "12345", "blue");
        set.mDataBinding.rightButton.performClick();
        assertEquals(app.getString(R.string.error_pwd_length), toast());
        fill(set, "123456", "123465", "blue");
        set.mDataBinding.rightButton.performClick();
        assertEquals(app.getString(R.string.error_pwd_not_same), toast());
        // An empty answer is refused with a toast whose text is the answer field's hint.
        fill(set, "123456", "123456", "");
        set.mDataBinding.rightButton.performClick();
        assertEquals(set.mDataBinding.answerInput.getHint().toString(), toast());
        assertTrue(set.isShowing());
        // Nothing was saved, so the lookup falls back to the default value passed in.
        assertEquals("3033", SPUtil.getString(app, "password", "3033"));

        // Tapping the question text moves to the next question; the saved question below is entry
        // 1 of the questions array.
        set.mDataBinding.questionText.performClick();
        fill(set, "123456", "123456", "blue");
        set.mDataBinding.rightButton.performClick();
        assertFalse(set.isShowing());
        assertEquals("123456", SPUtil.getString(app, "password", ""));
        assertEquals(app.getResources().getStringArray(R.array.questions)[1], SPUtil.getString(app, "question", ""));
    }

    /** The security question: a wrong answer is refused, the right one lets a new password be set. */
    @Test
    public void questionResetsThePassword()
    {
        // Seeding a saved password, question and answer in preferences stands for an earlier
        // setup.
        SPUtil.putString(app, "password", "111111");
        SPUtil.putString(app, "question", "Q?");
        SPUtil.putString(app, "answer", "blue");
        main().findViewById(R.id.entry_forget_password).performClick();
        EnterSecurityDialog sec = (EnterSecurityDialog) ShadowDialog.getLatestDialog();
        assertEquals("Q?", sec.mDataBinding.hintText.getText().toString());
        sec.mDataBinding.answerInput.setText("red");
        sec.mDataBinding.rightIcon.performClick();
        assertEquals(app.getString(R.string.answer_not_correct), toast());
        // A wrong answer leaves the security dialog as the latest dialog, so no setting dialog was
        // opened.
        assertTrue(ShadowDialog.getLatestDialog() == sec);

        sec.mDataBinding.answerInput.setText("blue");
        // The right answer opens the setting dialog; saving there stores the new password and,
        // after the looper runs, closes the security dialog too.
        sec.mDataBinding.rightIcon.performClick();
        SettingPasswordDialog set = (SettingPasswordDialog) ShadowDialog.getLatestDialog();
        fill(set, "222222", "222222", "green");
        set.mDataBinding.rightButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sec.isShowing());
        assertEquals("222222", SPUtil.getString(app, "password", ""));
    }

    /** Path C: restore gives a file back to the public media, delete removes it for good. */
    @Test
    public void recycleBinRestoresAndDeletes() throws Exception
    {
        // Two files in the bin give one header and two files, 3 rows.
        File r1 = write(new File(base + "/recycle_bin/r1.jpg"));
        File r2 = write(new File(base + "/recycle_bin/r2.jpg"));
        MainActivity main = main();
        RecycleBinManageActivity bin = open(main, R.id.entry_recycle_bin, RecycleBinManageActivity.class);
        RecyclerView rv = bin.mDataBinding.recyclerView;
        await(() -> rows(bin) == 3);
        // In the bin, selection mode shows restore and hides the favourites action.
        rv.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        settle(rv);
        assertEquals(View.VISIBLE, bin.findViewById(R.id.restore_view).getVisibility());
        assertEquals(View.GONE, bin.findViewById(R.id.tvCollect).getVisibility());
        // Restore with nothing selected only shows a prompt.
        bin.findViewById(R.id.restore_view).performClick();
        assertEquals(app.getString(R.string.check_tips), toast());

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        String restored = selected(bin).get(0);
        // Restore moves the file out of the bin into public media: one new store row whose DATA
        // path has the same name and non-empty content.
        bin.findViewById(R.id.restore_view).performClick();
        await(() -> rows(bin) == 2);
        assertFalse(new File(restored).exists());
        assertEquals(1, FakeMediaStore.rows.size());
        File pub = new File(FakeMediaStore.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        assertEquals(new File(restored).getName(), pub.getName());
        assertTrue(pub.length() > 0);

        // Row 1 is now the other file; deleting it here removes it for good, so the list empties,
        // header included, and no store row is added.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        bin.findViewById(R.id.delete_view).performClick();
        await(() -> rows(bin) == 0);
        assertFalse(r1.exists() || r2.exists());
        assertEquals(1, FakeMediaStore.rows.size());
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in its own view). */
    static String toast()
    {
        // Runs posted work first, so a toast posted to the main thread has been shown.
        ShadowLooper.idleMainLooper();
        Toast latest = ShadowToast.getLatestToast();
        // The shadow records text only for plain toasts; with no toast it returns null, otherwise
        // the text is read from the toast's custom view.
        if (latest == null || ShadowToast.getTextOfLatestToast() != null)
        {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = latest.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private MainActivity main()
    {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the entry, checks the started intent targets the expected class, and builds that
     * activity from the same intent so its extras arrive.
     */
    private static <T extends Activity> T open(Activity from, int entry, Class<T> type)
    {
        from.findViewById(entry).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static int rows(AlbumManageActivity ac)
    {
        // Size of the adapter's data list, date header entries included.
        return ((FileManageAdapter) ac.mDataBinding.recyclerView.getAdapter()).getData().size();
    }

    private static List<String> selected(AlbumManageActivity ac)
    {
        List<String> paths = new ArrayList<>();
        // Paths in the order getSelectData returns them.
        for (SelectMediaEntity e : ac.getSelectData())
        {
            paths.add(e.getPath());
        }
        return paths;
    }

    private static List<String> headerDates(RecyclerView rv)
    {
        List<String> dates = new ArrayList<>();
        // Reads header text from laid-out holders; findViewHolderForAdapterPosition gives null for
        // a row that is not laid out, so every header must be on screen.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
        {
            if (((FileManageAdapter) rv.getAdapter()).getItem(i).isHeader)
            {
                dates.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_date)).getText().toString());
            }
        }
        return dates;
    }

    private static TextView selectAllText(RecyclerView rv, int header)
    {
        // header is the adapter position of a date header row, not a day index.
        return rv.findViewHolderForAdapterPosition(header).itemView.findViewById(R.id.tv_select_all);
    }

    private static void fill(SettingPasswordDialog d, String password, String confirm, String answer)
    {
        d.mDataBinding.passwordInput.setText(password);
        d.mDataBinding.confirmPasswordInput.setText(confirm);
        d.mDataBinding.answerInput.setText(answer);
    }

    private static AlbumDaoImpl albums()
    {
        return (AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao();
    }

    private static List<String> names(String dir)
    {
        String[] list = new File(dir).list();
        // File.list gives null for a missing folder, treated here as empty. Natural order puts
        // "1_a.jpg" before "a.jpg".
        List<String> names = list == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(list));
        names.sort(null);
        return names;
    }

    /** Noon on the given day of May 2024, in seconds. */
    private static long day(int dayOfMonth)
    {
        // GregorianCalendar months count from 0, so 4 is the fifth month; dividing by 1000 gives
        // seconds, and day(2) is 86400 more than day(1).
        return new GregorianCalendar(2024, 4, dayOfMonth, 12, 0).getTimeInMillis() / 1000;
    }

    private static File media(String name, long dateAdded) throws Exception
    {
        File file = write(new File(Environment.getExternalStorageDirectory(), "DCIM/" + name));
        // The add time is in seconds, so it is multiplied by 1000 for the file's modified time in
        // milliseconds.
        file.setLastModified(dateAdded * 1000);
        FakeMediaStore.add(file, dateAdded, false);
        return file;
    }

    static File write(File file) throws Exception
    {
        file.getParentFile().mkdirs();
        // The file holds an 8 by 8 JPEG of an opaque color followed by three more bytes.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private static void draw(View view)
    {
        // Bitmap.createBitmap rejects a zero width or height, so a list not yet laid out still
        // gets a 1 by 1 canvas.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    private static void settle(RecyclerView rv)
    {
        // Runs posted adapter updates, then measures exactly at the current size and lays out at
        // the same bounds, so holders rebind without the list moving.
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
    }

    /** Waits for background work handed back to the main thread, then for the delayed after-load step. */
    static void await(BooleanSupplier done) throws InterruptedException
    {
        // Polls up to 250 times at 20 ms, about 5 seconds, letting background threads post back to
        // the main looper between checks.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++)
        {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Advances the main looper clock by 300 ms, so delayed posts run; a condition still false
        // after that fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(done.getAsBoolean());
    }
}
