// Stand-in for the maker's photo-movie UI module (com.stark.pmu): the presenter behind a photo-movie screen.
// The renderer and player are plain (no video is rendered or played), but the presenter keeps its state
// (photos, transition, music), tells its listener about preparing, and on save reports progress and writes
// an output file describing the movie, so the code after an export runs.
package com.stark.pmu;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MoviePresenter
{
    public final Context context;
    public GLMovieRenderer movieRenderer;
    public PhotoMoviePlayer player;
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
    public Uri musicUri;

    private MoviePresenterListener mListener;
    private final List<String> mImagePaths = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public MoviePresenter(Context context, MoviePresenterListener listener)
    {
        this.context = context;
        mListener = listener;
        movieRenderer = new GLMovieRenderer(listener.getGLTextureView());
        player = new PhotoMoviePlayer();
    }

    public void setListener(MoviePresenterListener listener)
    {
        mListener = listener;
    }

    public void setImagePaths(List<String> paths)
    {
        mImagePaths.clear();
        if (paths != null)
        {
            mImagePaths.addAll(paths);
        }
        restart(movieType);
    }

    public void setTransferType(PhotoMovieFactory.PhotoMovieType type)
    {
        restart(type);
    }

    /** Prepares the movie again with the given transition: reports the size of the first readable photo. */
    public void restart(PhotoMovieFactory.PhotoMovieType type)
    {
        movieType = type;
        if (mListener == null)
        {
            return;
        }
        for (int i = 0; i < mImagePaths.size(); i++)
        {
            mListener.onPreparingPhoto((i + 1f) / mImagePaths.size());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mImagePaths.get(i), options);
            if (options.outWidth > 0 && options.outHeight > 0)
            {
                mListener.onPreparedPhoto(options.outWidth, options.outHeight);
                return;
            }
        }
        mListener.onPreparedError();
    }

    /** Exports off the main thread; the listener is called on the main thread. */
    public void save(final MovieExportListener listener)
    {
        listener.onStart();
        final List<String> paths = new ArrayList<>(mImagePaths);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                for (int progress = 0; progress < 100; progress += 25)
                {
                    final int p = progress;
                    mMainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            listener.onProgress(p);
                        }
                    });
                }
                File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
                final File out = new File(dir, "movie_" + System.currentTimeMillis() + ".mp4");
                boolean ok = !paths.isEmpty();
                if (ok)
                {
                    try (FileWriter writer = new FileWriter(out))
                    {
                        writer.write("type=" + movieType + "\nmusic=" + musicUri + "\n");
                        for (String path : paths)
                        {
                            writer.write(path + "\n");
                        }
                    }
                    catch (IOException e)
                    {
                        ok = false;
                    }
                }
                final boolean success = ok;
                mMainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        listener.onProgress(100);
                        listener.onCopyResult(out.getPath(), success);
                    }
                });
            }
        }).start();
    }
}
