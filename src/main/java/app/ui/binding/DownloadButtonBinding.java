/*
 * Data-binding implementation of DownloadBinding that shows the title in a TextView beside the
 * download button. setTitle stores the string and sets a dirty bit, requestRebind schedules
 * executeBindings, and executeBindings copies the title into the TextView only when a relevant bit
 * is set. The dirty flags are read and written under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.wsmmyu.njreri.R;

public final class DownloadButtonBinding extends DownloadBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills: the download button goes to slot
     * 2 and the progress bar to slot 3.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final TextView titleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.btn_download, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the pending flags in one locked step, so a setTitle that arrives
        // meanwhile sets a fresh bit and triggers another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.title;
        // Bit 0 marks a changed title, bit 1 a full rebind.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public DownloadButtonBinding(View view) {
        // mapBindings collects four views: slots 0 and 1 hold the tagged root FrameLayout and
        // title TextView, and slots 2 and 3 come from viewIdMap.
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    private DownloadButtonBinding(View view, Object[] objArr) {
        super(view, (MaterialButton) objArr[2]);
        ProgressBar progressBar = (ProgressBar) objArr[3];
        this.dirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        // Registers this object on the root so that the data-binding runtime can find the binding
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Flag value 2 requests a full rebind, so the first pass applies the title even before
        // setTitle is called: with j = 2, j & 3 is 2, which is non-zero.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0 marks the title as changed; for example, flags of 0 become 1, and because 1 &
            // 3 is non-zero the next pass updates the text.
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
