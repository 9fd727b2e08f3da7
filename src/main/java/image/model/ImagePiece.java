/*
 * Holds a Bitmap together with an int index; toString prints both fields.
 */
package image.model;

import android.graphics.Bitmap;

/**
 * A bitmap with its index.
 */
public final class ImagePiece {
    public Bitmap bitmap;

    public int index;

    @Override
    public final String toString() {
        return "ImagePiece{index=" + index + ", bitmap=" + bitmap + "}";
    }
}
