/*
 * One callback, which receives the selected image as a String.
 */
package app.listener;

public interface SubmitListener {
    void onImageSelected(String selectedImage);
}
