/*
 * Builds the profile page in code: the login manager's name and phone on two lines, plus an edit
 * button. The button replaces the container named by the required "container" argument with a
 * ProfileUpdateFragment on the back stack.
 */
package app.course.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The user's profile: name and phone, and the way to edit them in the same container. */
public class GeneralFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        TextView user = new TextView(requireContext());
        user.setText(loginManager.getName() + "\n" + loginManager.getPhone());
        Button edit = new Button(requireContext());
        edit.setText("Edit profile");
        // requireArguments throws without a Bundle, and a missing key gives 0. The same id also
        // goes to ProfileUpdateFragment.
        int containerId = requireArguments().getInt("container");
        edit.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(containerId, new ProfileUpdateFragment(containerId)).addToBackStack(null).commit());
        page.addView(user);
        page.addView(edit);
        return page;
    }
}
