package image.model;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * A media entity with a selected flag.
 */
public final class MediaItem {
    public final boolean selected;
    public final SelectMediaEntity media;

    /**
     * Both fields are final, so a change of selection needs a new MediaItem.
     */
    public MediaItem(SelectMediaEntity media, boolean selected) {
        this.media = media;
        this.selected = selected;
    }

}
