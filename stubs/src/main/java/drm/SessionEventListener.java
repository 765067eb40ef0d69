// Stand-in for Media3's DRM session and media-source event listener.
package drm;

import model.MediaLoadInfo;
import source.PeriodId;

public interface SessionEventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);

    void onMediaLoad(int windowIndex, PeriodId periodId, MediaLoadInfo info);
}
