// Stand-in for the SQLite framework's database reference holder: db is the wrapper kept.
package androidx.appcompat.widget;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class DatabaseRefHolder {
    public FrameworkSQLiteDatabase db;
}
