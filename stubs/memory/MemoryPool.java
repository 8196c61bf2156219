// Stand-in for the image library's model cache: it owns the pooled keys that ResourceLruCache (kind 1) holds.
package memory;

public final class MemoryPool {
}
