// Stand-in for stfalcon chatkit (not served): the messages of a chat list, newest first, each shown
// by the holder that MessageHolders names for text or for a picture.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<M extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<M>> {
    public final List<M> items = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    /** An option the app sets; kept. */
    public Object w;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Older messages after the ones shown; reverse puts the list's last first. */
    public void addToEnd(List<M> messages, boolean reverse) {
        List<M> added = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(added);
        }
        items.addAll(added);
        notifyDataSetChanged();
    }

    /** A new message on top. */
    public void addToStart(M message) {
        items.add(0, message);
        notifyItemInserted(0);
    }

    @Override
    public int getItemViewType(int position) {
        String url = items.get(position).getImageUrl();
        return url == null || url.isEmpty() ? 0 : 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MessageHolders.BaseMessageViewHolder<M> onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageHolders.HolderConfig config = viewType == 0 ? holders.incomingTextConfig : holders.incomingImageConfig;
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            MessageHolders.BaseMessageViewHolder<M> holder = config.holder.getConstructor(View.class).newInstance(view);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder<M> holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
