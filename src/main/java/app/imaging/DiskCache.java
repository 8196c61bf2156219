package app.imaging;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import java.io.File;

import com.bumptech.glide.load.Key;

/**
 * Looks up and stores disk entries by Key; stored content is supplied through a Writer.
 */
public interface DiskCache {

    File getFile(Key key);

    void put(Key key, Writer writer);
}
