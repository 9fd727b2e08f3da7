package image.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.j;

import flc.ast.db.AlbumDaoImpl;
import flc.ast.db.DatabaseHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 相册封装实体类
 */
public final class AlbumEntity implements Serializable {

    public String name;

    public int position;

    public long createdAt = System.currentTimeMillis();

    public boolean pinned;
    public boolean locked;
    public String primaryTag;

    public List<String> tags;


    /**
     * This never returns null. Callers get the live list, so changes they make to it change this
     * album.
     */
    public final List<String> getTags() {
        if (tags == null) {
            tags = new ArrayList<>();
        }
        // Drop entries that no longer pass the check and persist the change
        Iterator<String> iterator = tags.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            String tag = iterator.next();
            if (!j.o(tag)) {
                iterator.remove();
                modified = true;
            }
        }
        if (modified) {
            ((AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao()).update(this);
        }
        return tags;
    }

    /**
     * Adds the tag if it is absent or removes it if present, then returns whether it is now
     * selected. primaryTag takes this tag only when primaryTag is empty, even when the tag was
     * just removed.
     */
    public final boolean toggleTag(String tag) {
        boolean selected = getTags().contains(tag);
        if (selected) {
            tags.remove(tag);
        } else {
            tags.add(tag);
        }
        if (TextUtils.isEmpty(this.primaryTag)) {
            this.primaryTag = tag;
        }
        ((AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao()).update(this);
        return !selected;
    }

    /**
     * Merges through a HashSet, so duplicates collapse and the earlier order of tags is lost.
     */
    public final void addTags(ArrayList tagList) {
        List<String> currentTags = getTags();
        Set<String> all = new HashSet<>(currentTags);
        all.addAll(tagList);
        currentTags.clear();
        currentTags.addAll(all);
        if (TextUtils.isEmpty(this.primaryTag)) {
            // At least one tag has to remain after the merge; with none, get(0) throws
            // IndexOutOfBoundsException.
            this.primaryTag = currentTags.get(0);
        }
        ((AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao()).update(this);
    }

}
