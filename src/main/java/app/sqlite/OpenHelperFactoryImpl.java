/*
 * Builds the SQLite-backed open helper by passing the configuration's context, name, callback and
 * no-backup-directory flag to SqliteOpenHelperAdapter.
 */
package app.sqlite;

import app.db.OpenHelper;
import app.db.OpenHelper.OpenHelperConfiguration;
import app.db.OpenHelper.OpenHelperFactory;

public final class OpenHelperFactoryImpl implements OpenHelperFactory {
    @Override
    public final OpenHelper create(OpenHelperConfiguration configuration) {
        return new SqliteOpenHelperAdapter(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }
}
