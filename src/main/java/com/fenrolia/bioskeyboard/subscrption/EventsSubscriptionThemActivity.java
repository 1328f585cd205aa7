/*
 * Shows a seasonal paywall with three subscription plans and drives a purchase through the billing
 * client, logging analytics events at each step. onCreate sets a full-screen,
 * transparent-status-bar window, binds views and listeners, starts the billing connection and
 * starts a fading banner whose text and timer image depend on prefsHelper.isNewYear(). The
 * continue button buys the product at selectedIndex from productDetailsList, a list that nothing
 * in this class adds to. onResume queries subscription purchases, and handlePurchase acknowledges
 * a purchase token. Closing or pressing back goes through goNext, and two static helpers derive a
 * per-week price and a percentage saving from formatted price strings.
 */
package com.fenrolia.bioskeyboard.subscrption;

import app.ads.InterstitialAdManager;

import prefs.PrefsHelper;

import app.util.ProductListUtils;
import app.util.ProductDetailsList;

import app.subscription.ui.EventsBillingListener;
import app.subscription.ui.EventsClickListener;

import app.sync.BillingClient;
import app.sync.BillingFlowParams;
import app.sync.BillingFlowParamsBuilder;
import app.sync.OfferDetails;
import app.sync.PendingPurchasesBuilder;
import app.sync.ProductDetails;
import app.sync.ProductDetailsParamsBuilder;
import app.sync.TaggedValue;

import callbacks.AdCallbackRunnable;

import query.QueryPurchasesParamsBuilder;

import app.tasks.MultiTypeAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.k_2;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.EventLogger;
import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;

import java.util.ArrayList;
import java.util.Locale;

public class EventsSubscriptionThemActivity extends Activity implements View.OnClickListener {

    // UI components
    public RelativeLayout weeklyPlanLayout, monthlyPlanLayout, yearlyPlanLayout;
    /**
     * Starting value for selectedIndex, so the first loaded product is used if no plan row is
     * tapped.
     */
    public final static int DEFAULT_INDEX = 0;
    public ImageView closeButton, yearlyPlanImage, monthlyPlanImage, weeklyPlanImage;
    public TextView priceText, featureTwoText, savingsText, featureThreeText, featureFourText,
            headerText, titleText, featureOneText;
    public Button continueButton;

    // Selection
    public String selectedPlan = "w";
    /**
     * Index read when continue is tapped. It must be below productDetailsList.size(), or get
     * throws IndexOutOfBoundsException.
     */
    public int selectedIndex = DEFAULT_INDEX;

    // Plan data
    public String weeklyPrice = "", monthlyPrice = "", yearlyPrice = "";

    // Billing
    public BillingClient billingClient;
    /**
     * All three start at -1, and no code in this class changes them.
     */
    public int yearlyIndex = -1, monthlyIndex = -1, weeklyIndex = -1;
    /**
     * These are raw lists. planLabels receives three strings in onCreate. productDetailsList
     * elements are cast to ProductDetails in onClick, so another element type throws
     * ClassCastException there.
     */
    public ArrayList planLabels, productDetailsList;

    // Misc
    public PrefsHelper prefsHelper;
    public InterstitialAdManager navigator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the window and view lookups below.
        setContentView(2131558442);

        Window window = getWindow();

        View decorView = window.getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Lays the content out behind the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // required for the transparent status bar color to take effect.
        decorView.setSystemUiVisibility(uiOptions);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // UI
        continueButton = findViewById(R.id.btn3dayFreeTrialSubscription);
        titleText = findViewById(R.id.txtDessingINcrease);
        closeButton = findViewById(R.id.imgFreeTheme);
        ImageView timerImage = findViewById(R.id.imgBTTimer);
        headerText = findViewById(R.id.txtLifeTimeAccessPremium);
        featureOneText = findViewById(R.id.txtAllPremiumThemes);
        featureTwoText = findViewById(R.id.txtPremiumVoices);
        featureThreeText = findViewById(R.id.txtAdFree);
        featureFourText = findViewById(R.id.txtWordsSuggestions1);
        priceText = findViewById(R.id.txtOnlyPrice);
        savingsText = findViewById(R.id.txtSavingDetails);

        weeklyPlanLayout = findViewById(R.id.lout_onlyText);
        monthlyPlanLayout = findViewById(R.id.lout_onlyText22);
        yearlyPlanLayout = findViewById(R.id.lout_onlyText11);
        monthlyPlanImage = findViewById(R.id.imgGatherSauce);
        weeklyPlanImage = findViewById(R.id.imgBurger1);
        yearlyPlanImage = findViewById(R.id.imgBurger2);

