// Stands in for a library's internals that no job of this app reaches.
package app.drm;

import app.media.PeriodId;

public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, PeriodId mediaPeriodId, int state);

    void onDrmKeysLoaded(int windowIndex, PeriodId mediaPeriodId);

    void onDrmSessionError(int windowIndex, PeriodId mediaPeriodId, Exception error);

    void onDrmKeysRestored(int windowIndex, PeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId mediaPeriodId);

    void onDrmSessionReleased(int windowIndex, PeriodId mediaPeriodId);
}
