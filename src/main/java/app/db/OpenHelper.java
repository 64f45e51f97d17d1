/*
 * Separates how a database is opened from who defines its schema. A factory turns an
 * OpenHelperConfiguration into an OpenHelper, and getConnection on that helper hands out a
 * DatabaseConnection. On the first open, the configured Callback builds or migrates the tables.
 */
package app.db;

import android.content.Context;

/**
 * Opens a database described by an OpenHelperConfiguration; the callback creates and upgrades
 * its schema.
 */
public interface OpenHelper {

    /**
     * The open database, created or upgraded through the callback on first use.
     */
    DatabaseConnection getConnection();

    /**
     * What a database needs when it is first created or found at an older version.
     */
    abstract class Callback {
        /**
         * The schema version the file is brought to; a lower stored version leads to onUpgrade
         * with both numbers.
         */
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(DatabaseConnection db);

        public abstract void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion);
    }

    /**
     * Where the database lies and who builds its schema. A null name keeps it in memory.
     */
    final class OpenHelperConfiguration {
        public final Context context;
        public final String name;
        public final Callback callback;
        /**
         * Chooses the no-backup files directory over the usual database location, but only when
         * name is not null.
         */
        public final boolean useNoBackupDirectory;

        public OpenHelperConfiguration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }

    interface OpenHelperFactory {
        OpenHelper create(OpenHelperConfiguration configuration);
    }
}
