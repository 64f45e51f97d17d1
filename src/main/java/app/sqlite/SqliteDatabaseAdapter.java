/*
 * Adapts an Android SQLiteDatabase to DatabaseConnection, covering queries, transactions, raw
 * statements, closing and the file path. Queries from SqlQuery objects bind their own arguments
 * through a cursor factory rather than a string array.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.io.IOException;

import app.db.DatabaseConnection;
import app.db.SimpleSqlQuery;
import app.db.SqlQuery;

public final class SqliteDatabaseAdapter implements DatabaseConnection {
    /**
     * Passed as selection arguments because the SqlQuery binds its values itself inside the cursor
     * factory.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public final SQLiteDatabase database;

    public SqliteDatabaseAdapter(SQLiteDatabase sqliteDatabase) {
        database = sqliteDatabase;
    }

    public final Cursor queryWith(final SqlQuery sqlQuery) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {

                // Binding happens when the cursor is created, on the compiled SQLiteQuery, so the
                // placeholders in getSql receive the query's typed values.
                sqlQuery.bindArgs(new SqliteProgramBinder(query));
                return new SQLiteCursor(driver, editTable, query);
            }

        }, sqlQuery.getSql(), EMPTY_ARGS, null);
    }

    public final void startTransaction() {
        database.beginTransaction();
    }

    public final void finishTransaction() {
        database.endTransaction();
    }

    @Override
    public final void close()
            throws IOException {
        database.close();
    }

    public final void execSql(String s)
            throws SQLException {
        database.execSQL(s);
    }

    public final void insertPreference(Object bindArgs[])
            throws SQLException {
        // The bindArgs fill @key and @long_value in order, and a row that conflicts on a unique
        // constraint is replaced rather than rejected.
        database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", bindArgs);
    }

    public final String getPath() {

        return database.getPath();
    }

    public final Cursor query(String s) {
        return queryWith(new SimpleSqlQuery(s));
    }

    /**
     * Between startTransaction and finishTransaction, this must run or endTransaction rolls the
     * changes back.
     */
    public final void markSuccessful() {
        database.setTransactionSuccessful();
    }
}
