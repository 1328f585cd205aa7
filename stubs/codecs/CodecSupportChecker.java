// Stands in for a library's internals that no job of this app reaches.
package codecs;

import android.media.MediaCodecInfo;

public interface CodecSupportChecker {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isFeatureSupported(String name, String component, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isAvailable();
}
