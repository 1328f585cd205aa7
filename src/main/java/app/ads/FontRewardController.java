/*
 * One class carries several unrelated roles, chosen by the constructor and recorded in kind, and
 * the four Object fields mean something different in each role. Kinds 2 and 3 relay media-load and
 * DRM events to event dispatchers after remapping the window index and period id. The Throwable
 * constructor builds a linked chain of exception records, and the two build methods validate
 * builder-style fields. Kind 7 runs queued callables one after another on an executor, and
 * setupViews with showRewardOrToast drives the rewarded-font panel through ActionClickListener.
 * Most methods cast the fields to the types their role stores, so calling one on an instance built
 * for another role fails with ClassCastException or NullPointerException.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.callbacks.AdCallbackRunnable;
import app.common.FailFastHelper;
import app.concurrent.TaskRunnable;
import app.config.Defaults;
import app.crash.StackTraceTrimmer;
import app.drm.DrmEventDispatcher;
import app.drm.DrmEventListener;
import app.handler.HandlerCallback;
import app.media.LoadData;
import app.media.LoadInfo;
import app.media.MaskedTimeline;
import app.media.MaskingSource;
import app.media.MediaEventDispatcher;
import app.media.MediaEventListener;
import app.media.PeriodId;
import app.media.TrackGroupSet;
import app.player.SourceHolder;
import app.player.SourceList;
import prefs.PrefsHelper;
import app.report.BinaryImageInfo;
import app.report.OperatingSystemInfo;
import app.util.EqualityUtil;
import app.work.CallableContinuation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FontRewardController implements MediaEventListener, DrmEventListener {


    public static FontRewardController instance;
    // selects which role this instance plays; the meaning of the four references depends on it
    public final int kind;
    public Object primaryRef;
    public Object secondaryRef;
    public Object tertiaryRef;
    public Object extraRef;

    /**
     * Kind 1 starts with an empty list in secondaryRef and an empty string in extraRef. Kind 5
     * pairs a plain lock object in primaryRef with a Handler on the main looper, so
     * HandlerCallback handles its messages on the main thread. Any other kind leaves all four
     * fields null.
     */
    public FontRewardController(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.primaryRef = null;
                this.secondaryRef = new ArrayList<>();
                this.tertiaryRef = null;
                this.extraRef = "";
                break;
            case 5:
                this.primaryRef = new Object();
                this.secondaryRef =
                        new Handler(
                                Looper.getMainLooper(),
                                new HandlerCallback(this, 1));
                break;
            default:
        }
    }

    /**
     * Kind 2 forwards the event only when matchAndUpdate finds the period among the holder's
     * active periods, and it passes loadData unchanged. Every other kind always forwards, first
     * masking the period id and running loadData through adjustMediaLoadData. The event methods
     * below follow the same two paths.
     */
    @Override
    public final void onLoadStarted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.secondaryRef).loadStarted(loadInfo, loadData);
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.secondaryRef;
                LoadData adjustedData = this.adjustMediaLoadData(loadData);
                dispatcher.loadStarted(loadInfo, adjustedData);
        }
    }

    /**
     * DRM events take the same two paths, but they go to the DrmEventDispatcher in tertiaryRef and
     * carry no load data.
     */
    @Override
    public final void onDrmKeysLoaded(int windowIndex, PeriodId mediaPeriodId) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiaryRef).keysLoaded();
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                ((DrmEventDispatcher) this.tertiaryRef).keysLoaded();
        }
    }

    /**
     * In kind 2, a false result from matchAndUpdate skips the dispatcher, so the error is not
     * reported to any listener.
     */
    @Override
    public final void onLoadError(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.secondaryRef).loadError(loadInfo, loadData, error, wasCanceled);
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.secondaryRef;
                LoadData adjustedData = this.adjustMediaLoadData(loadData);
                dispatcher.loadError(loadInfo, adjustedData, error, wasCanceled);
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.secondaryRef).loadCompleted(loadInfo, loadData);
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.secondaryRef;
                LoadData adjustedData = this.adjustMediaLoadData(loadData);
                dispatcher.loadCompleted(loadInfo, adjustedData);
        }
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, PeriodId mediaPeriodId) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiaryRef).keysRestored();
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                ((DrmEventDispatcher) this.tertiaryRef).keysRestored();
        }
    }

    @Override
    public final void onDrmSessionError(int windowIndex, PeriodId mediaPeriodId, Exception exception) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiaryRef).sessionError(exception);
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                ((DrmEventDispatcher) this.tertiaryRef).sessionError(exception);
        }
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, PeriodId mediaPeriodId, int state) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiaryRef).sessionAcquired(state);
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                ((DrmEventDispatcher) this.tertiaryRef).sessionAcquired(state);
        }
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, PeriodId mediaPeriodId) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiaryRef).keysRemoved();
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                ((DrmEventDispatcher) this.tertiaryRef).keysRemoved();
        }
    }

    /**
     * A media data change carries only LoadData, which the masking path passes through
     * adjustMediaLoadData like the load events.
     */
    @Override
    public final void onMediaDataChanged(int windowIndex, PeriodId mediaPeriodId, LoadData loadData) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.secondaryRef).mediaDataChanged(loadData);
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.secondaryRef;
                LoadData adjustedData = this.adjustMediaLoadData(loadData);
                dispatcher.mediaDataChanged(adjustedData);
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadInfo, LoadData loadData) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((MediaEventDispatcher) this.secondaryRef).loadCanceled(loadInfo, loadData);
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                MediaEventDispatcher dispatcher = (MediaEventDispatcher) this.secondaryRef;
                LoadData adjustedData = this.adjustMediaLoadData(loadData);
                dispatcher.loadCanceled(loadInfo, adjustedData);
        }
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, PeriodId mediaPeriodId) {
        switch (kind) {
            case 2:
                if (this.matchAndUpdate(windowIndex, mediaPeriodId)) {
                    ((DrmEventDispatcher) this.tertiaryRef).sessionReleased();
                }
                return;
            default:
                this.updateDirect(windowIndex, mediaPeriodId);
                ((DrmEventDispatcher) this.tertiaryRef).sessionReleased();
        }
    }

    /**
     * Collects the name of each missing required field before failing, so one exception lists them
     * all; extraRef is optional and may stay null. Example: with primaryRef and secondaryRef null,
     * the message is "Missing required properties: baseAddress size". The values must be Long,
     * Long and String, or the casts throw.
     */
    public final BinaryImageInfo buildMemoryRange() {
        String string = "";
        if (this.primaryRef == null) {
            string = " baseAddress";
        }
        if (this.secondaryRef == null) {
            string = string + " size";
        }
        if (this.tertiaryRef == null) {
            string = FailFastHelper.concat(string, " name");
        }
        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + string);
        }
        return new BinaryImageInfo((Long) this.primaryRef, (Long) this.secondaryRef, (String) this.tertiaryRef, (String) this.extraRef);
    }

    /**
     * Uses the same check as buildMemoryRange, but all four fields are required, typed Integer,
     * String, String and Boolean. Example: with only secondaryRef null, the message is "Missing
     * required properties: version".
     */
    public final OperatingSystemInfo buildPlatformInfo() {
        String string = "";
        if (this.primaryRef == null) {
            string = " platform";
        }
        if (this.secondaryRef == null) {
            string = string + " version";
        }
        if (this.tertiaryRef == null) {
            string = FailFastHelper.concat(string, " buildVersion");
        }
        if (this.extraRef == null) {
            string = FailFastHelper.concat(string, " jailbroken");
        }
        if (!string.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + string);
        }
        return new OperatingSystemInfo((Integer) this.primaryRef, (String) this.secondaryRef, (String) this.tertiaryRef, (Boolean) this.extraRef);
    }

    /**
     * Records the message, class name and trimmed stack of a throwable as kind 10, and wraps its
     * cause recursively in extraRef, so the causes form a linked list ending in null. Example: an
     * exception with one cause yields two records, and the second has a null extraRef.
     */
    public FontRewardController(Throwable throwable, StackTraceTrimmer trimmer) {
        this.kind = 10;
        this.primaryRef = throwable.getLocalizedMessage();
        this.secondaryRef = throwable.getClass().getName();
        this.tertiaryRef = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();

        if (cause != null) {
            this.extraRef = new FontRewardController(cause, trimmer);
            return;
        }

        this.extraRef = null;

    }


    /**
     * Binds this instance to an activity's rewarded-font views: the activity, a PrefsHelper, the
     * reward button and the reveal panel. It must run before showRewardOrToast or any
     * ActionClickListener click, since both cast the fields it sets.
     */
    public final void setupViews(@NonNull Activity activity, PrefsHelper preferences) {
        this.extraRef = activity;
        this.secondaryRef = preferences;
        this.primaryRef = activity.findViewById(R.id.rewardedbtn);


        // The PrefsHelper passed in is replaced here by one built from the activity, so later
        // reads use this new instance.
        this.secondaryRef = new PrefsHelper((Activity) this.extraRef);
        this.tertiaryRef = ((Activity) this.extraRef).findViewById(R.id.bottom_reveal);


        // RewardedShwon, which defaults to false, picks which of the two button images is shown.
        if (!((PrefsHelper) this.secondaryRef).prefs.getBoolean("RewardedShwon", false))
            ((ImageView) this.primaryRef).setImageResource(R.drawable.open_new_ads_btn);
        else
            ((ImageView) this.primaryRef).setImageResource(R.drawable.open_new_ads_btn2);

        ((RelativeLayout) this.tertiaryRef).setVisibility(View.GONE);

        ((Activity) this.extraRef)
                .findViewById(R.id.close)
                .setOnClickListener(new ActionClickListener(this, 0));

        ((ImageView) this.primaryRef).setOnClickListener(new ActionClickListener(this, 1));

    }


    /**
     * Maps an event from a child source into the parent's coordinates. A non-null period id must
     * match an active period of the holder by sequence number. A match gets a uid that pairs the
     * holder's uid with the child uid, and no match returns false so the caller drops the event. A
     * null id skips the lookup.
     */
    public final boolean matchAndUpdate(int windowIndex, PeriodId mediaPeriodId) {


        if (mediaPeriodId != null) {


            SourceHolder holder = (SourceHolder) this.primaryRef;
            int i = 0;
            PeriodId childPeriodId = null;
            while (i < holder.activePeriodIds.size()) {
                PeriodId candidate = (PeriodId) holder.activePeriodIds.get(i);
                if (candidate.sequenceNumber == mediaPeriodId.sequenceNumber) {
                    childPeriodId = mediaPeriodId.withPeriodUid(Pair.create(holder.uid, mediaPeriodId.periodUid));
                    break;
                }
                ++i;
            }
            if (childPeriodId == null) {
                return false;
            }
            mediaPeriodId = childPeriodId;

        }
        // Child window indices are offset by the holder's first window index: window 2 of a holder
        // that starts at 5 is reported as window 7.
        windowIndex = windowIndex + ((SourceHolder) this.primaryRef).firstWindowIndex;


        MediaEventDispatcher eventDispatcher = (MediaEventDispatcher) this.secondaryRef;
        // Dispatchers are rebuilt only when the window or the period changes, using the listener
        // lists of the SourceList dispatchers, so repeated events for one period reuse the same
        // objects.
        if (eventDispatcher.windowIndex != windowIndex || !EqualityUtil.areEqual(eventDispatcher.mediaPeriodId, mediaPeriodId)) {
            this.secondaryRef = new MediaEventDispatcher(((SourceList) this.extraRef).eventDispatcher.listeners, windowIndex, mediaPeriodId);
        }


        DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.tertiaryRef;
        if (drmDispatcher.windowIndex != windowIndex || !EqualityUtil.areEqual(drmDispatcher.mediaPeriodId, mediaPeriodId)) {
            this.tertiaryRef = new DrmEventDispatcher(((SourceList) this.extraRef).drmEventDispatcher.listeners, windowIndex, mediaPeriodId);
        }

        return true;
    }

    /**
     * A period uid equal to the timeline's replaced period uid is reported as MASKED_PERIOD_UID, and any other uid
     * is kept. A null period id stays null.
     */
    public final void updateDirect(int windowIndex, PeriodId mediaPeriodId) {
        // Unlike matchAndUpdate, the window index is used as given and no event is dropped; only
        // the period uid may be swapped.
        PeriodId childPeriodId = null;

        if (mediaPeriodId != null) {


            MaskingSource source = (MaskingSource) this.extraRef;

            MaskedTimeline timeline = source.timeline;
            Object id = timeline.replacedPeriodUid;
            Object id2 = mediaPeriodId.periodUid;
            boolean matchesReplaced = id != null && id.equals(id2);
            if (matchesReplaced) {
                id2 = MaskedTimeline.MASKED_PERIOD_UID;
            }
            childPeriodId = mediaPeriodId.withPeriodUid(id2);

        }



        // As in matchAndUpdate, new dispatchers are made only on a change, here with the listener
        // lists of the MaskingSource dispatchers.
        MediaEventDispatcher eventDispatcher = (MediaEventDispatcher) this.secondaryRef;
        if (eventDispatcher.windowIndex != windowIndex || !EqualityUtil.areEqual(eventDispatcher.mediaPeriodId, childPeriodId)) {
            this.secondaryRef = new MediaEventDispatcher(((MaskingSource) this.extraRef).eventDispatcher.listeners, windowIndex, childPeriodId);
        }
        DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.tertiaryRef;
        if (drmDispatcher.windowIndex != windowIndex || !EqualityUtil.areEqual(drmDispatcher.mediaPeriodId, childPeriodId)) {
            this.tertiaryRef = new DrmEventDispatcher(((MaskingSource) this.extraRef).drmEventDispatcher.listeners, windowIndex, childPeriodId);
        }
    }

    /**
     * Both adjusted times are read from the input itself, so the comparison holds and callers get
     * the same LoadData instance back.
     */
    public final LoadData adjustMediaLoadData(LoadData mediaLoadData) {
        long adjustedStartMs = mediaLoadData.startTimeMs;

        long originalStartMs = mediaLoadData.startTimeMs;
        long adjustedEndMs = mediaLoadData.endTimeMs;
        if (adjustedStartMs == originalStartMs && adjustedEndMs == mediaLoadData.endTimeMs) {
            return mediaLoadData;
        }
        return new LoadData(mediaLoadData.dataType, mediaLoadData.trackType, mediaLoadData.format, mediaLoadData.selectionReason, mediaLoadData.selectionData, adjustedStartMs, adjustedEndMs);
    }

    /**
     * Runs FailFastHelper.process on tertiaryRef while holding the monitor of primaryRef, the lock
     * object that kind 5 creates. A null primaryRef throws NullPointerException.
     */
    public void releaseLock() {
        synchronized (this.primaryRef) {
            FailFastHelper.process(this.tertiaryRef);
        }
    }


    /**
     * While RewardedShwon is false, this shows the offer panel and binds its yes button to action
     * 2 and its no button to action 3. Once the flag is set, a toast is shown instead. Listeners
     * are bound again on each call and replace the previous ones.
     */
    public void showRewardOrToast() {
        if (!((PrefsHelper) this.secondaryRef).prefs.getBoolean("RewardedShwon", false)) {
            ((RelativeLayout) this.tertiaryRef).setVisibility(View.VISIBLE);
            ((Activity) this.extraRef).findViewById(R.id.yesButton).setOnClickListener(new ActionClickListener(this,2));
            ((Activity) this.extraRef).findViewById(R.id.noButton).setOnClickListener(new ActionClickListener(this,3));

        } else {
            Toast.makeText((Activity) this.extraRef, "Already Fonts Are Enabled", Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Queues a callable behind the current tail task, on the executor in primaryRef. The returned
     * task carries the callable's result, while secondaryRef moves on to a continuation of that
     * task, so the next call does not start before this one completes. Holding the lock on
     * tertiaryRef makes reading and replacing the tail a single step.
     */
    public final Task continueWithAction(
            Callable callable) {
        synchronized (tertiaryRef) {
            Task taskForException =
                    ((Task) this.secondaryRef)
                            .continueWith(
                                    (Executor) this.primaryRef,
                                    new CallableContinuation(this, callable, 16));
            this.secondaryRef = taskForException.continueWith((Executor) this.primaryRef, new AdCallbackRunnable(this, 25));
            return taskForException;
        }
    }
    /**
     * Uses the same queue as continueWithAction but calls continueWithTask, so the continuation
     * yields a Task and the returned task completes only when that inner task does.
     */
    public final Task continueWithTask2(Callable callable) {
        synchronized (tertiaryRef) {
            Task task =
                    ((Task) secondaryRef)
                            .continueWithTask((Executor) primaryRef, new CallableContinuation(this, callable,16));
            secondaryRef = task.continueWith((Executor) primaryRef, new AdCallbackRunnable(this,25));
            return task;
        }
    }

    /**
     * Kind 3 wraps a MaskingSource. Its dispatchers start at window 0 with no period and are
     * replaced on the first event that differs.
     */
    public FontRewardController(MaskingSource source) {
        this.kind = 3;
        this.extraRef = source;
        this.secondaryRef = new MediaEventDispatcher(source.eventDispatcher.listeners, 0, null);
        this.tertiaryRef = new DrmEventDispatcher(source.drmEventDispatcher.listeners, 0, null);
        this.primaryRef = null;
    }

    /**
     * Kind 4 keeps the track groups and the caller's selection flags, and allocates two more flag
     * arrays of the same length that start all false.
     */
    public FontRewardController(TrackGroupSet trackGroups, boolean[] selected) {
        this.kind = 4;
        this.primaryRef = trackGroups;
        this.secondaryRef = selected;
        int length = trackGroups.length;
        this.tertiaryRef = new boolean[length];
        this.extraRef = new boolean[length];
    }

    /**
     * Kind 7 starts its task queue with an already completed task, so the first queued callable
     * can run at once, and it hands a TaskRunnable to the executor straight away. Any other kind
     * gets two empty lists and Defaults.initialState.
     */
    public FontRewardController(Executor executor, int kind) {
        this.kind = kind;
        if (kind != 7) {
            this.secondaryRef = new ArrayList<>();
            this.tertiaryRef = new ArrayList<>();
            this.extraRef = Defaults.initialState;
            this.primaryRef = executor;
            return;
        }
        this.secondaryRef = Tasks.forResult(null);
        this.tertiaryRef = new Object();
        this.extraRef = new ThreadLocal<>();
        this.primaryRef = executor;
        executor.execute(new TaskRunnable(this, 9));
    }

    /**
     * Kind 2 starts with the SourceList's own dispatchers, which matchAndUpdate swaps for
     * per-window ones as events arrive.
     */
    public FontRewardController(SourceList sourceList, SourceHolder holder) {
        this.kind = 2;
        this.extraRef = sourceList;
        this.secondaryRef = sourceList.eventDispatcher;
        this.tertiaryRef = sourceList.drmEventDispatcher;
        this.primaryRef = holder;
    }

}
