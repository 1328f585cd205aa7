// Stand-in for the builder of Play Billing's BillingFlowParams.
package app.sync;

import java.util.ArrayList;

public final class BillingFlowParamsBuilder {
    public ProductDetailsParamsBuilder productDetailsParamsBuilder;
    public ArrayList productDetailsParamsList;

    public BillingFlowParams build() {
        if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("A purchase flow needs a product.");
        }
        return new BillingFlowParams(productDetailsParamsList);
    }
}
