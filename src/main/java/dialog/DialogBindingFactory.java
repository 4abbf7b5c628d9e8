/*
 * Inflates the report dialog layout once and looks up its two option views and its confirm button.
 * showReport wraps that layout in a new Dialog and sets a click listener on each view whose kind
 * is zero or more. It then shows the dialog and returns the binding.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

import app.ui.click.ClickActionListener;
import app.ui.click.ReportDialogHost;

/** The report dialog (dialog_report): two reasons to pick from and the report button. */
public final class DialogBindingFactory {
    public final View rootView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final Button confirmButton;

    private DialogBindingFactory(View rootView) {
        this.rootView = rootView;
        firstOption = rootView.findViewById(R.id.first_option);
        secondOption = rootView.findViewById(R.id.second_option);
        confirmButton = rootView.findViewById(R.id.confirm_button);
    }

    public static DialogBindingFactory inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false means the root's layout_ attributes are not
        // resolved here, and setContentView adopts the view afterwards.
        return new DialogBindingFactory(inflater.inflate(R.layout.dialog_report, null, false));
    }

    public View getRoot() {
        return rootView;
    }

    /** Shows activity's report dialog; its reasons and report button run those ClickActionListener kinds (-1: none). */
    public static DialogBindingFactory showReport(Activity activity, int firstKind, int secondKind, int confirmKind) {
        Dialog dialog = new Dialog(activity);
        DialogBindingFactory options = inflate(activity.getLayoutInflater());
        dialog.setContentView(options.getRoot());
        // One single-element array, starting false, goes to all three listeners, so they share one
        // flag object.
        Boolean[] reasonPicked = {false};
        if (firstKind >= 0) {
            options.firstOption.setOnClickListener(new ClickActionListener(activity, "", reasonPicked, firstKind));
        }
        if (secondKind >= 0) {
            options.secondOption.setOnClickListener(new ClickActionListener(activity, "", reasonPicked, secondKind));
        }
        if (confirmKind >= 0) {
            // The activity must implement ReportDialogHost whenever confirmKind is zero or more,
            // or this cast throws ClassCastException.
            options.confirmButton.setOnClickListener(new ClickActionListener((ReportDialogHost) activity, reasonPicked, dialog, confirmKind));
        }
        dialog.show();
        return options;
    }
}
