/*
 * Binds each counselling session into an ExpandableHeader row from HeaderRowAdapter, giving it
 * title and price text, a counselling icon and two separate click targets.
 */
package app.click;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;
import com.wsmmyu.njreri.R;

import java.util.List;

import app.ui.click.ClickDispatcher;
import app.widget.ExpandableHeader;

/** The counselling sessions with their prices; a tapped one goes to checkout, its icon opens its page. */
public class CounsellingAdapter extends HeaderRowAdapter<CounsellingDataModel> {
    public final CounsellingActivity activity;

    public CounsellingAdapter(CounsellingActivity activity, List<CounsellingDataModel> sessions) {
        super(sessions);
        this.activity = activity;
    }

    @Override
    protected void bind(ExpandableHeader row, CounsellingDataModel session) {
        row.textView.setText(session.getCTitle() + "\n₹ " + session.getCPrice());
        // The same drawable is used for every session, whatever its data.
        row.iconView.setImageResource(R.drawable.ic_counselling);
        // The row and its icon get different listeners: the row's ScreenClickRouter holds this
        // adapter with mode 13, and the icon's ClickDispatcher holds the row itself with mode 17.
        row.getView().setOnClickListener(new ScreenClickRouter(this, session, 13));
        row.iconView.setOnClickListener(new ClickDispatcher(row, session, 17));
    }
}
