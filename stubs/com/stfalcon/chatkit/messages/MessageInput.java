// Stand-in for stfalcon chatkit's message input (not served): the box a message is typed in, and
// its send button. Send hands the text to the input listener (c_2), which clears the box when it
// took the message; typing and stopping are told to the typing listener (d_2).
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    /** InputListener: T1 is onSubmit, true when the message was taken. */
    public interface c_2 {
        boolean T1();
    }

    /** TypingListener: N2 when typing starts, P0 when the box is empty again. */
    public interface d_2 {
        void N2();

        void P0();
    }

    private final EditText input;
    private c_2 inputListener;
    private d_2 typingListener;

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("Send");
        addView(input);
        addView(send);
        send.setOnClickListener(v -> {
            if (inputListener != null && inputListener.T1()) {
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
                        typingListener.N2();
                    } else {
                        typingListener.P0();
                    }
                }
            }
        });
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(c_2 listener) {
        inputListener = listener;
    }

    public void setTypingListener(d_2 listener) {
        typingListener = listener;
    }
}
