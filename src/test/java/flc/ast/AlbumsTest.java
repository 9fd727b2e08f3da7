/*
 * Robolectric tests that create, rename, delete, encrypt and cover albums by clicking through
 * MainActivity, AlbumActivity and their dialogs, then check both what the lists show and what the
 * album DAO stores. The UI tests set up MainActivity first, and build AlbumActivity either from
 * the intent a main-screen entry starts or with no intent. List updates may arrive through posted
 * work, so checks go through awaitTitles and awaitTrue, which keep idling the main looper until
 * the condition holds or ten seconds pass; click idles it after each tap.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ast.activity.AlbumActivity;
import app.ast.activity.MainActivity;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.DatabaseHolder;
import image.model.AlbumEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Albums: the album tab, the album lists and the album dialog, driven from the screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AlbumsTest
{
    /**
     * Used by helpers such as photo, which writes files under this app's external files directory.
     */
    private Application app;
    private String favourites;

    @Before
    public void setUp()
    {
        app = FakeMediaStore.setUpDevice();
        // Name of the built-in album, which is expected after the user albums in every album grid
        // read here.
        favourites = app.getString(R.string.favourites_album);
    }

    @After
    public void tearDown()
    {
        // Glide keeps a process-wide instance, and tearing it down keeps one test's image loading
        // out of the next.
        Glide.tearDown();
    }

    @Test
    public void createRenameDeleteEncryptAndCover() throws Exception
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // open clicks the entry and takes the intent it started; the same intent is reused below
        // to rebuild the screen.
        Intent allIntent = open(main, R.id.allPhotoLayout);
        ActivityController<AlbumActivity> all = Robolectric.buildActivity(AlbumActivity.class, allIntent).setup();
        newAlbum(all.get(), "A");
        // A short pause between the two creations; the expected order then lists the later album,
        // B, first.
        Thread.sleep(5);
        newAlbum(all.get(), "B");
        awaitTitles(all.get(), R.id.rv_album_grid, "B", "A", favourites);

        longPress(all.get(), R.id.rv_album_grid, "A");
        click(ShadowDialog.getLatestDialog(), R.id.rename);
        typeName("C");
        // Destroying and rebuilding the screen shows that the rename to C was stored and not only
        // drawn.
        all.pause().stop().destroy();
        all = Robolectric.buildActivity(AlbumActivity.class, allIntent).setup();
        // C keeps the renamed album's place, between B and the default album.
        awaitTitles(all.get(), R.id.rv_album_grid, "B", "C", favourites);

        longPress(all.get(), R.id.rv_album_grid, "B");
        click(ShadowDialog.getLatestDialog(), R.id.delete);
        // Delete asks for confirmation in a second dialog before B disappears.
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_confirm);
        awaitTitles(all.get(), R.id.rv_album_grid, "C", favourites);

        longPress(all.get(), R.id.rv_album_grid, "C");
        // Encrypting C makes it appear on the encrypted screen and in the main tab's top strip.
        click(ShadowDialog.getLatestDialog(), R.id.encrypted);
        AlbumActivity encrypted = Robolectric.buildActivity(AlbumActivity.class, open(main, R.id.encryptLayout)).setup().get();
        awaitTitles(encrypted, R.id.rv_album_grid, "C");
        awaitTitles(main, R.id.rv_top, "C");
        longPress(encrypted, R.id.rv_album_grid, "C");
        TextView toggle = ShadowDialog.getLatestDialog().findViewById(R.id.encrypted);
        // On an encrypted album the same toggle offers the reverse action.
        assertEquals(app.getString(R.string.un_encrypted), toggle.getText().toString());
        toggle.performClick();
        // With no expected titles, the wait ends when the encrypted grid is empty.
        awaitTitles(encrypted, R.id.rv_album_grid);

        // Cover from the album tab: the first of the picked photos is saved and shown.
        String first = photo("first.jpg");
        // After decryption C is back in the main tab's album list.
        awaitTitles(main, R.id.rv_album, "C", favourites);
        assertFalse(coverShown(main, "C"));
        longPress(main, R.id.rv_album, "C");
        click(ShadowDialog.getLatestDialog(), R.id.cover);
        // Choosing cover must start the picker for a result, so that the result can be fed back
        // below.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("app.ast.activity.SelectActivity", picker.getComponent().getClassName());
        // Two photos are picked, and only the first should become the cover.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, picks(first, photo("second.jpg")));
        assertEquals(first, findAlbum("C").cover);
        // awaitTrue gives up silently after its timeout, so the assertion that follows is what
        // fails.
        awaitTrue(() -> coverShown(main, "C"));
        assertTrue(coverShown(main, "C"));
    }

    @Test
    public void emptyNameAndCancelledPickerChangeNothing()
    {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Built without an intent, unlike the first test's screens.
        AlbumActivity all = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        awaitTitles(all, R.id.rv_album_grid, favourites);

        // The title bar's end control opens the name dialog for a new album.
        all.mTitle.getEnd().performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("   ");
        click(rename, R.id.tv_rename_confirm);
        // A name made of spaces trims to empty, so confirm leaves the dialog open.
        assertTrue(rename.isShowing());
        click(rename, R.id.tv_cancel);
        // Cancelling creates nothing, and only the default album remains.
        awaitTitles(all, R.id.rv_album_grid, favourites);

        longPress(all, R.id.rv_album_grid, favourites);
        click(ShadowDialog.getLatestDialog(), R.id.cover);
        Intent picker = shadowOf(all).getNextStartedActivityForResult().intent;
        // A cancelled picker returns no data, and the default album must keep a null cover.
        shadowOf(all).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(findAlbum(favourites).cover);
    }

    @Test
    public void defaultAlbumOffersNeitherRenameNorDelete()
    {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlbumActivity all = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        newAlbum(all, "Mine");
        awaitTitles(all, R.id.rv_album_grid, "Mine", favourites);

        longPress(all, R.id.rv_album_grid, favourites);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The default album hides both actions, while a user album shows delete.
        assertEquals(View.GONE, dialog.findViewById(R.id.rename).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.delete).getVisibility());
        dialog.dismiss();
        longPress(all, R.id.rv_album_grid, "Mine");
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void pathListDropsMissingFilesAndSavesIt() throws Exception
    {
        String kept = photo("kept.jpg");
        AlbumEntity album = new AlbumEntity();
        album.name = "Trip";
        // One path exists on disk and the other never does.
        album.albums = new ArrayList<>(Arrays.asList(kept, new File(app.getFilesDir(), "gone.jpg").getPath()));
        dao().insert(album);

        // getPaths drops the missing file; the second check reads the raw albums field of a fresh
        // lookup and finds it pruned as well.
        assertEquals(Arrays.asList(kept), findAlbum("Trip").getPaths());
        assertEquals(Arrays.asList(kept), findAlbum("Trip").albums);
    }

    // ---- helpers ----

    private static AlbumDaoImpl dao()
    {
        // Cast to AlbumDaoImpl, the type whose insert and findByName the tests call.
        return (AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao();
    }

    private static AlbumEntity findAlbum(String name)
    {
        AlbumEntity album = dao().findByName(name);
        // The name doubles as the failure message when no album matches.
        assertNotNull(name, album);
        return album;
    }

    private String photo(String name) throws Exception
    {
        // Three arbitrary bytes are enough for the file to exist; the content is not an image.
        File file = new File(app.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            out.write(new byte[]{1, 2, 3});
        }
        return file.getAbsolutePath();
    }

    static Intent picks(String... paths)
    {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        for (String path : paths)
        {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(path);
            list.add(entity);
        }
        // Picked media travel under the extra key return as an ArrayList of entities, each with
        // only its path set.
        return new Intent().putExtra("return", list);
    }

    private static Intent open(MainActivity main, int entryId)
    {
        main.findViewById(entryId).performClick();
        // Takes the next started activity off Robolectric's queue, so each call consumes one
        // start.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void newAlbum(AlbumActivity activity, String name)
    {
        activity.mTitle.getEnd().performClick();
        typeName(name);
    }

    private static void typeName(String name)
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        click(dialog, R.id.tv_rename_confirm);
        // A closed dialog shows that the name was accepted.
        assertTrue(!dialog.isShowing());
    }

    private static void click(Dialog dialog, int id)
    {
        dialog.findViewById(id).performClick();
        // Runs whatever the tap posted to the main looper before the caller checks results.
        ShadowLooper.idleMainLooper();
    }

    static void awaitTrue(BooleanSupplier condition)
    {
        // Polls for up to ten seconds, idling the main looper and sleeping 10 ms per round; a
        // condition that is already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
        {
            ShadowLooper.idleMainLooper();
            try
            {
                Thread.sleep(10);
            }
            catch (InterruptedException e)
            {
                // Wraps the checked exception so that awaitTrue needs no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    private static void awaitTitles(Activity activity, int listId, String... expected)
    {
        List<String> want = Arrays.asList(expected);
        RecyclerView list = activity.findViewById(listId);
        // Waits until the titles equal the expected list exactly, order included, then asserts so
        // that a timeout fails with both lists shown.
        awaitTrue(() -> titles(list).equals(want));
        assertEquals(want, titles(list));
    }

    /** The album names the list shows, top to bottom. */
    private static List<String> titles(RecyclerView list)
    {
        List<String> titles = new ArrayList<>();
        // Reads only the children currently laid out, so albums scrolled out of view would be
        // missing.
        for (int i = 0; i < list.getChildCount(); i++)
        {
            titles.add(nameOf(list.getChildAt(i)));
        }
        return titles;
    }

    private static String nameOf(View item)
    {
        TextView title = item.findViewById(R.id.item_title);
        if (title == null)
        {
            // Items without an item_title view are read from their second child.
            title = (TextView) ((android.view.ViewGroup) item).getChildAt(1);
        }
        return title.getText().toString();
    }

    private static View itemNamed(Activity activity, int listId, String name)
    {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++)
        {
            if (nameOf(list.getChildAt(i)).equals(name))
            {
                return list.getChildAt(i);
            }
        }
        // Fails the test at once when no shown item carries the name.
        throw new AssertionError("no album " + name);
    }

    private static void longPress(Activity activity, int listId, String name)
    {
        Dialog before = ShadowDialog.getLatestDialog();
        holdAndLift(itemNamed(activity, listId, name));
        // A new dialog must appear and no activity must start, which shows that the long press
        // opened the menu instead of a click starting a screen.
        assertTrue(ShadowDialog.getLatestDialog() != before);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A finger held on the view past the long-press time, then lifted: a click follows only an unconsumed long press. */
    static void holdAndLift(View view)
    {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Advances the clock past the tap and long-press timeouts, so the long press fires while
        // the finger is still down.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout(), TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    private static boolean coverShown(Activity activity, String name)
    {
        // The cover is the item's first child; a drawable on it means an image was loaded.
        ImageView cover = (ImageView) ((android.view.ViewGroup) itemNamed(activity, R.id.rv_album, name)).getChildAt(0);
        return cover.getDrawable() != null;
    }
}