        // The plan rows pass the codes 0, 1 and 2 to EventsClickListener, and the two price texts
        // below pass 3 and 4. onClick here only handles the continue button and the close icon.
        weeklyPlanLayout.setOnClickListener(new EventsClickListener(this, 0));
        monthlyPlanLayout.setOnClickListener(new EventsClickListener(this, 1));
        yearlyPlanLayout.setOnClickListener(new EventsClickListener(this, 2));

        continueButton.setOnClickListener(this);
        titleText.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // This is created before goNext, the banner text and InterstitialAdManager, which all read
        // it.
        prefsHelper = new PrefsHelper(this);

        findViewById(R.id.txtSelectdprice1).setOnClickListener(
                new EventsClickListener(this, 3));

        findViewById(R.id.txtSelectdprice1_).setOnClickListener(
                new EventsClickListener(this, 4));

        // Logged once per onCreate, before the billing client is built.
        EventLogger.logEvent(this, "Subscr_initlizeBilling", "OnCreate");

        planLabels = new ArrayList();
        productDetailsList = new ArrayList();

        // The labels are inserted at the fixed positions 0, 1 and 2.
        planLabels.add(0, getString(2131951902));
        planLabels.add(1, getString(2131951901));
        planLabels.add(2, getString(2131951903));


        // Pending purchases are enabled for one-time products only. The guard passes because the
        // flag was set to true just before it.
        PendingPurchasesBuilder builder = new PendingPurchasesBuilder();
        builder.enableOneTimeProducts = true;
        builder.enablePrepaidPlans = false;
        if (!builder.enableOneTimeProducts) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        // Billing setup
        billingClient = new BillingClient(builder, this, new EventsBillingListener(this)
        );
        // startConnection gets a MultiTypeAdapter tied to this activity as its callback.
        billingClient.startConnection(new MultiTypeAdapter(this, 17));
        believe.cht.fadeintextview.TextView fadingTextView = findViewById(R.id.txtonetwo);

        // The listener and the 100 ms letter duration are set before the text is assigned.
        fadingTextView.setListener(new AdCallbackRunnable(this, 13));
        fadingTextView.setLetterDuration(100L);
        // The same isNewYear flag picks the banner text here and swaps the timer image just below,
        // so the two always match.
        String val = prefsHelper.isNewYear()?"NEWYEAR GIFT\n50% OFF":"CHRISTMAS GIFT\n50% OFF ";
        fadingTextView.setText(val);

