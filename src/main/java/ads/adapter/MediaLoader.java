/*
 * Reads the device's images, videos or both from the external media store into one list of
 * SelectMediaEntity, newest first. loadMedia picks from the AlbumMode which of the two queries
 * run. Each query appends its rows to the same list, and a final sort merges the two runs by the
 * time each item was added.
 */
package ads.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import constant.AlbumMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 从媒体库读取设备上的图片/视频，按添加时间从新到旧
 */
public final class MediaLoader
{
    public static ArrayList<SelectMediaEntity> loadMedia(Context context, AlbumMode mode)
    {
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // ALL and PHOTO run the image query, and ALL and VIDEO run the video query; PHOTO, for
        // example, passes this test but fails the next one.
        if (mode != AlbumMode.VIDEO)
        {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaType.Type.IMAGE, list);
        }
        if (mode != AlbumMode.PHOTO)
        {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaType.Type.VIDEO, list);
        }
        // Each query is descending only within itself, so this sort interleaves images and videos.
        // Collections.sort is stable, so items with equal times keep images ahead of videos.
        Collections.sort(list, new Comparator<SelectMediaEntity>()
        {
            @Override
            public int compare(SelectMediaEntity o1, SelectMediaEntity o2)
            {
                return Long.compare(o2.getDateAdded(), o1.getDateAdded());
            }
        });
        return list;
    }

    private static void query(Context context, Uri uri, MediaType.Type type, ArrayList<SelectMediaEntity> list)
    {
        // Columns are read back by index below, so DATA must stay at 0, DATE_ADDED at 1 and
        // DURATION at 2.
        String[] projection = type == MediaType.Type.VIDEO
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor adds nothing and leaves the list as it was.
        if (cursor == null)
        {
            return;
        }
        try
        {
            while (cursor.moveToNext())
            {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(0));
                entity.setDateAdded(cursor.getLong(1));
                if (type == MediaType.Type.VIDEO)
                {
                    entity.setDuration(cursor.getLong(2));
                }
                entity.setType(type);
                list.add(entity);
            }
        }
        finally
        {
            cursor.close();
        }
    }
}
