package app.sync;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

import callbacks.ResultHandler;
import checks.Preconditions;
import events.LogEvent;
import events.LogPriority;
import tasks.Job;
import tasks.MessageCallback;
import transport.EventLogger;
import util.ArrayFactory;
import util.BooleanSet;
import util.Factories;

/**
 * One mutable flag and one untyped target serve several roles; each method casts target to the
 * type it expects, so callers must pair a method with the matching constructor.
 */
public final class ConditionGate {
   public boolean open;
   public Object target;

   // The mode selects what target holds: 2 the default factory, 3 a key set, otherwise a main-thread handler.
   public ConditionGate(int mode) {
      if (mode != 2) {
         if (mode != 3) {
            this.target = new Handler(Looper.getMainLooper(), new MessageCallback(0));
         } else {
            this.target = new SparseBooleanArray();
         }
      } else {
         ArrayFactory factory = Factories.DEFAULT;
         this.target = factory;
      }
   }

   public final void addKey(int key) {
      Preconditions.checkState(!this.open);
      ((SparseBooleanArray)this.target).append(key, true);
   }

   /**
    * Waits under the monitor until tryOpen sets the flag and calls notifyAll; the loop guards
    * against spurious wakeups.
    */
   public final synchronized void awaitOpen() throws InterruptedException {
      while(!this.open) {
         this.wait();
      }

   }

   /**
    * Unsynchronized, unlike tryOpen; after this call addKey fails its state check, so keys must
    * all be added first.
    */
   public final BooleanSet acquire() {
      Preconditions.checkState(!this.open);
      this.open = true;
      return new BooleanSet((SparseBooleanArray)this.target);
   }

   public final synchronized void close() {
      this.open = false;
   }

   public final synchronized boolean tryOpen() {
      if (this.open) {
         return false;
      } else {
         this.open = true;
         this.notifyAll();
         return true;
      }
   }

   /**
    * Runs inline only when not already open and not forced; the flag is set during the run so a
    * nested call posts instead of recursing.
    */
   public final synchronized void runOrPost(Job job, boolean forcePost) {
      if (!this.open && !forcePost) {
         this.open = true;
         job.run();
         this.open = false;
      } else {
         ((Handler)this.target).obtainMessage(1, job).sendToTarget();
      }

   }

   public final void logEvent(zzhe payload) {
      // Here the flag means setup failed, so logging is skipped rather than attempted.
      if (this.open) {
         zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
         return;
      }

      try {
         EventLogger logger = (EventLogger)this.target;
         LogEvent event = new LogEvent(payload, LogPriority.DEFAULT);
         ResultHandler callback = new ResultHandler(1);
         logger.send(event, callback);
      } catch (Throwable e) {
         zzb.zzk("BillingLogger", "logging failed.");
      }
   }

   public ConditionGate() {
   }
}
