// Stand-in for play-services-measurement internals under R8's short name (y3.j_2): the measurement store (its SQLite database).
package y3;

import android.database.sqlite.SQLiteDatabase;

import app.ui.api.x1_2;

/**
 * The store of an upload worker: i1 and F0 check it (F0 false while no database was opened), Z its
 * database (an in-memory one), b the service it belongs to.
 */
public final class j_2 extends Component {
    public final x1_2 worker;
    public final Object b;
    private SQLiteDatabase database;

    public j_2(x1_2 worker) {
        this.worker = worker;
        this.b = worker.service;
    }

    public void i1() {
    }

    public boolean F0() {
        return database != null;
    }

    public SQLiteDatabase Z() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
        }
        return database;
    }
}
