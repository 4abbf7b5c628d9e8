/*
 * ChatKit view holder that shows an incoming broadcast's picture by handing its URL to the message
 * list's image loader.
 */
package com.appx.core.utils;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.model.BroadcastAdapterModel;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.wsmmyu.njreri.R;

/** An incoming broadcast picture. */
public class BroadcastCustomIncomingImageViewHolder extends MessageHolders.BaseMessageViewHolder<BroadcastAdapterModel> {
    public BroadcastCustomIncomingImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(BroadcastAdapterModel message) {
        // The item layout must hold an ImageView with id image; it is looked up on every bind, and
        // no payload is passed to the loader.
        imageLoader.loadImage((ImageView) itemView.findViewById(R.id.image), message.getImageUrl(), null);
    }
}
