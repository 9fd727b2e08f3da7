/*
 * Static helpers: Glide image loading into an ImageView, removal of media-store rows by file path,
 * and error logging under a single tag.
 */
package binding;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 数据绑定与媒体库的小工具：图片加载、媒体库记录删除、日志
 */
public class BindingAdapters
{
    private static final String TAG = "BindingAdapters";

    /**
     * 用 Glide 加载图片（文件路径或资源 id）
     */
    public static void loadImage(ImageView view, Object model)
    {
        Glide.with(view).load(model).into(view);
    }

    /**
     * 从媒体库中删除该文件的记录
     */
    public static void removeMedia(Context context, Uri uri, String path)
    {
        // The path goes in as a bound selection argument against the DATA column, so it is matched
        // literally rather than parsed as SQL.
        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
    }

    public static void e(String msg)
    {
        Log.e(TAG, msg);
    }
}
