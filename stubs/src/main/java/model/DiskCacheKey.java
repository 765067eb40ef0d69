// Stand-in for Fresco's CacheKey.
package model;

public interface DiskCacheKey {
    String getUriString();
}
