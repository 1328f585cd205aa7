/*
 * One adapter object serves several unrelated callback roles, and target holds whatever object the
 * current role needs, cast again on each use. As a task listener it counts down a CountDownLatch
 * on success, failure or cancellation. As a reward, splash or uncaught-exception handler it casts
 * target to VideoAdsActivity, SplashActivity or ReportController. For billing,
 * launchSubscriptionFlow builds three subscription queries, checks them through a fresh instance's
 * setProducts, and then asks the activity's billing client for their details.
 */
package app.tasks;

import app.util.ProductListUtils;
import app.util.ProductDetailsList;
import app.util.ProductIterator;

import app.subscription.ui.RemoveAdsBillingListener;
import app.subscription.ui.EventsBillingListener;

import app.sync.BillingResult;
import app.sync.ProductQueryBuilder;
import app.sync.ProductQuery;
import app.sync.ProductDetailsRequest;
import app.sync.SyncCallback;

import app.report.ReportController;
import app.report.ReportSendTask;
import app.report.TaskAwaiter;

import app.error.ErrorCallback;

import app.model.ReportTask;

import believe.cht.fadeintextview.TextViewListener;

import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.SplashActivity;
import com.fenrolia.bioskeyboard.dualApplovinAds.VideoAdsActivity;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;
import android.widget.Toast;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

