/*
 * The app's home screen: on first creation it adds HomeFragment under the tag "home" and shows the
 * first pop-up from the server. A navigation drawer lists every NavDrawerType, and the public
 * View-taking methods close the drawer before they start another activity, open a link or share
 * text. openPage shows drawer pages over the home and connects the swipe-to-refresh to each page.
 * Back leaves the app only when the fragment back stack is empty, after a Play review request is
 * made. Course purchases go through buyWithAddOns first and fall back to the inherited pricing
 * plans.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ScreenClickRouter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.SocialLinkModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;

import app.click.NavDrawerAdapter;
import app.click.SocialHelpAdapter;
import app.course.ui.BaseFragment;
import app.course.ui.CourseWithSliderFragment;
import app.course.ui.GeneralFragment;
import app.course.ui.HomeFragment;
import app.course.ui.StudyPassFragment;
import app.course.ui.TestTitleFragment;
import app.network.ApiClient;
import app.ui.click.CallbackDispatcher;
import app.ui.click.CheckoutActivity;
import app.ui.click.ClickDispatcher;
import app.util.AppUtils;
import config.AppConfig;

public class MainActivity extends CheckoutActivity {
    /**
     * Assigned in onCreate; every drawer action uses it, so none may run before that.
     */
    public DrawerLayout drawerHandler;
    /**
     * A reference to the AppConfig singleton, read for the social links.
     */
    public AppConfig appConfig = AppConfig.INSTANCE;
    public Dialog popUpDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerHandler = findViewById(R.id.drawer_layout);
        // Only on first creation: after a recreation the fragment manager restores the home
        // itself, and the pop-up is not fetched again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new HomeFragment(), "home").commit();
            ApiClient.enqueue(ApiClient.getInstance().getApi().getPopUps(), popUps -> {
                // An empty list shows nothing; when there are several pop-ups, only the first is
                // shown.
                if (!popUps.isEmpty()) {
                    popUpDialog = messageDialog(popUps.get(0).getTitle());
                    // The click router of kind 5 receives the same pop-up whose title the dialog
                    // shows.
                    popUpDialog.findViewById(R.id.list_text).setOnClickListener(new ScreenClickRouter(this, popUps.get(0), 5));
                    popUpDialog.show();
                }
            }, () -> { });
        }
        List<NavDrawerModel> entries = new ArrayList<>();
        for (NavDrawerType type : NavDrawerType.values()) {
            // Only the three policy entries get a URL, taken from string resources; every other
            // drawer entry gets null.
            String url = type == NavDrawerType.TERMS_CONDITIONS ? getString(R.string.terms_link)
                    : type == NavDrawerType.PRIVACY_POLICY ? getString(R.string.privacy_link)
                    : type == NavDrawerType.REFUND_POLICY ? getString(R.string.refund_link) : null;
            entries.add(new NavDrawerModel(type.getTitle(), type.getType(), url));
        }
        RecyclerView drawerList = findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerList.setAdapter(new NavDrawerAdapter(this, entries));
    }

    @Override
    public void showPricingPlans(CourseModel course, String planId) {
        // When buyWithAddOns returns false, the inherited pricing plans are shown instead.
        if (!buyWithAddOns(course, new ClickDispatcher(this, course, 7))) {
            super.showPricingPlans(course, planId);
        }
    }

    public void openDrawer() {
        drawerHandler.openDrawer(GravityCompat.START);
    }

    private void open(Class<?> screen) {
        drawerHandler.closeDrawers();
        startActivity(new Intent(this, screen));
    }

    /** Shows a page of the drawer over the home screen, which a pull refreshes while shown; back returns home. */
    private void openPage(BaseFragment page) {
        drawerHandler.closeDrawers();
        openFragment(page);
        // The listener is replaced on each call, so a pull always refreshes the page opened last.
        SwipeRefreshLayout refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(() -> {
            // If that page has since been removed, for example by back or openHome, the pull only
            // stops the spinner.
            if (page.isAdded()) {
                page.onRefresh();
            }
            // The spinner is cleared right after onRefresh is called, so it does not wait for the
            // page's own loading.
            refreshLayout.setRefreshing(false);
        });
    }

    public void openHome(View view) {
        drawerHandler.closeDrawers();
        // The page in R.id.content is removed first, then the whole back stack is popped
        // inclusive, leaving only the home fragment.
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.content);
        if (page != null) {
            getSupportFragmentManager().beginTransaction().remove(page).commit();
        }
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void openAppTutorial(View view) {
        AppUtils.openLink(AppConfig.getYoutubeLink(), this);
    }

    public void openPreference(View view) {
        openPage(new CourseWithSliderFragment());
    }

    public void openDownloads(View view) {
        open(VideoDownloadActivity.class);
    }

    public void openMyPurchase(View view) {
        open(MyPurchaseActivity.class);
    }

    public void openMyDoubts(View view) {
        open(DoubtActivity.class);
    }

    public void openMytimetable(View view) {
        open(TimeTableVideoActivity.class);
    }

    public void openStudentProgressReport(View view) {
        openPage(new TestTitleFragment());
    }

    public void openTestimonials(View view) {
        open(ApprovedTestimonialsActivity.class);
    }

    public void openEligibilityCalculator(View view) {
        open(EligibilityCalculatorActivity.class);
    }

    public void openHelp(View view) {
        AppUtils.openSupportPage(this);
    }

    public void openSettings(View view) {
        GeneralFragment profile = new GeneralFragment();
        Bundle args = new Bundle();
        // The page is told which container id to use, and it is the one that holds the home.
        args.putInt("container", R.id.fragment_container);
        profile.setArguments(args);
        openPage(profile);
    }

    public void openMyBooks(View view) {
        open(HomeStoreActivity.class);
    }

    public void rateApp(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    private void shareLink(String query) {
        // Example: shareLink("&referrer=42") shares the app name, then the store URL with "?id="
        // plus the package name, ending in "&referrer=42".
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + getPackageName() + query), null));
    }

    public void shareApp(View view) {
        shareLink("");
    }

    /** Shares the app with the user's id as the Play Store referrer. */
    public void openReferAndEarn(View view) {
        shareLink("&referrer=" + loginManager.getUserId());
    }

    /** The ways to reach the centre: its phone, its mail and its social links. */
    public void openSocialHelp(View view) {
        drawerHandler.closeDrawers();
        List<SocialHelpModel> ways = new ArrayList<>();
        ways.add(new SocialHelpModel(SocialHelpModel.Type.PHONE, AppConfig.getPhoneNo()));
        ways.add(new SocialHelpModel(SocialHelpModel.Type.EMAIL, AppConfig.getMailLink()));
        for (SocialLinkModel link : appConfig.getSocialLinks()) {
            ways.add(new SocialHelpModel(SocialHelpModel.Type.LINK, link.getLink()));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SocialHelpAdapter(ways));
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(list);
        sheet.show();
    }

    /** The home fetches the feed and opens it, or says there is none. */
    public void openFeed(View view) {
        drawerHandler.closeDrawers();
        // Depends on the home fragment added with tag "home" in onCreate; the FeedViewModel is
        // scoped to that fragment, not to this activity.
        HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        new ViewModelProvider(home).get(FeedViewModel.class).fetchFeed(home);
    }

    public void openSyllabus(View view) {
        open(SyllabusActivity.class);
    }

    public void openHelpChat(View view) {
        AppUtils.openSupportChat(this, AppUtils.getSupportMessage(this));
    }

    public void LogOut(View view) {
        loginManager.logout();
        // Clearing the task stops back from returning to this screen after logout.
        startActivity(new Intent(this, OpeningActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.study_pass) {
            openFragment(new StudyPassFragment());
        } else if (item.getItemId() == R.id.broadcast) {
            startActivity(new Intent(this, BroadcastActivity.class));
        }
        // super is called for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    /** Leaving the app from its home asks for a review first. */
    @Override
    public void onBackPressed() {
        // With fragments on the back stack, back only pops the top one, and the review flow is not
        // started.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(this);
        // CallbackDispatcher of kind 0 gets the manager and receives the review request's
        // completion; the activity is not finished here.
        manager.requestReviewFlow().addOnCompleteListener(new CallbackDispatcher(this, manager, 0));
    }

    /**
     * finish is called here rather than in onBackPressed, after the review request completes.
     */
    public void continueAfterReview() {
        finish();
    }
}
