/*
 * Abstract data-binding base for a download button layout. It keeps the MaterialButton and a title
 * property and leaves setTitle to subclasses; DownloadButtonBinding's setTitle stores the value
 * and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DownloadBinding extends ViewDataBinding {
    public final MaterialButton downloadButton;

    public String title;

    public abstract void setTitle(String str);

    public DownloadBinding(View view, MaterialButton materialButton) {
        super(view);
        this.downloadButton = materialButton;
    }
}
