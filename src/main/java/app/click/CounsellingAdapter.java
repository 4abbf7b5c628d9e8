package app.click;

import android.view.View;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;

import java.util.List;

/** The counselling sessions with their prices; a tapped one goes to checkout. */
public class CounsellingAdapter extends TextRowAdapter<CounsellingDataModel> {
    public final CounsellingActivity activity;

    public CounsellingAdapter(CounsellingActivity activity, List<CounsellingDataModel> sessions) {
        super(sessions);
        this.activity = activity;
    }

    @Override
    protected CharSequence label(CounsellingDataModel session) {
        return session.getCTitle() + "\n₹ " + session.getCPrice();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, CounsellingDataModel session) {
        return new b_2(this, session, 13);
    }
}
