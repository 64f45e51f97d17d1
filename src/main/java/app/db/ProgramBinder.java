/*
 * Lets an SqlQuery bind each argument by its type, so a long, double, text, blob or null reaches
 * SQLite as that type.
 */
package app.db;

import java.io.Closeable;

/**
 * Binds typed values to a compiled statement. Indexes are 1-based, as in SQLite.
 */
public interface ProgramBinder extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
