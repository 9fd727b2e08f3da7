/*
 * Supplies the INSERT statement for a new AlbumEntity and binds its seven fields in column order,
 * with booleans as 1 or 0 and the albums list as Gson JSON.
 */
package flc.ast.db;

import image.model.AlbumEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AlbumInsertionAdapter extends EntityInsertionAdapter<AlbumEntity> {
  public AlbumInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL so the AUTOINCREMENT key picks the next id. For example,
    // id 0 inserts under a fresh id, while id 5 inserts as 5 and aborts with a constraint error if
    // 5 already exists.
    return "INSERT OR ABORT INTO `AlbumEntity` (`id`,`creationTime`,`cover`,`name`,`isTop`,`isNonDeletable`,`albums`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, AlbumEntity entity) {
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
  }
}
