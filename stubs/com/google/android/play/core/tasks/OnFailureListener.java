// Stand-in for Play Core (not served).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception error);
}