        if(prefsHelper.isNewYear()) {
            ((ImageView) findViewById(R.id.imgBTTimer)).setImageResource(2131231156);
        }
        navigator = new InterstitialAdManager(this, prefsHelper);
    }

    /**
     * With interstitials enabled, MainActivity opens once LangFirstTime has been stored as false;
     * until then the language selection screen opens. Both go through showInterstitial with
     * prefsHelper.shouldShowAds(). Without interstitials the activity just finishes.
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
     * A null token throws IllegalArgumentException before anything is logged or sent. The
     * acknowledgement callback receives this activity and the purchase.
     */
    public final void handlePurchase(Purchase purchase) {

        String purchaseToken = purchase.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        TaggedValue params = new TaggedValue();
        params.purchaseToken = purchaseToken;
        Log.i("iamnibf", "called  verifySubPurchase= ");
        EventLogger.logEvent(this, "Subscr_verifySubPurchase", "");
        billingClient.acknowledgePurchase(params, new androidx.privacysandbox.ads.adservices.java.internal.a_2
                (3, this, purchase));

    }
    @Override
    public void onClick(View view) {
        // Each branch logs a distinct event name, so the logs show whether a tap found loaded
        // products.
        if (view.getId() == R.id.btn3dayFreeTrialSubscription) {

            Log.i("iamnibf", " btn3dayFreeTrialSubscription click = " + selectedIndex);
            EventLogger.logEvent(this, "Subscr_BtnCont_Click", "ContinueButton");
            // An empty or null list shows a toast and closes the screen instead of starting a
            // purchase.
            if(productDetailsList != null && !productDetailsList.isEmpty()){
                EventLogger.logEvent(this, "Subscr_BtnCont_if", "if");
                ProductDetails details = (ProductDetails) productDetailsList.get(selectedIndex);
                EventLogger.logEvent(this, "Subscr_launchPurchaseFlow", "launchPurchaseFlow");
                k_2 productParams = new k_2();

                productParams.b = details;
                // The one-time offer token set here is always replaced by the first subscription
                // offer's token below.
                if (details.getOneTimePurchaseOfferDetails() != null) {
                    String offerToken = details.getOneTimePurchaseOfferDetails().offerToken;
                    if (offerToken != null) {
                        productParams.c = offerToken;
                    }
                }
                // Only the first subscription offer is used. With no offers, get throws
                // IndexOutOfBoundsException, and an empty token throws IllegalArgumentException.
                String offerToken = ((OfferDetails) details.subscriptionOfferDetails.get(0)).offerToken;
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                productParams.c = offerToken;

                // This local variable hides the productDetailsList field and holds just the one
                // product and offer built above.
                ProductDetailsList productDetailsList = ProductListUtils.toProductList(productParams.j());

                BillingFlowParamsBuilder billingFlowParamsBuilder = new BillingFlowParamsBuilder();
                ProductDetailsParamsBuilder builder_ = new ProductDetailsParamsBuilder();
                builder_.offerTokenEnabled = true;
                billingFlowParamsBuilder.productDetailsParamsBuilder = builder_;
                // The builder receives a copy of that single-entry list. The resulting params are
                // launched with this activity as host.
                billingFlowParamsBuilder.productDetailsParamsList = new ArrayList(productDetailsList);
                BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
                billingClient.launchBillingFlow(this, billingFlowParams);
            }else{
                EventLogger.logEvent(this, "Subscr_BtnCont_else", "else");
                Toast.makeText(this, "Please try later ", Toast.LENGTH_SHORT).show();
                finish();
            }

        } else if (view.getId() == R.id.imgFreeTheme) {
            // Closing is logged before it leaves the screen by the same path as back.
            EventLogger.logEvent(this, "Subscr_BtnClose_click", "");
            goNext();
        }
    }

    /**
     * Returns the price per week, not a percentage, with two decimals: the price is divided by 4
     * for "m" and by 52 otherwise. For example, "$19.99" with "m" gives "5.00". Input that cannot
     * be parsed returns "0".
     */
    public static String calculateMonthDiscount(EventsSubscriptionThemActivity context, String oneWeekPrice, String oneMonthPrice) {
        String finalResult = "0";
        try {
            String month = oneWeekPrice.substring(0, oneWeekPrice.indexOf("."));
            Log.d("iamnibfd", "calculateDiscount: month " + month);
            month = month.replaceAll("[^0-9]", "");
            Log.d("iamnibfd", "calculateDiscount: month number " + month);
            // Digits and dots are kept, so "$19.99" becomes 19.99. A string with two dots fails to
            // parse and leaves "0".
            double monthValue = Double.parseDouble(oneWeekPrice.replaceAll("[^0-9.]", ""));
            // Locale.US keeps a dot as the decimal separator on any device locale.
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
     * Returns the integer percentage saved by the longer plan against the weekly price over the
     * same span. Only the digits before the first dot are used. Week "$2.99", month "$9.99" and
     * "m" give 2*4=8 and 9, so (8-9)*100/8 = -12 with integer division. Any failure returns 0.
     */
    public static int calculateYearlyDiscount(EventsSubscriptionThemActivity context, String oneWeekPrice, String oneYearPrice, String priceType) {
        int finalResult = 0;
        int saveWeek = 0;
        int saveYearly = 0;
        try {
            Log.d("iamnibfdp", "week : " + oneWeekPrice + ", anually : " + oneYearPrice);
            // Extract numeric value from oneWeekPrice
            String weekPrice = oneWeekPrice.substring(0, oneWeekPrice.indexOf("."));
            weekPrice = weekPrice.replaceAll("[^0-9]", ""); // Remove non-numeric characters
            int weekValue = Integer.parseInt(weekPrice);
            // Any other priceType, or a weekly price below 1, leaves saveWeek at 0. The division
            // then throws ArithmeticException, which the final catch turns into a result of 0.
            if (priceType.equals("y"))
                saveWeek = weekValue * 52;
            else if (priceType.equals("m"))
                saveWeek = weekValue * 4;

            // Extract numeric value from oneYearPrice
            String yearPrice = oneYearPrice.substring(0, oneYearPrice.indexOf("."));
            yearPrice = yearPrice.replaceAll("[^0-9]", ""); // Remove non-numeric characters
            saveYearly = Integer.parseInt(yearPrice);
            // Multiplying by 100 before dividing keeps precision in integer math, and any
            // remainder is truncated toward zero.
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
        // This runs on every resume, after onCreate has built billingClient. Each query gets a new
        // EventsBillingListener.
        QueryPurchasesParamsBuilder queryParams = new QueryPurchasesParamsBuilder();
        queryParams.productType = "subs";
        billingClient.queryPurchasesAsync(new TaggedValue(queryParams), new EventsBillingListener(this));
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public final void onBackPressed() {
        // Back goes through goNext, so it can show an interstitial rather than only closing.
        goNext();
    }

}
