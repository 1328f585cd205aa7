/*
 * Takes the billing callbacks for EventsSubscriptionThemActivity and writes their results straight
 * into that activity's public fields. Product details refill the activity's productDetailsList.
 * For the weekly, monthly and yearly products they also record each product's position in that
 * list and its formatted price, then post a UI task to redraw the labels. New purchases go to
 * activity.handlePurchase, and queried purchases go there too after a filter. EventsClickListener
 * later copies the stored indices into selectedIndex.
 */
package app.subscription.ui;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;

import billing.ActivityUiTask;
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

public final class EventsBillingListener implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener {
    public final EventsSubscriptionThemActivity activity;

    public EventsBillingListener(EventsSubscriptionThemActivity activity) {
        this.activity = activity;
    }

    /**
     * Every purchase is forwarded in list order, but only when the response code is 0 and the list
     * is non-null; anything else is dropped without a log line.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        EventsSubscriptionThemActivity activity = this.activity;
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
     * Each product is matched by productId against three string resources. A product matching none
     * still advances the index but changes nothing else. An empty list only logs, so the previous
     * productDetailsList and prices stay as they were.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        EventsSubscriptionThemActivity activity = this.activity;
        Log.i("SubscriptionLog", " billingResult = " + billingResult + "  prodDetailsList = " + productDetailsList.size());
        if (productDetailsList.size() > 0) {
            // Clearing before addAll leaves the activity's list in the response's order, so the
            // counter i below is also each product's index in activity.productDetailsList.
            activity.productDetailsList.clear();
            activity.productDetailsList.addAll(productDetailsList);
            Iterator it = productDetailsList.iterator();
            // Example: a response ordered monthly, yearly, weekly gives monthlyIndex 0,
            // yearlyIndex 1 (and selectedIndex 1), weeklyIndex 2.
            int i = 0;
            while (it.hasNext()) {
                int i4 = i + 1;
                ProductDetails productDetails = (ProductDetails) it.next();
                // Only the first offer and its first pricing phase are read; the log and every
                // price and code below come from this one phase.
                OfferDetails offerDetails = (OfferDetails) productDetails.offers.get(0);
                Log.i("SubscriptionLog", " prodDetailsList.get(i).getSubscriptionOfferDetails() = " + ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice + "  getSubscriptionOfferDetails = " + productDetails.productId);
                if (productDetails.productId.equals(activity.getString(2131951902))) {
                    StringBuilder sb = new StringBuilder("enter in  one_week_product_id above = ");
                    sb.append(activity.weeklyPrice);
                    Log.i("SubscriptionLog", sb.toString());
                    if (productDetails.offers.get(0) != null) {
                        // The price is stored before the task is built so that the task reads the
                        // new value; runOnUiThread runs it at once on the UI thread and otherwise
                        // queues it.
                        activity.weeklyPrice = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice;
                        activity.runOnUiThread(new ActivityUiTask(activity, 4));
                    }
                    activity.weeklyIndex = i;
                    StringBuilder sb2 = new StringBuilder("end in  one_week_product_id= ");
                    sb2.append(activity.weeklyPrice);
                    Log.i("SubscriptionLog", sb2.toString());
                } else if (productDetails.productId.equals(activity.getString(2131951901))) {
                    StringBuilder sb3 = new StringBuilder("enter in  one_month_product_id above = ");
                    sb3.append(activity.monthlyPrice);
                    Log.i("SubscriptionLog", sb3.toString());
                    if (productDetails.offers.get(0) != null) {
                        // The currency code from the same phase is handed to
                        // EventsPriceLabelUpdater with period 1, which picks its monthly labels.
                        String countryCode = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).currencyCode;
                        StringBuilder sb4 = new StringBuilder("country code = ");
                        sb4.append(countryCode);
                        Log.i("SubscriptionLog", sb4.toString());
                        activity.monthlyPrice = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice;
                        activity.runOnUiThread(new EventsPriceLabelUpdater(activity, countryCode, 1));
                    }
                    activity.monthlyIndex = i;
                    StringBuilder sb5 = new StringBuilder("end in  one_month_product_id= ");
                    sb5.append(activity.monthlyPrice);
                    Log.i("SubscriptionLog", sb5.toString());
                } else if (productDetails.productId.equals(activity.getString(2131951903))) {
                    if (productDetails.offers.get(0) != null) {
                        String countryCode2 = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).currencyCode;
                        StringBuilder sb6 = new StringBuilder("country code = ");
                        sb6.append(countryCode2);
                        Log.i("SubscriptionLog", sb6.toString());
                        activity.yearlyPrice = ((PricingPhase) offerDetails.pricingPhases.phaseList.get(0)).formattedPrice;
                        // Period 0 makes the updater fill the yearly labels, prefixed with this
                        // phase's currency code.
                        activity.runOnUiThread(new EventsPriceLabelUpdater(activity, countryCode2, 0));
                    }
                    // The yearly product becomes the selection each time its details arrive,
                    // replacing any plan picked earlier.
                    activity.yearlyIndex = i;
                    activity.selectedIndex = i;
                    StringBuilder sb7 = new StringBuilder("enter in  one_week_product_id= ");
                    sb7.append(activity.weeklyPrice);
                    Log.i("SubscriptionLog", sb7.toString());
                }
                i = i4;
            }
            StringBuilder sb8 = new StringBuilder("enter in  productDetailsList= ");
            sb8.append(activity.productDetailsList.size());
            Log.i("SubscriptionLog", sb8.toString());
        }
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List purchases) {
        EventsSubscriptionThemActivity activity = this.activity;
        if (billingResult.responseCode == 0) {
            Iterator it = purchases.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Only purchases whose "purchaseState" is not 4 and whose "acknowledged" is false
                // are handled. A missing state counts as 1 and passes, while a missing flag counts
                // as true and is skipped.
                if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
                    activity.handlePurchase(purchase);
                }
            }
        }
    }
}
