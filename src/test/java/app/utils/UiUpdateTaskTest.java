package app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class UiUpdateTaskTest {
    private static String file(long size) throws Exception {
        File file = File.createTempFile("video", ".mp4");
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            data.setLength(size);
        }
        return file.toURI().toString();
    }

    @Test
    public void playerScreensLabelTheDownloadButtonsWithTheFileSizes() throws Exception {
        String high = file(3 << 20), normal = file(512 << 10);
        for (Class<? extends Activity> screen : new Class[]{CoreYoutubePlayer2Activity.class, PlayerRecordYoutube2Activity.class,
                VideoDownloadActivity.class, WebViewPlayerActivity.class, WebViewPlayerActivityNew.class}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("HIGH_QUALITY", high).putExtra("NORMAL_QUALITY", normal);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            TextView highButton = activity.findViewById(R.id.high_quality_download);
            TextView normalButton = activity.findViewById(R.id.normal_quality_download);
            TestApp.await(() -> highButton.getText().toString().equals("Download Video (3.0M)"));
            TestApp.await(() -> normalButton.getText().toString().equals("Download Video (512K)"));
        }
    }
}
