package image;

import android.widget.ImageView;

/** Loads the picture at url into an image view. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
