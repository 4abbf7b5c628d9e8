/*
 * Builds its screen from a single action row, and the TextView that row returns later shows the
 * chosen picture's URI. Tapping the row opens a sheet, and a ScreenClickRouter holding this
 * activity handles the sheet's choice.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;

/** Adding a doubt: its picture comes from the gallery, once the storage permission is given. */
public class AddDoubtActivity extends BaseActivity {
    private TextView image;
    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity starts, which the Activity Result API requires.
     */
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    public final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A result without an Intent leaves the text as it is; String.valueOf turns an
                // Intent with no URI into the text "null".
                if (result.getData() != null) {
                    image.setText(String.valueOf(result.getData().getData()));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field must be set here, before any gallery result can arrive, because the result
        // callback writes into it.
        image = showAction(getString(R.string.select_image), v -> showSheet(getString(R.string.gallery), chooser -> new ScreenClickRouter(chooser, this, 1)));
    }
}
