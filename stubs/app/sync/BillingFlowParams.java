// Stand-in for Play Billing's BillingFlowParams: the products of one purchase flow.
package app.sync;

import java.util.List;

public final class BillingFlowParams {
    public final List productDetailsParamsList;

    BillingFlowParams(List productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }
}
