// Stand-in for the builder of Play Billing's purchases query parameters.
package query;

public final class QueryPurchasesParamsBuilder {
    public String productType;
}
