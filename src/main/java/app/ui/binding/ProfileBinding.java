/*
 * Holds the profile form's views, passed in already found and stored unchanged. The public root is
 * a SwipeRefreshLayout that wraps the whole form.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The profile form (fragment_profile). */
public final class ProfileBinding {
    public final SwipeRefreshLayout root;
    /**
     * district, email, infoOne and infoTwo each come as three fields with one prefix: an EditText
     * input, an ImageView icon and a RelativeLayout container.
     */
    public final EditText district;
    public final ImageView districtIcon;
    public final RelativeLayout districtLayout;
    public final EditText email;
    public final ImageView emailIcon;
    public final RelativeLayout emailLayout;
    /**
     * The mobile number and name inputs have no icon field of their own prefix; nameLayout is the
     * only container among them.
     */
    public final EditText generalMobileNo;
    public final EditText generalName;
    public final EditText infoOne;
    public final ImageView infoOneIcon;
    public final RelativeLayout infoOneLayout;
    public final EditText infoTwo;
    public final ImageView infoTwoIcon;
    public final RelativeLayout infoTwoLayout;
    public final RelativeLayout nameLayout;
    public final Button submit;
    public final ImageView userIcon;
    public final ImageView userIcon2;

    /**
     * Parameters repeat the types EditText, ImageView and RelativeLayout many times, so swapped
     * arguments compile and bind the wrong view; keep the argument order matched to this list.
     */
    public ProfileBinding(SwipeRefreshLayout root, EditText district, ImageView districtIcon, RelativeLayout districtLayout,
                          EditText email, ImageView emailIcon, RelativeLayout emailLayout, EditText generalMobileNo,
                          EditText generalName, EditText infoOne, ImageView infoOneIcon, RelativeLayout infoOneLayout,
                          EditText infoTwo, ImageView infoTwoIcon, RelativeLayout infoTwoLayout, RelativeLayout nameLayout,
                          Button submit, ImageView userIcon, ImageView userIcon2) {
        // Each assignment copies the parameter of the same name, with no null checks.
        this.root = root;
        this.district = district;
        this.districtIcon = districtIcon;
        this.districtLayout = districtLayout;
        this.email = email;
        this.emailIcon = emailIcon;
        this.emailLayout = emailLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.infoOne = infoOne;
        this.infoOneIcon = infoOneIcon;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoIcon = infoTwoIcon;
        this.infoTwoLayout = infoTwoLayout;
        this.nameLayout = nameLayout;
        this.submit = submit;
        this.userIcon = userIcon;
        this.userIcon2 = userIcon2;
    }
}
