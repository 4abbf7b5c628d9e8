/*
 * Holds the views of one of two unrelated layouts in one type. The course list constructor sets
 * the list, the no-data and no-network parts and refresh, leaving the OTP fields null; the OTP
 * constructor does the reverse. Callers must know which constructor built an instance before
 * reading a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.NoDataBinding;
import dialogs.NoNetworkBinding;
import in.aabhasjindal.otptextview.OtpTextView;

/** The folder courses screen (fragment_folder_all_courses), or the OTP dialog (otp_dialog_layout). */
public final class FragmentFolderAllCoursesBinding {
    private final View root;
    /**
     * Null when built by the OTP dialog constructor, as are noData, noNetwork and refresh.
     */
    public final RecyclerView courseRecycler;
    public final NoDataBinding noData;
    public final NoNetworkBinding noNetwork;
    public final SwipeRefreshLayout refresh;
    /**
     * Null when built by the course list constructor, as is submitButton.
     */
    public final View otpView;
    public final View submitButton;

    public FragmentFolderAllCoursesBinding(LinearLayout root, RecyclerView courseRecycler, NoDataBinding noData,
                                           NoNetworkBinding noNetwork, SwipeRefreshLayout refresh) {
        this.root = root;
        this.courseRecycler = courseRecycler;
        this.noData = noData;
        this.noNetwork = noNetwork;
        this.refresh = refresh;
        this.otpView = null;
        this.submitButton = null;
    }

    public FragmentFolderAllCoursesBinding(RelativeLayout root, FrameLayout header, OtpTextView otpView, Button submitButton,
                                           TextView title, int variant) {
        this.root = root;
        this.courseRecycler = null;
        this.noData = null;
        this.noNetwork = null;
        this.refresh = null;
        this.otpView = otpView;
        this.submitButton = submitButton;
    }

    /**
     * Returns whichever root the chosen constructor received: a LinearLayout for the list, a
     * RelativeLayout for the dialog.
     */
    public View getRoot() {
        return root;
    }
}
