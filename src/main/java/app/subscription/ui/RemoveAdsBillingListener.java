/*
 * Takes the billing callbacks for ActivitySubscriptionRemoveAds and writes the results into that
 * activity's public fields. Product details replace productDetailsList and record each known
 * product's list position and first-phase formatted price, and each price then gets a
 * PriceLabelUpdater posted to the UI thread. Updated purchases, and queried purchases that pass a
 * filter, are passed to activity.handlePurchase.
 */
package app.subscription.ui;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;

import app.sync.BillingResult;
import app.sync.OfferDetails;
import app.sync.PricingPhase;
import app.sync.ProductDetails;
import app.sync.ProductDetailsResponseListener;
import app.sync.PurchasesResponseListener;
import app.sync.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemoveAdsBillingListener implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {
    public final ActivitySubscriptionRemoveAds activity;

    public RemoveAdsBillingListener(ActivitySubscriptionRemoveAds activity) {
        this.activity = activity;
    }

    /**
     * Purchases are forwarded in order only when the response code is 0 and the list is non-null;
     * otherwise the call does nothing.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        ActivitySubscriptionRemoveAds activity = this.activity;
        if (billingResult.responseCode == 0 && purchases != null) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                activity.handlePurchase(purchase);
            }
        }
        return;
    }

    /**
     * Products are matched by productId against three string resources. An unmatched product still
     * advances the index, and an empty list only logs, keeping the earlier list and prices.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        ActivitySubscriptionRemoveAds activity = this.activity;
        Log.i("SubscriptionLog", " billingResult = " + billingResult + "  prodDetailsList = " + productDetailsList.size());
        if (productDetailsList.size() > 0) {
            // After the clear and addAll, the activity's list has the response's order, so i
            // matches each product's index in it.
            activity.productDetailsList.clear();
            activity.productDetailsList.addAll(productDetailsList);
            Iterator it = productDetailsList.iterator();
            // Example: products ordered weekly, yearly, monthly give weeklyIndex 0, yearlyIndex 1
            // (and selectedIndex 1), monthlyIndex 2.
            int i = 0;
            while (it.hasNext()) {
                int i4 = i + 1;
                ProductDetails productDetails = (ProductDetails) it.next();
                OfferDetails offerDetails = (OfferDetails) productDetails.offers.get(0);
                Log.i("SubscriptionLog", " prodDetailsList.get(i).getSubscriptionOfferDetails() = " + ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice + "  getSubscriptionOfferDetails = " + productDetails.productId);
                if (productDetails.productId.equals(activity.getString(2131951902))) {
                    StringBuilder sb = new StringBuilder("enter in  one_week_product_id above = ");
                    sb.append(activity.weeklyPrice);
                    Log.i("SubscriptionLog", sb.toString());
                    if (productDetails.offers.get(0) != null) {
                        // The price is stored before the updater is posted so that it reads the
                        // new value; action 1 redraws only the weekly price text.
                        activity.weeklyPrice = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice;
                        activity.runOnUiThread(new PriceLabelUpdater(activity, 1));
                    }
                    activity.weeklyIndex = i;
                    StringBuilder sb2 = new StringBuilder("enter in  one_week_product_id= ");
                    sb2.append(activity.weeklyPrice);
                    Log.i("SubscriptionLog", sb2.toString());
                } else if (productDetails.productId.equals(activity.getString(2131951901))) {
                    StringBuilder sb3 = new StringBuilder("enter in  one_month_product_id above = ");
                    sb3.append(activity.monthlyPrice);
                    Log.i("SubscriptionLog", sb3.toString());
                    if (productDetails.offers.get(0) != null) {
                        activity.monthlyPrice = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice;
                        // Action 2 falls into the updater's default branch, which fills the
                        // monthly texts.
                        activity.runOnUiThread(new PriceLabelUpdater(activity, 2));
                    }
                    activity.monthlyIndex = i;
                    StringBuilder sb4 = new StringBuilder("enter in  one_month_product_id= ");
                    sb4.append(activity.monthlyPrice);
                    Log.i("SubscriptionLog", sb4.toString());
                } else if (productDetails.productId.equals(activity.getString(2131951903))) {
                    if (productDetails.offers.get(0) != null) {
                        activity.yearlyPrice = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice;
                        activity.runOnUiThread(new PriceLabelUpdater(activity, 0));
                    }
                    // Each time the yearly product arrives, it becomes the selected plan.
                    activity.yearlyIndex = i;
                    activity.selectedIndex = i;
                    StringBuilder sb5 = new StringBuilder("enter in  one_week_product_id= ");
                    sb5.append(activity.weeklyPrice);
                    Log.i("SubscriptionLog", sb5.toString());
                }
                i = i4;
            }
            StringBuilder sb6 = new StringBuilder("enter in  productDetailsList= ");
            sb6.append(activity.productDetailsList.size());
            Log.i("SubscriptionLog", sb6.toString());
        }
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List purchases) {
        ActivitySubscriptionRemoveAds activity = this.activity;
        if (billingResult.responseCode == 0) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // A purchase is handled only if "purchaseState" is not 4 and "acknowledged" is
                // false. The defaults make a missing state pass (as 1) and a missing flag fail (as
                // true).
                if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
                    activity.handlePurchase(purchase);
                }
            }
        }
    }
}
