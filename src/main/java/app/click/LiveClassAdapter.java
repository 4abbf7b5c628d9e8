/*
 * Lists live classes by title, starting empty. It builds one Intent for YoutubePlayer2Activity at
 * construction and exposes it, with the context, as public fields. Taps are handled by a
 * ClickDispatcher given this adapter, the class and the code 24, and both fields are reachable
 * through the adapter.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.ArrayList;

import app.ui.click.ClickDispatcher;

/** The live classes; a tapped one plays in the YouTube player. */
public class LiveClassAdapter extends TextRowAdapter<NavigationLiveClassDataModel> {
    public final Context context;
    public final Intent intent;

    public LiveClassAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        this.intent = new Intent(context, YoutubePlayer2Activity.class);
    }

    @Override
    protected CharSequence label(NavigationLiveClassDataModel liveClass) {
        return liveClass.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, NavigationLiveClassDataModel liveClass) {
        return new ClickDispatcher(this, liveClass, 24);
    }
}
