/*
 * Tells RoomOpenHelper how to create, drop, open and validate the schema for database version 1.
 * createAllTables builds the AlbumEntity table plus Room's master table. dropAllTables and the
 * open hooks forward events to the callbacks registered on AppDatabase_Impl. onValidateSchema
 * compares the live table with the expected column layout. The class reaches the database object's
 * protected state through AppDatabase_Impl's static accessors.
 */
package flc.ast.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
    // 1 is the schema version this delegate describes, matching the @Database version.
    super(1);
    this.database = database;
  }

  public final AppDatabase_Impl database;

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `AlbumEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `creationTime` INTEGER NOT NULL, `cover` TEXT, `name` TEXT, `isTop` INTEGER NOT NULL, `isNonDeletable` INTEGER NOT NULL, `albums` TEXT)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The identity hash written here is the same string passed to RoomOpenHelper in
    // AppDatabase_Impl.createOpenHelper, which compares the two on open to detect a schema
    // mismatch.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3111bac7f530fd66d2efdb18fe1ab95e')");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    // Runs during destructive migration, which DatabaseHolder enables. Every album row is lost,
    // and then each callback's onDestructiveMigration is called.
    _db.execSQL("DROP TABLE IF EXISTS `AlbumEntity`");
    if (AppDatabase_Impl.getCallbacks(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(database).get(_i)).onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
    if (AppDatabase_Impl.getCallbacks(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(database).get(_i)).onCreate(_db);
      }
    }
  }

  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
    // Stores the open SQLite handle on the database object first, then starts the invalidation
    // tracker that LiveData queries rely on to re-run.
    AppDatabase_Impl.setDatabase(database, _db);
    database.internalInitInvalidationTracker(_db);
    if (AppDatabase_Impl.getCallbacks(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.getCallbacks(database).get(_i)).onOpen(_db);
      }
    }
  }

  @Override
  public void onPreMigrate(SupportSQLiteDatabase _db) {
    // Removes Room's full-text-search sync triggers before a migration touches the tables.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  @Override
  public void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // Each Column gives the name, SQL type, not-null flag, primary key position and default. id is
    // the only key column, at position 1, and the other six use 0.
    final HashMap<String, TableInfo.Column> _columnsAlbumEntity = new HashMap<String, TableInfo.Column>(7);
    _columnsAlbumEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlbumEntity.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlbumEntity.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlbumEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlbumEntity.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlbumEntity.put("isNonDeletable", new TableInfo.Column("isNonDeletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAlbumEntity.put("albums", new TableInfo.Column("albums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumEntity = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesAlbumEntity = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoAlbumEntity = new TableInfo("AlbumEntity", _columnsAlbumEntity, _foreignKeysAlbumEntity, _indicesAlbumEntity);
    final TableInfo _existingAlbumEntity = TableInfo.read(_db, "AlbumEntity");
    // Any difference in columns, types, nullability, keys or indices makes RoomOpenHelper reject
    // the open with this message listing the expected and found layouts.
    if (! _infoAlbumEntity.equals(_existingAlbumEntity)) {
      return new RoomOpenHelper.ValidationResult(false, "AlbumEntity(image.model.AlbumEntity).\n"
              + " Expected:\n" + _infoAlbumEntity + "\n"
              + " Found:\n" + _existingAlbumEntity);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
