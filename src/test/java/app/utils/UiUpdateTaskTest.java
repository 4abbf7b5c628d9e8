/*
 * Robolectric tests that a recent class tapped on the home screen decides the download buttons on
 * the player screens. For a class with video, each player relabels its high and normal buttons
 * with the sizes of the class's two links. A class without video sends no links request and keeps
 * the plain label. tapRecentClass signs in, builds MainActivity and taps a recent-class row. label
 * builds the expected text from a local file's byte length passed through
 * SizeFormatter.formatSize.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Map;

import app.TestApp;
import app.course.ui.HomeFragment;
import app.format.SizeFormatter;

@RunWith(RobolectricTestRunner.class)
public class UiUpdateTaskTest {
    private static String label(String file) {
        // The path is relative to the working directory, and File.length gives 0 for a missing
        // file.
        return "Download Video (" + SizeFormatter.formatSize(new File(file).length()) + ")";
    }

    /** Taps the home's recent class at position, as the signed-in user; returns the home. */
    private static HomeFragment tapRecentClass(int position) throws Exception {
        TestApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The tap stores the picked class in the home's preferences under SELECTED_RECORD_VIDEO,
        // which the second test reads.
        TestApp.row(home.binding.recentVideosRecycler, position).performClick();
        return home;
    }

    @Test
    public void playerScreensLabelTheDownloadButtonsWithTheSizesOfThePickedClassesLinks() throws Exception {
        tapRecentClass(0);
        for (Class<? extends Activity> screen : new Class[]{PlayerRecordYoutube2Activity.class, CoreYoutubePlayer2Activity.class,
                VideoDownloadActivity.class, WebViewPlayerActivity.class, WebViewPlayerActivityNew.class}) {
            // Each screen is built with no intent extras, so its labels must come from the
            // selection stored by the earlier tap.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            TextView highButton = activity.findViewById(R.id.high_quality_download);
            TextView normalButton = activity.findViewById(R.id.normal_quality_download);
            // The high quality link is expected to have the size of data.json, and the normal link
            // the size of StandInServer.java.
            TestApp.await(() -> highButton.getText().toString().equals(label("stubs/server/data.json")));
            TestApp.await(() -> normalButton.getText().toString().equals(label("stubs/server/StandInServer.java")));
        }
    }

    @Test
    public void aClassWithNoVideoAsksForNoLinksAndItsPlayerKeepsThePlainLabels() throws Exception {
        HomeFragment home = tapRecentClass(1);
        Activity player = Robolectric.buildActivity(PlayerRecordYoutube2Activity.class).setup().get();
        // Waits until the stored selection marks the class with ytFlag "0", that is, with no
        // video.
        TestApp.await(() -> home.prefs.getString("SELECTED_RECORD_VIDEO", "").contains("\"ytFlag\":\"0\""));
        // An await cannot show that something never happens. The sleep and idle give any request
        // time to go out and any callback time to run before its absence is asserted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The match is on the whole request map, including an empty fields map.
        assertFalse(TestApp.server.requests.contains(Map.of("method", "GET", "path", "/get/hls_links", "fields", Map.of())));
        assertEquals("Download Video", ((TextView) player.findViewById(R.id.high_quality_download)).getText().toString());
    }
}
