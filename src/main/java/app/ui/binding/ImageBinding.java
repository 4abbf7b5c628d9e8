/*
 * Data-binding base class for a layout whose one exposed child is an ImageView, passed with the
 * root to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
	public final ImageView imageView;


	public ImageBinding(View rootView , ImageView imageView) {
		super(rootView);
		this.imageView = imageView;
	}
}
