package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.model.PreferenceEntry;

/**
 * Stand-in for WorkManager's database: the SQLite store of its work, opened through a
 * SupportSQLiteOpenHelper, with blocking transactions and the key/value preferences WorkManager
 * keeps (next ids and the like).
 */
public abstract class WorkDatabase {

    /** WorkManager's stored numbers by key. */
    public interface PreferenceDao {
        Long getLongValue(String key);

        void insertPreference(PreferenceEntry entry);
    }

    private final ThreadLocal<Boolean> suspendingTransaction = ThreadLocal.withInitial(() -> Boolean.FALSE);

    /** The helper the database is opened with. */
    protected abstract SupportSQLiteOpenHelper openHelper();

    public abstract PreferenceDao preferenceDao();

    public SQLiteDatabase getWritableDatabase() {
        return openHelper().getWritableDatabase();
    }

    /** Throws when called from a coroutine's (suspending) transaction. */
    public void assertNotSuspendingTransaction() {
        if (suspendingTransaction.get()) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public void beginTransaction() {
        assertNotSuspendingTransaction();
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }
}
