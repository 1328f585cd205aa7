/*
 * Shows a paywall with three subscription plans and drives a purchase through the billing client.
 * onCreate binds the views, attaches click listeners, fills planLabels and starts the billing
 * connection. onClick buys the product at selectedIndex in productDetailsList, a list that nothing
 * in this class adds to. onResume queries subscription purchases each time the screen resumes, and
 * handlePurchase acknowledges a purchase token. Leaving by the close icon or by back goes through
 * goNext, and two static helpers turn formatted price strings into a per-week price and a
 * percentage saving.
 */
package com.fenrolia.bioskeyboard.subscrption;

import app.ads.InterstitialAdManager;

import prefs.PrefsHelper;

import app.util.ProductListUtils;
import app.util.ProductDetailsList;

import app.subscription.ui.RemoveAdsBillingListener;
import app.subscription.ui.RemoveAdsClickListener;

import app.sync.BillingClient;
import app.sync.BillingFlowParams;
import app.sync.BillingFlowParamsBuilder;
import app.sync.OfferDetails;
import app.sync.PendingPurchasesBuilder;
import app.sync.ProductDetails;
import app.sync.ProductDetailsParamsBuilder;
import app.sync.TaggedValue;

import query.QueryPurchasesParamsBuilder;

import app.tasks.MultiTypeAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.k_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;

import java.util.ArrayList;
import java.util.Locale;

public class ActivitySubscriptionRemoveAds extends Activity implements View.OnClickListener {

    // UI components
    public LinearLayout weeklyPlanView, monthlyPlanView, yearlyPlanView;
    /**
     * Starting value for selectedIndex, so the first loaded product is bought if the user never
     * picks a plan.
     */
    public final static int DEFAULT_INDEX = 0;
    public ImageView closeButton;
    public TextView priceText, featureTwoText, savingsText, featureThreeText, featureFourText,
            headerText, titleText, featureOneText;
    public Button continueButton;

    // Selection
    public String selectedPlan = "a";
    /**
     * Index read by onClick on the continue button. It must stay below productDetailsList.size(),
     * or the get call throws IndexOutOfBoundsException.
     */
    public int selectedIndex = DEFAULT_INDEX;

    // Plan data
    public String weeklyPrice = "", monthlyPrice = "", yearlyPrice = "";

    // Billing
    public BillingClient billingClient;
    /**
     * These are raw lists. planLabels holds the three strings inserted in onCreate.
     * productDetailsList elements are cast to ProductDetails on use, so any other element type
     * fails with ClassCastException in onClick.
     */
    public ArrayList planLabels, productDetailsList;
    /**
     * All three start at -1, and nothing in this class assigns them.
     */
    public int yearlyIndex = -1, monthlyIndex = -1, weeklyIndex = -1;

    // Misc
    public PrefsHelper prefsHelper;
    public InterstitialAdManager navigator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return null without
        // it.
        setContentView(2131558443);

        // UI
        continueButton = findViewById(R.id.btn3dayFreeTrialSubscription);
        titleText = findViewById(R.id.txtDessingINcrease);
        closeButton = findViewById(R.id.imgFreeTheme);
        headerText = findViewById(R.id.txtLifeTimeAccessPremium);
        featureOneText = findViewById(R.id.txtAllPremiumThemes);
        featureTwoText = findViewById(R.id.txtPremiumVoices);
        featureThreeText = findViewById(R.id.txtAdFree);
        featureFourText = findViewById(R.id.txtWordsSuggestions1);
        priceText = findViewById(R.id.txtOnlyPrice);
        savingsText = findViewById(R.id.txtSavingDetails);

        weeklyPlanView = findViewById(R.id.lout_onlyText);
        monthlyPlanView = findViewById(R.id.lout_onlyText22);
        yearlyPlanView = findViewById(R.id.lout_onlyText11);

        // Each tappable item gets its own RemoveAdsClickListener code: 0 for the weekly row, 1 for
        // monthly, 2 for yearly, 3 and 4 for the two price texts, and 5 for restore. onClick in
        // this class only has branches for the continue button and the close icon.
        weeklyPlanView.setOnClickListener(new RemoveAdsClickListener(this, 0));
        monthlyPlanView.setOnClickListener(new RemoveAdsClickListener(this, 1));
        yearlyPlanView.setOnClickListener(new RemoveAdsClickListener(this, 2));
        findViewById(R.id.txtSelectdprice1).setOnClickListener(new RemoveAdsClickListener(this, 3));
        findViewById(R.id.txtSelectdprice1_).setOnClickListener(new RemoveAdsClickListener(this, 4));
        // Click listeners
        continueButton.setOnClickListener(this);
        titleText.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // This must exist before goNext and the InterstitialAdManager below, because both read it.
        prefsHelper = new PrefsHelper(this);

