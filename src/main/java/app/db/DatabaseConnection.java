/*
 * Wraps an open database behind the calls the app uses, and its holder closes it as a Closeable; a
 * transaction runs as startTransaction, then markSuccessful if wanted, then finishTransaction.
 */
package app.db;

import android.database.Cursor;

import java.io.Closeable;

/**
 * An open database: queries, statements and transactions.
 */
public interface DatabaseConnection extends Closeable {

    /**
     * Lets the query bind its own arguments, unlike query, which takes bare SQL.
     */
    Cursor queryWith(SqlQuery sqlQuery);

    Cursor query(String sql);

    void execSql(String sql);

    /**
     * Stores key and long_value in the Preference table, replacing the row of an existing key.
     */
    void insertPreference(Object[] bindArgs);

    void startTransaction();

    /**
     * Ends the transaction: commits it if markSuccessful was called, otherwise rolls it back.
     */
    void finishTransaction();

    void markSuccessful();

    String getPath();
}
