// Stand-in for the event store over SQLite: reads a cursor through a reader and always closes it.
package persistence;

import android.database.Cursor;

public final class SqliteStore {
    public static Object readCursor(Cursor cursor, DatabaseFunction reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