        findViewById(R.id.txtRestoreSubscription).setOnClickListener(
                new RemoveAdsClickListener(this, 5));


        planLabels = new ArrayList();
        productDetailsList = new ArrayList();

        // The labels are inserted at the fixed positions 0, 1 and 2, so the list can be indexed
        // the same way as the plan rows.
        planLabels.add(0,getString(2131951902));
        planLabels.add(1,getString(2131951901));
        planLabels.add(2,getString(2131951903));

        // Pending purchases are allowed for one-time products and not for prepaid plans. The guard
        // below passes because the flag was set to true just before it.
        PendingPurchasesBuilder builder = new PendingPurchasesBuilder();
        builder.enableOneTimeProducts = true;
        builder.enablePrepaidPlans = false;
        if (!builder.enableOneTimeProducts) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        // Billing setup
        billingClient = new BillingClient(builder, this, new RemoveAdsBillingListener(this)
                );
        // startConnection gets a MultiTypeAdapter bound to this activity as its callback.
        billingClient.startConnection(new MultiTypeAdapter(this, 16));
        navigator = new InterstitialAdManager(this, prefsHelper);
    }

    /**
     * With interstitials enabled, the target depends on the LangFirstTime flag, which defaults to
     * true. When the flag is false the target is MainActivity; otherwise it is the language
     * selection screen. In both cases showInterstitial gets the intent, true and
     * prefsHelper.shouldShowAds(). With interstitials disabled, the activity only finishes.
     */
    public final void goNext() {
        if (InterstitialAdManager.interAdEnabled) {
            Intent intent;
            if (!prefsHelper.preferences.getBoolean("LangFirstTime", true)) {
                intent = new Intent(this, MainActivity.class);
                navigator.showInterstitial(intent, true, prefsHelper.shouldShowAds());
            } else {
                intent = new Intent(this, AppLanguageSelectionActivity.class);
                navigator.showInterstitial(intent, true, prefsHelper.shouldShowAds());
            }
        } else {
            finish();
        }
    }

    /**
     * A null token throws IllegalArgumentException before any billing call is made. The
     * acknowledgement callback is handed this activity and the purchase.
     */
    public final void handlePurchase(Purchase purchase) {

        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        TaggedValue params = new TaggedValue();
        params.purchaseToken = purchaseToken;
        billingClient.acknowledgePurchase(params, new androidx.privacysandbox.ads.adservices.java.internal.a_2
                (2, this, purchase));

    }
    @Override
    public void onClick(View view) {
        // The continue button builds the billing flow for the product at selectedIndex. If no
        // product details are present, it shows a toast and closes the screen instead.
        if (view.getId() == R.id.btn3dayFreeTrialSubscription) {

            Log.i("iamnibf", " btn3dayFreeTrialSubscription click = " + selectedIndex);
            if(productDetailsList.size() > 0){
                ProductDetails details = (ProductDetails) productDetailsList.get(selectedIndex);
                k_2 productParams = new k_2();

                productParams.b = details;
                // A one-time offer token is stored here first, but the first subscription offer's
                // token below always replaces it.
                if (details.getOneTimePurchaseOfferDetails() != null) {
                    String offerToken = details.getOneTimePurchaseOfferDetails().offerToken;
                    if (offerToken != null) {
                        productParams.c = offerToken;
                    }
                }
                // Only the first subscription offer is used. A product with no subscription offers
                // throws IndexOutOfBoundsException, and an empty token throws
                // IllegalArgumentException.
                String offerToken = ((OfferDetails) details.subscriptionOfferDetails.get(0)).offerToken;
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                productParams.c = offerToken;

                // This local variable hides the productDetailsList field. It holds only the single
                // product and offer built above.
                ProductDetailsList productDetailsList = ProductListUtils.toProductList(productParams.j());

                BillingFlowParamsBuilder billingFlowParamsBuilder = new BillingFlowParamsBuilder();
                ProductDetailsParamsBuilder builder_ = new ProductDetailsParamsBuilder();
                builder_.offerTokenEnabled = true;
                billingFlowParamsBuilder.productDetailsParamsBuilder = builder_;
                // The flow params take a copy of that one-entry list. launchBillingFlow is then
                // given this activity as its host.
                billingFlowParamsBuilder.productDetailsParamsList = new ArrayList(productDetailsList);
                BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
                billingClient.launchBillingFlow(this, billingFlowParams);
            }else{
                Toast.makeText(this, "Please try later ", Toast.LENGTH_SHORT).show();
                finish();
            }

        } else if (view.getId() == R.id.imgFreeTheme) {
            // The close icon leaves the screen the same way the back button does.
            goNext();
        }
    }

    /**
     * Returns the price per week, not a percentage, with two decimals. "m" divides the price by 4
     * and any other value by 52. For example, "$19.99" with "m" gives "5.00". A string with no "."
     * or no digits returns "0".
     */
    public static String calculateMonthDiscount(ActivitySubscriptionRemoveAds context, String oneWeekPrice, String oneMonthPrice) {
        String finalResult = "0";
        try {
            String month = oneWeekPrice.substring(0, oneWeekPrice.indexOf("."));
            Log.d("iamnibfd", "calculateDiscount: month " + month);
            month = month.replaceAll("[^0-9]", "");
            Log.d("iamnibfd", "calculateDiscount: month number " + month);
            // Only digits and dots are kept, so "$19.99" parses as 19.99. A price with two dots,
            // such as "1.234.56", fails to parse and the result stays "0".
            double monthValue = Double.parseDouble(oneWeekPrice.replaceAll("[^0-9.]", ""));
            // Locale.US keeps a dot as the decimal separator whatever the device locale is.
            if (oneMonthPrice.equals("m"))
                finalResult = String.format(Locale.US, "%.2f", monthValue / 4);
            else
                finalResult = String.format(Locale.US, "%.2f", monthValue / 52);

            Log.d("iamnibfd", "calculateDiscount: month finalResult " + finalResult);

        } catch (NumberFormatException e) {
            Log.d("iamnibfd", "calculateDiscount: NumberFormatException " + e.getMessage());
        } catch (Exception e) {
            Log.d("iamnibfd", "calculateDiscount: Exception" + e.getMessage());
        }
        return finalResult;
    }

    /**
     * Returns the whole-number percentage saved by the longer plan compared with paying the weekly
     * price over the same span, or 0 on any failure. Only the digits before the first dot count,
     * so cents are dropped. For example, week "$4.99", year "$99.99" and "y" give 4*52=208 and 99,
     * so (208-99)*100/208 = 52 after integer division.
     */
    public static int calculateYearlyDiscount(ActivitySubscriptionRemoveAds context, String oneWeekPrice, String oneYearPrice, String priceType) {
        int finalResult = 0;
        int saveWeek = 0;
        int saveYearly = 0;
        try {
            Log.d("iamnibfdp", "week : " + oneWeekPrice + ", anually : " + oneYearPrice);
            // Extract numeric value from oneWeekPrice
            String weekPrice = oneWeekPrice.substring(0, oneWeekPrice.indexOf("."));
            weekPrice = weekPrice.replaceAll("[^0-9]", ""); // Remove non-numeric characters
            int weekValue = Integer.parseInt(weekPrice);
            // For a priceType other than "y" or "m", or a weekly price under 1 such as "$0.99",
            // saveWeek stays 0. The division below then throws ArithmeticException, and the last
            // catch turns that into 0.
            if (priceType.equals("y"))
                saveWeek = weekValue * 52;
            else if (priceType.equals("m"))
                saveWeek = weekValue * 4;

            // Extract numeric value from oneYearPrice
            String yearPrice = oneYearPrice.substring(0, oneYearPrice.indexOf("."));
            yearPrice = yearPrice.replaceAll("[^0-9]", ""); // Remove non-numeric characters
            saveYearly = Integer.parseInt(yearPrice);
            // Multiplying by 100 before dividing keeps the integer result from collapsing to 0.
            // The result is negative when the longer plan costs more than the weekly total.
            finalResult = (saveWeek - saveYearly) * 100 / saveWeek;
            Log.d("iamnibfdp", "calculateDiscount: finalResult " + finalResult);
        } catch (NumberFormatException e) {
            Log.d("iamnibfdp", "calculateDiscount: NumberFormatException " + e.getMessage());
        } catch (IndexOutOfBoundsException e) {
            Log.d("iamnibfdp", "calculateDiscount: Exception" + e.getMessage());
        } catch (Exception e) {
            Log.d("iamnibfdp", "calculateDiscount: Exception" + e.getMessage());
        }
        return finalResult;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so billingClient is
        // already set. Each query gets a new RemoveAdsBillingListener.
        QueryPurchasesParamsBuilder queryParams = new QueryPurchasesParamsBuilder();
        queryParams.productType = "subs";
        billingClient.queryPurchasesAsync(new TaggedValue(queryParams), new RemoveAdsBillingListener(this));
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public final void onBackPressed() {
        // Back is routed through goNext, so it can show an interstitial rather than simply closing
        // the screen.
        goNext();
    }

}
