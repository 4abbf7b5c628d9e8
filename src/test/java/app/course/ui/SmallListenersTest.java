/*
 * Robolectric tests that drive several small click, toggle and predicate handlers on course
 * screens and check what each one changes. Each test builds its own activity, performs the user's
 * taps or toggles, and asserts on views, toasts, started intents or requests recorded by
 * TestApp.server. Some tests need state set up first: TestApp.signIn before screens that read the
 * user, and a paid SELECTED_COURSE preference before the doubt camera path opens.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.TestApp;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class SmallListenersTest {
    @Test
    public void postDoubtAsksForPurchasePermissionThenTakesAPhoto() {
        // Setup takes the activity through create, start and resume, so the fragment in
        // fragment_container already exists when it is looked up next.
        FragmentActivity doubts = Robolectric.buildActivity(DoubtActivity.class).setup().get();
        PostDoubtFragment fragment = (PostDoubtFragment) doubts.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.binding.primaryButton.performClick();
        assertEquals(View.GONE, fragment.binding.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.footerLayout.getVisibility());
        // With no paid course stored yet, the secondary button is expected to stop at the purchase
        // toast.
        fragment.binding.secondaryButton.performClick();
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        // Storing a course whose isPaid is "1" moves the same button past the purchase check to
        // the camera permission request.
        fragment.prefs.edit().putString("SELECTED_COURSE", "{id:'43',isPaid:'1'}").commit();
        fragment.binding.secondaryButton.performClick();
        assertTrue(shadowOf(doubts).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric's package manager resolves no activity for the capture intent unless one is
        // registered, so a placeholder camera entry is added before the third click.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(doubts.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        fragment.binding.secondaryButton.performClick();
        // Once the permission is granted and a camera resolves, the click is expected to create a
        // photo path and start the capture with an output URI from the app's file provider
        // authority.
        assertNotNull(fragment.currentPhotoPath);
        Uri output = shadowOf(doubts).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.wsmmyu.njreri.provider", output.getAuthority());
    }

    @Test
    public void predicatesCompareOrAskTheFunction() {
        // A string predicate matches by equality and fails on a null title; a function predicate
        // returns the function's answer, so "History" (7 characters, more than 5) passes.
        assertTrue(new SwitchPredicate("maths", 0).test("maths"));
        assertFalse(new SwitchPredicate("maths", 0).test(null));
        Function1<Object, Boolean> longTitle = title -> ((String) title).length() > 5;
        assertTrue(new SwitchPredicate(longTitle, 1).test("History"));
    }

    @Test
    public void wifiOnlySwitchesSetTheDownloadNetwork() {
        FragmentActivity downloads = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        ((CompoundButton) downloads.findViewById(R.id.wifi_only)).setChecked(true);
        assertEquals(com.tonyodev.fetch2.NetworkType.WIFI_ONLY, new com.tonyodev.fetch2.Fetch(downloads).getNetworkType());
        downloads.findViewById(R.id.download_settings).performClick();
        // Idling the main looper runs the posted work of opening the settings; the switch found by
        // the same id should still be checked, and unchecking it should return the network type to
        // ALL.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CompoundButton settingsSwitch = downloads.findViewById(R.id.wifi_only);
        assertTrue(settingsSwitch.isChecked());
        settingsSwitch.setChecked(false);
        assertEquals(com.tonyodev.fetch2.NetworkType.ALL, new com.tonyodev.fetch2.Fetch(downloads).getNetworkType());
    }

    @Test
    public void supportButtonsOpenTheChatWithOrWithoutTheMessage() throws Exception {
        // Sign-in comes first because the support message is built from the signed-in user's name
        // and number.
        TestApp.signIn();
        FragmentActivity help = Robolectric.buildActivity(QuizTestSeriesActivity.class).setup().get();
        help.findViewById(R.id.ask_support).performClick();
        // The chat link is URL-encoded, so it is decoded before looking for the greeting; the
        // plain chat button is expected to leave the text parameter empty.
        assertTrue(Uri.decode(shadowOf(help).getNextStartedActivity().getDataString()).contains("Hi, I am Test Student (9876543210)"));
        help.findViewById(R.id.chat_support).performClick();
        assertTrue(shadowOf(help).getNextStartedActivity().getDataString().endsWith("?text="));
    }

    @Test
    public void quizShowsItsQuestionsAndConfirmingSubmitsIt() throws Exception {
        TestApp.signIn();
        FragmentActivity quiz = Robolectric.buildActivity(DailyQuizActivity.class).setup().get();
        QuizFragment fragment = (QuizFragment) quiz.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The quiz loads asynchronously, so the questions are read only after the loading view is
        // gone; then the root's third child is clicked and confirming the dialog should send
        // quiz_submit.
        TestApp.await(() -> fragment.quizBinding.loadingView.getVisibility() == View.GONE);
        assertEquals("What is 2 + 2?", ((android.widget.TextView) fragment.quizBinding.questionsLayout.getChildAt(0)).getText().toString());
        fragment.quizBinding.root.getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.await(() -> TestApp.server.requests.toString().contains("post/quiz_submit"));
    }
}
