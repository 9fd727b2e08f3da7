// Stand-in for the maker's framework class stark.common.basic.utils.IntentUtil (not served by any registry).
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Share intents for a single file.
 */
public class IntentUtil
{
    public static void shareImage(Context context, String title, String path)
    {
        share(context, title, path, "image/*");
    }

    public static void shareVideo(Context context, String path)
    {
        share(context, "", path, "video/*");
    }

    private static void share(Context context, String title, String path, String type)
    {
        Uri uri = UriUtils.file2Uri(new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof android.app.Activity))
        {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
