/*
 * Each instance pairs one target with one task number, and run() casts the target to the type that
 * task expects, so a mismatched pair throws ClassCastException. Several tasks re-check the
 * target's state when they run rather than when they were queued. The two longer tasks sit in
 * releaseCountdown and reportLoadError, and any number without a case goes to reportLoadError.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.Logger;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;

// Runs one of several small tasks on the target, chosen by taskType.
public final class TaggedRunnable implements Runnable {
   public final Object target;
   public final int taskType;

   public TaggedRunnable(Object target, int taskType) {
      this.taskType = taskType;
      this.target = target;
   }

   /**
    * Decrements the tracker under its lock. From 2, one call leaves 1 and the next reaches 0 and
    * completes it. Going below 0 fails it with IllegalStateException, and once finished is set,
    * calls do nothing.
    */
   private void releaseCountdown() {
      CountdownTracker tracker = (CountdownTracker)this.target;
      synchronized(tracker.lock) {
         if (!tracker.finished) {
            long remaining = tracker.remaining - 1L;
            tracker.remaining = remaining;
            if (remaining <= 0L) {
               if (remaining < 0L) {
                  tracker.fail(new IllegalStateException());
               } else {
                  tracker.complete();
               }
            }
         }
      }

   }

   private void reportLoadError() {
      AsyncResultTask task = (AsyncResultTask)this.target;
      // A null result means nothing is delivered yet; a non-null value goes to notifySuccess, and
      // otherwise the exception goes to the failure listeners.
      TaskResult result = task.result;
      if (result != null) {
         Object value = result.value;
         if (value != null) {
            task.notifySuccess(value);
         } else {
            Throwable error = result.exception;
            synchronized(task) {
               // Listeners are iterated from a copy, so one that adds or removes listeners doesn't
               // disturb the loop; with none registered, the error is only logged.
               ArrayList listeners = new ArrayList(task.failureListeners);
               if (listeners.isEmpty()) {
                  Logger.warning("Lottie encountered an error but no failure listener was added:", error);
               } else {
                  for (LottieListener listener : (ArrayList<LottieListener>) listeners) {
                     listener.onResult(error);
                  }
               }
            }
         }
      }

   }

   @Override
   public final void run() {
      int taskType = this.taskType;
      switch (taskType) {
         case 0:
            ((androidx.activity.ComponentActivity) this.target).invalidateOptionsMenu();
            break;
         case 1:
            PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
            // The pending runnable runs at most once: it is cleared after it finishes, and if it
            // throws it stays set.
            Runnable pending = holder.pending;
            if (pending != null) {
               pending.run();
               holder.pending = null;
            }
            break;
         case 2:
            ScheduledUpdate.runUpdate((ScheduledUpdate) this.target);
            break;
         case 3:
            DelayedCloser closer = (DelayedCloser) this.target;
            synchronized (closer.lock) {
               // Clearing the flag lets a new close be scheduled; the close callback and release
               // run only when no references remain and the closer isn't closed yet.
               closer.closeScheduled = false;
               if (closer.refCount == 0 && !closer.closed) {
                  closer.onClose.produce();
                  closer.release();
                  break;
               }
               break;
            }
         case 4:
            ((Callback) this.target).execute();
            break;
         case 5:
            ReopenTask reopenTask = (ReopenTask) this.target;
            if (!reopenTask.cancelled) {
               // Requires the camera state to be 7 before reopening; a cancelled task does nothing
               // at all.
               Checks.checkState(null, reopenTask.callback.camera.state == 7);
               // The callback decides between forcing the device open and a normal open.
               if (reopenTask.callback.shouldForceOpen()) {
                  CameraController camera = reopenTask.callback.camera;
                  camera.forceOpenDevice(true);
               } else {
                  reopenTask.callback.camera.openDevice(true);
               }
            }
            break;
         case 6:
            ((Callback) this.target).execute();
            break;
         case 7:
            Set sessions = (LinkedHashSet) this.target;
            int sessionCount = SessionRegistry.sessionCount;
            Iterator sessionIterator = sessions.iterator();

            while(sessionIterator.hasNext()) {
               CaptureSessionState session = (CaptureSessionState)sessionIterator.next();
               // Each session in the set is passed itself as the session that closed.
               session.notifyClosed(session);
            }
            break;
         case 8:
            CaptureSessionState readySession = (CaptureSessionState) this.target;
            readySession.notifyReady(readySession);
            break;
         case 9:
            CaptureSessionRunner.finishClose((CaptureSessionRunner) this.target);
            break;
         case 10:
            OperationUtils.complete(((PendingOperation) this.target).future);
            break;
         case 11:
            CameraReopenListener reopenListener = (CameraReopenListener) this.target;
            // The state is read when the task runs, so the device opens only if the camera is
            // still in state 2.
            if (reopenListener.camera.state == 2) {
               reopenListener.camera.openDevice(false);
            }
            break;
         case 12:
            CameraRef cameraRef = (CameraRef) this.target;
            // Close finishes only while the camera is in state 4.
            if (cameraRef.camera.state == 4) {
               cameraRef.camera.finishClose();
            }
            break;
         case 13:
            Future future = (Future) this.target;
            // cancel(true) interrupts the task if it is running.
            future.cancel(true);
            break;
         case 14:
            ((ResourceImpl) this.target).close();
            break;
         case 15:
            RenderState renderState = (RenderState) this.target;
            // The flag is set before update(), so that update sees the released state.
            renderState.released = true;
            renderState.update();
            break;
         case 16:
            ((SnapshotCallback) this.target).onError(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
            break;
         case 17:
            ((Callback) this.target).execute();
            break;
         case 18:
            Map entries = (Map) ((ResourceRegistry) this.target).entries;
            if (entries != null) {
               Iterator resourceIterator = entries.values().iterator();

               while(true) {
                  if (resourceIterator.hasNext()) {
                     RegisteredResource resource = (RegisteredResource)resourceIterator.next();
                     // Each release must happen on the main thread; after the loop run() returns,
                     // and a null map skips everything.
                     Checks.checkMainThread();
                     resource.release();
                     resource.released = true;
                     continue;
                  }

                  return;
               }
            }
            break;
         case 19:
            Activity activity = (Activity) this.target;
            taskType = ActivityHelper.flag;
            // A finishing activity is left alone.
            if (!activity.isFinishing()) {
               boolean recreated = true;
               // From API 28 on, activity.recreate() is used directly.
               if (Build.VERSION.SDK_INT >= 28) {
                  Class threadClass = RecreateHelper.activityThreadClass;
                  activity.recreate();
               } else {
                  Class threadClass = RecreateHelper.activityThreadClass;
                  // On API 26 and 27 a relaunch method is required; the reflection path also needs
                  // a stop method, the token and the activity thread, and a missing one or any
                  // Throwable leaves recreated false.
                  boolean needsRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                  Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                  recreated = false;
                  // Below API 28 the restart goes through the activity thread; plain recreate() is the fallback.
                  if ((!needsRelaunch || relaunchMethod != null)
                        && (RecreateHelper.performStop2Params != null || RecreateHelper.performStop3Params != null)) {
                     try {
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                           Object activityThread = RecreateHelper.mainThreadField.get(activity);
                           if (activityThread != null) {
                              Application application = activity.getApplication();
                              RecreationWatcher watcher = new RecreationWatcher(activity);
                              // The watcher is registered on the application, and a task for it is
                              // posted, before the restart begins.
                              application.registerActivityLifecycleCallbacks(watcher);
                              Handler mainHandler = RecreateHelper.mainHandler;
                              mainHandler.post(new PostedTask(watcher, token, 3));
                              try {
                                 if (needsRelaunch) {
                                    // The relaunch call takes nine arguments: the token, then
                                    // nulls, 0 and false values.
                                    Object[] relaunchArgs = new Object[9];
                                    relaunchArgs[0] = token;
                                    relaunchArgs[1] = null;
                                    relaunchArgs[2] = null;
                                    relaunchArgs[3] = 0;
                                    Boolean no = Boolean.FALSE;
                                    relaunchArgs[4] = no;
                                    relaunchArgs[5] = null;
                                    relaunchArgs[6] = null;
                                    relaunchArgs[7] = no;
                                    relaunchArgs[8] = no;
                                    relaunchMethod.invoke(activityThread, relaunchArgs);
                                 } else {
                                    activity.recreate();
                                 }
                              } finally {
                                 // Posted in finally, so this task is queued even when the
                                 // relaunch call throws.
                                 mainHandler.post(new PostedTask(application, watcher, 4));
                              }
                              recreated = true;
                           }
                        }
                     } catch (Throwable error) {
                        recreated = false;
                     }
                  }
               }

               if (!recreated) {
                  activity.recreate();
               }
            }
            break;
         case 20:
            View view = (View) this.target;
            ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            break;
         case 21:
            AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
            AppLifecycleTracker instance = AppLifecycleTracker.instance;
            // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when none is
            // started and a pause was already sent, so a stop never comes before its pause.
            if (tracker.resumedCount == 0) {
               tracker.pauseSent = true;
               tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            if (tracker.startedCount == 0 && tracker.pauseSent) {
               tracker.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
               tracker.stopSent = true;
            }
            break;
         case 22:
            MathUtils.checkValue(this.target);
            int version = CallbackRegistry.version;
            throw null;
         case 23:
            PlaybackEventCollector analytics = (PlaybackEventCollector) this.target;
            EventStamp eventTime = analytics.currentEventTime();
            TaggedEvent releasedEvent = new TaggedEvent(eventTime, 0);
            // The event is sent before the listeners are released, so they still receive it.
            analytics.sendEvent(eventTime, 1028, releasedEvent);
            analytics.listeners.release();
            break;
         case 24:
            ListenerRegistration registration = (ListenerRegistration) this.target;
            // The removed flag makes this run at most once per registration; the handler is
            // optional, and the registration leaves its owner's set either way.
            if (!registration.removed) {
               ValueHandler valueHandler = registration.handler;
               if (valueHandler != null) {
                  valueHandler.handle(registration.value);
               }

               registration.owner.registrations.remove(registration);
               registration.removed = true;
            }
            break;
         case 25:
            ((DelayedUpdater) this.target).update(null);
            break;
         case 26:
            this.releaseCountdown();
            break;
         case 27:
            InputStream stream = (InputStream) this.target;
            HashMap cache = CompositionCache.cache;
            IoUtils.closeQuietly(stream);
            break;
         case 28:
            AnimatedDrawable drawable = (AnimatedDrawable) this.target;
            Semaphore progressLock = drawable.progressLock;
            CompositionLayer rootLayer = drawable.rootLayer;
            // Nothing happens until a root layer exists; the progress comes from the animator's
            // absolute animated value.
            if (rootLayer != null) {
               try {
                  // The semaphore keeps progress updates from overlapping; an interrupt skips the
                  // update, releases no permit it never took and keeps the thread interrupted.
                  progressLock.acquire();
                  try {
                     rootLayer.setProgress(drawable.animator.getAnimatedValueAbsolute());
                  } finally {
                     progressLock.release();
                  }
               } catch (InterruptedException interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
            break;
         default:
            // Any task number without a case, whether above 28 or below 0, ends here.
            this.reportLoadError();
      }

   }
}