public final class MultiTypeAdapter implements
        OnUserEarnedRewardListener,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        SyncCallback,
        ErrorCallback, TextViewListener {
    // Selects which role this instance plays and how target is interpreted.
    public int kind;
    /**
     * Set by the two-argument constructor or replaced by setProducts; calling a method whose role
     * needs a different type throws ClassCastException.
     */
    public Object target;

    /**
     * The argument is not stored, so target stays null and kind is 2; in launchSubscriptionFlow
     * such an instance only holds the product list checked by setProducts.
     */
    public MultiTypeAdapter(Object obj) {
        this.kind = 2;
    }

    public MultiTypeAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The three task callbacks count down the same latch, so a thread waiting on it resumes
     * whether the task succeeds, fails or is cancelled.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Marks the ad as pending, records "font_" plus the current KbFontActivity.searchQuery in
     * mediaHelper, sets adManager to state 0 and shows a toast; for example, searchQuery "neon"
     * adds "font_neon".
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Log.d(((VideoAdsActivity) this.target).logTag, "The user earned the reward.");
        rewardItem.getAmount();
        rewardItem.getType();
        ((VideoAdsActivity) this.target).adPending = true;
        ((VideoAdsActivity) this.target).mediaHelper.add("font_" + KbFontActivity.searchQuery);
        ((VideoAdsActivity) this.target).adManager.setState(0);
        Toast.makeText((VideoAdsActivity) this.target, "Applied Close Ad Now.", 0).show();
    }

    /**
     * On a successful billing result (code 0) queries details for the first three subscription
     * products; planLabels must hold at least three entries or get throws.
     */
    public final void launchSubscriptionFlow(BillingResult billingResult) {
        // Kind 16 treats target as ActivitySubscriptionRemoveAds and reports to a
        // RemoveAdsBillingListener; every other kind treats it as EventsSubscriptionThemActivity
        // with an EventsBillingListener. A non-zero result code does nothing in either branch.
        switch (this.kind) {
            case 16:
                if (billingResult.a == 0) {
                    ActivitySubscriptionRemoveAds removeAdsOne = (ActivitySubscriptionRemoveAds) target;

                    ProductQueryBuilder builder1 = new ProductQueryBuilder();
                    builder1.productId = (String) removeAdsOne.planLabels.get(0);
                    builder1.productType = "subs";
                    ProductQuery product1 = builder1.build();

                    ProductQueryBuilder builder2 = new ProductQueryBuilder();
                    builder2.productId = (String) removeAdsOne.planLabels.get(1);
                    builder2.productType = "subs";
                    ProductQuery product2 = builder2.build();

                    ProductQueryBuilder builder3 = new ProductQueryBuilder();
                    builder3.productId = (String) removeAdsOne.planLabels.get(2);
                    builder3.productType = "subs";

                    ProductDetailsList listProducts = ProductListUtils.of(product1, product2, builder3.build());

                    // setProducts throws IllegalArgumentException on an empty list or mixed
                    // product types; all three queries here are "subs", so it passes and the
                    // holder's target becomes the converted list.
                    MultiTypeAdapter listAdapter = new MultiTypeAdapter((Object) null);
                    listAdapter.setProducts(listProducts);

                    ProductDetailsRequest getProductDetailsRequest = new ProductDetailsRequest(listAdapter);

                    removeAdsOne.billingClient.queryProductDetails(getProductDetailsRequest, new RemoveAdsBillingListener(removeAdsOne));
                }
                return;
            default:
                if (billingResult.a == 0) {
                    EventsSubscriptionThemActivity stickerOne = (EventsSubscriptionThemActivity) target;

                    ProductQueryBuilder builder1 = new ProductQueryBuilder();
                    builder1.productId = (String) stickerOne.planLabels.get(0);
                    builder1.productType = "subs";
                    ProductQuery product1 = builder1.build();

                    ProductQueryBuilder builder2 = new ProductQueryBuilder();
                    builder2.productId = (String) stickerOne.planLabels.get(1);
                    builder2.productType = "subs";
                    ProductQuery product2 = builder2.build();

                    ProductQueryBuilder builder3 = new ProductQueryBuilder();
                    builder3.productId = (String) stickerOne.planLabels.get(2);
                    builder3.productType = "subs";

                    ProductDetailsList listProducts = ProductListUtils.of(product1, product2, builder3.build());

                    MultiTypeAdapter listAdapter = new MultiTypeAdapter((Object) null);
                    listAdapter.setProducts(listProducts);

                    ProductDetailsRequest getProductDetailsRequest = new ProductDetailsRequest(listAdapter);

                    stickerOne.billingClient.queryProductDetails(getProductDetailsRequest, new EventsBillingListener(stickerOne));
                }
                return;
        }
    }

    /**
     * Holds the ReportController's monitor throughout, so concurrent uncaught exceptions are
     * handled one at a time. It submits a ReportSendTask stamped with the current time to the
     * controller's worker and blocks in TaskAwaiter.await until that task ends.
     */
    public final void handleUncaughtException(ReportTask task, Thread thread, Throwable th) {
        ReportController reportController = (ReportController) this.target;
        synchronized (reportController) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // The debug line is written only when the tag is loggable at level 3, which is
            // Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task sendTask = reportController.worker.submit(new ReportSendTask(reportController, currentTimeMillis, th, thread, task));
            try {
                if (false) {
                    throw (TimeoutException) null;
                }
                TaskAwaiter.await(sendTask);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Makes the splash start button fully opaque and tappable when the text view signals; target
     * must be a SplashActivity.
     */
    @Override
    public final void revealButton() {
        ((SplashActivity) this.target).startButton.setAlpha(1.0f);
        ((SplashActivity) this.target).startButton.setEnabled(true);
    }

    /**
     * Rejects a null or empty list, then collects the distinct product types, skipping
     * play_pass_subs, and rejects more than one. For example, subs, subs, play_pass_subs gives
     * {subs} and passes, while subs plus inapp gives two types and throws. On success, target is
     * replaced by zzai.zzj of the list.
     */
    public final void setProducts(ProductDetailsList productDetailsList) {
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        ProductIterator listIterator = productDetailsList.listIterator(0);
        while (listIterator.hasNext()) {
            ProductQuery immutableProduct = (ProductQuery) listIterator.next();
            if (!"play_pass_subs".equals(immutableProduct.productType)) {
                hashSet.add(immutableProduct.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.target = zzai.zzj(productDetailsList);
    }
}
