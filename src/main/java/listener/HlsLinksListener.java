/*
 * Single callback that hands over a list of HlsLinkModel entries.
 */
package listener;

import com.appx.core.model.HlsLinkModel;

import java.util.List;

public interface HlsLinksListener {
    void onHlsLinksLoaded(List<HlsLinkModel> links);
}
