/*
 * Robolectric tests with native graphics drive the puzzle tab of MainActivity. Each collage entry
 * is tapped, the picker's result is injected with chosen photo paths, the screen that follows is
 * built from the started intent, and its title-bar end button saves. Outputs are checked by
 * decoding only image bounds: in the works folder for collages, and through the rows
 * FakeMediaStore records for nine-grid pieces. openPuzzleTab must run first because pick, open and
 * the strip checks all read from main. Photos are real blank PNGs of chosen sizes written to the
 * app's files folder.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ast.activity.MainActivity;
import app.ast.activity.NineActivity;
import app.ast.activity.PuzzleWorksActivity;
import app.ast.activity.SubPinChangTuActivity;
import app.ast.activity.SubPuzzleActivity;
import flc.ast.view.TitleView;

import static flc.ast.MusicAlbumTest.item;
import static flc.ast.MusicAlbumTest.pickerIntent;
import static flc.ast.MusicAlbumTest.toast;
import static flc.ast.MusicAlbumTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Puzzles: puzzle tab entries, straight and template collage, nine-grid, works. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleTest
{
    private Application app;
    /**
     * This is the folder collages save into. save counts files in it, and work places files there
     * directly.
     */
    private File works;
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp()
    {
        app = FakeMediaStore.setUpDevice();
        works = new File(PathUtils.getFilesPathExternalFirst() + "/splicing_together_record");
    }

    @Test
    public void straightCollageStitchesVerticallyAndHorizontallyIntoWorks() throws Exception
    {
        openPuzzleTab();
        // a is 100x50 and b is 100x80.
        List<String> photos = Arrays.asList(photo("a", 100, 50), photo("b", 100, 80));
        // Vertical: the width is shared, heights add up.
        SubPinChangTuActivity vertical = pick(R.id.iv_puzzle_vertical, SubPinChangTuActivity.class, photos);
        // The width is 100 and the height is 50 + 80 = 130.
        File first = save(vertical, 1);
        assertSize(first, 100, 130);
        // The second vertical entry is the same mode; horizontal shares the first photo's height.
        assertTrue(pick(R.id.iv_puzzle_vertical2, SubPinChangTuActivity.class, photos).getIntent().getBooleanExtra("type", false));
        File second = save(pick(R.id.iv_puzzle_horizontal, SubPinChangTuActivity.class, photos), 2);
        // Horizontal scales b to height 50, so its width is 100*50/80 = 62 in integer division,
        // for 162 x 50 in total.
        assertSize(second, 100 + 100 * 50 / 80, 50);

        // Both show in the strip, newest first, and in the works screen.
        second.setLastModified(first.lastModified() + 5000);
        // Pausing and resuming makes the main screen reload its works strip.
        mainController.pause().resume();
        RecyclerView strip = main.findViewById(R.id.rv_works);
        assertEquals(Arrays.asList(second, first), data(strip));
        PuzzleWorksActivity worksAc = open(R.id.tv_manager, PuzzleWorksActivity.class);
        assertEquals(Arrays.asList(second, first), data(worksAc.findViewById(R.id.rv_works)));
        // The placeholder is hidden while there are works.
        assertEquals(View.GONE, worksAc.findViewById(R.id.placeholder_view).getVisibility());
    }

    @Test
    public void templateCollageOfThreePhotosSavesOneJpeg() throws Exception
    {
        openPuzzleTab();
        List<String> photos = Arrays.asList(photo("a", 120, 90), photo("b", 90, 120), photo("c", 100, 100));
        SubPuzzleActivity puzzle = pick(R.id.iv_puzzle_template, SubPuzzleActivity.class, photos);
        RecyclerView templates = puzzle.findViewById(R.id.rv_template);
        // More than one template must exist so index 1 is a real choice beyond the first.
        assertTrue(templates.getAdapter().getItemCount() > 1);
        item(templates, 1).performClick();
        File saved = save(puzzle, 1);
        BitmapFactory.Options options = bounds(saved);
        // Only type and non-zero size are checked, since the chosen template decides the
        // dimensions.
        assertEquals("image/jpeg", options.outMimeType);
        assertTrue(options.outWidth > 0 && options.outHeight > 0);
    }

    @Test
    public void nineGridCutsTheCropThroughTheInverseMatrixIntoNinePieces() throws Exception
    {
        openPuzzleTab();
        NineActivity nine = pick(R.id.iv_puzzle_nine, NineActivity.class, Arrays.asList(photo("n", 300, 300)));
        ImageViewTouch image = nine.findViewById(R.id.image_view_touch);
        CropImageView crop = nine.findViewById(R.id.crop_image_view);
        ShadowLooper.idleMainLooper();
        // The crop starts on the whole photo, fitted to the screen (scaled and moved, so the inverse matters).
        RectF whole = crop.getCropRect();
        assertEquals(image.getBitmapRect(), whole);
        // Either the width or the left edge differs from the raw bitmap, so the image matrix is
        // not the identity and mapping back is needed.
        assertTrue(whole.width() != 300 || whole.left != 0);
        // The user narrows the crop to the photo's part (30,60)-(280,270): 250 x 210, pieces of 83 x 70.
        RectF part = new RectF(30, 60, 280, 270);
        // mapRect turns bitmap coordinates into view coordinates. The screen has to invert this to
        // cut the right pixels: 250/3 = 83.3 and 210/3 = 70.
        image.getImageViewMatrix().mapRect(part);
        crop.setCropRect(part);
        // A file where the album folder should be: no piece can be written, and the screen stays.
        File blocked = new File(Environment.getExternalStorageDirectory(), "DCIM/" + app.getPackageName());
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile());
        nine.mTitle.getEnd().performClick();
        waitFor(() -> app.getString(R.string.nine_save_failed).equals(toast()));
        assertFalse(nine.isFinishing());
        // Removing the blocking file lets the second save succeed.
        assertTrue(blocked.delete());
        // Counting rows first means only the rows added by this save are checked.
        int before = FakeMediaStore.rows.size();
        nine.mTitle.getEnd().performClick();
        waitFor(nine::isFinishing);
        assertEquals(app.getString(2131755787), toast());
        // Nine rows, one for each piece.
        assertEquals(before + 9, FakeMediaStore.rows.size());
        for (ContentValues row : FakeMediaStore.rows.subList(before, before + 9))
        {
            // Each row's DATA column holds the piece's file path.
            BitmapFactory.Options options = bounds(new File(row.getAsString(MediaStore.MediaColumns.DATA)));
            // A tolerance of 1 absorbs the 83.3 rounding and float error from the matrix round
            // trip.
            assertEquals(83, options.outWidth, 1);
            assertEquals(70, options.outHeight, 1);
        }
    }

    @Test
    public void worksAreListedNewestFirstAndLongPressDeletes() throws Exception
    {
        // The folder must exist before work() moves files into it.
        works.mkdirs();
        // Modified times are 1000, 2000 and 3000 seconds, in milliseconds.
        File old = work("old", 1000_000L);
        File mid = work("mid", 2000_000L);
        File recent = work("recent", 3000_000L);
        openPuzzleTab();
        RecyclerView strip = main.findViewById(R.id.rv_works);
        assertEquals(Arrays.asList(recent, mid, old), data(strip));
        // Long press in the strip asks, then deletes the file and its item.
        item(strip, 1).performLongClick();
        confirm();
        // Confirming removes the file from disk as well as its item from the strip.
        assertFalse(mid.exists());
        assertEquals(Arrays.asList(recent, old), data(strip));

        // The works screen reads the folder again, so it reflects the strip's deletion.
        PuzzleWorksActivity worksAc = open(R.id.tv_manager, PuzzleWorksActivity.class);
        RecyclerView grid = worksAc.findViewById(R.id.rv_works);
        assertEquals(Arrays.asList(recent, old), data(grid));
        item(grid, 0).performLongClick();
        confirm();
        assertFalse(recent.exists());
        assertEquals(Arrays.asList(old), data(grid));

        // With no works the screen shows its placeholder.
        old.delete();
        // A fresh works screen, opened after the last file is gone, shows the placeholder.
        PuzzleWorksActivity empty = open(R.id.tv_manager, PuzzleWorksActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.placeholder_view).getVisibility());
    }

    private void openPuzzleTab()
    {
        // A new main screen for each test. pick and open both read its started intents.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        main.findViewById(R.id.tab_puzzle).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the entry, answers the picker with the photos and opens the screen that follows. */
    private <T extends Activity> T pick(int entry, Class<T> screen, List<String> paths)
    {
        main.findViewById(entry).performClick();
        // receiveResult needs the request intent the entry actually started.
        Intent picker = pickerIntent(main);
        ArrayList<SelectMediaEntity> picked = new ArrayList<>();
        for (String path : paths)
        {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(path);
            picked.add(entity);
        }
        // The picks travel as an ArrayList of SelectMediaEntity under "return" with RESULT_OK.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("return", picked));
        // Entry 0 means no tap: open takes the screen the result itself started.
        return open(0, screen);
    }

    private <T extends Activity> T open(int entry, Class<T> screen)
    {
        // 0 stands for "no entry" here, since resource ids are non-zero.
        if (entry != 0)
        {
            main.findViewById(entry).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        // The class is checked before building, so a wrong screen fails with both names.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps save in the title bar and returns the one new file in the works folder. */
    private File save(Activity screen, int expectedWorks) throws Exception
    {
        // The folder is snapshotted as a list for contains(). A missing folder counts as empty.
        List<File> before = works.exists() ? Arrays.asList(works.listFiles()) : new ArrayList<>();
        ((TitleView) screen.getWindow().getDecorView().findViewWithTag("TitleView")).getEnd().performClick();
        // The save runs asynchronously, and the screen finishes when it is done.
        waitFor(screen::isFinishing);
        File[] all = works.listFiles();
        // The total count includes earlier works, for example 2 on the second save of a test.
        assertEquals(expectedWorks, all.length);
        for (File file : all)
        {
            if (!before.contains(file))
            {
                return file;
            }
        }
        // This is reached when the count matches but no file name is new.
        throw new AssertionError("no new work");
    }

    private void confirm()
    {
        // The latest dialog must be showing before OK is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findText((ViewGroup) dialog.getWindow().getDecorView(), app.getString(android.R.string.ok)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Unlike PickerTest.findText, this depth-first search matches only Buttons and needs a group
     * to start from.
     */
    private static View findText(ViewGroup group, String text)
    {
        for (int i = 0; i < group.getChildCount(); i++)
        {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText()))
            {
                return child;
            }
            View found = child instanceof ViewGroup ? findText((ViewGroup) child, text) : null;
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    private static List<Object> data(RecyclerView list)
    {
        // The adapter data is copied so later adapter changes don't alter a list already taken.
        return new ArrayList<>(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
    }

    private String photo(String name, int width, int height) throws Exception
    {
        File file = new File(app.getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // A blank ARGB bitmap is saved as PNG so the file keeps the exact requested size.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FakeMediaStore.add(file, 1000, false);
        return file.getPath();
    }

    private File work(String name, long modified) throws Exception
    {
        // Reuses photo() to write a 20x20 PNG, then moves it into the works folder.
        File file = new File(photo(name, 20, 20));
        File moved = new File(works, file.getName());
        // Both the rename and the timestamp must succeed, or the expected ordering would be
        // meaningless.
        assertTrue(file.renameTo(moved) && moved.setLastModified(modified));
        return moved;
    }

    private static BitmapFactory.Options bounds(File file)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills the out fields and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options;
    }

    private static void assertSize(File file, int width, int height)
    {
        BitmapFactory.Options options = bounds(file);
        // outMimeType comes from the file's header, so a PNG saved under a .jpg name would fail
        // here.
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(width, options.outWidth);
        assertEquals(height, options.outHeight);
    }
}
