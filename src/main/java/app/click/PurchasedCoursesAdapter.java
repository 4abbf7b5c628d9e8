/*
 * Lists bought courses by name, starting empty; taps go to a DispatchClickListener given this
 * adapter, the course and the code 8. The nested Purchases adapter lists other purchases by title
 * and splits them into two row types by their type field: "download" becomes type 1 with a
 * PurchaseDownloadViewHolder, anything else type 0 with a PurchaseViewHolder. Both holders wrap
 * the row's text view in a RowBinding. The tap code follows the holder class: 10 for download rows
 * and 9 for the rest.
 */
package app.click;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedCourseModel;

import java.util.ArrayList;

/** The bought courses: a tapped one extends its validity or opens. */
public class PurchasedCoursesAdapter extends TextRowAdapter<PurchasedCourseModel> {
    public final Context context;
    public final Fragment listener;

    public PurchasedCoursesAdapter(Fragment listener) {
        super(new ArrayList<>());
        // requireContext throws if the fragment is not attached, so this adapter must be built
        // after attachment.
        this.context = listener.requireContext();
        this.listener = listener;
    }

    @Override
    protected CharSequence label(PurchasedCourseModel course) {
        return course.getCourseName();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, PurchasedCourseModel course) {
        return new DispatchClickListener(this, course, 8);
    }

    /** A purchase row's view. */
    public static class RowBinding {
        public final View layout;

        RowBinding(View layout) {
            this.layout = layout;
        }
    }

    public static class PurchaseViewHolder extends RowHolder {
        public final RowBinding binding;

        PurchaseViewHolder(TextView text) {
            super(text);
            // The row's text view doubles as the binding's layout, so both fields point at the
            // same view.
            binding = new RowBinding(text);
        }
    }

    public static class PurchaseDownloadViewHolder extends RowHolder {
        public final RowBinding binding;

        PurchaseDownloadViewHolder(TextView text) {
            super(text);
            binding = new RowBinding(text);
        }
    }

    /** Other purchases, each opening its download link; "download" ones have their own row. */
    public static class Purchases extends TextRowAdapter<MyPurchaseModel> {
        public Purchases() {
            super(new ArrayList<>());
        }

        @Override
        protected CharSequence label(MyPurchaseModel purchase) {
            return purchase.getTitle();
        }

        @Override
        public int getItemViewType(int position) {
            // Calling equals on the literal means a null type gives 0 instead of throwing. The
            // match is exact and case-sensitive, so "Download" is type 0.
            return "download".equals(items.get(position).getType()) ? 1 : 0;
        }

        @Override
        protected RowHolder holder(TextView text, int viewType) {
            // Any view type other than 1 gets the plain holder, which covers both values
            // getItemViewType returns.
            return viewType == 1 ? new PurchaseDownloadViewHolder(text) : new PurchaseViewHolder(text);
        }

        @Override
        protected View.OnClickListener click(RowHolder holder, MyPurchaseModel purchase) {
            // The code is chosen from the holder class, which holder picked from the view type, so
            // it always agrees with getItemViewType.
            return new DispatchClickListener(holder, purchase, holder instanceof PurchaseDownloadViewHolder ? 10 : 9);
        }
    }
}
