package androidx.work.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.model.PreferenceEntry;

/**
 * Stand-in for WorkManager's generated database: the "androidx.work.workdb" file (outside backups)
 * with its Preference table. The short names the code calls stand for the transaction steps:
 * {@code b} assert-not-suspending, {@code c} begin, {@code o} mark successful, {@code k} end.
 */
public final class WorkDatabase_Impl extends WorkDatabase {

    public static final String DB_NAME = "androidx.work.workdb";
    private static final int VERSION = 1;

    private final SupportSQLiteOpenHelper helper;
    private final PreferenceDao preferenceDao = new PreferenceDao() {
        @Override
        public Long getLongValue(String key) {
            try (Cursor cursor = getWritableDatabase().rawQuery(
                    "SELECT long_value FROM Preference WHERE `key`=?", new String[] {key})) {
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0);
                return null;
            }
        }

        @Override
        public void insertPreference(PreferenceEntry entry) {
            ContentValues values = new ContentValues();
            values.put("key", entry.key);
            values.put("long_value", entry.value);
            getWritableDatabase().insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    };

    public WorkDatabase_Impl(Context context) {
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(DB_NAME)
                .noBackupDirectory(true)
                .callback(new SupportSQLiteOpenHelper.Callback(VERSION) {
                    @Override
                    public void onCreate(SQLiteDatabase db) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                    }

                    @Override
                    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        onCreate(db);
                    }
                })
                .build());
    }

    @Override
    protected SupportSQLiteOpenHelper openHelper() {
        return helper;
    }

    @Override
    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }
}
