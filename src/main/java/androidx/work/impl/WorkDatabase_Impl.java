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
    private static final int VERSION = 2;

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
                        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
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

    /** The work specs' states, by id (t is WorkManager's short name of workSpecDao). */
    public final class WorkSpecDao {
        /** The database the dao reads (this one). */
        public final WorkDatabase database = WorkDatabase_Impl.this;
        /** Marks one work spec (bound at 1) cancelled. */
        public final SharedStatement cancelStatement =
                new SharedStatement("UPDATE WorkSpec SET state=" + workstate.WorkState.CANCELLED.ordinal() + " WHERE id=?");
        /** Clears the scheduled mark of all unfinished work, so it is handed to the schedulers again. */
        public final Object resetScheduledStatement = new app.model.ScheduleResetStatement(
                new SharedStatement("UPDATE WorkSpec SET schedule_requested_at=-1 WHERE state NOT IN ("
                        + workstate.WorkState.SUCCEEDED.ordinal() + ", " + workstate.WorkState.FAILED.ordinal() + ", "
                        + workstate.WorkState.CANCELLED.ordinal() + ")"));

        /** The state of the work spec, or null when there is none. */
        public workstate.WorkState stateOf(String id) {
            try (Cursor cursor = getWritableDatabase().rawQuery("SELECT state FROM WorkSpec WHERE id=?", new String[] {id})) {
                return cursor.moveToFirst() ? workstate.WorkState.values()[cursor.getInt(0)] : null;
            }
        }
    }

    /** Which work waits for which (f is WorkManager's short name of dependencyDao). */
    public final class DependencyDao {
        /** The ids of the work specs that wait for the given one. */
        public java.util.List<String> dependentIdsOf(String id) {
            java.util.List<String> ids = new java.util.ArrayList<>();
            try (Cursor cursor = getWritableDatabase().rawQuery("SELECT work_spec_id FROM Dependency WHERE prerequisite_id=?", new String[] {id})) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(0));
                }
            }
            return ids;
        }
    }

    /** A statement compiled once and handed out again (Room's shared statement). */
    public final class SharedStatement {
        private final String sql;
        private Statement cached;

        SharedStatement(String sql) {
            this.sql = sql;
        }

        public synchronized Statement acquire() {
            Statement statement = cached;
            cached = null;
            return statement != null ? statement : new Statement(getWritableDatabase().compileStatement(sql));
        }

        public synchronized void release(Statement statement) {
            statement.statement.clearBindings();
            cached = statement;
        }
    }

    /** One compiled statement: its arguments are bound by position. */
    public static final class Statement {
        final android.database.sqlite.SQLiteStatement statement;

        Statement(android.database.sqlite.SQLiteStatement statement) {
            this.statement = statement;
        }

        public void bindText(int index, String value) {
            statement.bindString(index, value);
        }

        /** Runs the statement (executeUpdate, its count not needed). */
        public void execute() {
            executeUpdate();
        }

        public int executeUpdate() {
            return statement.executeUpdateDelete();
        }
    }

    private final WorkSpecDao workSpecDao = new WorkSpecDao();
    private final DependencyDao dependencyDao = new DependencyDao();

    public WorkSpecDao t() {
        return workSpecDao;
    }

    /** The work spec dao (t) under WorkManager's own name. */
    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public DependencyDao f() {
        return dependencyDao;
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
