// Stands in for a library's internals that no job of this app reaches.
package app.media;

public final class PeriodId {
    public final Object periodUid;
    public final long sequenceNumber;

    public PeriodId(Object periodUid, long sequenceNumber) {
        this.periodUid = periodUid;
        this.sequenceNumber = sequenceNumber;
    }

    public PeriodId withPeriodUid(Object uid) {
        return new PeriodId(uid, sequenceNumber);
    }
}
