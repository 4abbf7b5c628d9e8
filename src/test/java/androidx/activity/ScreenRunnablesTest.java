/*
 * Robolectric tests that open app screens and check what they do once running: dialogs shown on
 * opening, start delays ended, buttons that close a page or swap layouts, playback speed choice,
 * server-backed lists and paging, and the API url helper. open builds each activity through setup,
 * then idles the main looper for three seconds of scheduled work. That way, delayed posts have run
 * before any assertion.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.Exo2Activity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.QuizTestTitleActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class ScreenRunnablesTest {
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void screensShowTheirDialogOnOpening() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(CategorizedCourseActivity.class, FitAppSliderCourseActivity.class,
                MyPurchaseActivity.class, PDFDynamicCategoryActivity.class, SliderCourseActivity.class, StudyMaterialActivity.class)) {
            // Each screen's public field named dialog is read by reflection, so every listed class
            // must declare one. The assertion message names the failing screen.
            assertTrue(screen.getName(), ((Dialog) screen.getField("dialog").get(open(screen))).isShowing());
        }
    }

    @Test
    public void playersEndTheirStartDelay() {
        // Three players must have set delayElapsed within open's three idle seconds. For the
        // course screen, the check is instead that delayPending has been cleared.
        assertTrue(open(CoreYoutubePlayer2Activity.class).delayElapsed);
        assertTrue(open(PlayerRecordYoutube2Activity.class).delayElapsed);
        assertTrue(open(VideoDownloadActivity.class).delayElapsed);
        assertFalse(open(ExampurStyleCourseActivity.class).delayPending);
    }

    @Test
    public void payLaterPageClosesOnItsButton() {
        BharatXWebViewActivity page = open(BharatXWebViewActivity.class);
        page.findViewById(R.id.close).performClick();
        // Idling runs whatever the close click queued before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void eligibilityShowsOnlyTheResult() {
        EligibilityCalculatorActivity calculator = open(EligibilityCalculatorActivity.class);
        // After clicking the input layout, only the result layout may be visible: input and
        // loading must both be gone.
        calculator.inputLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, calculator.resultLayout.getVisibility());
        assertEquals(View.GONE, calculator.inputLayout.getVisibility());
        assertEquals(View.GONE, calculator.loadingLayout.getVisibility());
    }

    @Test
    public void downloadedVideoPlaysWithSpeedChoice() throws Exception {
        // An empty temp file's path goes in the path extra, and the player must exist and be set
        // to play when ready.
        File video = File.createTempFile("lecture", ".mp4");
        Intent intent = new Intent().putExtra("path", video.getPath());
        Exo2Activity player = Robolectric.buildActivity(Exo2Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(player.player);
        assertTrue(player.player.getPlayWhenReady());
        MaterialSpinner speeds = (MaterialSpinner) player.binding.spinner;
        // The spinner must hold six labels, and choosing the one at index 3 must leave the player
        // at exactly 1.5 speed.
        assertEquals(6, speeds.getItems().size());
        speeds.performClick();
        speeds.getListView().performItemClick(null, 3, 3);
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void listsFromTheServerShowOrFail() throws Exception {
        QuizTestTitleActivity quiz = open(QuizTestTitleActivity.class);
        // Before signIn, both screens must end with their failedDialog showing. After signIn, the
        // quiz and stock lists must each reach exactly two items from TestApp's server data.
        TestApp.await(() -> quiz.failedDialog.isShowing());
        CounsellingActivity counselling = open(CounsellingActivity.class);
        TestApp.await(() -> counselling.failedDialog.isShowing());
        TestApp.signIn();
        QuizTestTitleActivity signedIn = open(QuizTestTitleActivity.class);
        TestApp.await(() -> TestApp.list(signedIn).getAdapter() != null && TestApp.list(signedIn).getAdapter().getItemCount() == 2);
        StockTrackerActivity stocks = open(StockTrackerActivity.class);
        TestApp.await(() -> TestApp.list(stocks).getAdapter() != null && TestApp.list(stocks).getAdapter().getItemCount() == 2);
    }

    @Test
    public void trendingNewsLoadsTheNextPageAtTheEnd() throws Exception {
        TestApp.signIn();
        TrendingNewsListActivity news = Robolectric.buildActivity(TrendingNewsListActivity.class).setup().get();
        // The first page must bring at least ten items before the scroll is tried.
        TestApp.await(() -> news.getAdapter().getItemCount() >= 10);
        RecyclerView list = (RecyclerView) ((FrameLayout) news.findViewById(R.id.fragment_container)).getChildAt(0);
        // Scrolling far past the end must start a load, marked by isLoading and a null entry at
        // index 10.
        list.scrollBy(0, 10000);
        assertTrue(news.isLoading);
        assertNull(news.getAdapter().items.get(10));
        // Two seconds of looper time later, loading must be over with twelve items, the last
        // titled "Exam news 12".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(news.isLoading);
        assertEquals(12, news.getAdapter().getItemCount());
        assertEquals("Exam news 12", news.getAdapter().items.get(11).getTitle());
    }

    @Test
    public void apiUrlPrefixesAPath() {
        // The server url is appended after what the builder already holds, then the path. The
        // result must equal the plain string ">" + url + "get/x".
        assertEquals(">" + TestApp.server.url() + "get/x", SharedHelpers.appendApiUrl(new StringBuilder(">"), "get/x"));
    }
}
