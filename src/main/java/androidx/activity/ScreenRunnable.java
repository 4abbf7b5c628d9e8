/*
 * Dispatches on kind to a switch in run, where each case casts target and calls into it, and most
 * cases end after one call or one field write. The longer cases recreate an activity, with a
 * reflective relaunch path below API 28. Others route out of the deep-link screen after updating
 * stored session times, build an ExoPlayer for a local file and fill a spinner, or append the next
 * page of news items to a list adapter. The runnable keeps no state beyond its two final fields,
 * so each run acts only on target and on static helpers.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.click.ButtonListAdapter;
import app.click.TextListAdapter;
import app.click.TrendingListAdapter;

import app.ui.binding.ActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import com.amplifyframework.storage.s3.operation.AWSS3StorageListOperation;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.Exo2Activity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.QuizTestTitleActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.TrendingNew;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.jaredrummler.materialspinner.MaterialSpinner;

import compat.ActivityConstants;
import compat.ActivityPostTask;
import compat.ActivityRecreateHelper;
import compat.RecreateFallbackTask;

import listeners.SpinnerSelectionListener;

import logging.DebugLog;

import session.DelayedTask;
import session.RemoteSessionService;
import session.ServiceSession;

import app.util.AppUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that performs one of several small UI and lifecycle actions chosen by kind. The object
 * in target must be of the type the chosen case casts to, or run throws ClassCastException. kind
 * is fixed at construction, so an instance always performs the same action.
 */
