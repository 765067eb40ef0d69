// Stand-in for Fresco's StagingArea: images waiting for their disk write, by key.
package diskcache;

import java.util.concurrent.ConcurrentHashMap;

import imaging.EncodedImageHandle;
import model.DiskCacheKey;

public class PendingWrites extends ConcurrentHashMap<DiskCacheKey, EncodedImageHandle> {
}
