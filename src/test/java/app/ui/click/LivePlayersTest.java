/*
 * Robolectric tests for the live class players: the report dialog that needs one of two reasons,
 * the chat of a free live class, the playback speed spinner, and the web live player's three ways
 * of posting a comment plus its upsell. assertConfirmNeedsAReason drives the most recent dialog,
 * and assertPicked checks which reason option looks selected. freeClass and webPlayer build a
 * player for a signed-in user. freeClass does this by following the intent that the free class
 * list starts.
 */
package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.TestApp;
import dialog.DialogBindingFactory;

@RunWith(RobolectricTestRunner.class)
public class LivePlayersTest {
    /**
     * The picked option must use the option_selected_drawable_ui4 resource and the other a plain
     * white ColorDrawable. The cast fails if the other option's background is any other drawable
     * type.
     */
    private static void assertPicked(TextView picked, TextView other) {
        assertEquals(R.drawable.option_selected_drawable_ui4, shadowOf(picked.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, ((ColorDrawable) other.getBackground()).getColor());
    }

    /** Confirming without a reason asks for one; with one, the report is taken and the dialog closes. */
    private static void assertConfirmNeedsAReason(DialogBindingFactory options, View pick) {
        // The dialog is captured before any click, so the later isShowing checks follow the same
        // report dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no reason picked must show the toast and keep the dialog open.
        options.confirmButton.performClick();
        assertEquals("Please select an issue", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        pick.performClick();
        options.confirmButton.performClick();
        assertEquals("Thanks, the content is reported to the moderator", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void livePlayersReportWithAReason() {
        ExoLiveActivity exo = Robolectric.buildActivity(ExoLiveActivity.class).setup().get();
        exo.findViewById(R.id.report).performClick();
        assertConfirmNeedsAReason(exo.optionViews, exo.optionViews.firstOption);
        // The picked reason stays highlighted after the dialog closes.
        assertPicked(exo.optionViews.firstOption, exo.optionViews.secondOption);

        LivePlayer2Activity second = Robolectric.buildActivity(LivePlayer2Activity.class).setup().get();
        second.findViewById(R.id.report).performClick();
        assertConfirmNeedsAReason(second.optionViews, second.optionViews.firstOption);

        // For LivePlayer1Activity only the highlight moving to the second option is checked, not
        // the confirm flow.
        LivePlayer1Activity first = Robolectric.buildActivity(LivePlayer1Activity.class).setup().get();
        first.findViewById(R.id.report).performClick();
        first.optionViews.secondOption.performClick();
        assertPicked(first.optionViews.secondOption, first.optionViews.firstOption);
    }

    /** The first free live class, opened from its list as a user taps it. */
    private static ExoLiveActivity freeClass() throws Exception {
        // The user must be signed in before the free class list is requested.
        TestApp.signIn();
        FreeClassActivity classes = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        TestApp.row(TestApp.list(classes), 0).performClick();
        // Passing the popped intent to buildActivity gives the player the extras that the list tap
        // put on it.
        return Robolectric.buildActivity(ExoLiveActivity.class, shadowOf(classes).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aLiveClassShowsOnlyItsOwnChat() throws Exception {
        TextView chat = freeClass().findViewById(R.id.chat_text);
        // The await compares with equals on exactly one line, so any message from another class
        // fails the check.
        TestApp.await(() -> chat.getText().toString().equals("Asha: Which articles are covered today?\n"));
    }

    @Test
    public void theLiveClassOptionSpinnerSetsThePlayersSpeed() throws Exception {
        ExoLiveActivity live = freeClass();
        MaterialSpinner speeds = live.findViewById(R.id.option_spinner);
        speeds.expand();
        // Item position 4 with id 4 is expected to set the speed to 2.0. The delta of 0 demands an
        // exact match.
        speeds.getListView().performItemClick(null, 4, 4);
        assertEquals(2f, live.player.getPlaybackParameters().speed, 0);
    }

    private static WebViewPlayerActivityLiveNew webPlayer() throws Exception {
        TestApp.signIn();
        // The video extra is a JSON string. Its course id, 43, is what the upsell later passes on.
        Intent video = new Intent().putExtra("video", "{id:'62',title:'Budget 2027 special',url:'https://live.example/62',course:{id:'43'}}");
        return Robolectric.buildActivity(WebViewPlayerActivityLiveNew.class, video).setup().get();
    }

    @Test
    public void webLivePlayerSendsCommentsFromTheBarTheDialogAndTheOffer() throws Exception {
        WebViewPlayerActivityLiveNew live = webPlayer();
        TextView chat = live.findViewById(R.id.chat_text);
        // Showing chat hides the placeholder and reveals the chat container.
        live.findViewById(R.id.show_chat).performClick();
        assertEquals(View.GONE, live.binding.placeholderLayout.placeholderContainer.getVisibility());
        assertEquals(View.VISIBLE, live.binding.chatLayout.chatContainer.getVisibility());

        // Sending with an empty input is refused with a toast.
        live.findViewById(R.id.send_comment).performClick();
        assertEquals("Please enter a comment first", ShadowToast.getTextOfLatestToast());
        ((EditText) live.binding.chatLayout.commentInput).setText("Is this on the exam?");
        live.findViewById(R.id.send_comment).performClick();
        // The input is cleared at once, while the echoed line with the sender's name arrives
        // later, so it is awaited.
        assertEquals("", ((EditText) live.binding.chatLayout.commentInput).getText().toString());
        TestApp.await(() -> chat.getText().toString().contains("Test Student: Is this on the exam?"));

        // The comment bar opens a dialog and hides itself while the dialog is open.
        live.binding.chatLayout.commentBar.performClick();
        assertTrue(live.commentDialog.isShowing());
        assertEquals(View.GONE, live.binding.chatLayout.commentBar.getVisibility());
        // Advances the looper 200 ms so a delayed focus request on the dialog's input can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(live.commentDialogBinding.dialogCommentInput.hasFocus());
        ((EditText) live.commentDialogBinding.dialogCommentInput).setText("Thank you");
        // Sending from the dialog closes it and brings the bar back.
        live.commentDialogBinding.sendButton.performClick();
        assertFalse(live.commentDialog.isShowing());
        assertEquals(View.VISIBLE, live.binding.chatLayout.commentBar.getVisibility());
        TestApp.await(() -> chat.getText().toString().contains("Thank you"));

        // The action button reveals the upsell panel. A comment sent from there also reaches the
        // chat, and the server log must show the post/live_comment request.
        live.findViewById(R.id.action_button).performClick();
        assertEquals(View.VISIBLE, live.binding.upSellLayout.getRoot().getVisibility());
        ((EditText) live.binding.upSellLayout.upSellCommentInput).setText("Is there a discount?");
        live.findViewById(R.id.up_sell_send).performClick();
        TestApp.await(() -> chat.getText().toString().contains("Is there a discount?"));
        assertTrue(TestApp.server.requests.toString().contains("post/live_comment"));

        // Continue opens SliderCourseActivity with the video's course id and isSpecial set to
        // true.
        live.binding.upSellLayout.continueButton.performClick();
        Intent special = shadowOf(live).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), special.getComponent().getClassName());
        assertEquals("43", special.getStringExtra("id"));
        assertTrue(special.getBooleanExtra("isSpecial", false));
    }

    @Test
    public void webLivePlayerReportsWithEitherReason() throws Exception {
        WebViewPlayerActivityLiveNew live = webPlayer();
        live.findViewById(R.id.report).performClick();
        // The web player keeps its report options in optionsDialogBinding. Here the second reason
        // is the one confirmed.
        assertConfirmNeedsAReason(live.optionsDialogBinding, live.optionsDialogBinding.secondOption);
        assertPicked(live.optionsDialogBinding.secondOption, live.optionsDialogBinding.firstOption);
        // Reopening the report and picking the first reason moves the highlight back to it.
        live.findViewById(R.id.report).performClick();
        live.optionsDialogBinding.firstOption.performClick();
        assertPicked(live.optionsDialogBinding.firstOption, live.optionsDialogBinding.secondOption);
    }
}
