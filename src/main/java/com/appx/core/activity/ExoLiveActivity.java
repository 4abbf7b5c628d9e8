/*
 * Extends the live-class screen, passing 0, -1 and 1 to its constructor. It adds its own player, a
 * chat filter spinner and a chat text view to the root of the layout the base class set. The chat
 * filter's choice goes through a CallbackDispatcher holding the two labels. The speed spinner's
 * choice goes through a SharedCallback, which can read labels back with getOptionAt.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.firebase.heartbeatinfo.SharedCallback;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wsmmyu.njreri.R;

import java.util.Arrays;
import java.util.List;

import app.network.ApiClient;
import app.ui.click.CallbackDispatcher;
import app.ui.click.CallbackOwner;
import app.util.AppUtils;

/** A live class in the app's own player, with its playback speed and its chat (the "video_id" extra's): everyone's messages, or the user's own. */
public class ExoLiveActivity extends LiveClassActivity implements CallbackOwner {
    /**
     * Any value other than "2" loads every message; "1" is only the starting value.
     */
    public String chatType = "1";
    public final List<String> speeds = AppUtils.getSpinnerItems();
    /**
     * The label of the current speed, starting at normal speed.
     */
    public String playbackSpeed = "1x";
    public ExoPlayer player;
    private TextView chat;

    public ExoLiveActivity() {
        super(0, -1, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new ExoPlayer.Builder(this).build();
        List<String> chats = Arrays.asList("All Chat", "Self Chat");
        MaterialSpinner chatFilter = new MaterialSpinner(this);
        chatFilter.setId(R.id.spinner);
        chatFilter.setItems(chats);
        chatFilter.setOnItemSelectedListener(new CallbackDispatcher(this, chats, 2));
        chat = new TextView(this);
        chat.setId(R.id.chat_text);
        // The first child of the content frame is the root of the layout set in super.onCreate, so
        // that call must come first.
        ViewGroup screen = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        screen.addView(chatFilter);
        screen.addView(chat);
        // Called once at start, so the chat shows before any filter is picked.
        refreshChat();
        // The option spinner comes from the base layout and is made visible only here, then filled
        // with the speed labels.
        MaterialSpinner speedSpinner = findViewById(R.id.option_spinner);
        speedSpinner.setVisibility(View.VISIBLE);
        speedSpinner.setItems(speeds);
        speedSpinner.setOnItemSelectedListener(new SharedCallback(this, 0));
    }

    public String getOptionAt(int position) {
        // Positions index speeds in the order AppUtils.getSpinnerItems returned them; an
        // out-of-range position throws.
        return speeds.get(position);
    }

    /** The playback speed picked in the option spinner ("1.5x"), kept and given to the player. */
    public void onOptionSelected(String speed) {
        playbackSpeed = speed;
        // The text before the "x" is the speed factor: "1.5x" splits to "1.5" and gives 1.5f, and
        // "1x" gives 1.0f. A label that does not start with a number throws NumberFormatException.
        player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(speed.split("x")[0])));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player created in onCreate.
        player.release();
    }

    /** Shows the class's chat; chat type "2" keeps only the user's own messages. */
    public void refreshChat() {
        // For any chat type but "2", the user id is passed as null; each message shows as "name:
        // comment".
        showLines(ApiClient.getInstance().getApi().getLiveChat(getIntent().getStringExtra("video_id"), "2".equals(chatType) ? loginManager.getUserId() : null),
                chat, message -> message.getName() + ": " + message.getComment(), () -> { });
    }
}
