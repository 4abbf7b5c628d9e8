/*
 * Routes many unrelated framework callbacks through one class by holding two untyped values,
 * primary and secondary, plus an integer kind. Each interface method casts those two values to the
 * types its branch expects, and the methods that serve several uses (onItemSelected, invoke, then,
 * execute) switch on kind to pick the branch. The callbacks cover in-app review completion, auth
 * token listener registration, spinner choices for playback speed and chat mode, analytics event
 * dispatch, Remote Config fetch bookkeeping and realtime stream handling, transport uploader store
 * work, and swipe-to-refresh. Pairing a kind with values of the wrong types fails with
 * ClassCastException when the callback fires.
 */
package app.ui.click;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.course.ui.StackedCoursesFragment;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.StreamingActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.android.TokenChangeRelay;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * onComplete, handle and onRefresh ignore kind and always read primary and secondary the same way,
 * so an instance used for one of them needs only the right value types.
 */
public final class CallbackDispatcher implements MaterialSpinner.OnItemSelectedListener,
        OnCompleteListener,
        SwipeRefreshLayout.OnRefreshListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        Deferred.DeferredHandler,
        Continuation {
    /**
     * Values that reach a named case are 0, 1, 2 and 4 for spinner selection, 12 for analytics, 18
     * and 19 for Remote Config, and 7 and 8 for the uploader. Anything else falls to the default
     * branch of whichever method is invoked.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CallbackDispatcher(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order is reversed relative to the fields: owner goes into secondary and list
     * into primary.
     */
    public CallbackDispatcher(CallbackOwner owner, List list, int kind) {
        this.kind = kind;
        this.secondary = owner;
        this.primary = list;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = (MainActivity) primary;
        ReviewManager manager = (ReviewManager) secondary;
        // When the task failed, the review flow is skipped and continueAfterReview runs straight
        // away.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task reviewFlow = manager.launchReviewFlow(activity, reviewInfo);
            reviewFlow.addOnSuccessListener(new TaskResultListener(activity, 0)).addOnFailureListener(new TaskErrorListener(activity, 1));
        } else {
            activity.continueAfterReview();
        }

    }

    @Override
    public final void handle(Provider provider) {
        ExecutorService executorService = (ExecutorService) primary;
        TokenProvider.TokenChangeListener tokenChangeListener = (TokenProvider.TokenChangeListener) secondary;
        ((InternalAuthProvider) provider.get()).addIdTokenListener(new TokenChangeRelay(executorService, tokenChangeListener));
    }

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        switch (kind) {
            case 0: {
                List speedFactorList = (List) primary;
                CustomExoPlayerActivity activity = (CustomExoPlayerActivity) secondary;
                String selected = (String) item;
                Object speedLabel = speedFactorList.get(position);
                // Kotlin split with limit 0 keeps trailing empty parts, so "1.5x" gives ["1.5",
                // ""] and parts[0] parses to 1.5f. A label that does not start with a number
                // throws NumberFormatException.
                String[] parts = StringsKt.split((CharSequence) speedLabel, new String[]{"x"}, false, 0).toArray(new String[0]);
                PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(parts[0]));
                // The player field may not exist yet, so the speed change is skipped rather than
                // applied.
                Player player = activity.player;
                if (player != null) {
                    player.setPlaybackParameters(parameters);
                }
                break;
            }
            case 1: {
                ExoActivity activity = (ExoActivity) secondary;
                List speedFactorList = (List) primary;
                String selected = (String) item;
                // String.split drops trailing empty strings, so "2x" becomes ["2"] and the speed
                // is 2.0f.
                PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(((String) speedFactorList.get(position)).split("x")[0]));
                activity.exoPlayer.setPlaybackParameters(parameters);
                break;
            }
            case 2: {
                ExoLiveActivity activity = (ExoLiveActivity) secondary;
                List chatOptions = (List) primary;
                String selected = (String) item;
                // Only the exact text "Self Chat" selects chat type "2". Every other option
                // selects "1", and refreshChat then reloads with the new type.
                if (((String) chatOptions.get(position)).equals("Self Chat")) {
                    activity.chatType = "2";
                } else {
                    activity.chatType = "1";
                }

                activity.refreshChat();
                break;
            }
            case 4: {
                PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) secondary;
                List speedFactorList = (List) primary;
                String selected = (String) item;
                CharSequence text = (CharSequence) speedFactorList.get(position);
                // Regex.split keeps trailing empty parts. The loop below removes them so the
                // result matches what String.split would return.
                List parts = new Regex("x").split(text, 0);
                // Split result without its trailing empty parts
                Collection trimmedParts = CollectionsKt.emptyList();
                if (!parts.isEmpty()) {
                    // Walks backwards from the end. For "1.5x" the parts are ["1.5", ""]; the
                    // empty last part is skipped, "1.5" is found with nextIndex 0, and take(1)
                    // keeps ["1.5"]. If every part is empty, trimmedParts stays the empty list.
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmedParts = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }

                String speed = ((String[]) trimmedParts.toArray(new String[0]))[0];
                // Only these four exact strings match. A label such as "1x" yields "1", which is
                // not "1.0", so it falls through to RATE_1 below, as does any unlisted speed.
                switch (speed) {
                    case "0.5":
                        activity.youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_5);
                        return;
                    case "1.0":
                        activity.youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1);
                        return;
                    case "1.5":
                        activity.youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5);
                        return;
                    case "2.0":
                        activity.youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2);
                        return;
                    default:
                        break;
                }

                activity.youtubePlayer.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1);
                return;
            }
            default: {
                // Reached for kind 3 and any other unnamed kind. It applies the speed the same way
                // as kind 1 and also records the full label, such as "1.5x", in playbackSpeed.
                StreamingActivity activity = (StreamingActivity) secondary;
                List speedFactorList = (List) primary;
                String selected = (String) item;
                PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(((String) speedFactorList.get(position)).split("x")[0]));
                activity.streamPlayer.setPlaybackParameters(parameters);
                activity.playbackSpeed = (String) speedFactorList.get(position);
                break;
            }
        }

    }

    @Override
    public final void invoke(Object listener) {
        // Kind 12 and the default forward the captured event time together with Tracks or
        // PlaybackParameters.
        switch (kind) {
            case 12: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) primary;
                Tracks tracks = (Tracks) secondary;
                analyticsListener.onTracksChanged(eventTime, tracks);
                break;
            }
            default: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) primary;
                PlaybackParameters playbackParameters = (PlaybackParameters) secondary;
                analyticsListener.onPlaybackParametersChanged(eventTime, playbackParameters);
            }
        }

    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) throws Exception {
        switch (kind) {
            case 18: {
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) primary;
                Map customHeaders = (Map) secondary;
                // Passes 0L as the interval argument, together with the custom headers held in
                // secondary.
                return fetchHandler.fetchIfCacheExpiredAndNotThrottled(task, 0L, customHeaders);
            }
            case 19: {
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) primary;
                Date date = (Date) secondary;
                // Fetch status is written under metadataClient.frcInfoLock: -1 plus the time
                // from date on success, 2 when throttled, and 1 for any other failure. A failed
                // task with no exception writes nothing, and the incoming task is returned
                // unchanged.
                if (task.isSuccessful()) {
                    ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
                    synchronized (metadataClient.frcInfoLock) {
                        // The lock keeps status and time writes from interleaving with other
                        // metadata writes. apply() updates memory at once and persists in the
                        // background.
                        metadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
                            synchronized (metadataClient.frcInfoLock) {
                                metadataClient.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
                            synchronized (metadataClient.frcInfoLock) {
                                metadataClient.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }

                // Returning the original task lets later continuations see the real fetch result
                // or failure.
                return task;
            }
            default: {
                ConfigRealtimeHttpClient httpClient = (ConfigRealtimeHttpClient) primary;
                com.google.android.gms.tasks.Task connectionTask = (com.google.android.gms.tasks.Task) secondary;
                HttpURLConnection connection = null;
                Integer responseCode = null;

                try {
                    // A failed connection task becomes an IOException. That exception is caught
                    // below with responseCode still null, so the finally block treats it as
                    // retryable.
                    if (!connectionTask.isSuccessful()) {
                        throw new IOException(connectionTask.getException());
                    }

                    // Marking the connection running here is paired with clearing it in the
                    // finally block, which runs on every path.
                    httpClient.setIsHttpConnectionRunning(true);
                    connection = (HttpURLConnection) connectionTask.getResult();
                    // If getResponseCode throws, responseCode stays null and the failure also
                    // counts as retryable.
                    responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        synchronized (httpClient) {
                            // Resetting the retry budget is done under the client's own monitor,
                            // so code that locks on the client sees a consistent count.
                            httpClient.httpRetriesRemaining = 8;
                        }

                        httpClient.metadataClient.setRealtimeBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME);
                        // This call returns before the finally block closes the stream, so the
                        // stream stays open while auto-fetch and notification listening run.
                        httpClient.startAutoFetch(connection).listenForNotifications();
                    }
                } catch (IOException e) {
                    // Connection failures are reported in the finally block
                } finally {
                    // Always release the stream, then either retry or report the server error
                    httpClient.closeRealtimeHttpStream(connection);
                    httpClient.setIsHttpConnectionRunning(false);
                    // A missing response code always counts as retryable. Otherwise
                    // isStatusCodeRetryable decides.
                    boolean shouldRetry = responseCode == null || httpClient.isStatusCodeRetryable(responseCode);
                    if (shouldRetry) {
                        httpClient.updateBackoffMetadataWithLastFailedStreamConnectionTime(new Date(System.currentTimeMillis()));
                    }

                    // Reaching the error branch requires !shouldRetry, so responseCode is non-null
                    // there. For 403 the message is read from the error stream instead of using
                    // the generic text. Both 200 and retryable outcomes retry when the back-off ends.
                    if (!shouldRetry && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode == 403) {
                            // connection is non-null here because responseCode can only be set
                            // after connection was assigned.
                            message = httpClient.parseForbiddenErrorResponseMessage(connection.getErrorStream());
                        }

                        httpClient.propagateErrors(new FirebaseRemoteConfigServerException(responseCode, message, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
                    } else {
                        httpClient.retryHttpConnectionWhenBackoffEnds();
                    }

                }

                // The returned task succeeds with a null result on every path. Errors are reported
                // through propagateErrors, not through the task.
                return Tasks.forResult(null);
            }
        }
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 7: {
                Uploader uploader = (Uploader) primary;
                TransportContext transportContext = (TransportContext) secondary;
                // Returns the pending event batch stored for this transport context.
                return uploader.eventStore.loadBatch(transportContext);
            }
            case 8: {
                Uploader uploader = (Uploader) primary;
                Iterable events = (Iterable) secondary;
                // Marks the given events as sent in the event store.
                uploader.eventStore.recordSuccess(events);
                return null;
            }
            default: {
                Uploader uploader = (Uploader) primary;
                Map map = (Map) secondary;
                // Each entry's Integer value and String key are recorded as dropped events with reason
                // INVALID_PAYLOD. Any other value or key type throws ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    uploader.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }

                return null;
            }
        }
    }

    @Override
    public final void onRefresh() {
        StackedCoursesFragment fragment = (StackedCoursesFragment) primary;
        // categoryId is fixed when this listener is built, but selectedCourse is read at refresh
        // time, so a course changed in between is the one that gets fetched.
        String categoryId = (String) secondary;
        fragment.courseViewModel.fetchStackedCourses(fragment.fetchListener, categoryId, fragment.selectedCourse.getId());
    }
}
