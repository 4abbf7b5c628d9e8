/*
 * Lists live classes by title, starting empty, and opens a class's link through AppUtils.openLink
 * with the stored context. Taps go to a DispatchClickListener given this adapter, the class and
 * the code 2; openLiveClass is public on that adapter.
 */
package app.click;

import android.content.Context;
import android.view.View;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.ArrayList;

import app.util.AppUtils;

/** The live classes; a tapped one opens its link. */
public class NavigationLiveClassAdapter extends TextRowAdapter<NavigationLiveClassDataModel> {
    private final Context context;

    public NavigationLiveClassAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
    }

    @Override
    protected CharSequence label(NavigationLiveClassDataModel liveClass) {
        return liveClass.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, NavigationLiveClassDataModel liveClass) {
        return new DispatchClickListener(this, liveClass, 2);
    }

    public void openLiveClass(NavigationLiveClassDataModel liveClass) {
        AppUtils.openLink(liveClass.getLink(), context);
    }
}
