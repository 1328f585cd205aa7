// Stands in for a library's internals that no job of this app reaches.
package app.media;

import java.io.IOException;

public interface MediaEventListener {
    void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onMediaDataChanged(int windowIndex, PeriodId mediaPeriodId, LoadData loadData);
}
