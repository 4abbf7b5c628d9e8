package app.click;

import com.appx.core.model.SocialHelpModel;

import java.util.List;

import app.ui.click.ClickActionListener;
import app.widget.ExpandableHeader;

/** The ways to reach the centre; a tapped one calls, mails or opens the link. */
public class SocialHelpAdapter extends HeaderRowAdapter<SocialHelpModel> {
    public SocialHelpAdapter(List<SocialHelpModel> items) {
        super(items);
    }

    @Override
    protected void bind(ExpandableHeader row, SocialHelpModel item) {
        row.textView.setText(item.getText());
        row.getView().setOnClickListener(new ClickActionListener(item, row, this, 19));
    }
}
