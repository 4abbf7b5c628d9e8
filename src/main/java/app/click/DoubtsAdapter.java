/*
 * Lists doubts as rows labelled by title, over the list passed in. Taps are handled by a
 * ScreenClickRouter given this adapter, the doubt and the code 16. The listener is public, so code
 * holding the adapter can call onDoubtClick.
 */
package app.click;

import android.view.View;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.DoubtListDataModel;

import java.util.List;

/** Doubts; a tapped one goes to the listener. */
public class DoubtsAdapter extends TextRowAdapter<DoubtListDataModel> {
    public final DoubtClickListener listener;

    public interface DoubtClickListener {
        void onDoubtClick(DoubtListDataModel doubt);
    }

    public DoubtsAdapter(DoubtClickListener listener, List<DoubtListDataModel> doubts) {
        super(doubts);
        this.listener = listener;
    }

    @Override
    protected CharSequence label(DoubtListDataModel doubt) {
        return doubt.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, DoubtListDataModel doubt) {
        return new ScreenClickRouter(this, doubt, 16);
    }
}
