// Stand-in for Play Billing's BillingClient: prices from billing-catalogue.properties; nothing is paid unless a test approves it.
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.support.v4.media.k_2;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClient {
    public static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;
    /** Purchases a test approved, by product id. */
    private static final Map<String, Purchase> approved = new LinkedHashMap<>();
    private final PurchasesUpdatedListener purchasesListener;

    public BillingClient(PendingPurchasesBuilder pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.purchasesListener = listener;
    }

    /** A test's own call: the product counts as bought, not yet acknowledged. */
    public static void approvePurchaseForTest(String productId) {
        try {
            approved.put(productId, new Purchase(new JSONObject().put("productId", productId)
                    .put("purchaseToken", "token-" + productId).put("purchaseState", 0).put("acknowledged", false)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A test's own call: forgets every approved purchase. */
    public static void clearPurchasesForTest() {
        approved.clear();
    }

    /**
     * The connection always reports OK at once and never reports a disconnect, unlike Play
     * Billing, whose connection can fail or drop.
     */
    public void startConnection(SyncCallback callback) {
        post(() -> callback.launchSubscriptionFlow(new BillingResult(OK)));
    }

    public void queryProductDetails(ProductDetailsRequest request, ProductDetailsResponseListener listener) {
        Properties catalogue = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream("billing-catalogue.properties")) {
            if (in == null) {
                throw new IOException("billing-catalogue.properties is missing");
            }
            catalogue.load(in);
        } catch (IOException e) {
            // A missing or unreadable catalogue throws here, whereas Play Billing answers the
            // listener with an error code.
            throw new IllegalStateException("The billing catalogue can't be read", e);
        }
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (ProductQuery query : request.products) {
            String entry = catalogue.getProperty(query.productId);
            if (entry != null) {
                String[] priceAndCurrency = entry.trim().split("\\s+");
                found.add(new ProductDetails(query.productId, priceAndCurrency[0], priceAndCurrency[1]));
            }
        }
        post(() -> listener.onProductDetailsResponse(new BillingResult(OK), found));
    }

    /** Pays only for a product a test approved; otherwise the user cancels. */
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Nothing is returned, unlike Play Billing, which returns a BillingResult at once; only
        // the first product of the flow is read.
        String productId = ((k_2) params.productDetailsParamsList.get(0)).b.productId;
        Purchase purchase = approved.get(productId);
        post(() -> {
            if (purchase == null) {
                purchasesListener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null);
            } else {
                ArrayList<Purchase> bought = new ArrayList<>();
                bought.add(purchase);
                purchasesListener.onPurchasesUpdated(new BillingResult(OK), bought);
            }
        });
    }

    /** The catalogue holds subscriptions only: a query for another product type finds none. */
    public void queryPurchasesAsync(TaggedValue params, PurchasesResponseListener listener) {
        ArrayList<Purchase> owned = new ArrayList<>();
        if ("subs".equals(params.productType)) {
            owned.addAll(approved.values());
        }
        post(() -> listener.onPurchasesResponse(new BillingResult(OK), owned));
    }

    public void acknowledgePurchase(TaggedValue params, AcknowledgePurchaseResponseListener listener) {
        int code = ITEM_NOT_OWNED;
        for (Purchase purchase : approved.values()) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = OK;
            }
        }
        BillingResult result = new BillingResult(code);
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
