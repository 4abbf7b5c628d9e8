package app.base;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public LoginManager loginManager;
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginManager = new LoginManager(this);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    /** A dialog that shows one message. */
    public Dialog messageDialog(CharSequence message) {
        Dialog dialog = new Dialog(this);
        TextView text = new TextView(this);
        text.setText(message);
        text.setPadding(48, 48, 48, 48);
        dialog.setContentView(text);
        return dialog;
    }
}
