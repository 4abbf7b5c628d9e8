// Stand-in for Amplify's developer menu "file an issue" screen (Amplify is not served): there is no developer menu here.
package com.amplifyframework.devmenu;

import android.content.Context;
import android.view.View;

public class DevMenuFileIssueFragment {
    public static void onFileIssueClicked(DevMenuFileIssueFragment fragment, Context context, View view) {
    }
}
