/*
 * Runs one of several deferred updates, chosen by an int mode and fed by two Object slots and an
 * int. Modes 0 and 1 pass a result code and data to profile installer diagnostics. Modes 2 to 6
 * format a byte count and write it into the high- or normal-quality download label of one activity
 * type. Any other mode reports a DRM session acquisition to a listener. The fields are final and
 * are set once by one of three constructors. Because run casts the slots differently per mode, the
 * constructor and slot order must match the mode, or run throws ClassCastException.
 */
package app.utils;

import android.widget.Button;
import android.widget.TextView;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Arrays;

import app.base.BaseActivity;
import app.format.SizeFormatter;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateTask implements Runnable {

    public final Object target;    // callback holder, activity, quality or event dispatcher, depending on mode
    /**
     * Values 0 to 6 each select their own case; every other value, including the 7 set by the DRM
     * constructor, falls through to the DRM branch.
     */
    public final int mode;
    /**
     * Holds the result code for modes 0 and 1, the byte count for modes 2 to 6, and the value
     * passed to the three-argument DRM callback.
     */
    public final int size;
    /**
     * Holds the diagnostics data, a quality, an activity or a DRM listener, depending on mode.
     */
    public final Object payload;

    /**
     * Stores activity as target and quality as payload, which is the order modes 2 and 4 cast
     * to. Modes 3, 5 and 6 cast the other way round, so they need the Object constructor.
     */
    public UiUpdateTask(int size, VideoDownloadQuality quality, BaseActivity activity, int mode) {
        this.mode    = mode;
        this.size    = size;
        this.target  = activity;
        this.payload = quality;
    }

    /**
     * Performs no type checks, so a wrong slot order only shows up as a ClassCastException when
     * run casts target and payload.
     */
    public UiUpdateTask(Object target, int size, Object payload, int mode) {
        this.mode    = mode;
        this.target  = target;
        this.size    = size;
        this.payload = payload;
    }

    @Override
    public void run() {
        // mode selects which deferred update to run
        switch (mode) {
            case 0: {
                // profile installer callback
                androidx.profileinstaller.DeviceProfileWriter eventTarget = (androidx.profileinstaller.DeviceProfileWriter) target;
                // Here the callback is read from the diagnostics field of the writer held in
                // target, with size passed as the result code and payload as the data.
                eventTarget.diagnostics.onResultReceived(size, payload);
                break;
            }
            case 1: {
                // profile installer callback
                androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback dispatchTarget = (androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback) target;
                // Unlike mode 0, target is itself the callback.
                dispatchTarget.onResultReceived(size, payload);
                break;
            }
            case 2: {
                // CoreYoutubePlayer2Activity
                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) target;
                int totalBytes = size;
                VideoDownloadQuality quality = (VideoDownloadQuality) payload;
                int gap =
                        CoreYoutubePlayer2Activity.stateCode;
                // If the formatted size is null, empty or "0K", neither label changes, so an
                // unknown or zero size never overwrites the existing text.
                String formatMb = SizeFormatter.formatSize(totalBytes);
                if (!AppUtils.isNullOrEmpty(formatMb) && !formatMb.equals("0K")) {
                    // Any other quality, null included, updates the normal-quality button instead.
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        // A formatted size X produces the label "Download Video (X)".
                        activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", formatMb));
                    } else {
                        activity.binding.normalQualityDownload.setText(String.format("Download Video (%s)", formatMb));
                    }
                }
                break;
            }
            case 3: {
                // PlayerRecordYoutube2Activity
                VideoDownloadQuality quality = (VideoDownloadQuality) target;
                PlayerRecordYoutube2Activity activity = (PlayerRecordYoutube2Activity) payload;
                int totalBytes = size;
                int gap =
                        PlayerRecordYoutube2Activity.stateCode;
                // Both arguments go through Intrinsics.checkNotNullParameter before any view is
                // touched.
                Intrinsics.checkNotNullParameter(quality, "$quality");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String formatMb = SizeFormatter.formatSize(totalBytes);
                // Intrinsics.areEqual is a null-tolerant equals; by this point formatMb is known
                // to be non-empty.
                if (!AppUtils.isNullOrEmpty(formatMb) && !Intrinsics.areEqual(formatMb, "0K")) {
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        Button btn = activity.binding.highQualityDownload;
                        // Arrays.copyOf wraps formatMb in a one-element varargs array, so the text
                        // matches the direct String.format call in mode 2.
                        String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatMb}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        btn.setText(label);
                    } else {
                        Button btn = activity.binding.normalQualityDownload;
                        String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatMb}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        btn.setText(label);
                    }
                }
                break;
            }
            case 4: {
                // VideoDownloadActivity
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                int totalBytes = size;
                VideoDownloadQuality quality = (VideoDownloadQuality) payload;
                int gap =
                        VideoDownloadActivity.stateCode;
                String formatMb = SizeFormatter.formatSize(totalBytes);
                if (!AppUtils.isNullOrEmpty(formatMb) && !formatMb.equals("0K")) {
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", formatMb));
                    } else {
                        activity.binding.normalQualityDownload.setText(String.format("Download Video (%s)", formatMb));
                    }
                }
                break;
            }
            case 5: {
                // WebViewPlayerActivity
                VideoDownloadQuality quality = (VideoDownloadQuality) target;
                // Uses the same slot order and checks as mode 3, but the labels are TextViews, not
                // Buttons.
                WebViewPlayerActivity activity = (WebViewPlayerActivity) payload;
                int totalBytes = size;
                int gap =
                        WebViewPlayerActivity.stateCode;
                Intrinsics.checkNotNullParameter(quality, "$quality");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String formatMb = SizeFormatter.formatSize(totalBytes);
                if (!AppUtils.isNullOrEmpty(formatMb) && !Intrinsics.areEqual(formatMb, "0K")) {
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        TextView tv = activity.binding.highQualityDownload;
                        String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatMb}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        tv.setText(label);
                    } else {
                        TextView tv = activity.binding.normalQualityDownload;
                        String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatMb}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        tv.setText(label);
                    }
                }
                break;
            }
            case 6: {
                // WebViewPlayerActivityNew
                VideoDownloadQuality quality = (VideoDownloadQuality) target;
                // Matches mode 5 step for step, using the newer web player activity.
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) payload;
                int totalBytes = size;
                int gap =
                        WebViewPlayerActivityNew.stateCode;
                Intrinsics.checkNotNullParameter(quality, "$quality");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String formatMb = SizeFormatter.formatSize(totalBytes);
                if (!AppUtils.isNullOrEmpty(formatMb) && !Intrinsics.areEqual(formatMb, "0K")) {
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        TextView tv = activity.binding.highQualityDownload;
                        String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatMb}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        tv.setText(label);
                    } else {
                        TextView tv = activity.binding.normalQualityDownload;
                        String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatMb}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        tv.setText(label);
                    }
                }
                break;
            }
            default: {
                // DRM session event
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener listener = (DrmSessionEventListener) payload;
                int value = size;
                int index = dispatcher.windowIndex;
                // The two-argument callback runs before the one that also receives value.
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, value);
                break;
            }
        }
    }

    /**
     * Sets mode to 7, which has no case of its own, so run takes the default DRM branch; value is
     * stored in size for the three-argument callback.
     */
    public UiUpdateTask(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int value) {
        this.mode    = 7;
        this.target  = dispatcher;
        this.payload = listener;
        this.size    = value;
    }
}
