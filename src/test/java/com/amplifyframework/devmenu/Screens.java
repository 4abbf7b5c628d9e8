package com.amplifyframework.devmenu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wsmmyu.njreri.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.TestApp;

/** Opening a screen as a signed-in user, and tapping the rows of its lists. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        TestApp.signIn();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list a screen shows in its container, once the server's answer is in. */
    static RecyclerView list(Activity screen) throws Exception {
        return loaded(TestApp.list(screen));
    }

    static RecyclerView loaded(RecyclerView list) throws Exception {
        TestApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the line of the bottom sheet shown last. */
    static Dialog tapSheet() {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.list_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
