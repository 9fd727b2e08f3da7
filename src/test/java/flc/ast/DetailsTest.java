/*
 * Drives PhotoDetailsActivity for files on shared storage and in the app's external files folder.
 * Each file is written and registered with FakeMediaStore by file(), opened by path through open()
 * and clicked through click(), both of which idle the main looper afterwards. Every test starts
 * from a fresh device with a MainActivity set up and all-files access not yet granted, and Glide
 * is torn down after each test. The checks cover the favourites album in the database, the
 * encryption and recycle_bin folders, the request for all-files access made for a result, and the
 * video player.
 */
package flc.ast;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import app.ast.activity.MainActivity;
import app.ast.activity.PhotoDetailsActivity;
import flc.ast.db.DatabaseHolder;
import stark.common.basic.utils.TimeUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Photo and video details: view, favourite, hide/unhide, delete, play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DetailsTest
{
    /**
     * This is the Application from setUpDevice, used to build intents and to grant permissions
     * partway through a test.
     */
    private Application app;

    @Before
    public void setUp()
    {
        app = FakeMediaStore.setUpDevice();
        // The host's shared storage volume (all-files access is asked about it).
        ShadowEnvironment.addExternalDir("sdcard");
        // All-files access follows the MANAGE_EXTERNAL_STORAGE permission, not granted at first, as on a device.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown()
    {
        // Glide keeps a process-wide instance; tearing it down keeps loads from one test out of
        // the next.
        Glide.tearDown();
    }

    @Test
    public void viewFavouriteHideUnhideDeleteAndPlay() throws Exception
    {
        File photo = file(new File(Environment.getExternalStorageDirectory(), "DCIM"), "photo.jpg", false);
        PhotoDetailsActivity details = open(photo);
        // A .jpg shows no play overlay.
        assertEquals(View.GONE, details.findViewById(R.id.fl_play).getVisibility());
        ImageView image = details.findViewById(R.id.iv_image);
        // The image loads off the main thread, so the test polls until the view holds a drawable.
        AlbumsTest.awaitTrue(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable() != null);
        // The title shows the file's date, with lastModified cut to whole seconds first; for
        // example, 1718452800123 ms becomes 1718452800000.
        assertEquals(TimeUtil.getCnYmd(photo.lastModified() / 1000 * 1000), details.mTitle.getBack().getText().toString());

        // Clicking favourite twice checks both directions: the selected state and the favourites
        // album first gain the path, then lose it.
        View favourite = click(details, R.id.tvCollect);
        assertTrue(favourite.isSelected());
        assertTrue(favourites().contains(photo.getPath()));
        click(details, R.id.tvCollect);
        assertFalse(favourite.isSelected());
        assertFalse(favourites().contains(photo.getPath()));

        // Hiding copies the file into the app's encryption folder, and the original stays where it
        // was.
        click(details, R.id.tvHide);
        File hidden = new File(PathUtils.getFilesPathExternalFirst() + "/encryption", "photo.jpg");
        assertTrue(hidden.exists() && photo.exists());
        PhotoDetailsActivity hiddenDetails = open(hidden);
        // When the screen is opened from the encryption folder, the same button reads decrypt;
        // clicking it removes the hidden copy and closes the screen.
        assertEquals(app.getString(R.string.decrypt), ((TextView) hiddenDetails.findViewById(R.id.tvHide)).getText().toString());
        click(hiddenDetails, R.id.tvHide);
        assertFalse(hidden.exists());
        assertTrue(hiddenDetails.isFinishing());

        // Granting all-files access first lets the delete of this shared-storage file go through
        // at once; the third test shows the case without it.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        click(details, R.id.tvDelete);
        assertTrue(new File(PathUtils.getFilesPathExternalFirst() + "/recycle_bin", "photo.jpg").exists());
        assertFalse(photo.exists());
        // FakeMediaStore.delete removes the store row together with the file.
        assertTrue(FakeMediaStore.rows.isEmpty());
        assertTrue(details.isFinishing());

        File movie = file(new File(Environment.getExternalStorageDirectory(), "Movies"), "movie.mp4", true);
        // A duration of 65000 ms shows as 01:05, which is 1 minute 5 seconds.
        ShadowMediaMetadataRetriever.addMetadata(movie.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        PhotoDetailsActivity player = open(movie);
        assertEquals(View.VISIBLE, player.findViewById(R.id.fl_play).getVisibility());
        assertEquals("01:05", ((TextView) player.findViewById(R.id.tv_duration)).getText().toString());
        VideoView video = player.findViewById(R.id.video_view);
        // The play button toggles: the first click starts the VideoView and selects the button,
        // the second stops playback and clears it.
        View play = click(player, R.id.btnPlayVideo);
        assertTrue(video.isPlaying() && play.isSelected());
        click(player, R.id.btnPlayVideo);
        assertFalse(video.isPlaying() || play.isSelected());
    }

    @Test
    public void typeComesFromTheExtension() throws Exception
    {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Upper-case extensions still count: .PNG shows no play overlay, while .MOV shows one.
        assertEquals(View.GONE, open(file(dir, "upper.PNG", false)).findViewById(R.id.fl_play).getVisibility());
        assertEquals(View.VISIBLE, open(file(dir, "clip.MOV", true)).findViewById(R.id.fl_play).getVisibility());
    }

    @Test
    public void deleteInsideTheAppFolderIsDirectOutsideWaitsForStorageAccess() throws Exception
    {
        File inside = file(new File(PathUtils.getFilesPathExternalFirst(), "drafts"), "inside.jpg", false);
        PhotoDetailsActivity details = open(inside);
        click(details, R.id.tvDelete);
        assertFalse(inside.exists());
        assertTrue(new File(PathUtils.getFilesPathExternalFirst() + "/recycle_bin", "inside.jpg").exists());
        assertTrue(details.isFinishing());
        // A delete inside the app's own folder starts nothing for a result.
        assertNull(shadowOf(details).getNextStartedActivityForResult());

        File outside = file(new File(Environment.getExternalStorageDirectory(), "DCIM"), "outside.jpg", false);
        details = open(outside);
        click(details, R.id.tvDelete);
        // Outside the app folder and without all-files access, delete waits: the file stays, the
        // screen stays open and the all-files access settings page is started for a result.
        assertTrue(outside.exists());
        assertFalse(details.isFinishing());
        Intent settings = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The result comes back with code 0, and after the grant the pending delete still
        // completes and the screen closes.
        shadowOf(details).receiveResult(settings, 0, null);
        ShadowLooper.idleMainLooper();
        assertFalse(outside.exists());
        assertTrue(details.isFinishing());
    }

    // ---- helpers ----

    private static java.util.List<String> favourites()
    {
        // Returns the paths in the album named by the favourites_album string, read from the
        // current database instance.
        return DatabaseHolder.getInstance().database.albumDao()
            .findByName(RuntimeEnvironment.getApplication().getString(R.string.favourites_album)).getPaths();
    }

    private static File file(File dir, String name, boolean video) throws Exception
    {
        // The parent folders are created first; the file's content is three bytes.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file))
        {
            out.write(new byte[]{1, 2, 3});
        }
        // The store row takes the file's own modification time, converted to seconds, as its
        // date-added.
        FakeMediaStore.add(file, file.lastModified() / 1000, video);
        return file;
    }

    private PhotoDetailsActivity open(File file)
    {
        // The screen receives the file through the "path" extra.
        Intent intent = new Intent(app, PhotoDetailsActivity.class).putExtra("path", file.getPath());
        PhotoDetailsActivity details = Robolectric.buildActivity(PhotoDetailsActivity.class, intent).setup().get();
        // Idling after setup runs the work the screen posted while starting, before the caller
        // checks anything.
        ShadowLooper.idleMainLooper();
        return details;
    }

    private static View click(PhotoDetailsActivity details, int id)
    {
        View view = details.findViewById(id);
        // Idling after the click completes the work it posted; the view is returned so the caller
        // can check states such as isSelected.
        view.performClick();
        ShadowLooper.idleMainLooper();
        return view;
    }
}
