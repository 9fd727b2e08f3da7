// Stand-in for the maker's collage module (com.stark.jigsaw): the straight ("long image") collage screen.
// It stitches the picked images into one image, top to bottom or side by side, shows it in the subclass's
// SubsamplingScaleImageView and saves it through the subclass's doSave() off the main thread.
package com.stark.jigsaw.pinct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BasePinChangTuActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB>
{
    /** Longest edge the stitched strip is scaled to across its direction. */
    private static final int MAX_SIDE = 1080;

    protected Bitmap mRetBmp;
    protected boolean isVertical = true;

    public static void start(Context context, Class<? extends Activity> clazz, ArrayList<String> paths, boolean vertical)
    {
        Intent intent = new Intent(context, clazz);
        intent.putStringArrayListExtra("paths", paths);
        intent.putExtra("type", vertical);
        context.startActivity(intent);
    }

    @WorkerThread
    public abstract Uri doSave();

    @NonNull
    public abstract SubsamplingScaleImageView getScaleImageView();

    /** Stitches the picked images: one under another when vertical, else side by side. */
    protected void doPinTu(boolean vertical)
    {
        isVertical = vertical;
        List<String> paths = getIntent().getStringArrayListExtra("paths");
        List<Bitmap> bitmaps = new ArrayList<>();
        if (paths != null)
        {
            for (String path : paths)
            {
                Bitmap bitmap = decode(path);
                if (bitmap != null)
                {
                    bitmaps.add(bitmap);
                }
            }
        }
        if (bitmaps.isEmpty())
        {
            return;
        }
        // The first image's edge across the strip (capped) is the common one; every image is scaled to it.
        Bitmap first = bitmaps.get(0);
        int side = Math.min(MAX_SIDE, vertical ? first.getWidth() : first.getHeight());
        int length = 0;
        for (Bitmap bitmap : bitmaps)
        {
            length += vertical ? bitmap.getHeight() * side / bitmap.getWidth() : bitmap.getWidth() * side / bitmap.getHeight();
        }
        Bitmap result = vertical ? Bitmap.createBitmap(side, length, Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(length, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int offset = 0;
        for (Bitmap bitmap : bitmaps)
        {
            Rect dst;
            if (vertical)
            {
                int h = bitmap.getHeight() * side / bitmap.getWidth();
                dst = new Rect(0, offset, side, offset + h);
                offset += h;
            }
            else
            {
                int w = bitmap.getWidth() * side / bitmap.getHeight();
                dst = new Rect(offset, 0, offset + w, side);
                offset += w;
            }
            canvas.drawBitmap(bitmap, null, dst, null);
            bitmap.recycle();
        }
        mRetBmp = result;
        getScaleImageView().setImage(ImageSource.cachedBitmap(result));
    }

    /** Runs doSave() off the main thread; the screen closes once a result was stored. */
    public void save()
    {
        saveOffMainThread(this, this::doSave);
    }

    /** Shared by the jigsaw screens: runs the save off the main thread, closes the screen once stored. */
    public static void saveOffMainThread(final Activity activity, final Supplier<Uri> save)
    {
        new Thread(() ->
        {
            final Uri uri = save.get();
            activity.runOnUiThread(() ->
            {
                if (uri != null)
                {
                    activity.setResult(RESULT_OK);
                    activity.finish();
                }
            });
        }).start();
    }

    /** Shared by the jigsaw screens: decodes a picked image, halved while its shorter edge stays at least MAX_SIDE. */
    public static Bitmap decode(String path)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0)
        {
            return null;
        }
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE)
        {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
