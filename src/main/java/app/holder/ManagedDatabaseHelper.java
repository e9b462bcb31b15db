// Written from its caller (app.holder.TaggedDispatcher's WorkDatabase_Impl constructor): a DAO's shared statement holder bound to the work database.
package app.holder;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * A statement of a DAO on the work database (kind: which statement), as a generated DAO builds one
 * per query and keeps it for the DAO's lifetime.
 */
public final class ManagedDatabaseHelper {
    public final WorkDatabase_Impl database;
    public final int kind;

    public ManagedDatabaseHelper(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
