/*
 * Shows a placeholder status and takes a ChatViewModel scoped to this activity, then switches the
 * status once userReady emits true. The user count is observed as well, through a LiveDataObserver
 * holding this activity.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.ChatViewModel;

import app.base.BaseActivity;
import app.ui.click.LiveDataObserver;

/** The chat with the admin; it opens once the backend knows the user. */
public class AdminUserChatActivity extends BaseActivity {
    public ChatViewModel chatViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView status = new TextView(this);
        status.setText("Connecting…");
        setContentView(status);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.userReady.observe(this, ready -> {
            // A false value keeps the connecting text; nothing here changes the label back once it
            // has switched.
            if (ready) {
                status.setText("Chat with the admin");
            }
        });
        chatViewModel.getUserCount().observe(this, new LiveDataObserver(this, 0));
    }
}
