/*
 * Shows an OMR test's instructions and a start button. The test arrives as JSON in the "test"
 * extra and its status as a Serializable "status" extra. Both are stored in a TestOmrViewModel
 * scoped to this activity before the layout is built, so the start button's dispatcher, which
 * receives this activity and the binding, can reach them through it.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.ui.binding.OmrInstructionsBinding;
import app.ui.click.ClickDispatcher;

/** An OMR test's instructions (the "test" extra, and its "status"); start opens its answer sheet, new or resumed. */
public class TestOmrInstructionsActivity extends BaseActivity {
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the ViewModel to this activity keeps the selected test and its status across
        // configuration changes.
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Gson returns null for a null string, so a missing "test" extra leaves test null and the
        // getTitle call below throws.
        TestPdfModel test = new Gson().fromJson(getIntent().getStringExtra("test"), TestPdfModel.class);
        testOmrViewModel.setSelectedTestPdfModel(test);
        // The cast requires the extra to have been put as a TestOmrTestStatus. A missing extra
        // stores null.
        testOmrViewModel.setTestStatus((TestOmrTestStatus) getIntent().getSerializableExtra("status"));
        OmrInstructionsBinding binding = OmrInstructionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The test's title is formatted into the omr_instructions string resource.
        binding.instructions.setText(getString(R.string.omr_instructions, test.getTitle()));
        binding.startButton.setText(R.string.start_test);
        binding.startButton.setOnClickListener(new ClickDispatcher(this, binding, 12));
    }
}
