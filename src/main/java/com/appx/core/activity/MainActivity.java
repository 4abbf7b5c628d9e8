package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amplifyframework.devmenu.b_2;
import com.wsmmyu.njreri.R;

import app.course.ui.HomeFragment;
import app.network.ApiClient;
import app.ui.click.CheckoutActivity;

public class MainActivity extends CheckoutActivity {
    private DrawerLayout drawerLayout;
    public Dialog popUpDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new HomeFragment()).commit();
            ApiClient.enqueue(ApiClient.getInstance().getApi().getPopUps(), popUps -> {
                if (!popUps.isEmpty()) {
                    popUpDialog = messageDialog(popUps.get(0).getTitle());
                    popUpDialog.findViewById(R.id.list_text).setOnClickListener(new b_2(this, popUps.get(0), 5));
                    popUpDialog.show();
                }
            }, () -> { });
        }
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
