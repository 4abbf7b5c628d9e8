/*
 * Lists doubts through BaseFragment.showList with a DoubtsAdapter that reports taps to
 * onDoubtClick. A tap opens a dialog holding the doubt's title and an empty vertical layout. The
 * doubt's comments are then fetched, and each one is appended as a row with its text and image;
 * tapping the image goes to ClickDispatcher mode 21.
 */
package app.course.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.wsmmyu.njreri.R;

import app.click.DoubtsAdapter;
import app.network.ApiClient;
import app.ui.binding.CourseItemBinding2;
import app.ui.click.ClickDispatcher;
import app.util.AppUtils;

/** The doubts asked on the user's courses; a tapped one shows in full with its comments, whose pictures open full screen. */
public class DoubtsFragment extends BaseFragment implements DoubtsAdapter.DoubtClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showList(ApiClient.getInstance().getApi().getDoubts(), doubts -> new DoubtsAdapter(this, doubts));
    }

    @Override
    public void onDoubtClick(DoubtListDataModel doubt) {
        LinearLayout comments = new LinearLayout(context);
        comments.setOrientation(LinearLayout.VERTICAL);
        // The dialog shows before the comments arrive and fills as rows are added. If the request
        // fails, the empty failure callback leaves only the title.
        new AlertDialog.Builder(context).setMessage(doubt.getTitle()).setView(comments).show();
        ApiClient.enqueue(ApiClient.getInstance().getApi().getDoubtComments(doubt.getId()), list -> {
            for (DoubtCommentDataModel comment : list) {
                // Inflated against comments without attaching, so the row takes LinearLayout
                // params; it is added explicitly below.
                CourseItemBinding2 row = CourseItemBinding2.bind(getLayoutInflater().inflate(R.layout.doubt_comment_item, comments, false));
                ((TextView) row.titleLabel).setText(comment.getComment());
                AppUtils.loadImage(context, row.iconImage, comment.getImage());
                row.iconImage.setOnClickListener(new ClickDispatcher(row, comment, 21));
                comments.addView(row.getRoot());
            }
        }, () -> { });
    }
}
