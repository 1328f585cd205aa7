// Stands in for a library's internals that no job of this app reaches.
package app.player;

import app.drm.DrmEventDispatcher;
import app.media.MediaEventDispatcher;

public class SourceList {
    public MediaEventDispatcher eventDispatcher;
    public DrmEventDispatcher drmEventDispatcher;
}
