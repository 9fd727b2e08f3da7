// Stand-in for the maker's framework class stark.common.basic.utils.MediaUtil (not served by any registry).
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

/**
 * Media facts read with MediaMetadataRetriever.
 */
public class MediaUtil
{
    /**
     * @return the duration of the audio or video file in milliseconds, 0 when it cannot be read
     */
    public static long getDuration(String path)
    {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try
        {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        }
        catch (RuntimeException e)
        {
            return 0;
        }
        finally
        {
            try
            {
                retriever.release();
            }
            catch (Exception ignored)
            {
            }
        }
    }
}
