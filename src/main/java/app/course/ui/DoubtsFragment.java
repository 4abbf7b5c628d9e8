package app.course.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.DoubtListDataModel;

import app.click.DoubtsAdapter;
import app.network.ApiClient;

/** The doubts asked on the user's courses; a tapped one shows in full. */
public class DoubtsFragment extends BaseFragment implements DoubtsAdapter.DoubtClickListener {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return showList(ApiClient.getInstance().getApi().getDoubts(), doubts -> new DoubtsAdapter(this, doubts));
    }

    @Override
    public void onDoubtClick(DoubtListDataModel doubt) {
        new AlertDialog.Builder(context).setMessage(doubt.getTitle()).show();
    }
}
