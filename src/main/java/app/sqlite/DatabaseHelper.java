package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The app's handle on an open SQLite database; delegate is the framework database it runs on. */
public final class DatabaseHelper {
    public final SQLiteDatabase delegate;

    public DatabaseHelper(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public void execSQL(String sql) {
        delegate.execSQL(sql);
    }

    public Cursor query(String sql, String[] args) {
        return delegate.rawQuery(sql, args);
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }
}
