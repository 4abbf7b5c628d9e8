// Stand-in for the aabhasjindal OTP text view (not served): a field for a one-time code; c clears it.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpTextView extends EditText {
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** Clears the code entered. */
    public void c() {
        setText("");
    }

    public String getOTP() {
        return getText().toString();
    }
}
