package app.imaging;

import engine.EntryWriter;

import java.io.File;

import keys.CacheKey;

/**
 * Looks up and stores disk entries by CacheKey; stored content is supplied through an EntryWriter.
 */
public interface DiskCache {

    File getFile(CacheKey key);

    void put2(CacheKey key, EntryWriter writer);
}
