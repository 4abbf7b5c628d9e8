// Stand-in for stfalcon chatkit's message input (not served): the box a message is typed in, and
// its send button. Send hands the text to the input listener, which clears the box when it took
// the message; typing and stopping are told to the typing listener.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    /** onSubmit is true when the message was taken. */
    public interface InputListener {
        boolean onSubmit();
    }

    /** Typing stops when the box is empty again. */
    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    private final EditText input;
    private InputListener inputListener;
    private TypingListener typingListener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("Send");
        addView(input);
        addView(send);
        send.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit()) {
                input.setText("");
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (typingListener != null) {
                    if (s.length() > 0) {
                        typingListener.onStartTyping();
                    } else {
                        typingListener.onStopTyping();
                    }
                }
            }
        });
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(InputListener listener) {
        inputListener = listener;
    }

    public void setTypingListener(TypingListener listener) {
        typingListener = listener;
    }
}
