/*
 * Forwards each typed bind call, and close, straight to the wrapped SQLiteProgram, so SqlQuery can
 * bind arguments through the ProgramBinder interface.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import app.db.ProgramBinder;

public class SqliteProgramBinder implements ProgramBinder {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram sqliteProgram) {
        program = sqliteProgram;
    }

    /**
     * Indexes are passed through unchanged, so they are 1-based as SQLiteProgram expects.
     */
    public final void bindBlob(int i, byte bytes[]) {
        program.bindBlob(i, bytes);
    }

    public final void bindDouble(int i, double d) {
        program.bindDouble(i, d);
    }

    @Override
    public final void close() {
        program.close();
    }

    public final void bindLong(int i, long l) {
        program.bindLong(i, l);
    }

    public final void bindNull(int i) {
        program.bindNull(i);
    }

    public final void bindString(int i, String s) {
        program.bindString(i, s);
    }
}
