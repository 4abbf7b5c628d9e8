/*
 * Robolectric tests of the broadcast feed fragment. Setup signs in, taps the broadcast menu item
 * in MainActivity, builds BroadcastActivity from the intent that tap started, and keeps the
 * fragment it hosts. Each test sends a message through Firebase, the text input or
 * onImageSelected. It then checks the top list row and that the BROADCAST_COUNT preference matches
 * the adapter's item count.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.BroadcastModel;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {
    private BroadcastFragment feed;

    @Before
    public void openFeed() throws Exception {
        TestApp.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.broadcast);
        BroadcastActivity host = Robolectric.buildActivity(BroadcastActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling runs the pending fragment transaction, so findFragmentById finds the feed instead
        // of null.
        shadowOf(Looper.getMainLooper()).idle();
        feed = (BroadcastFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The newest message as the list shows it, after the database has told the feed. */
    private String newest() {
        // The looper is idled first so that pending main-thread work reaches the adapter. The list
        // is then measured and laid out at 1080 by 1920, because findViewHolderForAdapterPosition
        // returns holders only for rows that have been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = feed.binding.messagesList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString();
    }

    private long storedCount() {
        // The default of -1 can never equal an item count, so a count that was never stored fails
        // the comparison.
        return feed.prefs.getLong("BROADCAST_COUNT", -1);
    }

    @Test
    public void feedShowsWhatIsWrittenAndStoresTheCount() {
        FirebaseDatabase.getInstance().getReference("broadcast").push()
                .setValue(new BroadcastModel("9", "Admin", "Class at 5", "", "0", "", ServerValue.TIMESTAMP, "0"));
        // The row shows the sender and the message text joined by a newline.
        assertEquals("Admin\nClass at 5", newest());
        assertEquals(feed.chatAdapter.getItemCount(), storedCount());
    }

    @Test
    public void typedTextIsSentToTheFeed() {
        // The typed text has spaces around it. The row must show it trimmed, and the input must be
        // emptied after child 1 of the input group is clicked as the send control.
        feed.binding.messageInput.getInputEditText().setText("  Hello all ");
        ((ViewGroup) feed.binding.messageInput).getChildAt(1).performClick();
        assertEquals("Test Student\nHello all", newest());
        assertEquals(feed.chatAdapter.getItemCount(), storedCount());
        assertEquals("", feed.binding.messageInput.getInputEditText().getText().toString());
    }

    @Test
    public void aPickedImageIsSentAsAPicture() {
        feed.onImageSelected("file:///sdcard/notes.png");
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 of the adapter holds the picked file's url. A Glide target tag on the row's
        // ImageView shows that Glide was asked to load into that view.
        assertEquals("file:///sdcard/notes.png", feed.chatAdapter.items.get(0).getImageUrl());
        assertEquals(feed.chatAdapter.getItemCount(), storedCount());
        RecyclerView list = feed.binding.messagesList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ImageView picture = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        assertNotNull(picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
