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
import app.sync.ConfigBuilder;
import app.sync.SyncCallback;

import app.report.ReportController;
import app.report.ReportSendTask;
import app.report.TaskAwaiter;

import app.ads.AdCallbackRunnable;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsProvider;

import app.bytes.AppLogger;
import app.bytes.ParsableByteArray;

import app.component.MediaComponent;

import app.data.DataCallback;

import app.error.ErrorCallback;

import app.listeners.EventListener;

import app.extractor.ExtractorInput;

import app.fetch.AssetLoader;
import app.fetch.CallbackLoader;
import app.fetch.FetchAdapter;
import app.fetch.FetchCallback;
import app.fetch.FetchListener;
import app.fetch.LoadModel;
import app.fetch.Loader;
import app.fetch.StreamLoader;
import app.fetch.StreamProvider;

import app.hash.DigestWrapper;
import app.hash.PooledBuffer;

import app.buffer.ByteArrayPool;

import app.loader.FallbackLoader;

import app.log.LogPriority;

import app.media.Metadata;
import app.media.id3.Id3Decoder;

import app.model.ConstraintFlag;
import app.model.ReportTask;
import app.model.SchedulingConfig;

import app.parser.ParserException;
import app.parser.ExtractorException;
import app.parser.ParserStateException;
import app.parser.BadDataException;
import app.parser.InvalidDataException;
import app.parser.ListenerEntry;

import app.player.AudioRendererHost;
import app.player.AudioEventDispatcher;
import app.player.AudioErrorRunnable;

import app.di.ValueProvider;

import app.runner.ExtractorOutput;

import app.time.Clock;

import app.transform.TransformOptions;
import app.transform.TransformCallback;

import app.settings.SettingsSource;

import app.ui.BottomSheetDialog;
import app.ui.InsetsListener;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.e_2;
import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.SplashActivity;
import com.fenrolia.bioskeyboard.dualApplovinAds.VideoAdsActivity;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import di.provider.ScopedProvider;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

/**
 * One class serving many callback roles; kind picks the role and fixes which type target must
 * hold, so each method casts target and throws ClassCastException when used under the wrong kind.
 */
