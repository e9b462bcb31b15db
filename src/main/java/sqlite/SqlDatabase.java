package sqlite;

import android.database.Cursor;

/** An open SQL database as the schema readers use it: a query gives a cursor the caller closes. */
public interface SqlDatabase {
    Cursor query(String sql);
}
