/*
 * Runs a stored Room query and maps each cursor row into a list of AlbumEntity, serving as the
 * compute step of the LiveData built by AlbumDao.getIfTopAlbums. The invalidation tracker calls
 * call() again whenever the AlbumEntity table changes. The same query object is therefore reused
 * across runs and is released only in finalize. Both kind branches read the same seven columns the
 * same way; kind only picks which branch runs.
 */
package flc.ast.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import image.model.AlbumEntity;

public final class AlbumQueryCallable implements Callable<List<AlbumEntity>> {
  public AlbumQueryCallable(AlbumDaoImpl dao, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.dao = dao;
    this.query = query;
  }

  /**
   * 0 selects the first branch and any other value the default branch; getIfTopAlbums passes 1.
   */
  public final int kind;

  public final AlbumDaoImpl dao;

  /**
   * Already bound with its arguments. call() does not release it, because later re-runs need it
   * again.
   */
  public final RoomSQLiteQuery query;

  @Override
  public List<AlbumEntity> call() {
    switch (kind) {
      case 0: {
        // false skips copying the cursor into memory, and null passes no cancellation signal. The
        // cursor is closed in finally either way.
        final Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
          // Column positions are looked up once by name before the loop. A missing column throws
          // IllegalArgumentException rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creationTime");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
          final int _cursorIndexOfIsNonDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNonDeletable");
          final int _cursorIndexOfAlbums = CursorUtil.getColumnIndexOrThrow(_cursor, "albums");
          // Sized from the row count so adding rows never regrows the list. An empty result gives
          // an empty list, not null.
          final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is visited exactly once.
          while(_cursor.moveToNext()) {
            final AlbumEntity _item;
            _item = new AlbumEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.creationTime = _cursor.getLong(_cursorIndexOfCreationTime);
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _item.cover = null;
            } else {
              _item.cover = _cursor.getString(_cursorIndexOfCover);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTop);
            // Nonzero reads as true, which matches the 1 or 0 the adapters write.
            _item.isTop = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNonDeletable);
            _item.isNonDeletable = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAlbums)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAlbums);
            }
            final Type _listType = new ListOfStringTypeToken().getType();
            // A NULL albums column gives a null list, because Gson returns null for a null input
            // string.
            _item.albums = Converters.gson.fromJson(_tmp_2, _listType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      default: {
        // Same mapping as the first branch, used for kind 1 from getIfTopAlbums. Rows arrive
        // newest first by creationTime.
        final Cursor _cursor_1 = DBUtil.query(this.dao.database, this.query, false, null);
        try {
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
          final int _cursorIndexOfCreationTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "creationTime");
          final int _cursorIndexOfCover_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "cover");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "name");
          final int _cursorIndexOfIsTop_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isTop");
          final int _cursorIndexOfIsNonDeletable_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "isNonDeletable");
          final int _cursorIndexOfAlbums_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "albums");
          final List<AlbumEntity> _result_1 = new ArrayList<AlbumEntity>(_cursor_1.getCount());
          while(_cursor_1.moveToNext()) {
            final AlbumEntity _item_1;
            _item_1 = new AlbumEntity();
            _item_1.id = _cursor_1.getInt(_cursorIndexOfId_1);
            _item_1.creationTime = _cursor_1.getLong(_cursorIndexOfCreationTime_1);
            if (_cursor_1.isNull(_cursorIndexOfCover_1)) {
              _item_1.cover = null;
            } else {
              _item_1.cover = _cursor_1.getString(_cursorIndexOfCover_1);
            }
            if (_cursor_1.isNull(_cursorIndexOfName_1)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor_1.getString(_cursorIndexOfName_1);
            }
            final int _tmp_3;
            _tmp_3 = _cursor_1.getInt(_cursorIndexOfIsTop_1);
            _item_1.isTop = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor_1.getInt(_cursorIndexOfIsNonDeletable_1);
            _item_1.isNonDeletable = _tmp_4 != 0;
            final String _tmp_5;
            if (_cursor_1.isNull(_cursorIndexOfAlbums_1)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor_1.getString(_cursorIndexOfAlbums_1);
            }
            final Type _listType_1 = new ListOfStringTypeToken().getType();
            _item_1.albums = Converters.gson.fromJson(_tmp_5, _listType_1);
            _result_1.add(_item_1);
          }
          return _result_1;
        } finally {
          _cursor_1.close();
        }
      }
    }
  }

  @Override
  public void finalize() {
    // Each branch returns the query to Room's shared pool once the garbage collector finalizes
    // this callable.
    switch (kind) {
      case 0: {
        query.release();
        break;
      }
      default: {
        query.release();
        break;
      }
    }
  }
}
