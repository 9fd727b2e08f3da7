package image.model;

import com.stark.picselect.entity.SelectMediaEntity;

/**
 * A media entity with a header flag: a section row of the manager grid.
 */
public final class MediaItem {
    public final boolean isHeader;
    public final SelectMediaEntity entity;

    /**
     * Both fields are final, so a change of the header flag needs a new MediaItem.
     */
    public MediaItem(SelectMediaEntity entity, boolean isHeader) {
        this.entity = entity;
        this.isHeader = isHeader;
    }

}
