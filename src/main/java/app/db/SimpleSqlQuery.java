/*
 * Wraps fixed SQL for queryWith; bindArgs binds nothing, so this fits only SQL without
 * placeholders.
 */
package app.db;

/**
 * A query with no arguments to bind.
 */
public final class SimpleSqlQuery implements SqlQuery {

    public final String sql;

    public SimpleSqlQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final void bindArgs(ProgramBinder binder) {
    }
}
