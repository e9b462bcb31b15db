package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * Stand-in for androidx.sqlite: helpers on the platform SQLiteOpenHelper. A database asked to live
 * outside backups goes into the no-backup directory; one that allows data loss on recovery is
 * deleted and made again when it can't be opened.
 */
public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    private static final class Helper implements SupportSQLiteOpenHelper {
        private final SupportSQLiteOpenHelper.Configuration configuration;
        private final SQLiteOpenHelper delegate;
        private final String path;

        Helper(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
            String name = configuration.name;
            if (name != null && configuration.useNoBackupDirectory) {
                path = new File(configuration.context.getNoBackupFilesDir(), name).getAbsolutePath();
            } else {
                path = name;
            }
            final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
            delegate = new SQLiteOpenHelper(configuration.context, path, null, callback.version) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    callback.onConfigure(db);
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(db, oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(db, oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(db);
                }
            };
        }

        @Override
        public String getDatabaseName() {
            return configuration.name;
        }

        @Override
        public SQLiteDatabase getWritableDatabase() {
            return open(true);
        }

        @Override
        public SQLiteDatabase getReadableDatabase() {
            return open(false);
        }

        private SQLiteDatabase open(boolean writable) {
            try {
                return writable ? delegate.getWritableDatabase() : delegate.getReadableDatabase();
            } catch (RuntimeException e) {
                if (!configuration.allowDataLossOnRecovery || path == null) throw e;
                delegate.close();
                configuration.context.deleteDatabase(path);
                return writable ? delegate.getWritableDatabase() : delegate.getReadableDatabase();
            }
        }

        @Override
        public void close() {
            delegate.close();
        }
    }
}
