package app.ui.binding;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Button;

import com.appx.core.model.VideoDownloadQuality;
import com.wsmmyu.njreri.R;

import java.io.IOException;
import java.net.URL;
import java.util.function.BiFunction;

import app.base.BaseActivity;

/** A player screen's download buttons, one for each quality. */
public final class DownloadQualityBinding {
    public final Button highQualityDownload;
    public final Button normalQualityDownload;

    private DownloadQualityBinding(View root) {
        highQualityDownload = root.findViewById(R.id.high_quality_download);
        normalQualityDownload = root.findViewById(R.id.normal_quality_download);
    }

    /**
     * Adds the buttons to the screen. Each quality whose link the intent holds (an extra named as
     * the quality) is measured off the main thread; label's task for its size then runs on it.
     */
    public static DownloadQualityBinding show(BaseActivity activity, BiFunction<Integer, VideoDownloadQuality, Runnable> label) {
        View root = activity.getLayoutInflater().inflate(R.layout.download_quality, null);
        activity.addContentView(root, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        for (VideoDownloadQuality quality : VideoDownloadQuality.values()) {
            String link = activity.getIntent().getStringExtra(quality.name());
            if (link != null) {
                new Thread(() -> {
                    try {
                        activity.runOnUiThread(label.apply((int) new URL(link).openConnection().getContentLengthLong(), quality));
                    } catch (IOException e) {
                        // An unreachable link keeps the plain label.
                    }
                }).start();
            }
        }
        return new DownloadQualityBinding(root);
    }
}
