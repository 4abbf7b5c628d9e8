/*
 * Shows each AudioModel by its title and gives its row a ClickDispatcher that carries this
 * adapter, the audio and mode 15. The activity and recordListener fields are public, so code given
 * the adapter can reach them.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;

import java.util.List;

import app.ui.click.ClickDispatcher;

/** Audio lectures; a tapped one becomes the selected record and plays in the streaming screen. */
public class AudioAdapter extends TextRowAdapter<AudioModel> {
    public final Activity activity;
    public final AudioListener recordListener;

    public interface AudioListener {
        void onRecordSelected(AllRecordModel record);
    }

    public AudioAdapter(Activity activity, AudioListener recordListener, List<AudioModel> audios) {
        super(audios);
        this.activity = activity;
        this.recordListener = recordListener;
    }

    @Override
    protected CharSequence label(AudioModel audio) {
        return audio.getTitle();
    }

    @Override
    protected View.OnClickListener click(RowHolder holder, AudioModel audio) {
        // A new dispatcher is made from the audio passed in, so each row's click carries its own
        // item rather than a shared one.
        return new ClickDispatcher(this, audio, 15);
    }
}
