/*
 * Robolectric tests, with native graphics, drive MainActivity's music album tab: picking a
 * transition, answering the photo picker, and checking MusicAlbumActivity's presenter for the
 * movie type, filter and music. They also check the export into local_draft and the draft history.
 * pick replays the picker round trip: click an entry, take the picker intent, answer with
 * SelectMediaEntity paths under "return", then build the MusicAlbumActivity that MainActivity
 * starts. The other helpers lay lists out to reach item views, walk view trees for selected state
 * or a view class, read the renderer's filter by reflection, and poll until background work is
 * done.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.pmu.MoviePresenter;
import com.stark.pmu.bean.FilterType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import app.ast.activity.MainActivity;
import app.ast.activity.MusicAlbumActivity;
import app.ast.activity.MusicHistoryActivity;
import app.ast.activity.PhotoDetailsActivity;
import app.ast.activity.SelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Music album: transitions and drafts tab, picker result, MusicAlbumActivity, history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicAlbumTest
{
    private Application app;
    /**
     * local_draft under the external-first files path; the export must leave exactly one file
     * here.
     */
    private File drafts;

    @Before
    public void setUp()
    {
        app = FakeMediaStore.setUpDevice();
        drafts = new File(PathUtils.getFilesPathExternalFirst() + "/local_draft");
    }

    @Test
    public void windowTransitionMovieWithGrayAndSecondTrackExportsADraft() throws Exception
    {
        // The controller is kept so pause and resume can make the tab reload its draft list after
        // the export.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        main.findViewById(R.id.tab_music_album).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView draftList = main.findViewById(R.id.rv_drafts);
        assertEquals(0, count(draftList));

        // Tap "window" (second of five transitions), pick three photos.
        RecyclerView transitions = main.findViewById(R.id.rv_transfer_grid);
        assertEquals(5, transitions.getAdapter().getItemCount());
        // Item 1 must show the second entry of transition_names.
        assertNotNull(PickerTest.findText(item(transitions, 1), app.getResources().getStringArray(R.array.transition_names)[1]));
        ArrayList<String> photos = photos("a", "b", "c");
        MusicAlbumActivity album = pick(main, item(transitions, 1), photos);
        // The presenter is read through the activity's static accessor; its movieType reflects the
        // transition handed in by the intent.
        MoviePresenter presenter = MusicAlbumActivity.getMoviePresenter(album);
        assertEquals(PhotoMovieFactory.PhotoMovieType.WINDOW, presenter.movieType);
        RecyclerView rvTransfer = album.findViewById(R.id.rv_transfer);
        assertTrue(anySelected(item(rvTransfer, 1)));
        // The filter panel shows first, "none" selected.
        assertEquals(View.VISIBLE, album.findViewById(R.id.ll_filter_panel).getVisibility());
        RecyclerView rvFilter = album.findViewById(R.id.rv_filter);
        assertEquals(10, rvFilter.getAdapter().getItemCount());
        assertTrue(anySelected(item(rvFilter, 0)));

        // "gray" filter, then the second track from the music panel.
        item(rvFilter, 1).performClick();
        // The filter lives in the renderer's private mFilter field, read through reflection.
        assertEquals(FilterType.GRAY, rendererFilter(presenter.movieRenderer));
        album.findViewById(R.id.tvMusic).performClick();
        assertEquals(View.GONE, album.findViewById(R.id.ll_filter_panel).getVisibility());
        RecyclerView rvMusic = album.findViewById(R.id.rv_music);
        assertEquals(5, rvMusic.getAdapter().getItemCount());
        item(rvMusic, 1).performClick();
        // The track loads in the background, so this waits until the presenter has a music Uri,
        // then checks its last segment against the number given.
        waitFor(() -> presenter.musicUri != null);
        assertTrue(presenter.musicUri.toString().endsWith("/" + 2131689475));

        // Export: one new file in local_draft, holding the photos, toast, screen closes.
        album.mTitle.getEnd().performClick();
        waitFor(album::isFinishing);
        File[] saved = drafts.listFiles();
        assertEquals(1, saved.length);
        String movie = new String(Files.readAllBytes(saved[0].toPath()));
        // The draft is read as text, so the transition's name and the third photo's path are found
        // in it.
        assertTrue(movie.contains("WINDOW") && movie.contains(photos.get(2)));
        assertEquals(app.getString(2131755785), toast());

        // Back on the tab the draft shows; the history screen shows it too and opens it.
        mainController.pause().resume();
        assertEquals(1, count(draftList));
        main.findViewById(R.id.right_icon).performClick();
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicHistoryActivity.class.getName(), history.getComponent().getClassName());
        MusicHistoryActivity historyAc = Robolectric.buildActivity(MusicHistoryActivity.class, history).setup().get();
        // The history screen's list is found as the first RecyclerView in a depth-first walk of
        // the decor view.
        RecyclerView historyList = (RecyclerView) findByClass(historyAc.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, count(historyList));
        item(historyList, 0).performClick();
        Intent details = shadowOf(historyAc).getNextStartedActivity();
        assertEquals(PhotoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Both sides go through File.getPath so the comparison ignores how the path string was
        // built.
        assertEquals(saved[0].getPath(), new File(details.getStringExtra("path")).getPath());
    }

    @Test
    public void transitionIsHandedOnAndPlainEntryFallsBackToScale() throws Exception
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_music_album).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView transitions = main.findViewById(R.id.rv_transfer_grid);
        // A cancelled pick opens nothing.
        item(transitions, 3).performClick();
        shadowOf(main).receiveResult(pickerIntent(main), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The vertical transition is handed on and marked.
        MusicAlbumActivity vertical = pick(main, item(transitions, 3), photos("d", "e"));
        assertEquals(PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, MusicAlbumActivity.getMoviePresenter(vertical).movieType);
        assertTrue(anySelected(item(vertical.findViewById(R.id.rv_transfer), 3)));
        // The plain entry clears the earlier transition: scale, first entry marked.
        MusicAlbumActivity plain = pick(main, main.findViewById(R.id.left_icon), photos("f", "g"));
        assertEquals(PhotoMovieFactory.PhotoMovieType.SCALE_TRANS, MusicAlbumActivity.getMoviePresenter(plain).movieType);
        assertTrue(anySelected(item(plain.findViewById(R.id.rv_transfer), 0)));
        // Tapping another transition in the screen hands it to the presenter.
        item(plain.findViewById(R.id.rv_transfer), 2).performClick();
        assertEquals(PhotoMovieFactory.PhotoMovieType.GRADIENT, MusicAlbumActivity.getMoviePresenter(plain).movieType);
    }

    /** Clicks the entry, answers the picker with the photos and opens the screen that follows. */
    private MusicAlbumActivity pick(FragmentActivity main, View entry, ArrayList<String> paths)
    {
        entry.performClick();
        // pickerIntent also drains the plain started queue, so the next read below is the screen
        // started by the result.
        Intent picker = pickerIntent(main);
        ArrayList<SelectMediaEntity> picked = new ArrayList<>();
        for (String path : paths)
        {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(path);
            picked.add(entity);
        }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("return", picked));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicAlbumActivity.class.getName(), next.getComponent().getClassName());
        // The picked paths are handed over in the static MusicAlbumActivity.listPath, in the same
        // order.
        assertEquals(paths, MusicAlbumActivity.listPath);
        MusicAlbumActivity activity = Robolectric.buildActivity(MusicAlbumActivity.class, next).setup().get();
        // Runs work the new screen posted while it was set up, such as selecting the current
        // transition.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Intent pickerIntent(Activity main)
    {
        // The picker must be started for a result and target SelectActivity.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SelectActivity.class.getName(), picker.getComponent().getClassName());
        // Clears the plain started-activity queue, so later getNextStartedActivity calls see only
        // activities started after the picker.
        shadowOf(main).getNextStartedActivity();
        return picker;
    }

    private ArrayList<String> photos(String... names) throws Exception
    {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names)
        {
            // Each photo is a 40 by 30 PNG in the internal files folder, registered with
            // FakeMediaStore with add time 1000.
            File file = new File(app.getFilesDir(), name + ".png");
            try (FileOutputStream out = new FileOutputStream(file))
            {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            FakeMediaStore.add(file, 1000, false);
            paths.add(file.getPath());
        }
        return paths;
    }

    static View item(RecyclerView list, int position)
    {
        // Measures at a fixed 1080 width and at most 1920 high, lays out, then scrolls so the
        // asked position gets a holder; an off-screen position would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean anySelected(View view)
    {
        // The mark may sit on the item view or on any child, so the search is depth-first and
        // stops at the first selected view.
        if (view.isSelected())
        {
            return true;
        }
        if (view instanceof android.view.ViewGroup)
        {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
            {
                if (anySelected(((android.view.ViewGroup) view).getChildAt(i)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private static View findByClass(View view, Class<?> type)
    {
        // Pre-order depth-first search; returns the first match, or null when the tree holds none.
        if (type.isInstance(view))
        {
            return view;
        }
        if (view instanceof android.view.ViewGroup)
        {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
            {
                View found = findByClass(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    static int count(RecyclerView list)
    {
        // Counts the adapter's data list, not getItemCount, so any header or footer views are left
        // out.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static FilterType rendererFilter(GLMovieRenderer renderer) throws Exception
    {
        Field field = GLMovieRenderer.class.getDeclaredField("mFilter");
        field.setAccessible(true);
        return (FilterType) field.get(renderer);
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in its own view). */
    static String toast()
    {
        ShadowLooper.idleMainLooper();
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null || ShadowToast.getTextOfLatestToast() != null)
        {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) latest.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Condition for waitFor, written as a lambda or method reference.
     */
    interface Check
    {
        boolean ok();
    }

    static void waitFor(Check check) throws InterruptedException
    {
        // Up to 200 rounds of 50 ms, about 10 seconds; each round sleeps first so background
        // threads can post, then runs the main looper. Unlike ManagerTest.await it does not
        // advance the looper clock.
        for (int i = 0; i < 200 && !check.ok(); i++)
        {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(check.ok());
    }
}
