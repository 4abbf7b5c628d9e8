/*
 * Handles two kinds of clicks for PostDoubtFragment, chosen by mode. Mode 0 starts a camera
 * capture. It shows a toast and stops when the course still has to be bought, and it requests
 * camera permission when that is missing. Otherwise it creates an image file, records its path on
 * the fragment and launches the fragment's takePicture launcher with a content URI for that file.
 * Any other mode hides the binding's header and shows its footer.
 */
package app.course.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.ui.binding.ActionRowBinding;
import app.util.AppUtils;

import java.io.File;
import java.io.IOException;

public final class CameraClickListener implements View.OnClickListener {
    public final int mode;
    public final PostDoubtFragment owner;

    public CameraClickListener(PostDoubtFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                PostDoubtFragment fragment = this.owner;
                if (fragment.needsPurchase()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    // The capture goes ahead only when some activity can handle
                    // ACTION_IMAGE_CAPTURE; if none can, the click does nothing.
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = AppUtils.createImageFile(fragment.requireContext());
                        } catch (IOException ignored) {
                        }
                        // A failed createImageFile leaves photoFile null, so nothing is launched
                        // and no message is shown.
                        if (photoFile != null) {
                            String absolutePath = photoFile.getAbsolutePath();
                            // The path is stored on the fragment before the launch, so it is
                            // already set when the capture result comes back; the URI passed to
                            // the launcher does not carry it.
                            fragment.currentPhotoPath = absolutePath;
                            // The FileProvider authority is the application package name followed
                            // by ".provider". getUriForFile throws if no provider with that
                            // authority is declared for the app.
                            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", photoFile);
                            ActivityResultLauncher<Uri> launcher = fragment.takePicture;
                            launcher.launch(uri);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    ActivityResultLauncher<String> permissionLauncher = fragment.cameraPermission;
                    // Without the permission, this click only starts the permission request and
                    // takes no picture.
                    permissionLauncher.launch("android.permission.CAMERA");
                    return;
                }
            }
            default: {
                PostDoubtFragment fragment = this.owner;
                ActionRowBinding actionRowBinding = fragment.binding;
                actionRowBinding.headerLayout.setVisibility(View.GONE);
                ActionRowBinding actionRowBinding2 = fragment.binding;
                actionRowBinding2.footerLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
