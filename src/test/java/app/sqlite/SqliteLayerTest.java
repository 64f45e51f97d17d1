/*
 * Exercises the SQLite layer end to end under Robolectric. Each test gets a connection opened
 * through OpenHelperFactoryImpl with SCHEMA, so the first open creates both tables, and tearDown
 * closes that connection. The tests cover typed binding, the replace rule of insertPreference,
 * commit versus rollback, and where useNoBackupDirectory puts the file.
 */
package app.sqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import app.db.DatabaseConnection;
import app.db.OpenHelper;
import app.db.ProgramBinder;
import app.db.SqlQuery;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DatabaseConnection db;

    /** A caller's schema: the Preference table that insertPreference writes, and a typed one. */
    private static final OpenHelper.Callback SCHEMA = new OpenHelper.Callback(1) {
        @Override
        public void onCreate(DatabaseConnection db) {
            db.execSql("CREATE TABLE `Preference` (`key` TEXT PRIMARY KEY, `long_value` INTEGER)");
            // One column per bindable type, plus n for checking a bound null.
            db.execSql("CREATE TABLE typed (l INTEGER, d REAL, s TEXT, b BLOB, n TEXT)");
        }

        @Override
        public void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion) {
        }
    };

    /**
     * Each call builds a new factory and helper on the same name, so opening with the other
     * directory choice reaches a different file.
     */
    private DatabaseConnection open(boolean useNoBackupDirectory) {
        return new OpenHelperFactoryImpl().create(
                new OpenHelper.OpenHelperConfiguration(context, "app.db", SCHEMA, useNoBackupDirectory)).getConnection();
    }

    private long count(String table) {
        // try-with-resources closes the cursor even if the read throws; COUNT(*) always yields one
        // row, so moveToFirst needs no check.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Before
    public void setUp() {
        db = open(false);
    }

    @After
    public void tearDown() throws IOException {
        db.close();
    }

    @Test
    public void writesAndReadsBackWithTypedBinds() {
        // x'0102' is a blob literal of the bytes 1 and 2, matching the array bound at index 4.
        db.execSql("INSERT INTO typed VALUES (7, 2.5, 'text', x'0102', NULL)");
        Cursor cursor = db.queryWith(new SqlQuery() {
            @Override
            public String getSql() {
                // n IS ? is used rather than n = ?, because = with NULL is never true in SQL, so
                // the bound null matches the stored one only through IS.
                return "SELECT l, d, s, b, n FROM typed WHERE l = ? AND d = ? AND s = ? AND b = ? AND n IS ?";
            }

            @Override
            public void bindArgs(ProgramBinder binder) {
                // Indexes start at 1 and follow the order of the placeholders.
                binder.bindLong(1, 7);
                binder.bindDouble(2, 2.5);
                binder.bindString(3, "text");
                binder.bindBlob(4, new byte[] {1, 2});
                binder.bindNull(5);
            }
        });
        assertTrue(cursor.moveToFirst());
        assertEquals(7, cursor.getLong(0));
        assertEquals(2.5, cursor.getDouble(1), 0);
        assertEquals("text", cursor.getString(2));
        assertArrayEquals(new byte[] {1, 2}, cursor.getBlob(3));
        assertTrue(cursor.isNull(4));
        cursor.close();
    }

    @Test
    public void insertPreferenceReplacesTheRowOfAKey() {
        db.insertPreference(new Object[] {"launches", 1L});
        db.insertPreference(new Object[] {"launches", 2L});
        try (Cursor cursor = db.query("SELECT long_value FROM `Preference` WHERE `key` = 'launches'")) {
            // One row holding the later value shows that the second call replaced the first row
            // instead of adding another.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2, cursor.getLong(0));
        }
    }

    @Test
    public void transactionKeepsItsWritesOnlyWhenMarkedSuccessful() {
        db.startTransaction();
        db.execSql("INSERT INTO typed (l) VALUES (1)");
        // Finishing without markSuccessful rolls the insert back, so the table stays empty.
        db.finishTransaction();
        assertEquals(0, count("typed"));

        db.startTransaction();
        db.execSql("INSERT INTO typed (l) VALUES (1)");
        db.markSuccessful();
        db.finishTransaction();
        assertEquals(1, count("typed"));
    }

    @Test
    public void noBackupChoiceDecidesWhereTheFileLies() throws IOException {
        // With false, the file lies at the platform's usual database path for the name.
        assertEquals(context.getDatabasePath("app.db").getPath(), db.getPath());
        DatabaseConnection noBackup = open(true);
        // This second connection stays open beside db, on a separate file.
        assertEquals(new File(context.getNoBackupFilesDir(), "app.db").getPath(), noBackup.getPath());
        noBackup.close();
    }
}
