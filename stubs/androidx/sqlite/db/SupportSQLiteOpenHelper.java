package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for androidx.sqlite: opens (creating or upgrading as needed) one SQLite database and
 * hands it out; its configuration names the file and the callback that builds the schema.
 */
public interface SupportSQLiteOpenHelper extends AutoCloseable {

    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();

    @Override
    void close();

    /** Builds and upgrades the schema. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SQLiteDatabase db) {
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException("Can't downgrade database from version "
                    + oldVersion + " to " + newVersion);
        }

        public void onOpen(SQLiteDatabase db) {
        }
    }

    /** What to open: the file name (null for in memory), the callback and where the file goes. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private Callback callback;
            private boolean useNoBackupDirectory;
            private boolean allowDataLossOnRecovery;

            Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            public Builder noBackupDirectory(boolean value) {
                useNoBackupDirectory = value;
                return this;
            }

            public Builder allowDataLossOnRecovery(boolean value) {
                allowDataLossOnRecovery = value;
                return this;
            }

            public Configuration build() {
                if (callback == null) throw new IllegalArgumentException("Must set a callback to create the configuration.");
                if (useNoBackupDirectory && (name == null || name.isEmpty())) {
                    throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
                }
                return new Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
            }
        }
    }

    /** Makes helpers from configurations. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
