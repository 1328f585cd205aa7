// Stands in for a library's internals that no job of this app reaches.
package app.media;

public final class MaskedTimeline {
    public static final Object MASKED_PERIOD_UID = new Object();

    public Object replacedPeriodUid;
}
