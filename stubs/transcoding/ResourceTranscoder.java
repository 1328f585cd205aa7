// Stands in for a library's internals that no job of this app reaches.
package transcoding;

import options.TransformOptions;
import resource.Job;

public interface ResourceTranscoder {
    Job transcode(Job job, TransformOptions options);
}
