/*
 * A screen that adds nothing to what its base activity already does.
 */
package com.appx.core.activity;

import app.base.BaseActivity;

public class AadharActivity extends BaseActivity {
}
