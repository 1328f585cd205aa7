// Stands in for a library's internals that no job of this app reaches.
package app.media;

import app.drm.DrmEventDispatcher;

public class MaskingSource {
    public MediaEventDispatcher eventDispatcher;
    public DrmEventDispatcher drmEventDispatcher;
    public MaskedTimeline timeline;
}
