/*
 * Declares a version 1 Room database with a single AlbumEntity table and an albumDao accessor,
 * which AppDatabase_Impl implements.
 */
package flc.ast.db;

import image.model.AlbumEntity;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Database(entities = AlbumEntity.class, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    public abstract AlbumDao albumDao();
}