public final class ScreenRunnable implements Runnable {
    public final int kind;
    /**
     * Held by reference only; run reads and mutates the object but never replaces it.
     */
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the field order. Nothing is checked
     * here, so a mismatched target only fails when run casts it.
     */
    public ScreenRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Performs the action for kind once per call. Exceptions from a cast or from the chosen action
     * reach whoever invoked run, except where a case catches them.
     */
    @Override
    public final void run() {
        // Cases 0 to 28 are explicit. Any other value of kind falls to the default branch, which
        // treats target as a TextListAdapter.TextHolder.
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                Activity activity = (Activity) this.target;
                int activityToken = ActivityConstants.initToken;
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    Class<?> reflectedClass = ActivityRecreateHelper.reflectedClass;
                    boolean recreated = false;
                    // From API 28 the platform recreate is used directly and the reflective path
                    // is skipped.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else if ((!ActivityRecreateHelper.useRelaunchMethod() || ActivityRecreateHelper.relaunchMethod != null)
                            && (ActivityRecreateHelper.primaryHook != null || ActivityRecreateHelper.alternateHook != null)) {
                        // Reaching here needs at least one hook in ActivityRecreateHelper and,
                        // when useRelaunchMethod is true, a non-null relaunchMethod. Otherwise
                        // recreated stays false and the direct recreate below runs.
                        try {
                            Object activityResultClientRecord = ActivityRecreateHelper.tokenField.get(activity);
                            // Both reflected fields must yield non-null values. If either is null
                            // the block exits with recreated still false, which again leads to the
                            // direct recreate.
                            if (activityResultClientRecord != null) {
                                Object mainThread = ActivityRecreateHelper.threadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    ActivityRecreateHelper.ActivityLifecycleCallback activityLifecycleCallback = new ActivityRecreateHelper.ActivityLifecycleCallback(activity);
                                    // The callback is registered before the relaunch call, and the
                                    // same callback object is handed to the post task and to both
                                    // fallback tasks.
                                    application.registerActivityLifecycleCallbacks(activityLifecycleCallback);
                                    Handler handler = ActivityRecreateHelper.mainHandler;
                                    // Posted to the main handler, so it runs on a later message,
                                    // not before the relaunch call below.
                                    handler.post(new ActivityPostTask(activityLifecycleCallback, activityResultClientRecord));
                                    try {
                                        if (ActivityRecreateHelper.useRelaunchMethod()) {
                                            Method method = ActivityRecreateHelper.relaunchMethod;
                                            // The nine-slot array is filled by position: the
                                            // record first, 0 at index 3, Boolean.FALSE at indexes
                                            // 4, 7 and 8, and null elsewhere. If its length or
                                            // types do not match the reflected method, invoke
                                            // throws and the fallback path runs.
                                            Object[] args = new Object[9];
                                            args[0] = activityResultClientRecord;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            Boolean falseValue = Boolean.FALSE;
                                            args[4] = falseValue;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = falseValue;
                                            args[8] = falseValue;
                                            method.invoke(mainThread, args);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable throwable) {
                                        // On any failure a RecreateFallbackTask is posted with the
                                        // same application and callback. The throwable is rethrown
                                        // so the outer catch leaves recreated false.
                                        ActivityRecreateHelper.mainHandler.post(new RecreateFallbackTask(application, activityLifecycleCallback));
                                        throw throwable;
                                    }
                                    // The success path posts the same kind of task, so one is
                                    // queued whether or not the relaunch call succeeded.
                                    handler.post(new RecreateFallbackTask(application, activityLifecycleCallback));
                                    recreated = true;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    // Recreate directly when the reflective relaunch did not happen.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 2:
                ((androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target).loadInternal();
                return;
            case 3:
                ((ComputableLiveData) this.target).invalidate();
                return;
            case 4:
                ProcessLifecycleOwner.dispatchPauseAndStopIfNeeded((ProcessLifecycleOwner) this.target);
                return;
            case 5:
                Context context = (Context) this.target;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                // With no core threads, at most one thread and an unbounded queue, the pool starts
                // one worker for this task. With keep-alive zero that worker can end once the
                // queue is empty. The executor is not kept, so nothing else is ever submitted to
                // it.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, linkedBlockingQueue).execute(new ProfileWriteTask(context, 3));
                return;
            case 6:
                SharedHelpers.requireNull(this.target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 7:
                ServiceSession serviceSession = (ServiceSession) this.target;
                Intrinsics.checkNotNullParameter(serviceSession, "this$0");
                // When service is null the case returns without registering. registerCallback
                // supplies the clientId stored on the session, and the observer is added only
                // after that call returns. A RemoteException skips the observer and leaves
                // clientId unchanged.
                try {
                    RemoteSessionService service = serviceSession.service;
                    if (service != null) {
                        serviceSession.clientId = service.registerCallback(serviceSession.callback, serviceSession.name);
                        serviceSession.tracker.addObserver(serviceSession.getObserver());
                    }
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            case 8:
                DelayedTask delayedTask = (DelayedTask) this.target;
                Intrinsics.checkNotNullParameter(delayedTask, "this$0");
                delayedTask.action.execute();
                return;
            case 9:
                AWSS3StorageListOperation.listFiles((AWSS3StorageListOperation) this.target);
                return;
            case 10:
                BharatXWebViewActivity bharatXWebViewActivity = (BharatXWebViewActivity) this.target;
                int webViewToken = BharatXWebViewActivity.initToken;
                Intrinsics.checkNotNullParameter(bharatXWebViewActivity, "this$0");
                bharatXWebViewActivity.finish();
                return;
            // dialog is read without a null check, so a null dialog throws NullPointerException.
            // Cases 18, 19, 20, 23 and 25 follow the same pattern.
            case 11:
                ((CategorizedCourseActivity) this.target).dialog.show();
                return;
            // Sets delayElapsed to true. Cases 21 and 27 set the same flag on their activities,
            // and case 16 clears delayPending.
            case 12:
                ((CoreYoutubePlayer2Activity) this.target).delayElapsed = true;
                return;
            case 13:
                CounsellingActivity counsellingActivity = (CounsellingActivity) this.target;
                int counsellingToken = CounsellingActivity.initToken;
                Intrinsics.checkNotNullParameter(counsellingActivity, "this$0");
                // Unlike the plain dialog cases, a null failedDialog raises Kotlin's
                // UninitializedPropertyAccessException instead of being dereferenced. Case 22 does
                // the same.
                Dialog dialog = counsellingActivity.failedDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            case 14:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                int dynamicLinksToken = DynamicLinksActivity.initToken;
                // A new user is sent to OpeningActivity after a start time is recorded. That
                // branch does not read the stored end time or the deep-link data.
                if (dynamicLinksActivity.userHelper.isNewUser()) {
                    dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                    DebugLog.log("run: New User Session Starting at %s", Long.valueOf(System.currentTimeMillis()));
                    dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, OpeningActivity.class));
                } else {
                    // A new start time is written without logging a duration when either stored
                    // time is missing.
                    if (dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", null) == null || dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", null) == null) {
                        dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        DebugLog.log("run: No End Session. Starting new session at %s", Long.valueOf(System.currentTimeMillis()));
                    } else {
                        // Both stored values are parsed as millisecond timestamps. A value that is
                        // not a decimal long throws NumberFormatException, and the activity is
                        // then not finished. Example: start 1000000 and end 1095000 differ by
                        // 95000 ms, which is logged as a duration of 95.
                        long endTime = Long.parseLong(dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", "0"));
                        long startTime = Long.parseLong(dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", "0"));
                        String duration = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(endTime - startTime));
                        DebugLog.log(new StringBuilder("run: Existing User Session starting at ")
                                .append(dynamicLinksActivity.sharedPreferences.getString("USER_START_SESSION", "0")).append("\n Ending at ")
                                .append(dynamicLinksActivity.sharedPreferences.getString("USER_END_SESSION", "0")).append("\n Total Duration is ")
                                .append(duration).toString());
                        // After logging, the start time is overwritten with the current time, so
                        // the next launch measures from now.
                        dynamicLinksActivity.sharedPreferences.edit().putString("USER_START_SESSION", String.valueOf(System.currentTimeMillis())).apply();
                        DebugLog.log("run: Starting new session for existing user at %s", Long.valueOf(System.currentTimeMillis()));
                    }
                    // A missing isdeeplink defaults to "false". Only a stored value other than
                    // false, in any letter case, leads into type-based routing.
                    if ("false".equalsIgnoreCase(dynamicLinksActivity.deepLinkData.getString("isdeeplink", "false"))) {
                        dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, MainActivity.class));
                    } else {
                        // type is compared case-insensitively, so "Courses" matches. An empty or
                        // unknown type opens MainActivity.
                        String string = dynamicLinksActivity.deepLinkData.getString("type", "");
                        if ("courses".equalsIgnoreCase(string)) {
                            // useExampurStyle picks the course screen. Every routed intent carries
                            // isdeeplink=true, and the ebook route also sets isEBook=true.
                            Intent intent = dynamicLinksActivity.useExampurStyle ? new Intent(dynamicLinksActivity, ExampurStyleCourseActivity.class) : new Intent(dynamicLinksActivity, CourseActivity.class);
                            intent.putExtra("isdeeplink", true);
                            dynamicLinksActivity.startActivity(intent);
                        } else if ("test-series".equalsIgnoreCase(string)) {
                            Intent intent2 = new Intent(dynamicLinksActivity, TestSeriesActivity.class);
                            intent2.putExtra("isdeeplink", true);
                            dynamicLinksActivity.startActivity(intent2);
                        } else if ("books".equalsIgnoreCase(string)) {
                            Intent intent3 = new Intent(dynamicLinksActivity, StoreActivity.class);
                            intent3.putExtra("isdeeplink", true);
                            dynamicLinksActivity.startActivity(intent3);
                        } else if ("ebook".equalsIgnoreCase(string)) {
                            Intent intent4 = new Intent(dynamicLinksActivity, StudyMaterialActivity.class);
                            intent4.putExtra("isdeeplink", true);
                            intent4.putExtra("isEBook", true);
                            dynamicLinksActivity.startActivity(intent4);
                        } else if ("folder-courses".equalsIgnoreCase(string)) {
                            // useFolderExplore chooses between the explore and detail folder
                            // screens in the same way.
                            Intent intent5 = dynamicLinksActivity.useFolderExplore ? new Intent(dynamicLinksActivity, FolderCourseExploreActivity.class) : new Intent(dynamicLinksActivity, FolderNewCourseDetailActivity.class);
                            intent5.putExtra("isdeeplink", true);
                            dynamicLinksActivity.startActivity(intent5);
                        }
                        else {
                            dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, MainActivity.class));
                        }
                    }
                }
                // Reached on every branch that does not throw, so this screen closes after
                // starting the next one.
                dynamicLinksActivity.finish();
                return;
            case 15:
                EligibilityCalculatorActivity eligibilityCalculatorActivity = (EligibilityCalculatorActivity) this.target;
                // Leaves resultLayout as the only one of the four layouts that is visible.
                eligibilityCalculatorActivity.inputLayout.setVisibility(View.GONE);
                eligibilityCalculatorActivity.loadingLayout.setVisibility(View.GONE);
                eligibilityCalculatorActivity.resultLayout.setVisibility(View.VISIBLE);
                eligibilityCalculatorActivity.errorLayout.setVisibility(View.GONE);
                return;
            case 16:
                ((ExampurStyleCourseActivity) this.target).delayPending = false;
                return;
            case 17:
                Exo2Activity exo2Activity = (Exo2Activity) this.target;
                int exoToken = Exo2Activity.initToken;
                Intrinsics.checkNotNullParameter(exo2Activity, "this$0");
                // Any exception in this try finishes the activity instead of propagating. That
                // includes the UninitializedPropertyAccessException thrown for a missing binding
                // or path.
                try {
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(exo2Activity);
                    exo2Activity.player = builder.build();
                    ActivityBinding activityBinding = exo2Activity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PlayerView) activityBinding.playerView).setUseController(true);
                    ActivityBinding activityBinding2 = exo2Activity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PlayerView) activityBinding2.playerView).requestFocus();
                    ActivityBinding activityBinding3 = exo2Activity.binding;
                    if (activityBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PlayerView) activityBinding3.playerView).setPlayer(exo2Activity.player);
                    // The second argument is the user agent string given to the data source
                    // factory.
                    DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(exo2Activity, "SAMPLE LEARNING HUB");
                    String path = exo2Activity.path;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("path");
                        throw null;
                    }
                    // path is treated as a local file path and turned into a file URI for a
                    // progressive media source.
                    File file = new File(path);
                    DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
                    ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, defaultExtractorsFactory);
                    MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                    mediaItemBuilder.setUri(Uri.fromFile(file));
                    ProgressiveMediaSource mediaSource = factory.createMediaSource(mediaItemBuilder.build());
                    ExoPlayer exoPlayer = exo2Activity.player;
                    // Each step rereads the player field and checks it is non-null. prepare plus
                    // setPlayWhenReady(true) starts playback once the media is ready, and the
                    // activity itself is registered as a player listener.
                    Intrinsics.checkNotNull(exoPlayer);
                    exoPlayer.setMediaSource(mediaSource);
                    Player exoPlayer2 = exo2Activity.player;
                    Intrinsics.checkNotNull(exoPlayer2);
                    exoPlayer2.prepare();
                    Player exoPlayer3 = exo2Activity.player;
                    Intrinsics.checkNotNull(exoPlayer3);
                    exoPlayer3.setPlayWhenReady(true);
                    Player exoPlayer4 = exo2Activity.player;
                    Intrinsics.checkNotNull(exoPlayer4);
                    exoPlayer4.addListener(exo2Activity);
                } catch (Exception ignored) {
                    exo2Activity.finish();
                }
                // The spinner is filled even after a failed setup has called finish. A missing
                // binding here is not caught, so it propagates out of run.
                List<String> items = AppUtils.getSpinnerItems();
                ActivityBinding activityBinding4 = exo2Activity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialSpinner) activityBinding4.spinner).setItems(items);
                ActivityBinding activityBinding5 = exo2Activity.binding;
                if (activityBinding5 != null) {
                    ((MaterialSpinner) activityBinding5.spinner).setOnItemSelectedListener(new SpinnerSelectionListener(items, exo2Activity, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 18:
                ((FitAppSliderCourseActivity) this.target).dialog.show();
                return;
            case 19:
                ((MyPurchaseActivity) this.target).dialog.show();
                return;
            case 20:
                ((PDFDynamicCategoryActivity) this.target).dialog.show();
                return;
            case 21:
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) this.target;
                int playerRecordToken = PlayerRecordYoutube2Activity.initToken;
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                playerRecordYoutube2Activity.delayElapsed = true;
                return;
            case 22:
                QuizTestTitleActivity quizTestTitleActivity = (QuizTestTitleActivity) this.target;
                int quizToken = QuizTestTitleActivity.initToken;
                Intrinsics.checkNotNullParameter(quizTestTitleActivity, "this$0");
                Dialog dialog2 = quizTestTitleActivity.failedDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
            case 23:
                ((SliderCourseActivity) this.target).dialog.show();
                return;
            case 24:
                StockTrackerActivity stockTrackerActivity = (StockTrackerActivity) this.target;
                int stockToken = StockTrackerActivity.initToken;
                Intrinsics.checkNotNullParameter(stockTrackerActivity, "this$0");
                stockTrackerActivity.fetchData();
                return;
            case 25:
                ((StudyMaterialActivity) this.target).dialog.show();
                return;
            case 26:
                TrendingNewsListActivity trendingNewsListActivity = (TrendingNewsListActivity) this.target;
                int trendingToken = TrendingNewsListActivity.initToken;
                Intrinsics.checkNotNullParameter(trendingNewsListActivity, "this$0");
                // The adapter's last item is removed first. After removal, getItemCount() equals
                // the removed index, so notifyItemRemoved gets that position. Example: with 21
                // items, index 20 is removed, the count becomes 20 and position 20 is notified. On
                // an empty adapter the index is -1 and remove throws.
                TrendingListAdapter adapter = trendingNewsListActivity.getAdapter();
                adapter.items.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                // isLoading is cleared before the next page is appended.
                trendingNewsListActivity.isLoading = false;
                // Pages are 10 items, starting at the adapter's current g(). For example, getItemCount() of
                // 20 gives end 30: a list of 45 gets items 20 to 29 appended, and a list of 25
                // gets items 20 to 24.
                int end = trendingNewsListActivity.getAdapter().getItemCount() + 10;
                List<TrendingNew> list = trendingNewsListActivity.recyclerList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // The test is strictly greater. When the list size equals end, the else branch
                // runs and copies the same range up to list.size().
                if (list.size() > end) {
                    TrendingListAdapter adapter2 = trendingNewsListActivity.getAdapter();
                    List<TrendingNew> list2 = trendingNewsListActivity.recyclerList;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    List<TrendingNew> subList = list2.subList(trendingNewsListActivity.getAdapter().getItemCount(), end);
                    // subList is a view of recyclerList, so the range is copied into a new
                    // ArrayList before it goes to the adapter.
                    ArrayList<TrendingNew> arrayList = new ArrayList<>();
                    arrayList.addAll(subList);
                    adapter2.addItems(arrayList);
                    return;
                }
                TrendingListAdapter adapter3 = trendingNewsListActivity.getAdapter();
                List<TrendingNew> list3 = trendingNewsListActivity.recyclerList;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                }
                // getItemCount() must not exceed the list size, or subList throws IndexOutOfBoundsException.
                List<TrendingNew> remainingList = list3.subList(trendingNewsListActivity.getAdapter().getItemCount(), list3.size());
                ArrayList<TrendingNew> arrayList2 = new ArrayList<>();
                arrayList2.addAll(remainingList);
                adapter3.addItems(arrayList2);
                return;
            case 27:
                ((VideoDownloadActivity) this.target).delayElapsed = true;
                return;
            case 28:
                ((ButtonListAdapter.ButtonHolder) this.target).button.setEnabled(true);
                return;
            default:
                ((TextView) ((TextListAdapter.TextHolder) this.target).binding.textView).setEnabled(true);
                return;
        }
    }
}
