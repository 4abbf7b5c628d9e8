/*
 * Launches DynamicLinksActivity with a MAIN intent and builds the activity it asked to start.
 * After about a second of looper work, it prints that screen's visible texts and saves a PNG of
 * its window under target/. newUser runs from the starting state, while knownUser first runs
 * TestApp.signIn. Native graphics mode makes the drawing produce real pixels.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.activity.DynamicLinksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: launches the launcher as a user would, once as a new user and once
 * as a known user of the stand-in server, prints the texts of the screen reached and writes a PNG
 * of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void newUser() throws Exception {
        start("new-user");
    }

    @Test
    public void knownUser() throws Exception {
        TestApp.signIn();
        start("known-user");
    }

    @SuppressWarnings("unchecked")
    private void start(String name) throws Exception {
        System.out.println("Stand-in server: " + TestApp.server.url());
        Activity launcher = Robolectric.buildActivity(DynamicLinksActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent rather than launching it, so the target activity
        // is built by hand from that intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Unchecked cast: the started component is assumed to be an Activity class.
        Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        // Forty rounds of idling with 25 ms sleeps give work finishing on other threads time to
        // post results back.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(name + ": " + screenClass.getSimpleName() + texts);
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero.
        Bitmap image = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(image));
        // target/ must already exist, since FileOutputStream creates no directories.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen written to target/" + name + ".png");
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Views not VISIBLE are skipped along with their whole subtree. Empty texts are skipped
        // too, and each text found goes on its own indented line in tree order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
