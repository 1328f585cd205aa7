// Stands in for a library's internals that no job of this app reaches.
package app.drm;

import app.media.PeriodId;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DrmEventDispatcher {
    public final CopyOnWriteArrayList<DrmEventListener> listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public DrmEventDispatcher(CopyOnWriteArrayList<DrmEventListener> listeners, int windowIndex, PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void sessionAcquired(int state) {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionAcquired(windowIndex, mediaPeriodId, state);
        }
    }

    public void keysLoaded() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysLoaded(windowIndex, mediaPeriodId);
        }
    }

    public void sessionError(Exception error) {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionError(windowIndex, mediaPeriodId, error);
        }
    }

    public void keysRestored() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRestored(windowIndex, mediaPeriodId);
        }
    }

    public void keysRemoved() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmKeysRemoved(windowIndex, mediaPeriodId);
        }
    }

    public void sessionReleased() {
        for (DrmEventListener listener : listeners) {
            listener.onDrmSessionReleased(windowIndex, mediaPeriodId);
        }
    }
}
