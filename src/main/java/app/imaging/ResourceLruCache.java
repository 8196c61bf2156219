package app.imaging;

import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

import pooling.PooledObject;

// kind 0 caches resources by size; kind 1 hands evicted objects back to their pool
public final class ResourceLruCache extends LruCache {
    public final int kind;
    public Object listener;

    public ResourceLruCache(long size) {
        super(size);
        this.kind = 0;
    }

    /**
     * Kind 1 counts each pooled object as 1, so its 500 bound is an object count. Kind 0 weighs by
     * Resource.getSize(), and a null value counts as 1.
     */
    @Override
    public final int getSize(Object item) {
        if (this.kind != 0) {
            return 1;
        }
        Resource resource = (Resource) item;
        return resource != null ? resource.getSize() : 1;
    }

    /**
     * Kind 1 puts the evicted key back into the shared PooledObject pool, holding the pool's lock
     * because that deque is static and shared.
     */
    @Override
    public final void onItemEvicted(Object key, Object value) {
        if (this.kind != 0) {
            PooledObject item = (PooledObject) key;
            ArrayDeque pool = PooledObject.pool;
            synchronized (pool) {
                pool.offer(item);
                return;
            }
        }
        // Kind 0 hands the resource to its listener only when both listener and resource are
        // non-null.
        Resource resource = (Resource) value;
        MemoryCache.ResourceRemovedListener removalListener = (MemoryCache.ResourceRemovedListener) this.listener;
        if (removalListener != null && resource != null) {
            removalListener.onResourceRemoved(resource);
        }
    }

    /**
     * Levels 40 and above empty the cache; 20 to 39 and exactly 15 halve it (maxSize 100 trims to
     * 50). All other levels leave it unchanged.
     */
    public final void trimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            this.trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long maxSize;
            synchronized (this) {
                maxSize = this.getMaxSize();
            }
            this.trimToSize(maxSize / 2L);
        }
    }

    /**
     * The model cache becomes the listener, and the cache holds at most 500 objects.
     */
    public ResourceLruCache(ModelCache modelCache) {
        super(500L);
        this.kind = 1;
        this.listener = modelCache;
    }
}
