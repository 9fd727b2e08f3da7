/*
 * Lazily creates and keeps one static AppDatabase, opened on the file app.db with the application
 * context from Utils.getApp().
 */
package flc.ast.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

public final class DatabaseHolder {

    public volatile static DatabaseHolder instance;
    public final AppDatabase database;

    public static synchronized DatabaseHolder getInstance() {
        // The instance is built on the first call, and the same one is returned afterwards.
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance;
    }


    public DatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(),
                        AppDatabase.class, "app.db")
                .allowMainThreadQueries() // 允许在主线程执行数据库操作
                .fallbackToDestructiveMigration() // 数据库版本升级时删除旧表数据
                .build();
    }

}
