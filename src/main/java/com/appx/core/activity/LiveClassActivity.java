/*
 * Abstract base of the live-class screens, whose subclasses fix three kind numbers through the
 * constructor. onCreate shows the live layout with the "title" extra and wires the report button.
 * Each press opens the report dialog through DialogBindingFactory with those three kinds.
 */
package com.appx.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.ui.click.ReportDialogHost;
import dialog.DialogBindingFactory;

/** A live class (the "title" extra) with its report dialog, whose reasons and button run the player's ClickActionListener kinds. */
public abstract class LiveClassActivity extends BaseActivity implements ReportDialogHost {
    /**
     * Set to this activity in onCreate, so it is null until then.
     */
    public Context activityContext;
    public DialogBindingFactory optionViews;
    /**
     * Fixed per subclass by the constructor and never changed afterwards.
     */
    private final int firstKind;
    private final int secondKind;
    private final int confirmKind;

    protected LiveClassActivity(int firstKind, int secondKind, int confirmKind) {
        this.firstKind = firstKind;
        this.secondKind = secondKind;
        this.confirmKind = confirmKind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        setContentView(R.layout.activity_live);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        // Each press opens a new dialog and replaces optionViews with its bindings, dropping those
        // of any earlier dialog.
        findViewById(R.id.report).setOnClickListener(v -> optionViews = DialogBindingFactory.showReport(this, firstKind, secondKind, confirmKind));
    }
}
