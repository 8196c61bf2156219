package com.crosswords.educational.database;

/**
 * The class Room.databaseBuilder looks up by name; all the work is in GameDB.
 */
public final class GameDB_Impl extends GameDB {
}
