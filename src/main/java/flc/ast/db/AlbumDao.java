/*
 * Declares album lookups. findByName returns a single entity. getIfTopAlbums builds a LiveData
 * over rows with isTop equal to 1, newest first, which re-runs AlbumQueryCallable whenever the
 * AlbumEntity table changes.
 */
package flc.ast.db;

import image.model.AlbumEntity;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

public interface AlbumDao {

    default LiveData<List<AlbumEntity>> getIfTopAlbums() {
        AlbumDaoImpl dao = (AlbumDaoImpl) this;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AlbumEntity WHERE isTop = ? ORDER BY creationTime DESC",
                1);
        query.bindLong(1, 1);
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"AlbumEntity"}, false,
                new AlbumQueryCallable(dao, query, 1));
    }

    AlbumEntity findByName(String name);
}
