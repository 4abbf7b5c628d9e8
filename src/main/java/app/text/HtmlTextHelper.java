/*
 * Renders HTML into a TextView in compact mode, and shows empty text when the HTML is null.
 */
package app.text;

import android.text.Html;
import android.widget.TextView;

public final class HtmlTextHelper {
    private HtmlTextHelper() {
    }

    public static void setHtml(String html, TextView view) {
        view.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }
}
