package app.puzzle;

import androidx.room.RoomDatabase;

/**
 * Collection rows; its queries are run by CollectionQueryCallable.
 */
public final class CollectionDao {
    public final RoomDatabase database;

    public CollectionDao(RoomDatabase database) {
        this.database = database;
    }
}
