/*
 * Two callbacks: one takes a DynamicLinkModel, one a title string.
 */
package interfaces;

import com.appx.core.model.DynamicLinkModel;

public interface TestSeriesClickListener {
    void shareLink(DynamicLinkModel link);

    void onTestSeriesSelected(String title);
}
