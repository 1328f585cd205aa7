// Stands in for a library's internals that no job of this app reaches.
package app.media;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaEventDispatcher {
    public final CopyOnWriteArrayList<MediaEventListener> listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;

    public MediaEventDispatcher(CopyOnWriteArrayList<MediaEventListener> listeners, int windowIndex, PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void loadStarted(LoadInfo loadInfo, LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, mediaPeriodId, loadInfo, loadData);
        }
    }

    public void loadCompleted(LoadInfo loadInfo, LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, mediaPeriodId, loadInfo, loadData);
        }
    }

    public void loadCanceled(LoadInfo loadInfo, LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, mediaPeriodId, loadInfo, loadData);
        }
    }

    public void loadError(LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadError(windowIndex, mediaPeriodId, loadInfo, loadData, error, wasCanceled);
        }
    }

    public void mediaDataChanged(LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onMediaDataChanged(windowIndex, mediaPeriodId, loadData);
        }
    }
}