public final class MultiTypeAdapter implements
        OnUserEarnedRewardListener,
        DataCallback,
        StreamProvider,
        OnApplyWindowInsetsListener,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        ActivityResultCallback,
        FetchCallback,
        ScopedProvider,
        SettingsSource,
        FetchListener,
        FetchAdapter,
        TransformCallback,
        SyncCallback,
        ErrorCallback {
    // Selects which role this instance plays and how target is interpreted.
    public int kind;
    public Object target;

    public MultiTypeAdapter() {
        // Kind 29 makes target a CountDownLatch(1), the form the task listener callbacks expect.
        this(29);
    }

    public MultiTypeAdapter(final int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new AdCallbackRunnable(this, 7);
                break;
            case 12:
                this.target = new AdCallbackRunnable();
                break;
            case 13:
                this.target = new ArrayList();
                break;
            case 21:
                this.target = new ParsableByteArray(10);
                break;
            case 22:
                this.target = new CopyOnWriteArrayList();
                break;
            case 29:
                this.target = new CountDownLatch(1);
                break;
            // Any kind without its own case gets an ArrayDeque, used as the PooledBuffer queue.
            default:
                this.target = new ArrayDeque();
                break;
        }
    }

    /**
     * Leaves target null; setProducts fills it later.
     */
    public MultiTypeAdapter(Object obj) {
        this.kind = 2;
    }

    public MultiTypeAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeAdapter(AudioRendererHost audioRendererHost) {
        this(audioRendererHost, 19);
    }

    public MultiTypeAdapter(MediaComponent mediaComponent) {
        this(mediaComponent, 20);
    }

    /**
     * Kind 7 needs an AssetManager target and kind 9 an AdCallbackRunnable; every other kind falls
     * back to a FallbackLoader that also casts target to AdCallbackRunnable.
     */
    @Override
    public final StreamLoader createLoader(final LoadModel loadModel) {
        switch (this.kind) {
            case 7:
                return new AssetLoader((AssetManager) this.target, this);
            case 9:
                return new Loader((AdCallbackRunnable) this.target, 1);
            case 11:
                return new CallbackLoader(this);
            default:
                return new FallbackLoader((AdCallbackRunnable) this.target);
        }
    }

    /**
     * Success, failure and cancellation all release the same latch, so a waiter wakes on any
     * outcome but cannot tell which.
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
     * Marks the ad as used, applies the font chosen from the current search query and resets the
     * ad manager state before telling the user.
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
     * Copies the whole stream into the file through a 64 KiB pooled buffer; true only when every
     * read was written and the stream closed.
     */
    @Override
    public final boolean copyToFile(Object obj, File file, TransformOptions transformOptions) {
        InputStream inputStream = (InputStream) obj;
        byte[] buffer = (byte[]) ((ByteArrayPool) this.target).get(65536, byte[].class);
        // Only reached as the false result when an IOException was caught.
        boolean z = false;
        OutputStream fileOutputStream = null;
        boolean written;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                written = true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                written = false;
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException unused3) {
                }
            }
            ((ByteArrayPool) this.target).put(buffer);
            throw th;
        }
        // The output is closed a second time here; any IOException from that is ignored since the
        // data is already written.
        if (written) {
            try {
                fileOutputStream.close();
            } catch (IOException unused) {
            }
            ((ByteArrayPool) this.target).put(buffer);
            return true;
        }
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException unused2) {
            }
        }
        ((ByteArrayPool) this.target).put(buffer);
        return z;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Builds scheduling settings with a config for every log priority; each step reads delta as
     * the gap and maxAllowedDelay as the cap, in milliseconds.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((ValueProvider) this.target).get();
        HashMap hashMap = new HashMap<>();
        LogPriority defaultPriority = LogPriority.DEFAULT;
        ConfigBuilder defaultBuilder = new ConfigBuilder(5);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        // Default priority: 30000 ms delta, capped at one day (86400000 ms).
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        hashMap.put(defaultPriority, defaultBuilder.build());
        LogPriority highestPriority = LogPriority.HIGHEST;
        ConfigBuilder highestBuilder = new ConfigBuilder(5);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        // Highest priority: 1000 ms delta with the same one-day cap.
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        hashMap.put(highestPriority, highestBuilder.build());
        LogPriority veryLowPriority = LogPriority.VERY_LOW;
        ConfigBuilder veryLowBuilder = new ConfigBuilder(5);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = emptyFlags;
        // Very low priority waits a full day and also needs the device to be idle.
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        ConstraintFlag[] constraintFlags = {ConstraintFlag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(constraintFlags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Overwrites the empty flag set assigned above with the idle constraint.
        veryLowBuilder.flags = veryLowFlags;
        hashMap.put(veryLowPriority, veryLowBuilder.build());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Guards that each LogPriority value has an entry; adding a priority without a config here
        // makes this throw.
        if (hashMap.keySet().size() < LogPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulingConfig(clock, hashMap);
    }


    /**
     * Swaps the sheet's insets listener for one built from the newest insets, removing the old one
     * first so the behavior never keeps stale listeners.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, final WindowInsetsCompat windowInsetsCompat) {

        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
        InsetsListener insetsListener = bottomSheetDialog.m;
        if (insetsListener != null) {
            bottomSheetDialog.f.W.remove(insetsListener);
        }
        BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.target;
        bottomSheetDialog2.m = new InsetsListener(bottomSheetDialog2.i, windowInsetsCompat);
        BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.target;
        bottomSheetDialog3.m.setWindow(bottomSheetDialog3.getWindow());
        BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.target;
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog4.f;
        InsetsListener insetsListener3 = bottomSheetDialog4.m;
        ArrayList arrayList = bottomSheetBehavior.W;
        // The contains check keeps the listener from being registered twice.
        if (!arrayList.contains(insetsListener3)) {
            arrayList.add(insetsListener3);
        }
        return windowInsetsCompat;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 1);
    }

    @Override
    public final e_2 createUriFetcher(Uri uri) {

        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);

    }

    @Override
    public final Object createByteStream(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public final Object createDigest() {
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reuses a queued buffer when one exists, otherwise allocates; locking on the queue makes
     * concurrent take and release consistent.
     */
    public final PooledBuffer acquirePooled() {
        synchronized (this.target) {
            PooledBuffer pooledBuffer = (PooledBuffer) ((Queue) this.target).poll();
            if (pooledBuffer == null) {
                return new PooledBuffer();
            }
            return pooledBuffer;
        }
    }

    /**
     * At most 10 buffers are kept; extras are dropped for garbage collection.
     */
    public final void releasePooled(PooledBuffer pooledBuffer) {
        synchronized (this.target) {
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(pooledBuffer);
            }
        }
    }



    /**
     * Forwards the billing response code and extras to the waiting receiver, logs unless the
     * result was OK with response code 0, then always closes the proxy activity.
     */
    @Override
    public final void onActivityResult(Object obj) {

        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent2 = activityResult.b;
        int i = zzb.zze(intent2, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.e;
        if (resultReceiver != null) {
            resultReceiver.send(i, intent2 == null ? null : intent2.getExtras());
        }
        int i2 = activityResult.a;
        if (i2 != -1 || i != 0) {
            zzb.zzk("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i2 + " and billing's responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * On a successful billing result (code 0) queries details for the first three subscription
     * products; productIds must hold at least three entries or get throws.
     */
    public final void launchSubscriptionFlow(BillingResult billingResult) {
        switch (this.kind) {
            case 16:
                if (billingResult.a == 0) {
                    ActivitySubscriptionRemoveAds removeAdsOne = (ActivitySubscriptionRemoveAds) target;

                    ProductQueryBuilder builder1 = new ProductQueryBuilder();
                    builder1.productId = (String) removeAdsOne.productIds.get(0);
                    builder1.productType = "subs";
                    ProductQuery product1 = builder1.build();

                    ProductQueryBuilder builder2 = new ProductQueryBuilder();
                    builder2.productId = (String) removeAdsOne.productIds.get(1);
                    builder2.productType = "subs";
                    ProductQuery product2 = builder2.build();

                    ProductQueryBuilder builder3 = new ProductQueryBuilder();
                    builder3.productId = (String) removeAdsOne.productIds.get(2);
                    builder3.productType = "subs";

                    ProductDetailsList listProducts = ProductListUtils.of(product1, product2, builder3.build());

                    // A fresh adapter is made only to validate and hold the product list for the
                    // request.
                    MultiTypeAdapter listAdapter = new MultiTypeAdapter((Object) null);
                    listAdapter.setProducts(listProducts);

                    ProductDetailsRequest getProductDetailsRequest = new ProductDetailsRequest(listAdapter);

                    removeAdsOne.billingClient.queryProductDetails(getProductDetailsRequest, new RemoveAdsBillingListener(removeAdsOne));
                }
                return;
            // Every kind other than 16 treats target as the events subscription activity.
            default:
                if (billingResult.a == 0) {
                    EventsSubscriptionThemActivity stickerOne = (EventsSubscriptionThemActivity) target;

                    ProductQueryBuilder builder1 = new ProductQueryBuilder();
                    builder1.productId = (String) stickerOne.productIds.get(0);
                    builder1.productType = "subs";
                    ProductQuery product1 = builder1.build();

                    ProductQueryBuilder builder2 = new ProductQueryBuilder();
                    builder2.productId = (String) stickerOne.productIds.get(1);
                    builder2.productType = "subs";
                    ProductQuery product2 = builder2.build();

                    ProductQueryBuilder builder3 = new ProductQueryBuilder();
                    builder3.productId = (String) stickerOne.productIds.get(2);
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
     * Holds the controller lock while submitting the report and waiting on it, so uncaught
     * exceptions are handled one at a time.
     */
    public final void handleUncaughtException(ReportTask task, Thread thread, Throwable th) {
        ReportController reportController = (ReportController) this.target;
        synchronized (reportController) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task sendTask = reportController.worker.submit(new ReportSendTask(reportController, currentTimeMillis, th, thread, task));
            try {
                // Never runs; it only lets the TimeoutException catch below compile.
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

    @Override
    public final void revealButton() {
        ((SplashActivity) this.target).startButton.setAlpha(1.0f);
        ((SplashActivity) this.target).startButton.setEnabled(true);
    }

    /**
     * Reads consecutive 10-byte ID3 headers, decoding only the first tag and skipping the rest,
     * then rewinds and skips past all tag bytes so the caller resumes after them.
     */
    public final Metadata readId3Metadata(ExtractorInput extractorInput, final ExtractorOutput extractorOutput) throws ExtractorException, ParserException, ParserStateException, BadDataException, InvalidDataException, EOFException, InterruptedIOException {
        Metadata metadata = null;
        int i = 0;
        while (true) {
            try {
                extractorInput.b(0, ((ParsableByteArray) this.target).a, 10);
            } catch (EOFException unused) {
                break;
            }
            ((ParsableByteArray) this.target).B(0);
            // Stops at the first header whose leading three bytes do not match the tag marker.
            if (((ParsableByteArray) this.target).t() != 4801587) {
                break;
            }
            ((ParsableByteArray) this.target).C(3);
            int q = ((ParsableByteArray) this.target).q();
            // Tag length counts the 10-byte header; a 100-byte body gives 110.
            int i2 = q + 10;
            if (metadata == null) {
                // The header already peeked is copied in front so the decoder sees the full tag.
                byte[] bArr = new byte[i2];
                System.arraycopy(((ParsableByteArray) this.target).a, 0, bArr, 0, 10);
                extractorInput.b(10, bArr, q);
                metadata = new Id3Decoder(extractorOutput).q(i2, bArr);
            } else {
                extractorInput.e(q);
            }
            i += i2;
        }
        // Reset before skipping, so i is the total size of all tags found.
        extractorInput.j();
        extractorInput.e(i);
        return metadata;
    }

    /**
     * Removing during iteration is allowed because a CopyOnWriteArrayList iterator walks a
     * snapshot; released is set first so work already holding the entry can see it.
     */
    public final void removeListener(EventListener eventListener) {
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            if (listenerEntry.listener == eventListener) {
                listenerEntry.released = true;
                ((CopyOnWriteArrayList) this.target).remove(listenerEntry);
            }
        }
    }

    /**
     * Logs the sink error and hands it to the dispatcher's handler thread; with no handler the
     * error is only logged.
     */
    public final void onAudioSinkError(Exception exc) {
        AppLogger.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        AudioEventDispatcher audioEventDispatcher = ((AudioRendererHost) this.target).eventDispatcher;
        Handler handler = (Handler) audioEventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioErrorRunnable(audioEventDispatcher, exc, 1));
        }
    }

    @Override
    public final void multiTypeAdapterLogAnalyticsEvent(Bundle bundle) {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) (AnalyticsProvider) this.target;
        analyticsLogger.logEvent("clx", "_ae", bundle);
    }

    /**
     * Requires a non-empty list whose products share one type, ignoring play_pass_subs entries;
     * the list becomes target.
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
