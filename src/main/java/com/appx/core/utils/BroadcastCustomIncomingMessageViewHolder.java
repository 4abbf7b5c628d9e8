/*
 * ChatKit view holder for an incoming broadcast text, showing the sender's name above the message
 * in one text view.
 */
package com.appx.core.utils;

import android.view.View;
import android.widget.TextView;

import com.appx.core.model.BroadcastAdapterModel;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.wsmmyu.njreri.R;

/** An incoming broadcast text: who sent it and what it says. */
public class BroadcastCustomIncomingMessageViewHolder extends MessageHolders.BaseMessageViewHolder<BroadcastAdapterModel> {
    public BroadcastCustomIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The sender name and text are joined by a newline, so sender Admin and text Hello show as two
     * lines; a message whose getUser() is null throws here.
     */
    @Override
    public void onBind(BroadcastAdapterModel message) {
        ((TextView) itemView.findViewById(R.id.messageText)).setText(message.getUser().getName() + "\n" + message.getText());
    }
}
