// Stand-in for Play Billing's ProductDetailsResponseListener.
package app.sync;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, ArrayList<ProductDetails> productDetailsList);
}
