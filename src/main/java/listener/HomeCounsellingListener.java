/*
 * Single callback delivering a list of CounsellingDataModel items to implementers.
 */
package listener;

import com.appx.core.model.CounsellingDataModel;

import java.util.List;

public interface HomeCounsellingListener {
    void onCounsellingLoaded(List<CounsellingDataModel> list);
}
