// Stand-in for stfalcon chatkit (not served): which layout and view holder show incoming text and
// picture messages.
package com.stfalcon.chatkit.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * Only incoming text and picture configs, public fields here; chatkit sets them through methods.
 */
public class MessageHolders {
    public final HolderConfig incomingTextConfig = new HolderConfig();
    public final HolderConfig incomingImageConfig = new HolderConfig();

    public static class HolderConfig {
        public Class<? extends BaseMessageViewHolder> holder;
        public int layout;
    }

    public abstract static class BaseMessageViewHolder<M extends IMessage> extends RecyclerView.ViewHolder {
        public ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(M message);
    }
}
