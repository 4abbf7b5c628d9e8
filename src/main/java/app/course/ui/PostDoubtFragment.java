/*
 * In onCreate, registers a TakePicture launcher that shows the photo at currentPhotoPath when one
 * was taken, and a permission launcher whose result is ignored. onCreateView inflates action_row,
 * builds an ActionRowBinding from its views, and gives the primary and secondary buttons
 * CameraClickListener modes 1 and 0. needsPurchase checks the selected course stored in prefs.
 */
package app.course.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.appx.core.model.CourseModel;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import java.io.File;

import app.ui.binding.ActionRowBinding;

/** Posting a doubt on the selected course, with a photo taken by the camera. */
public class PostDoubtFragment extends BaseFragment {
    public ActionRowBinding binding;
    public String currentPhotoPath;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<String> cameraPermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result launchers must be registered before the fragment is started, which is why this
        // happens in onCreate.
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            // currentPhotoPath must name the file the launched Uri writes to; if it is null, new
            // File throws NullPointerException.
            if (taken) {
                // binding is created in onCreateView, so the result is expected once the view
                // exists.
                binding.iconView.setImageURI(Uri.fromFile(new File(currentPhotoPath)));
            }
        });
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.action_row, container, false);
        // Arguments follow ActionRowBinding's constructor order, ending with 0.
        binding = new ActionRowBinding(root, root.findViewById(R.id.content_layout), root.findViewById(R.id.icon_view),
                (LinearLayout) root.findViewById(R.id.footer_layout), (ImageButton) root.findViewById(R.id.close_button),
                (RelativeLayout) root.findViewById(R.id.header_layout), (ImageView) root.findViewById(R.id.badge_view),
                (Button) root.findViewById(R.id.primary_button), (ImageButton) root.findViewById(R.id.secondary_button),
                (Button) root.findViewById(R.id.tertiary_button), 0);
        binding.primaryButton.setOnClickListener(new CameraClickListener(this, 1));
        binding.secondaryButton.setOnClickListener(new CameraClickListener(this, 0));
        return root;
    }

    /** Only a bought course takes doubts. */
    public boolean needsPurchase() {
        // Gson returns null for a null string, so no stored course gives true. Example: isPaid "1"
        // gives false, while any other value, including null, gives true.
        CourseModel course = new Gson().fromJson(prefs.getString("SELECTED_COURSE", null), CourseModel.class);
        return course == null || !"1".equals(course.getIsPaid());
    }
}
