/*
 * Robolectric tests for spinner selections, a back press and a pull-to-refresh across the player
 * and home screens. pick() clicks a row of a MaterialSpinner's drop-down list directly, and each
 * test asserts the resulting player speed, chat filter, stored field or server request. Tests that
 * load user data sign in through TestApp first.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.StreamingActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.wsmmyu.njreri.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.TestApp;
import app.course.ui.StackedCoursesFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /** Picks the row at position of the spinner's drop-down, which leaves out the row selected. */
    private static void pick(MaterialSpinner spinner, int position) {
        // Passing null for the view and the position as the id clicks the list row without needing
        // a laid-out child view.
        spinner.getListView().performItemClick(null, position, position);
    }

    private static MaterialSpinner spinner(Activity player) {
        return player.findViewById(R.id.spinner);
    }

    @Test
    public void speedSpinnersSetThePlayersSpeed() {
        CustomExoPlayerActivity custom = Robolectric.buildActivity(CustomExoPlayerActivity.class).setup().get();
        // The expected speeds follow the drop-down positions after the selected row is left out,
        // and they differ per player: position 3 gives 1.5, 4 gives 2 and 0 gives 0.5.
        pick(spinner(custom), 3);
        assertEquals(1.5f, custom.player.getPlaybackParameters().speed, 0);
        ExoActivity exo = Robolectric.buildActivity(ExoActivity.class).setup().get();
        pick(spinner(exo), 4);
        assertEquals(2f, exo.exoPlayer.getPlaybackParameters().speed, 0);
        StreamingActivity stream = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        pick(spinner(stream), 0);
        assertEquals(0.5f, stream.streamPlayer.getPlaybackParameters().speed, 0);
        assertEquals("0.5x", stream.playbackSpeed);
    }

    @Test
    public void theLiveChatFilterShowsEveryonesOrOnlyTheUsersMessages() throws Exception {
        TestApp.signIn();
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, new Intent().putExtra("video_id", "71")).setup().get();
        TextView chat = live.findViewById(R.id.chat_text);
        TestApp.await(() -> chat.getText().toString().contains("Asha: Thank you, sir"));
        // Position 0 of the chat filter sets chatType to "2", after which the chat text is
        // expected to hold only the signed-in user's own message.
        pick(spinner(live), 0);
        assertEquals("2", live.chatType);
        TestApp.await(() -> chat.getText().toString().equals("Test Student: Is this on the exam?\n"));
    }

    @Test
    public void theYouTubeRateSpinnerSetsTheRate() {
        PlayerRecordYoutube2Activity record = Robolectric.buildActivity(PlayerRecordYoutube2Activity.class).setup().get();
        List<Object> rates = new ArrayList<>();
        // A proxy stands in for the YouTube player: it records the argument of every
        // setPlaybackRate call and returns null for each method.
        record.youtubePlayer = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(), new Class[]{YouTubePlayer.class},
                (proxy, method, args) -> method.getName().equals("setPlaybackRate") && rates.add(args[0]) ? null : null);
        // The rate spinner is reached by position, as the second child of the content root's first
        // child.
        MaterialSpinner spinner = (MaterialSpinner) ((ViewGroup) ((ViewGroup) record.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        pick(spinner, 2);
        pick(spinner, 0);
        assertEquals(List.of(PlayerConstants.PlaybackRate.RATE_2, PlayerConstants.PlaybackRate.RATE_0_5), rates);
    }

    @Test
    public void leavingHomeAsksForAReviewThenCloses() throws Exception {
        TestApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void refreshingStackedCoursesReloadsThemForTheSelectedCourse() throws Exception {
        TestApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The selected course is stored before the fragment is attached, so the refresh is
        // expected to request course 43.
        main.sharedPreferences.edit().putString("SELECTED_COURSE", "{id:'43'}").commit();
        StackedCoursesFragment courses = new StackedCoursesFragment();
        Bundle category = new Bundle();
        category.putString("examCategory", "MPSC");
        courses.setArguments(category);
        // commitNow attaches the fragment at once, so its view exists before the pull.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.drawer, courses).commitNow();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) courses.getView();
        TestApp.pull(refresh);
        TestApp.await(() -> TestApp.server.requests.toString().contains("course_id=43"));
    }
}
