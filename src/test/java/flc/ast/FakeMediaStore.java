/*
 * A ContentProvider registered at the media store authority, keeping its rows in a static list
 * that tests fill through add() and that query, insert, delete and openFile read or change. Each
 * row holds an id, a "kind" of images or video, the absolute path, the date added in seconds and a
 * duration; a request's kind comes from whether its URI path has a "video" segment. setUpDevice,
 * or install alone, clears the rows and registers the provider again, so it must run before a test
 * adds media. Ids keep counting across tests.
 */
package flc.ast;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import flc.ast.db.DatabaseHolder;

/**
 * The device's media store for tests: a small provider over the files that the tests create.
 */
public class FakeMediaStore extends ContentProvider
{
    /**
     * This list is shared by every instance of the provider and by the tests, which also check it
     * directly, for example for emptiness after a delete.
     */
    static final List<ContentValues> rows = new ArrayList<>();
    /**
     * nextId is never reset, so ids stay distinct across tests in one process; insert relies on it
     * holding the id just given out.
     */
    private static long nextId;

    /** A fresh device for a test: the media permissions granted, an empty media store, a new database. */
    public static Application setUpDevice()
    {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the holder keeps a test from starting on the previous test's database object.
        DatabaseHolder.instance = null;
        // utilcode keeps the first Application it saw; each test has its own.
        Utils.init(app);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        install();
        return app;
    }

    public static void install()
    {
        rows.clear();
        // Registering under MediaStore.AUTHORITY sends resolver calls for media URIs to this
        // class.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Registers a file the way the device's scanner would. */
    public static void add(File file, long dateAddedSeconds, boolean video)
    {
        ContentValues row = new ContentValues();
        // The pre-increment gives the first row id 1 and leaves nextId equal to the last id given
        // out.
        row.put(MediaStore.MediaColumns._ID, ++nextId);
        row.put("kind", video ? "video" : "images");
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DATE_ADDED, dateAddedSeconds);
        // Videos get a fixed 3000 ms duration and pictures get 0, so the duration column is
        // present for both kinds.
        row.put(MediaStore.Video.VideoColumns.DURATION, video ? 3000L : 0L);
        rows.add(row);
    }

    private static String kind(Uri uri)
    {
        // A URI with a video segment in its path counts as video; any other URI counts as images.
        return uri.getPathSegments().contains("video") ? "video" : "images";
    }

    @Override
    public boolean onCreate()
    {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows)
        {
            if (row.getAsString("kind").equals(kind(uri)))
            {
                found.add(row);
            }
        }
        // Rows are ordered newest first by DATE_ADDED; the selection and sortOrder arguments are
        // not read.
        found.sort((a, b) -> Long.compare(b.getAsLong(MediaStore.MediaColumns.DATE_ADDED), a.getAsLong(MediaStore.MediaColumns.DATE_ADDED)));
        // The columns are exactly the requested projection, so projection must not be null; a
        // column the row lacks comes back as null.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found)
        {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++)
            {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null)
        {
            // With no DATA path given, the file path is built from RELATIVE_PATH and DISPLAY_NAME
            // under external storage, and the folder is created.
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            path = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getAbsolutePath();
        }
        add(new File(path), System.currentTimeMillis() / 1000, kind(uri).equals("video"));
        // add has just advanced nextId, so the returned URI carries the new row's id.
        return ContentUris.withAppendedId(uri, nextId);
    }

    /** Deleting a row removes its file, as on a device. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        int count = 0;
        // The loop runs over a copy so rows can be removed from the list inside it.
        for (ContentValues row : new ArrayList<>(rows))
        {
            String path = row.getAsString(MediaStore.MediaColumns.DATA);
            // Only the first selection argument is compared with each row's path; every row with
            // that path is removed along with its file.
            if (selectionArgs != null && selectionArgs.length > 0 && path.equals(selectionArgs[0]))
            {
                rows.remove(row);
                new File(path).delete();
                count++;
            }
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        // Every update leaves the rows as they are and reports one row.
        return 1;
    }

    @Override
    public String getType(Uri uri)
    {
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
    {
        for (ContentValues row : rows)
        {
            // The row is chosen by the URI's trailing id; an unknown id ends in
            // FileNotFoundException.
            if (row.getAsLong(MediaStore.MediaColumns._ID) == ContentUris.parseId(uri))
            {
                return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new FileNotFoundException(uri.toString());
    }
}
