/*
 * Robolectric tests for a test-taking screen, an OMR test screen and an add-doubt screen. They
 * click buttons through Screens and answer the dialogs and sheets that appear. They then check the
 * server requests, permission requests and started intents that result. The first test switches a
 * test's language, submits it and then submits an OMR test read from shared preferences. The
 * second walks the storage permission step in front of the image picker.
 */
package com.amplifyframework.devmenu;

import static com.amplifyframework.devmenu.Screens.click;
import static com.amplifyframework.devmenu.Screens.next;
import static com.amplifyframework.devmenu.Screens.open;
import static com.amplifyframework.devmenu.Screens.tapSheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class TestAndDoubtClicksTest {
    @Test
    public void testSwitchesLanguageAndIsSubmitted() throws Exception {
        // Test series 5 is opened, and its first question must have loaded before the language
        // dialog is used.
        TestActivity test = open(TestActivity.class, new Intent().putExtra("seriesId", "5"));
        TextView questions = test.findViewById(R.id.list_text);
        TestApp.await(() -> questions.getText().toString().startsWith("1. Who wrote"));
        click(test, R.id.action_button);
        AlertDialog language = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking list item 0 and confirming switches the question text to the other language,
        // which the startsWith check below matches.
        shadowOf(language.getListView()).performItemClick(0);
        language.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(questions.getText().toString().startsWith("1. संविधानाची"));
        assertFalse(language.isShowing());
        // second_button leads to a confirm sheet. Tapping it must close the sheet, finish the
        // screen and send a request with test_id=5.
        click(test, R.id.second_button);
        assertFalse(tapSheet().isShowing());
        TestApp.await(test::isFinishing);
        assertTrue(TestApp.server.requests.toString().contains("test_id=5"));

        // The OMR screen reads its test from TEST_OMR_MODEL, so the JSON is committed
        // synchronously before the screen opens. Its submission must carry test_id=9.
        test.sharedPreferences.edit().putString("TEST_OMR_MODEL", "{testId:'9'}").commit();
        TestOmrMainActivity omr = open(TestOmrMainActivity.class, null);
        click(omr, R.id.action_button);
        assertFalse(tapSheet().isShowing());
        TestApp.await(omr::isFinishing);
        assertTrue(TestApp.server.requests.toString().contains("test_id=9"));
    }

    @Test
    public void doubtPictureAsksForStorageThenOpensTheGallery() throws Exception {
        AddDoubtActivity doubt = open(AddDoubtActivity.class, null);
        // The first tap through the sheet must request READ_EXTERNAL_STORAGE, since the permission
        // is not yet granted.
        click(doubt, R.id.action_button);
        assertFalse(tapSheet().isShowing());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(doubt).getLastRequestedPermission().requestedPermissions[0]);
        // With the permission granted on the application, the same taps start a chooser for result
        // whose inner intent asks for any image type.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(doubt, R.id.action_button);
        tapSheet();
        Intent chooser = shadowOf(doubt).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }
}
