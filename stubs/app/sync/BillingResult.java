// Stand-in for Play Billing's BillingResult (the response code, read as a and as responseCode).
package app.sync;

public final class BillingResult {
    public final int a;
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.a = responseCode;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult(" + responseCode + ")";
    }
}
