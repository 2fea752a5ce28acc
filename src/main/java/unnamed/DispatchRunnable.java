/*
 * Runs one of many unrelated actions chosen by kind, using a stored target and two arguments. The
 * actions include registering capture listeners, forwarding camera and player events, loading
 * emoji fonts, bridging tasks, sending performance metrics, logging personalization assignments
 * and driving WebRTC renderers. The constructor only stores its four values. run casts the target
 * and both arguments to the types the chosen case needs, so pairing a kind with the wrong objects
 * fails with ClassCastException. A kind with no case of its own falls to the default video-file
 * frame write.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.SessionManager;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	/**
	 * The meaning of firstArg and secondArg depends entirely on kind, and each case casts them
	 * itself.
	 */
	public final Object firstArg;
	public final Object secondArg;

	public DispatchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
		this.kind = kind;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	/**
	 * Logs a personalization assignment for key from the snapshot. It returns silently when there
	 * is no logger, the metadata or configs are empty, key has no metadata, or the choiceId is
	 * empty. Otherwise it sends two events: the assignment details, then a short event carrying
	 * only the choice id.
	 */
	private void applyPersonalization() {
		final PersonalizationListener listener = (PersonalizationListener) this.target;
		final String key = (String) this.firstArg;
		final ConfigSnapshot snapshot = (ConfigSnapshot) this.secondArg;
		final Pattern pattern = ParameterReader.VALUE_PATTERN;
		final Personalization personalization = listener.personalization;
		final AnalyticsLogger logger = (AnalyticsLogger) ((Supplier) personalization.loggerProvider).get();
		// A null result from the supplier means no analytics logger is available, so nothing is
		// logged.
		if (logger == null) {
			return;
		}
		final JSONObject metadata = snapshot.personalizationMetadata;
		if (metadata.length() < 1) {
			return;
		}
		final JSONObject configs = snapshot.configs;
		if (configs.length() < 1) {
			return;
		}
		final JSONObject keyMetadata = metadata.optJSONObject(key);
		if (keyMetadata == null) {
			return;
		}
		final String choiceId = keyMetadata.optString("choiceId");
		if (choiceId.isEmpty()) {
			return;
		}
		// Each choice is logged only once per key.
		synchronized (personalization.loggedChoices) {
			if (choiceId.equals(personalization.loggedChoices.get(key))) {
				return;
			}
			// The choice is recorded under the lock before logging, so two concurrent runs for the
			// same key and choice cannot both log it.
			personalization.loggedChoices.put(key, choiceId);
		}
		final Bundle bundle = new Bundle();
		bundle.putString("arm_key", key);
		bundle.putString("arm_value", configs.optString(key));
		bundle.putString("personalization_id", keyMetadata.optString("personalizationId"));
		// armIndex defaults to -1 when the metadata has no such entry.
		bundle.putInt("arm_index", keyMetadata.optInt("armIndex", -1));
		bundle.putString("group", keyMetadata.optString("group"));
		logger.logEvent("fp", "personalization_assignment", bundle);
		final Bundle bundle2 = new Bundle();
		bundle2.putString("_fpid", choiceId);
		logger.logEvent("fp", "_fpc", bundle2);
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				final CaptureController controller = (CaptureController) this.target;
				Executor executor = (Executor) this.firstArg;
				CaptureListener captureListener = (CaptureListener) this.secondArg;
				// Adds the listener to the registry's set and maps it to the executor passed with
				// it.
				final CaptureListenerRegistry registry = controller.listenerRegistry;
				((Set) registry.listeners).add(captureListener);
				((Map) registry.executors).put(captureListener, executor);
				return;
			case 1:
				final SurfacePreparedDispatcher preparedDispatcher = (SurfacePreparedDispatcher) this.target;
				final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.firstArg;
				final Surface surface = (Surface) this.secondArg;
				CaptureSessionCompat.notifySurfacePrepared(preparedDispatcher.stateCallback, cameraCaptureSession, surface);
				return;
			case 3:
				final Pair transitionPair = (Pair) this.target;
				final MediaState previousState = (MediaState) this.firstArg;
				final MediaState nextState = (MediaState) this.secondArg;
				// onLeave is sent only when there was a previous state, and onEnter always
				// follows, so a first transition from null only enters.
				if (previousState != null) {
					((TransitionListener) transitionPair.first).onLeave(previousState);
				}
				((TransitionListener) transitionPair.first).onEnter(nextState);
				return;
			case 4:
				final ConditionalRunner conditionalRunner = (ConditionalRunner) this.target;
				final Runnable runnable = (Runnable) this.firstArg;
				final Runnable runnable2 = (Runnable) this.secondArg;
				// Runs exactly one of the two runnables, chosen by the runner's flag as it stands
				// when this task runs.
				if (conditionalRunner.conditionMet) {
					runnable.run();
					return;
				} else {
					runnable2.run();
					return;
				}
			case 5:
				Checks.verify(((PendingValue) this.target).value);
				throw null;
			case 6:
				((EntryDispatcher) this.target).dispatchEntry((EntryOwner) this.firstArg, (Map.Entry) this.secondArg);
				return;
			case 7:
				final SurfaceViewPreview preview = (SurfaceViewPreview) this.target;
				final PendingSurfaceRequest surfaceRequest = (PendingSurfaceRequest) this.firstArg;
				final SurfaceListener surfaceListener = (SurfaceListener) this.secondArg;
				final SurfaceRequestHandler requestHandler = preview.requestHandler;
				// Any earlier pending request is cancelled first, so only this newest one is
				// tracked.
				requestHandler.cancelPending();
				// A pending cancel flag consumes this request: the surface is declined and the
				// completer is set to null. The flag is cleared, so the next request proceeds
				// normally.
				if (requestHandler.cancelNext) {
					requestHandler.cancelNext = false;
					surfaceRequest.declineSurface();
					surfaceRequest.completer.set(null);
					return;
				}
				// Stores the request, listener and target size, and resets surfaceProvided before
				// trying to complete with the current surface.
				requestHandler.request = surfaceRequest;
				requestHandler.listener = surfaceListener;
				final Size resolution = surfaceRequest.resolution;
				requestHandler.targetSize = resolution;
				requestHandler.surfaceProvided = false;
				// When completion is not yet possible, the holder is sized to the requested
				// resolution and waits for a new surface. For example, a 1280x720 request calls
				// setFixedSize(1280, 720).
				if (!requestHandler.tryComplete()) {
					Log.d("SurfaceViewImpl", "Wait for new Surface creation.");
					requestHandler.preview.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
					return;
				}
				return;
			case 8:
				final BackgroundFontLoader fontLoader = (BackgroundFontLoader) this.target;
				final FontLoadCallback loadCallback = (FontLoadCallback) this.firstArg;
				final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;
				// Throws NullPointerException at once if the loader is null.
				fontLoader.getClass();
				try {
					// A null config is turned into an exception, so a missing font provider takes
					// the same catch path as any other failure.
					final FontEmojiConfig config = EmojiConfigFactory.create(fontLoader.context);
					if (config != null) {
						final FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
						// Hands the pool to the metadata loader under its lock, then starts
						// loading with a bridge that carries both the callback and the pool.
						synchronized (metadataLoader.lock) {
							metadataLoader.executor = threadPoolExecutor;
						}
						config.metadataLoader.load(new LoadCallbackBridge(loadCallback, threadPoolExecutor));
						return;
					}
					throw new RuntimeException("EmojiCompat font provider not available on this device.");
				} catch (Throwable failure) {
					loadCallback.onFailed(failure);
					threadPoolExecutor.shutdown();
					return;
				}
			case 9:
				final QueueUpdateTask queueUpdate = (QueueUpdateTask) this.target;
				final PeriodListBuilder listBuilder = (PeriodListBuilder) this.firstArg;
				final PeriodKey readingKey = (PeriodKey) this.secondArg;
				queueUpdate.getClass();
				// Rebuilds the tracker's queue from the freshly built period list and then
				// refreshes its timelines.
				final List periods = listBuilder.build();
				final PlaybackEventCollector queueCollector = (PlaybackEventCollector) queueUpdate.collector;
				final PlayerApi queuePlayer = queueCollector.player;
				queuePlayer.getClass();
				final PeriodQueueTracker tracker = queueCollector.queueTracker;
				tracker.getClass();
				// toList makes a new list, so later changes to the built list do not reach the
				// tracker.
				tracker.queue = CollectionsKt.toList(periods);
				// With an empty list, the playing and reading periods keep their previous values.
				if (!periods.isEmpty()) {
					tracker.playingPeriod = (PeriodKey) periods.get(0);
					readingKey.getClass();
					tracker.readingPeriod = readingKey;
				}
				// The current period is looked up only when none is set yet, from the player,
				// queue, playing period and the tracker's own period.
				if (tracker.currentPeriod == null) {
					tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(queuePlayer, tracker.queue, tracker.playingPeriod, tracker.period);
				}
				// Timelines are refreshed from the player's current timeline in every case,
				// including an empty list.
				tracker.updateTimelines(((PlayerImpl) queuePlayer).currentTimeline());
				return;
			case 10:
				final Pair loadPair = (Pair) this.target;
				final Pair loadKey = (Pair) this.firstArg;
				final MediaLoadInfo loadInfo = (MediaLoadInfo) this.secondArg;
				// Unpacks the window index and period key from the key pair and passes them with
				// the load info to the collector. The next case does the same for an error.
				final PlaybackEventListener loadListener = ((SourceEventHub) loadPair.second).listener;
				final int loadWindowIndex = (Integer) loadKey.first;
				final PeriodKey loadPeriod = (PeriodKey) loadKey.second;
				((PlaybackEventCollector) loadListener).onMediaLoad(loadWindowIndex, loadPeriod, loadInfo);
				return;
			case 11:
				final Pair errorPair = (Pair) this.target;
				final Pair errorKey = (Pair) this.firstArg;
				final Exception error = (Exception) this.secondArg;
				final PlaybackEventListener errorListener = ((SourceEventHub) errorPair.second).listener;
				final int errorWindowIndex = (Integer) errorKey.first;
				final PeriodKey errorPeriod = (PeriodKey) errorKey.second;
				((PlaybackEventCollector) errorListener).onPeriodError(errorWindowIndex, errorPeriod, error);
				return;
			case 12:
				final Pair formatPair = (Pair) this.target;
				final TrackFormat inputFormat = (TrackFormat) this.firstArg;
				final ReuseEvaluation inputEvaluation = (ReuseEvaluation) this.secondArg;
				final PlayerListenerBridge bridge = (PlayerListenerBridge) formatPair.second;
				// Reports an input format change as event 1009 with trailing argument 1. Case 16
				// sends the same event type as 1017 with 0.
				final int sdkLevel = Build.VERSION.SDK_INT;
				bridge.getClass();
				final PlayerImpl bridgePlayer = ((PlayerListenerBridge) formatPair.second).player;
				bridgePlayer.getClass();
				final PlaybackEventCollector bridgeCollector = (PlaybackEventCollector) bridgePlayer.eventCollector;
				final EventStamp inputStamp = bridgeCollector.currentEventTime();
				bridgeCollector.sendEvent(inputStamp, 1009, new InputFormatEvent(inputStamp, inputFormat, inputEvaluation, 1));
				return;
			case 13:
				final DrmEventSource drmSource = (DrmEventSource) this.target;
				((DrmEventListener) this.firstArg).onSessionError(drmSource.windowIndex, drmSource.periodKey, (Exception) this.secondArg);
				return;
			case 14:
				final LoadEventSource loadSource = (LoadEventSource) this.target;
				((SourceEventListener) this.firstArg).onFormatChanged(loadSource.windowIndex, (PeriodKey) loadSource.periodKey, (MediaLoadInfo) this.secondArg);
				return;
			case 16:
				final VideoEventSource videoSource = (VideoEventSource) this.target;
				final TrackFormat nextFormat = (TrackFormat) this.firstArg;
				final ReuseEvaluation nextEvaluation = (ReuseEvaluation) this.secondArg;
				final VideoEventListener videoListener = (VideoEventListener) videoSource.listener;
				final int videoSdkLevel = Build.VERSION.SDK_INT;
				videoListener.getClass();
				final PlayerImpl videoPlayer = ((PlayerListenerBridge) videoListener).player;
				videoPlayer.getClass();
				final PlaybackEventCollector videoCollector = (PlaybackEventCollector) videoPlayer.eventCollector;
				final EventStamp videoStamp = videoCollector.currentEventTime();
				videoCollector.sendEvent(videoStamp, 1017, new InputFormatEvent(videoStamp, nextFormat, nextEvaluation, 0));
				return;
			case 17:
				final Callable callable = (Callable) this.target;
				final Executor continuationExecutor = (Executor) this.firstArg;
				final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;
				final ExecutorService defaultExecutor = TaskUtils.executor;
				// The callable runs on this thread, and the outcome of the task it returns is
				// forwarded to the completion source on continuationExecutor. If the callable
				// throws, the source fails at once.
				try {
					((Task) callable.call()).continueWith(continuationExecutor, new TaskResultForwarder(1, taskCompletionSource));
					return;
				} catch (Exception exception) {
					taskCompletionSource.setException(exception);
					return;
				}
			case 20:
				final IntentTaskService service = (IntentTaskService) this.target;
				final Intent intent = (Intent) this.firstArg;
				final TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.secondArg;
				final int counter = IntentTaskService.counter;
				service.getClass();
				// The finally block sets a null result whether or not handleIntent throws, so the
				// task always completes. An exception still propagates out of run.
				try {
					service.handleIntent(intent);
					return;
				} finally {
					taskCompletionSource2.setResult(null);
				}
			case 21:
				SessionManager.takeApplicationContext((SessionManager) this.target, (Context) this.firstArg, (SessionDetails) this.secondArg);
				return;
			case 22:
				final MetricTransport traceTransport = (MetricTransport) this.target;
				final TraceData traceData = (TraceData) this.firstArg;
				final ProcessState traceState = (ProcessState) this.secondArg;
				final PerfLogger traceLogger = MetricTransport.logger;
				traceTransport.getClass();
				// Builds a new metric record that holds only the trace, then sends it with the
				// process state. The next two cases do the same for a network request and for a
				// gauge.
				final MetricRecordBuilder traceBuilder = MetricRecord.newBuilder();
				traceBuilder.prepareWrite();
				MetricRecord.setTrace((MetricRecord) traceBuilder.instance, traceData);
				traceTransport.dispatch(traceBuilder, traceState);
				return;
			case 23:
				final MetricTransport networkTransport = (MetricTransport) this.target;
				final NetworkRequestData networkData = (NetworkRequestData) this.firstArg;
				final ProcessState networkState = (ProcessState) this.secondArg;
				final PerfLogger networkLogger = MetricTransport.logger;
				networkTransport.getClass();
				final MetricRecordBuilder networkBuilder = MetricRecord.newBuilder();
				networkBuilder.prepareWrite();
				MetricRecord.setNetworkRequest((MetricRecord) networkBuilder.instance, networkData);
				networkTransport.dispatch(networkBuilder, networkState);
				return;
			case 24:
				final MetricTransport gaugeTransport = (MetricTransport) this.target;
				final GaugeData gaugeData = (GaugeData) this.firstArg;
				final ProcessState gaugeState = (ProcessState) this.secondArg;
				final PerfLogger gaugeLogger = MetricTransport.logger;
				gaugeTransport.getClass();
				final MetricRecordBuilder gaugeBuilder = MetricRecord.newBuilder();
				gaugeBuilder.prepareWrite();
				MetricRecord.setGauge((MetricRecord) gaugeBuilder.instance, gaugeData);
				gaugeTransport.dispatch(gaugeBuilder, gaugeState);
				return;
			case 25:
				applyPersonalization();
				return;
			case 26:
				// These three kinds pass the renderer and both arguments unchanged to static
				// WebRTC helpers.
				EglRenderer.finishRemoveFrameListener((EglRenderer)this.target, (CountDownLatch)this.firstArg, (EglRenderer.FrameListener)this.secondArg);
				return;
			case 27:
				EglRenderer.initEglBase((EglRenderer)this.target, (EglBase.Context)this.firstArg, (int[])this.secondArg);
				return;
			default:
				VideoFileRenderer.writeFrame((VideoFileRenderer)this.target, (VideoFrame.I420Buffer)this.firstArg, (VideoFrame)this.secondArg);
				return;

		}
	}
}
