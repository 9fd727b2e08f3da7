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
    public final List<String> getPaths() {
        if (albums == null) {
            albums = new ArrayList<>();
        }
        // Drop entries that no longer pass the check and persist the change
        Iterator<String> iterator = albums.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            String path = iterator.next();
            if (!FileUtils.isFileExists(path)) {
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
     * Adds the path if it is absent or removes it if present, then returns whether it is now
     * selected. cover takes this path only when cover is empty, even when the path was
     * just removed.
     */
    public final boolean togglePath(String path) {
        boolean selected = getPaths().contains(path);
        if (selected) {
            albums.remove(path);
        } else {
            albums.add(path);
        }
        if (TextUtils.isEmpty(this.cover)) {
            this.cover = path;
        }
        ((AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao()).update(this);
        return !selected;
    }

    /**
     * Merges through a HashSet, so duplicates collapse and the earlier order of paths is lost.
     */
    public final void addPaths(ArrayList pathList) {
        List<String> currentPaths = getPaths();
        Set<String> all = new HashSet<>(currentPaths);
        all.addAll(pathList);
        currentPaths.clear();
        currentPaths.addAll(all);
        if (TextUtils.isEmpty(this.cover)) {
            // At least one path has to remain after the merge; with none, get(0) throws
            // IndexOutOfBoundsException.
            this.cover = currentPaths.get(0);
        }
        ((AlbumDaoImpl) DatabaseHolder.getInstance().database.albumDao()).update(this);
    }

}
