/*
 * Runs album reads and writes against AppDatabase_Impl. findByName maps the newest row with a
 * given name into an AlbumEntity and turns the albums JSON column back into a list through
 * Converters.gson. insert, delete and update each pass the entity to one of three statement
 * adapters built once in the constructor. Each write runs in its own transaction, so a thrown
 * error rolls it back.
 */
package flc.ast.db;

import image.model.AlbumEntity;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.lang.reflect.Type;

public final class AlbumDaoImpl implements AlbumDao {
  public final AppDatabase_Impl database;

  public final AlbumInsertionAdapter insertionAdapter;

  public final AlbumDeleteUpdateAdapter deleteAdapter;

  public final AlbumDeleteUpdateAdapter updateAdapter;

  public AlbumDaoImpl(AppDatabase_Impl __db) {
    this.database = __db;
    this.insertionAdapter = new AlbumInsertionAdapter(__db);
    // The second argument selects the statement: 0 builds the DELETE and 1 the UPDATE, as
    // AlbumDeleteUpdateAdapter switches on it.
    this.deleteAdapter = new AlbumDeleteUpdateAdapter(__db, 0);
    this.updateAdapter = new AlbumDeleteUpdateAdapter(__db, 1);
  }

  public AlbumEntity findByName(final String name) {
    final String _sql = "SELECT * FROM AlbumEntity WHERE name = ? ORDER BY creationTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL. Since name = NULL matches no row in SQL, the method then returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both released in finally, so an exception during
    // mapping still returns the statement to Room's pool.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfIsNonDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonDeletable");
      final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
      final AlbumEntity _result;
      // Only the first row is read. Because of the DESC order, when two rows share a name the one
      // with the larger creationTime wins, and no match yields null.
      if(_cursor.moveToFirst()) {
        _result = new AlbumEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _result.cover = null;
        } else {
          _result.cover = _cursor.getString(_cursorIndexOfCover);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTop);
        // Any nonzero stored value reads as true, which matches the 1 or 0 the adapters write.
        _result.isTop = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNonDeletable);
        _result.isNonDeletable = _tmp_1 != 0;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlbums)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
        }
        final Type _listType = new ListOfStringTypeToken().getType();
        // Gson returns null for a null string, so a NULL albums column leaves the list null.
        _result.albums = Converters.gson.fromJson(_tmp_2, _listType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public void insert(final AlbumEntity album) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(album);
      // Without this mark, endTransaction rolls the insert back. A duplicate id makes the INSERT
      // OR ABORT throw before this line is reached.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void delete(final AlbumEntity album) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handle(album);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void update(final AlbumEntity album) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(album);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
