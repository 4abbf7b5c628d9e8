/*
 * One long test drives the profile edit flow inside MainActivity. It places a GeneralFragment in
 * fragment_container and clicks its second child to open a ProfileUpdateFragment. The first pass
 * saves a name directly through updateProfile and waits for LoginManager to report it. The second
 * pass recreates the activity with the form open. It checks that a short mobile number is
 * rejected, a wrong OTP gives "Invalid OTP", and the right OTP leads back to GeneralFragment after
 * a post/update_profile request.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.appx.core.activity.MainActivity;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.TestApp;
import app.base.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void aVerifiedCodeUpdatesTheProfileAndReturnsToIt() throws Exception {
        TestApp.signIn();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        GeneralFragment general = new GeneralFragment();
        Bundle args = new Bundle();
        // The fragment receives the id of the container it is placed into, under the "container"
        // key.
        args.putInt("container", R.id.fragment_container);
        general.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, general).commitNow();
        ((android.view.ViewGroup) general.getView()).getChildAt(1).performClick();
        // The click's fragment transaction is only committed on the main looper. Idling the looper
        // runs it before the lookup below, so findFragmentById returns the form rather than the
        // GeneralFragment.
        shadowOf(Looper.getMainLooper()).idle();
        ProfileUpdateFragment left = (ProfileUpdateFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        left.binding.generalName.setText("Test Leaver");
        left.updateProfile();
        // Popping the form off the back stack returns to the GeneralFragment, which is clicked
        // again after signing in once more.
        main.getSupportFragmentManager().popBackStackImmediate();
        TestApp.await(() -> "Test Leaver".equals(new LoginManager(main).getName()));
        // After this second sign-in and the turn below, the form is expected to hold "Test
        // Student", not the "Test Leaver" saved above.
        TestApp.signIn();
        ((android.view.ViewGroup) general.getView()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreating the activity simulates a configuration change. The form must come back from
        // the fragment manager with its fields filled.
        MainActivity turned = screen.recreate().get();
        ProfileUpdateFragment form = (ProfileUpdateFragment) turned.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Test Student", form.binding.generalName.getText().toString());
        // "98765" has 5 digits, so submit must stop at the enter_10_digits toast without asking
        // for an OTP.
        form.binding.generalMobileNo.setText("98765");
        form.binding.submit.performClick();
        assertEquals(turned.getString(R.string.enter_10_digits), ShadowToast.getTextOfLatestToast());
        form.binding.generalName.setText("Test Learner");
        form.binding.generalMobileNo.setText("9876543210");
        form.binding.submit.performClick();
        TestApp.await(() -> form.otpDialog.isShowing());
        EditText code = (EditText) form.otpBinding.otpView;
        // The wrong code is picked so it can never match the server's code. If the server's code
        // is "0000" the test types "1111", and otherwise it types "0000".
        code.setText("0000".equals(TestApp.server.otpFor("9876543210")) ? "1111" : "0000");
        form.otpBinding.submitButton.performClick();
        TestApp.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(TestApp.server.otpFor("9876543210"));
        form.otpBinding.submitButton.performClick();
        // The screen returns to GeneralFragment only after the matching code is submitted. At that
        // point the request log and the stored name both reflect "Test Learner".
        TestApp.await(() -> turned.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof GeneralFragment);
        assertTrue(TestApp.server.requests.toString().contains("post/update_profile"));
        assertEquals("Test Learner", new LoginManager(turned).getName());
    }
}
