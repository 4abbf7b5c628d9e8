// Stand-in for stfalcon chatkit's message input (not served): the box a message is typed in.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
