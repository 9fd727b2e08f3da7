/*
 * Describes a media-pick request: how many items must and may be chosen, whether photos, videos or
 * both are offered, and an int type that is carried along unchanged. Every static factory funnels
 * into getSelectConfig, which builds a fresh instance through the setters, and callers read the
 * values back through the getters. Being Serializable, a whole config can be written and restored
 * as one object.
 */
package flc.ast.bean;

import constant.AlbumMode;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SelectConfig implements Serializable
{
    /**
     * Lower bound on the number of picked items: 1 in the single-pick factories, 2 in the
     * multi-pick ones.
     */
    private int minCount;
    private int maxCount;
    /**
     * Which kinds of media are offered; the getter for it is getmMode.
     */
    private AlbumMode mMode;
    /**
     * Opaque value stored and returned as given; the factories without a type argument use 0.
     */
    private int type;

    /**
     * Exactly one item of any kind, with type 0.
     */
    public static SelectConfig getAllSelConfig() {
        return getSelectConfig(1, 1, AlbumMode.ALL, 0);
    }

    /**
     * Between 2 and 9 items, photos or videos.
     */
    public static SelectConfig getMultiAllConfig()
    {
        return getSelectConfig(2, 9, AlbumMode.ALL, 0);
    }

    public static SelectConfig getMultiPhotoConfig()
    {
        return getSelectConfig(2, 9, AlbumMode.PHOTO, 0);
    }

    public static SelectConfig getMultiVideoConfig(int type)
    {
        return getSelectConfig(2, 9, AlbumMode.VIDEO, type);
    }

    public static SelectConfig getPhotoSelConfig(int type)
    {
        return getSelectConfig(1, 1, AlbumMode.PHOTO, type);
    }

    /**
     * Same as getPhotoSelConfig(int) with type 0.
     */
    public static SelectConfig getPhotoSelConfig()
    {
        return getSelectConfig(1, 1, AlbumMode.PHOTO, 0);
    }

    /**
     * No checks are made: a minCount above maxCount, negative counts or a null mode are stored as
     * passed.
     */
    public static SelectConfig getSelectConfig(int minCount, int maxCount, AlbumMode mode, int type)
    {
        SelectConfig selectConfig = new SelectConfig();
        selectConfig.setMinCount(minCount);
        selectConfig.setMaxCount(maxCount);
        selectConfig.setMode(mode);
        selectConfig.setType(type);
        return selectConfig;
    }

    public static SelectConfig getVideoSelConfig(int type)
    {
        return getSelectConfig(1, 1, AlbumMode.VIDEO, type);
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public int getType() {
        return this.type;
    }

    public AlbumMode getmMode() {
        return this.mMode;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMode(AlbumMode mode) {
        this.mMode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
