// Stands in for a library's internals that no job of this app reaches.
package bytes;

import resource.Job;

public final class BytesResource implements Job {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
