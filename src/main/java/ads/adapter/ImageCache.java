package ads.adapter;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory bitmap cache whose size is counted in bytes.
 */
public class ImageCache extends LruCache<String, Bitmap>
{
    public ImageCache(int maxSize)
    {
        super(maxSize);
    }

    /**
     * Counting each bitmap's bytes makes maxSize a byte budget, not an entry count.
     */
    @Override
    protected int sizeOf(String key, Bitmap value)
    {
        return value.getByteCount();
    }
}
