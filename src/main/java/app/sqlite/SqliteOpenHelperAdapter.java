/*
 * Bridges OpenHelper onto SQLiteOpenHelper. The platform calls onCreate or onUpgrade while it
 * opens the file, and both wrap the raw SQLiteDatabase in SqliteDatabaseAdapter before passing it
 * to the configured callback.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.DatabaseConnection;
import app.db.OpenHelper;

import java.io.File;

/**
 * An OpenHelper on the platform's SQLiteOpenHelper. With useNoBackupDirectory the file lies in
 * the no-backup directory, which is left out of backups.
 */
public final class SqliteOpenHelperAdapter extends SQLiteOpenHelper implements OpenHelper {

    public final Callback callback;

    /**
     * The null check comes first, so a null name reaches SQLiteOpenHelper unchanged. The schema
     * version is the callback's, and no cursor factory is given.
     */
    public SqliteOpenHelperAdapter(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
        // SQLiteOpenHelper takes an absolute path as the name as it is.
        super(context, useNoBackupDirectory && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name,
                null, callback.version);
        this.callback = callback;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(new SqliteDatabaseAdapter(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new SqliteDatabaseAdapter(db), oldVersion, newVersion);
    }

    @Override
    public final DatabaseConnection getConnection() {
        // getWritableDatabase opens the file once and then returns the same database, so every
        // connection wraps one shared handle; the first call is where onCreate or onUpgrade runs.
        return new SqliteDatabaseAdapter(getWritableDatabase());
    }
}
