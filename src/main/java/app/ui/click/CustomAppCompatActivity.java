package app.ui.click;

import app.base.BaseActivity;

/** The base of the screens that take payments. */
public class CustomAppCompatActivity extends BaseActivity {
}
