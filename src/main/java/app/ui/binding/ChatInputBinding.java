/*
 * Groups the views of a chat screen, a root RelativeLayout plus the ChatKit MessageInput and
 * MessagesList widgets, so code can wire up the input field and the message list without looking
 * them up again. layoutType records the source layout.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChatInputBinding {
    // Identifies which layout this binding was created for.
    public final int layoutType;
    public final MessageInput messageInput;
    public final RelativeLayout rootLayout;
    public final MessagesList messagesList;

    public ChatInputBinding(RelativeLayout relativeLayout, MessageInput messageInput, MessagesList messagesList, int layoutType) {
        this.layoutType = layoutType;
        this.rootLayout = relativeLayout;
        this.messageInput = messageInput;
        this.messagesList = messagesList;
    }
}
