package app.ui.binding;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.HlsLinkModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.wsmmyu.njreri.R;

import java.io.IOException;
import java.net.URL;
import java.util.function.BiFunction;

import app.base.BaseActivity;

/** A player screen's download buttons, one for each quality. */
public final class DownloadQualityBinding {
    public final Button highQualityDownload;
    public final Button normalQualityDownload;
    private final SharedPreferences.OnSharedPreferenceChangeListener onLinks;

    private DownloadQualityBinding(View root, SharedPreferences.OnSharedPreferenceChangeListener onLinks) {
        highQualityDownload = root.findViewById(R.id.high_quality_download);
        normalQualityDownload = root.findViewById(R.id.normal_quality_download);
        this.onLinks = onLinks;
    }

    /**
     * Adds the buttons to the screen. The links of the record the user picked, the first for high
     * and the next for normal quality, are measured off the main thread, now and when they arrive;
     * label's task for a size then runs on it.
     */
    public static DownloadQualityBinding show(BaseActivity activity, BiFunction<Integer, VideoDownloadQuality, Runnable> label) {
        View root = activity.getLayoutInflater().inflate(R.layout.download_quality, null);
        activity.addContentView(root, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        VideoRecordViewModel records = new ViewModelProvider(activity).get(VideoRecordViewModel.class);
        SharedPreferences.OnSharedPreferenceChangeListener onLinks = (prefs, key) -> {
            if (!"SELECTED_RECORD_LINKS".equals(key)) {
                return;
            }
            HlsLinkModel[] links = records.getSelectedRecordLinks();
            for (int i = 0; i < Math.min(links.length, VideoDownloadQuality.values().length); i++) {
                String link = links[i].getUrl();
                VideoDownloadQuality quality = VideoDownloadQuality.values()[i];
                new Thread(() -> {
                    try {
                        activity.runOnUiThread(label.apply((int) new URL(link).openConnection().getContentLengthLong(), quality));
                    } catch (IOException e) {
                        // An unreachable link keeps the plain label.
                    }
                }).start();
            }
        };
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        prefs.registerOnSharedPreferenceChangeListener(onLinks);
        onLinks.onSharedPreferenceChanged(prefs, "SELECTED_RECORD_LINKS");
        return new DownloadQualityBinding(root, onLinks);
    }
}
