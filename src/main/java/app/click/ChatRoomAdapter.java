/*
 * Shows chat rooms by name, and each row's click goes to a ClickDispatcher built with this
 * adapter, the room and mode 25. The listener is public beside it.
 */
package app.click;

import android.view.View;

import com.appx.core.model.FolderCourseChatRoomModel;

import java.util.List;

import app.ui.click.ClickDispatcher;

/** A course's chat rooms; a tapped one goes to the listener. */
public class ChatRoomAdapter extends TextRowAdapter<FolderCourseChatRoomModel> {
    public final ChatRoomListener listener;

    public interface ChatRoomListener {
        void onChatRoomClick(FolderCourseChatRoomModel room);
    }

    public ChatRoomAdapter(ChatRoomListener listener, List<FolderCourseChatRoomModel> rooms) {
        super(rooms);
        this.listener = listener;
    }

    @Override
    protected CharSequence label(FolderCourseChatRoomModel room) {
        return room.getName();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, FolderCourseChatRoomModel room) {
        // Mode 25 here is read by ClickDispatcher, not ScreenClickRouter as in the category list,
        // so the same number need not mean the same action.
        return new ClickDispatcher(this, room, 25);
    }
}
