// Stand-in for the SQLite wrapper the statement cache holds: r is the database it wraps.
package k1;

import android.database.sqlite.SQLiteDatabase;

public class c_2 {
    public final SQLiteDatabase r;

    public c_2(SQLiteDatabase database) {
        this.r = database;
    }
}
