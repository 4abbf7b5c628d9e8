// Stand-in for Amplify's developer menu screen (Amplify is not served).
package com.amplifyframework.devmenu;

import android.app.Activity;

public class DeveloperMenuActivity extends Activity {
}
