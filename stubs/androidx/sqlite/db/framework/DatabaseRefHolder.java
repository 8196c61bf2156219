// Stand-in for the SQLite framework's database reference holder: db is the wrapper kept.
package androidx.sqlite.db.framework;

public class DatabaseRefHolder {
    public FrameworkSQLiteDatabase db;
}
