package image.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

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

    public int id;

    public long creationTime = System.currentTimeMillis();

    public boolean isTop;
    public boolean isNonDeletable;
    public String cover;

    public List<String> albums;


    /**
     * This never returns null. Callers get the live list, so changes they make to it change this
     * album.
     */
    public final List<String> getTags() {
        if (albums == null) {
            albums = new ArrayList<>();
        }
        // Drop entries that no longer pass the check and persist the change
        Iterator<String> iterator = albums.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            String tag = iterator.next();
            if (!FileUtils.isFileExists(tag)) {
                iterator.remove();
                modified = true;
            }
        }
        if (modified) {
            ((AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao()).update(this);
        }
        return albums;
    }

    /**
     * Adds the tag if it is absent or removes it if present, then returns whether it is now
     * selected. cover takes this tag only when cover is empty, even when the tag was
     * just removed.
     */
    public final boolean toggleTag(String tag) {
        boolean selected = getTags().contains(tag);
        if (selected) {
            albums.remove(tag);
        } else {
            albums.add(tag);
        }
        if (TextUtils.isEmpty(this.cover)) {
            this.cover = tag;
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
        if (TextUtils.isEmpty(this.cover)) {
            // At least one tag has to remain after the merge; with none, get(0) throws
            // IndexOutOfBoundsException.
            this.cover = currentTags.get(0);
        }
        ((AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao()).update(this);
    }

}
