package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DynamicLinkModel;

/** Share links: a link that the start screen opens at the item (its "type" and "id"). */
public class DynamicLinkViewModel extends ViewModel {
    public void generateDynamicLink(Activity activity, DynamicLinkModel model) {
        String link = "https://" + activity.getPackageName() + "/?type=" + model.type + "&id=" + model.id;
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, model.title + " " + link), model.title));
    }
}
