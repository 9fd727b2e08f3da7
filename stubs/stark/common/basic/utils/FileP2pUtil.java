// Stand-in for the maker's framework class stark.common.basic.utils.FileP2pUtil (not served by any registry).
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a private file into the shared media collections (Pictures / Movies) through MediaStore.
 */
public class FileP2pUtil
{
    /**
     * @return the new media row, or null when the copy failed
     */
    public static Uri copyPrivateImgToPublic(Context context, String path)
    {
        return copy(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg");
    }

    /**
     * @return the new media row, or null when the copy failed
     */
    public static Uri copyPrivateVideoToPublic(Context context, String path)
    {
        return copy(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    private static Uri copy(Context context, String path, Uri collection, String publicDir, String defMime)
    {
        File src = new File(path);
        if (!src.isFile())
        {
            return null;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(src.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime == null ? defMime : mime);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, publicDir);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }
        else
        {
            File dir = Environment.getExternalStoragePublicDirectory(publicDir);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, src.getName()).getAbsolutePath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null)
        {
            return null;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri))
        {
            if (out == null)
            {
                throw new IOException("no output stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, len);
            }
        }
        catch (IOException e)
        {
            resolver.delete(uri, null, null);
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        }
        return uri;
    }
}
