/*
 * Supplies the DELETE and UPDATE statements for AlbumEntity rows and binds entity fields into
 * their numbered placeholders. kind chooses the statement: 0 means delete and any other value
 * means update.
 */
package flc.ast.db;

import image.model.AlbumEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlbumDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<AlbumEntity> {
  public AlbumDeleteUpdateAdapter(RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }

  public final int kind;

  @Override
  public String createQuery() {
    switch (kind) {
      case 0: {
        return "DELETE FROM `AlbumEntity` WHERE `id` = ?";
      }
      default: {
        // The UPDATE keys on id and also writes id back, so the same id is bound twice, in slots 1
        // and 8. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `AlbumEntity` SET `id` = ?,`creationTime` = ?,`cover` = ?,`name` = ?,`isTop` = ?,`isNonDeletable` = ?,`albums` = ? WHERE `id` = ?";
      }
    }
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AlbumEntity entity) {
    switch (kind) {
      case 0: {
        // A delete needs only the key, which goes into the single placeholder.
        statement.bindLong(1, entity.id);
        break;
      }
      default: {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.creationTime);
        if (entity.cover == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.cover);
        }
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 in INTEGER columns.
        _tmp = entity.isTop ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNonDeletable ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final String _tmp_2;
        _tmp_2 = Converters.gson.toJson(entity.albums);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        statement.bindLong(8, entity.id);
        break;
      }
    }
  }
}
