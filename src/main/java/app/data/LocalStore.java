package app.data;

import com.crosswords.educational.database.GameDB;

/**
 * The local data source of AppRepository: the game database.
 */
public final class LocalStore {
    public final GameDB database;

    public LocalStore(GameDB database) {
        this.database = database;
    }
}
