package app.course.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;

import java.util.ArrayList;

import app.click.TextRowAdapter;
import app.network.ApiClient;
import app.ui.click.ClickActionListener;

/** The OMR (answer-sheet) tests; a tapped one offers its result. */
public class TestOmrFragment extends BaseFragment {
    public Context hostContext;
    public TestOmrViewModel testOmrViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = requireContext();
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        RecyclerView list = new RecyclerView(hostContext);
        list.setLayoutManager(new LinearLayoutManager(hostContext));
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestPdfs(null), tests -> list.setAdapter(new TextRowAdapter<TestPdfModel>(new ArrayList<>(tests)) {
            @Override
            protected CharSequence label(TestPdfModel test) {
                return test.getTitle();
            }

            @Override
            protected void onItemClick(TestPdfModel test) {
                Dialog dialog = new Dialog(hostContext);
                Button viewResult = new Button(hostContext);
                viewResult.setText("View result");
                viewResult.setOnClickListener(new ClickActionListener(test, TestOmrFragment.this, dialog, 24));
                dialog.setContentView(viewResult);
                dialog.show();
            }
        }), () -> { });
        return list;
    }

    public void showResult(TestPdfModel test) {
        startActivity(new Intent(hostContext, WebViewActivity.class).putExtra("url", test.getResultUrl()));
    }
}
