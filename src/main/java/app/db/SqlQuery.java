/*
 * What queryWith runs: the SQL text, plus the placeholders it fills through a ProgramBinder.
 */
package app.db;

/**
 * SQL with its arguments, which the query binds itself, keeping their types.
 */
public interface SqlQuery {

    String getSql();

    void bindArgs(ProgramBinder binder);
}
