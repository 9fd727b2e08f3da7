/*
 * Robolectric tests drive the media picker and an album's photo list through their real views,
 * over media files that setUp writes to external storage and registers with FakeMediaStore. Each
 * step taps a RecyclerView cell or the title bar's end button, then idles the main looper so
 * posted adapter and result work lands before asserting on cell text, toasts, dialogs, started
 * intents or activity results. Picker results are read back through SelectContract.parseResult,
 * and album contents through the database DAO. The grid helpers index laid-out children directly
 * and read the pick number from each cell's second child view.
 */
package flc.ast;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ast.activity.AlbumActivity;
import app.ast.activity.PhotoListActivity;
import app.ast.activity.SelectActivity;
import constant.AlbumMode;
import flc.ast.bean.SelectConfig;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.DatabaseHolder;
import flc.ast.utils.SelectContract;
import image.model.AlbumEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The media picker and an album's photos, driven from the screens over a stand-in media store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PickerTest
{
    private Application app;
    /**
     * The three image paths are registered out of date order (old, new, mid), so a newest-first
     * grid cannot simply be following insertion order.
     */
    private String oldImage, midImage, newImage;

    @Before
    public void setUp() throws Exception
    {
        // setUpDevice returns the Application, which the tests use for string lookups.
        app = FakeMediaStore.setUpDevice();
        oldImage = media("old.jpg", 100, false);
        newImage = media("new.jpg", 300, false);
        midImage = media("mid.jpg", 200, false);
        // The video has the newest date. The photo-only configs show three cells without it, but
        // the album flow waits for four cells, so that picker lists it too.
        media("clip.mp4", 400, true);
    }

    @After
    public void tearDown()
    {
        // Clears Glide's global singleton so the next test's activities start without this test's
        // image-loading state.
        Glide.tearDown();
    }

    @Test
    public void photoPickerListsImagesNewestFirstAndReturnsPicksInOrder()
    {
        SelectActivity picker = openPicker(SelectConfig.getMultiPhotoConfig());
        // Dates 300, 200 and 100 give new, mid, old.
        assertEquals(Arrays.asList(newImage, midImage, oldImage), shownPaths(picker));

        // Position 2 is old.jpg, a single pick. The multi-photo config needs at least two, so the
        // end button shows the least toast formatted with 2 and the screen stays open.
        tap(picker, 2);
        picker.mTitle.getEnd().performClick();
        ShadowLooper.idleMainLooper();
        // The message is searched through the toast's view tree with findText.
        assertTrue(findText(ShadowToast.getLatestToast().getView(), app.getString(R.string.least, 2)) != null);
        assertFalse(picker.isFinishing());

        // The second pick is new.jpg, and the result lists picks in pick order (old, then new),
        // not in grid order.
        tap(picker, 0);
        picker.mTitle.getEnd().performClick();
        assertTrue(picker.isFinishing());
        // parseResult turns the result code and intent back into the list of picked entities.
        List<?> result = (List<?>) new SelectContract().parseResult(shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(Arrays.asList(oldImage, newImage), paths(result));
    }

    @Test
    public void picksRenumberAfterAnUnpickAndStopAtTheMaximum()
    {
        // The test relies on this config capping picks at two: the third tap below is refused.
        SelectActivity picker = openPicker(SelectConfig.getSelectConfig(1, 2, AlbumMode.PHOTO, 0));
        tap(picker, 0);
        tap(picker, 1);
        // Picked cells show their pick order, and unpicked cells show empty text.
        assertEquals(Arrays.asList("1", "2", ""), numbers(picker));

        // At the cap, the tap on old.jpg changes nothing, in the grid or in the strip.
        tap(picker, 2);
        assertEquals(Arrays.asList("1", "2", ""), numbers(picker));

        // The bottom strip holds one item per current pick.
        RecyclerView strip = picker.findViewById(R.id.rv_bottom);
        assertEquals(2, strip.getAdapter().getItemCount());
        // Tapping the first strip item unpicks new.jpg, and mid.jpg is renumbered from 2 to 1.
        strip.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("", "1", ""), numbers(picker));
        assertEquals(1, strip.getAdapter().getItemCount());

        // Below the cap again, old.jpg is accepted as pick 2.
        tap(picker, 2);
        assertEquals(Arrays.asList("", "1", "2"), numbers(picker));
        assertEquals(2, strip.getAdapter().getItemCount());
    }

    @Test
    public void albumPhotosAddRemoveAndOpen()
    {
        // The album goes into the database before AlbumActivity starts, so its grid loads exactly
        // one cell.
        AlbumEntity trip = new AlbumEntity();
        trip.name = "Trip";
        dao().insert(trip);
        AlbumActivity albums = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView grid = albums.findViewById(R.id.rv_album_grid);
        // The grid fills asynchronously, so awaitTrue polls until the cell is laid out.
        AlbumsTest.awaitTrue(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // The album cell starts PhotoListActivity. This intent is kept so the same album can be
        // reopened later.
        Intent listIntent = shadowOf(albums).getNextStartedActivity();

        ActivityController<PhotoListActivity> list = Robolectric.buildActivity(PhotoListActivity.class, listIntent).setup();
        RecyclerView photos = list.get().findViewById(R.id.rv_photo);
        ShadowLooper.idleMainLooper();
        // An empty album shows the no_photos text inside rv_photo.
        assertTrue(findText(photos, app.getString(R.string.no_photos)).isShown());

        // The end button starts the picker for a result, and that request intent is answered
        // below.
        list.get().mTitle.getEnd().performClick();
        Intent pickIntent = shadowOf(list.get()).getNextStartedActivityForResult().intent;
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, pickIntent).setup().get();
        awaitItems(picker, 4);
        // Behind the newer video at position 0, positions 1 and 2 are new.jpg and mid.jpg, the two
        // paths the kept list starts from.
        tap(picker, 1);
        tap(picker, 2);
        picker.mTitle.getEnd().performClick();
        // The list receives the result between pause and resume, as it would when returning from
        // the picker.
        list.pause();
        shadowOf(list.get()).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        list.resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, photos.getChildCount());

        // Clears earlier starts so the next null check sees only what the long press started.
        shadowOf(list.get()).clearNextStartedActivities();
        // A long press must open the delete dialog rather than the details screen.
        AlbumsTest.holdAndLift(photos.getChildAt(0));
        assertNull(shadowOf(list.get()).getNextStartedActivity());
        // The first stored path, read before confirming, is the one the test expects the deletion
        // to drop.
        String removed = dao().findByName("Trip").getPaths().get(0);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(android.R.string.ok)).performClick();
        ShadowLooper.idleMainLooper();
        // The screen is destroyed and rebuilt from the same intent to prove the removal reached
        // the database, not just the adapter.
        list.pause().stop().destroy();

        list = Robolectric.buildActivity(PhotoListActivity.class, listIntent).setup();
        photos = list.get().findViewById(R.id.rv_photo);
        ShadowLooper.idleMainLooper();
        assertEquals(1, photos.getChildCount());
        // If removed is new.jpg, kept becomes [mid.jpg], and the stored paths must equal that.
        List<String> kept = new ArrayList<>(Arrays.asList(newImage, midImage));
        kept.remove(removed);
        assertEquals(kept, dao().findByName("Trip").getPaths());

        // A plain tap on the remaining cell opens PhotoDetailsActivity with that photo's path in
        // the "path" extra.
        photos.getChildAt(0).performClick();
        Intent details = shadowOf(list.get()).getNextStartedActivity();
        assertEquals("app.ast.activity.PhotoDetailsActivity", details.getComponent().getClassName());
        assertEquals(kept.get(0), details.getStringExtra("path"));
    }

    // ---- helpers ----

    private static AlbumDaoImpl dao()
    {
        // The cast gives access to findByName on the DAO.
        return (AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao();
    }

    /**
     * Writes a three-byte file under external DCIM and registers it with its date and video flag.
     * It returns the absolute path, the form picker entities report.
     */
    private static String media(String name, long dateAdded, boolean video) throws Exception
    {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            out.write(new byte[]{1, 2, 3});
        }
        FakeMediaStore.add(file, dateAdded, video);
        return file.getAbsolutePath();
    }

    private SelectActivity openPicker(SelectConfig config)
    {
        // The intent is built through the same contract the app uses to launch the picker.
        Intent intent = new SelectContract().createIntent(app, config);
        SelectActivity picker = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        // Three cells: the photo configs leave the video out.
        awaitItems(picker, 3);
        return picker;
    }

    private static void awaitItems(SelectActivity picker, int count)
    {
        RecyclerView grid = picker.findViewById(R.id.rv_select);
        AlbumsTest.awaitTrue(() -> grid.getChildCount() == count);
        // The count is asserted again after the wait, so a wait that ends without the count fails
        // here with both numbers.
        assertEquals(count, grid.getChildCount());
    }

    private static List<String> shownPaths(SelectActivity picker)
    {
        // This reads the adapter's full data in display order, not only the laid-out cells.
        return paths(SelectActivity.getSelectAdapter(picker).getData());
    }

    private static List<String> paths(List<?> entities)
    {
        List<String> paths = new ArrayList<>();
        for (Object entity : entities)
        {
            paths.add(((SelectMediaEntity) entity).getPath());
        }
        return paths;
    }

    private static void tap(SelectActivity picker, int position)
    {
        RecyclerView grid = picker.findViewById(R.id.rv_select);
        // Child index equals adapter position only while every cell is laid out, which the fixed
        // screen size in the class config and the small item counts provide.
        grid.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The pick number each grid cell shows. */
    private static List<String> numbers(SelectActivity picker)
    {
        RecyclerView grid = picker.findViewById(R.id.rv_select);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            // The number TextView is the cell root's second child.
            TextView number = (TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(1);
            numbers.add(number.getText().toString());
        }
        return numbers;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, or null. The
     * loop does not run for views that are not groups.
     */
    static View findText(View view, String text)
    {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
        {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }
}
