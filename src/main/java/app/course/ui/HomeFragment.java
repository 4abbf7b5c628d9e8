/*
 * Builds the home screen. onCreateView binds the layout by hand into a CourseItemBinding.
 * onViewCreated then fills it with a greeting, social links, a banner slider, featured courses,
 * recent classes, a six-tile shortcut grid and optional testimonials. Several sections are filled
 * by view-model requests that are given this fragment as their listener, and results come back
 * through methods such as showCourses, showRecentVideos, onSliderLoaded and onTestimonialsLoaded.
 * Those callbacks read the binding and the adapters created in onViewCreated, so the view has to
 * be built before any result is handled. Taps on tiles, courses and recent classes go through
 * onTileSelected, the course-opening methods and onRecordSelected, which start other activities or
 * set view-model state.
 */
package app.course.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.click.CardSliderAdapter;
import app.click.CourseAdapter;
import app.click.HomeTilesAdapter;
import app.click.ImageSliderAdapter;
import app.click.NewCourseAdapter;
import app.click.RecentVideosAdapter;
import app.click.SocialLinksAdapter;
import app.click.TestimonialSliderAdapter;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.SocialsBinding;
import app.ui.binding.TestimonialSliderBinding;
import kotlin.collections.CollectionsKt;
import com.wsmmyu.njreri.R;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import listener.CategoryListener;
import app.payment.DiscountListener2;
import listener.HlsLinksListener;
import listener.HomeCounsellingListener;
import listener.HomeCourseListener;
import listener.HomeFeedListener;
import listener.HomeRecordListener;
import listener.HomeSliderListener;
import listener.HomeSocialListener;
import listener.HomeTilesListener;
import listener.VideoDetailsListener;
import app.util.AppUtils;
import util.GridSpacingDecoration;
import app.util.TimeUtils;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.VideoDoubtActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements many listener interfaces so that adapters and view models can call back into one
 * object. Several of these callbacks, such as onEmptyCourses, onBannerLoaded, onCategoriesLoaded
 * and onDataLoadFailed, have empty bodies here, so those events change nothing on this screen.
 */
public final class HomeFragment extends BaseFragment implements HomeCourseListener, CategoryListener,
        HomeSliderListener,
        HomeTilesListener, NewCourseAdapter.NewCourseAdapterListener, CourseAdapter.CourseAdapterListener,
        HomeFeedListener,
        DiscountListener2, HomeRecordListener, RecentVideosAdapter.RecentVideosListener, HomeCounsellingListener,
        HomeTilesAdapter.HomeTilesAdapterListener, HomeSocialListener {

    /**
     * Banner data read from dashboardViewModel on each setupSlider call. The same list goes to
     * whichever slider adapter is shown, and it is replaced, not merged, on every call.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Passed as the fourth GridModel argument for every tile built in onViewCreated.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView and read by every callback that touches the screen. It stays null
     * until the view exists, so a callback that runs before onCreateView would fail on it.
     */
    public CourseItemBinding binding;
    /**
     * Tiles actually shown and saved. It starts as a copy of totalTiles, gets its first six slots
     * overwritten, and is cut back to exactly six entries in onViewCreated.
     */
    public ArrayList<GridModel> items;
    /**
     * Only one of courseAdapter and newUICourseAdapter is created, chosen by isNewUI. showCourses
     * branches on the same flag, so the adapter it uses is always the one that exists.
     */
    public CourseAdapter courseAdapter;
    public NewCourseAdapter newUICourseAdapter;

    /**
     * Host activity captured at the start of onViewCreated. purchaseOrder and openNavigationDrawer
     * cast it to MainActivity, which throws ClassCastException under any other host. Until
     * onViewCreated runs it is null, which affects showNoDataToast and the course-opening methods.
     */
    public FragmentActivity activity;
    /**
     * Scoped to this fragment. It holds the featured courses and the course picked just before a
     * course screen is started.
     */
    public FolderCourseViewModel folderCourseViewModel;

    /**
     * Used in onViewCreated to ask for recent classes, with this fragment as the listener.
     */
    public RecordedViewModel recordedViewModel;

    /**
     * Replaced by a new adapter on every showRecentVideos call that gets a non-empty list.
     */
    public RecentVideosAdapter recentVideosAdapter;
    /**
     * Serves video details, HLS links and view-count updates, and holds the recorded class
     * selected in onRecordSelected together with its links.
     */
    public VideoRecordViewModel videoRecordViewModel;

    /**
     * Full catalogue of tiles built in onViewCreated. Every tile id in it has a case in
     * onTileSelected. The switch also handles ids such as 31, 32 and 37 that no tile carries.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * These configuration values are read once, in field initialisers, when the fragment instance
     * is created. A configuration change made later is not seen until a new instance is made.
     */
    public final boolean showSlider = AppConfig.isCardSliderEnabled();
    public final boolean isExampurStyle = AppConfig.isExampurStyle();
    /**
     * Course filters used by the tile handlers. One to Five are written to the NEW_COURSE_FILTER
     * preference before FolderCoursesActivity starts (tiles 59, 57, 53, 56 and 54). Six to Nine go
     * into the intent as the filter extra for CourseActivity (tiles 50, 41, 49 and 36).
     */
    public final String filterOne = AppConfig.getFilterOne();
    public final String filterTwo = AppConfig.getFilterTwo();
    public final String filterThree = AppConfig.getFilterThree();
    public final String filterFour = AppConfig.getFilterFour();
    /**
     * Read only through showTestimonialsFlag. When false, testimonials are never requested and
     * their section is hidden.
     */
    public final boolean isTestimonialsEnabled = AppConfig.isTestimonialsEnabled();
    public final String filterFive = AppConfig.getFilterFive();
    /**
     * Chooses NewCourseAdapter over CourseAdapter in onViewCreated and showCourses, and the
     * explore screen over the detail screen in openCourseDetail.
     */
    public final boolean isNewUI = AppConfig.isNewUI();
    public final String filterSix = AppConfig.getFilterSix();
    public final String filterSeven = AppConfig.getFilterSeven();
    public final String filterEight = AppConfig.getFilterEight();
    public final String filterNine = AppConfig.getFilterNine();

    /**
     * Maps a tile id to the screen it opens, with extras where a case adds them. An id with no
     * case, such as 29, 38, 47 or 55, falls through the switch and starts nothing. Several ids
     * open the same activity and differ only in their extras; 5, 12, 17, 19 and 37 all open
     * StudyMaterialActivity.
     */
    @Override
    public void onTileSelected(int tileId) {
        android.content.Intent intent;
        switch (tileId) {
            case 1: {
                // Tile 1 is the only case that depends on configuration: the same id opens one of
                // two course screens depending on isExampurStyle.
                if (isExampurStyle) {
                    intent = new android.content.Intent(getContext(), com.appx.core.activity.ExampurStyleCourseActivity.class);
                } else {
                    intent = new android.content.Intent(getContext(), com.appx.core.activity.CourseActivity.class);
                }
                startActivity(intent);
                break;
            }
            case 2: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.FreeClassActivity.class);
                startActivity(intent);
                break;
            }
            case 3: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.NavigationLiveClassActivity.class);
                startActivity(intent);
                break;
            }
            case 4: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.TestSeriesActivity.class);
                startActivity(intent);
                break;
            }
            case 5: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.StudyMaterialActivity.class);
                startActivity(intent);
                break;
            }
            case 6: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.CurrentAffairsActivity.class);
                startActivity(intent);
                break;
            }
            case 7: {
                intent = new android.content.Intent(getContext(), DailyQuizActivity.class);
                startActivity(intent);
                break;
            }
            case 8: {
                intent = new android.content.Intent(getContext(), QuizTestSeriesActivity.class);
                startActivity(intent);
                break;
            }
            case 9: {
                intent = new android.content.Intent(getContext(), TimeTableVideoActivity.class);
                startActivity(intent);
                break;
            }
            case 10: {
                intent = new android.content.Intent(getContext(), BlogActivity.class);
                startActivity(intent);
                break;
            }
            case 11: {
                intent = new android.content.Intent(getContext(), PreviousYearsPaperActivity.class);
                startActivity(intent);
                break;
            }
            case 12: {
                intent = new android.content.Intent(getContext(), StudyMaterialActivity.class);
                startActivity(intent);
                break;
            }
            case 13: {
                intent = new android.content.Intent(getContext(), JobAlertActivity.class);
                startActivity(intent);
                break;
            }
            // Discussion tile: opens DoubtActivity with isMyDoubt set to false.
            case 14: {
                intent = new android.content.Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                break;
            }
            case 15: {
                intent = new android.content.Intent(getContext(), NoteActivity.class);
                startActivity(intent);
                break;
            }
            case 16: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.CategorizedCourseActivity.class);
                startActivity(intent);
                break;
            }
            // Tiles 17, 19 and 37 open the same screen and differ only in extras. 17 sets isEBook.
            // 19 sets isBook and onlyBook and clears categorizedBook. 37 sets isBook and
            // categorizedBook and clears onlyBook.
            case 17: {
                intent = new android.content.Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                startActivity(intent);
                break;
            }
            case 18: {
                intent = new android.content.Intent(getContext(), QRScannerActivity.class);
                startActivity(intent);
                break;
            }
            case 19: {
                intent = new android.content.Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                startActivity(intent);
                break;
            }
            case 20: {
                intent = new android.content.Intent(getContext(), YoutubeClassActivity2.class);
                startActivity(intent);
                break;
            }
            case 21: {
                intent = new android.content.Intent(getContext(), SyllabusActivity.class);
                startActivity(intent);
                break;
            }
            case 22: {
                intent = new android.content.Intent(getContext(), MockTestPDFActivity.class);
                startActivity(intent);
                break;
            }
            case 23: {
                AppUtils.openLink("", context);
                break;
            }
            case 24: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.HomeStoreActivity.class);
                startActivity(intent);
                break;
            }
            case 25: {
                intent = new android.content.Intent(getContext(), GoogleDriveCourseActivity.class);
                startActivity(intent);
                break;
            }
            // Ids 26 and 27 share one block, and the inner test splits them. 27 opens
            // TestSeriesActivity with the CTET extra set to true; 26 opens TeachersActivity with
            // no extras.
            case 26:
            case 27: {
                if (tileId == 27) {
                    intent = new android.content.Intent(getContext(), TestSeriesActivity.class);
                    intent.putExtra("CTET", true);
                } else {
                    intent = new android.content.Intent(getContext(), com.appx.core.activity.TeachersActivity.class);
                }
                startActivity(intent);
                break;
            }
            case 28: {
                intent = new android.content.Intent(getContext(), TableActivity.class);
                startActivity(intent);
                break;
            }
            // The filter is passed through shared preferences, not the intent. apply() updates the
            // in-memory value at once and writes to disk later, so a read made by the started
            // screen sees the new value. Cases 54, 56, 57 and 59 follow the same pattern with
            // other filters.
            case 53: {
                prefs.edit().putString("NEW_COURSE_FILTER", filterThree).apply();
                intent = new android.content.Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            }
            case 30: {
                intent = new android.content.Intent(getContext(), ZoomRecordActivity.class);
                startActivity(intent);
                break;
            }
            case 31: {
                intent = new android.content.Intent(getContext(), TimeTableVideoActivity.class);
                startActivity(intent);
                break;
            }
            // Opens the plain course screen with is_paid_free_course set to true. No tile in
            // totalTiles carries this id.
            case 32: {
                intent = new android.content.Intent(getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                startActivity(intent);
                break;
            }
            case 33: {
                intent = new android.content.Intent(getContext(), AudioActivity.class);
                startActivity(intent);
                break;
            }
            case 34: {
                intent = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(""));
                startActivity(intent);
                break;
            }
            case 35: {
                intent = new android.content.Intent(getContext(), PDFNotesDynamicActivity.class);
                startActivity(intent);
                break;
            }
            // Tiles 36, 41, 49 and 50 pass their filter as the filter extra on CourseActivity
            // instead of through preferences. For example, tile 41 sends filterSeven.
            case 36: {
                intent = new android.content.Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterNine);
                startActivity(intent);
                break;
            }
            case 37: {
                intent = new android.content.Intent(getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                startActivity(intent);
                break;
            }
            case 39: {
                intent = new android.content.Intent(getContext(), ExternalBookActivity.class);
                startActivity(intent);
                break;
            }
            case 40: {
                intent = new android.content.Intent(getContext(), com.appx.core.activity.QuickLinksActivity.class);
                startActivity(intent);
                break;
            }
            case 41: {
                intent = new android.content.Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterSeven);
                startActivity(intent);
                break;
            }
            case 42: {
                intent = new android.content.Intent(getContext(), CurrentAffairsByteActivity.class);
                startActivity(intent);
                break;
            }
            case 43: {
                intent = new android.content.Intent(getContext(), FeedActivity.class);
                startActivity(intent);
                break;
            }
            case 44: {
                intent = new android.content.Intent(getContext(), OfflineCenterActivity.class);
                startActivity(intent);
                break;
            }
            case 45: {
                intent = new android.content.Intent(getContext(), CounsellingActivity.class);
                startActivity(intent);
                break;
            }
            case 46: {
                intent = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(""));
                intent.putExtra("url", "");
                startActivity(intent);
                break;
            }
            case 48: {
                intent = new android.content.Intent(getContext(), SpecialClassActivity.class);
                startActivity(intent);
                break;
            }
            case 49: {
                intent = new android.content.Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterEight);
                startActivity(intent);
                break;
            }
            case 50: {
                intent = new android.content.Intent(getContext(), CourseActivity.class);
                intent.putExtra("filter", filterSix);
                startActivity(intent);
                break;
            }
            case 51: {
                intent = new android.content.Intent(getContext(), VideoDoubtActivity.class);
                startActivity(intent);
                break;
            }
            // Opens the same screen as 53, 54, 56, 57 and 59 but does not write NEW_COURSE_FILTER,
            // so any value stored by an earlier filtered tile is still in preferences.
            case 52: {
                intent = new android.content.Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            }
            case 54: {
                prefs.edit().putString("NEW_COURSE_FILTER", filterFive).apply();
                intent = new android.content.Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            }
            case 56: {
                prefs.edit().putString("NEW_COURSE_FILTER", filterFour).apply();
                intent = new android.content.Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            }
            case 57: {
                prefs.edit().putString("NEW_COURSE_FILTER", filterTwo).apply();
                intent = new android.content.Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            }
            case 58: {
                intent = new android.content.Intent(getContext(), FolderLevelCoursesActivity.class);
                startActivity(intent);
                break;
            }
            case 59: {
                prefs.edit().putString("NEW_COURSE_FILTER", filterOne).apply();
                intent = new android.content.Intent(getContext(), FolderCoursesActivity.class);
                startActivity(intent);
                break;
            }
            case 60: {
                intent = new android.content.Intent(getContext(), ShortsActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Opens the counselling screen only when the loaded list has entries. Otherwise it shows the
     * toast "No counselling" and starts nothing.
     */
    @Override
    public void onCounsellingLoaded(List<CounsellingDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Counselling");
        } else {
            android.content.Intent intent = new android.content.Intent(getContext(), CounsellingActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Forwards an order to MainActivity.startPayment and converts the model's string fields to
     * numbers on the way. The price goes through Double.parseDouble, so "499.0" becomes 499.0. The
     * study-material and book selections go through Integer.parseInt. A string that cannot be
     * parsed throws before startPayment is called.
     */
    @Override
    public void purchaseOrder(CustomOrderModel model) {
        com.appx.core.activity.MainActivity activity =
                (com.appx.core.activity.MainActivity) this.activity;
        activity.startPayment(requireActivity(), model.getItemId(), model.getItemType(), model.getItemName(),
                Double.parseDouble(model.getPrice()), Integer.parseInt(model.isStudyMaterialSelected()),
                Integer.parseInt(model.isBookSelected()));
    }

    /**
     * Reloading here does nothing except run initPayments again.
     */
    @Override
    public void reloadData() {
        initPayments();
    }

    @Override
    public void onEmptyCourses() {
        // Empty stub
    }

    /**
     * Same pattern as onCounsellingLoaded: a non-empty list opens FeedActivity, and an empty one
     * shows "No feed".
     */
    @Override
    public void showFeed(List<FeedDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Feed");
        } else {
            android.content.Intent intent = new android.content.Intent(context, FeedActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onFeedItemClicked(FeedDataModel model) {
        // Empty stub
    }

    @Override
    public void onCourseAction(CourseModel model) {
        // Empty stub
    }

    /**
     * Records the chosen course in folderCourseViewModel before starting the next screen. That is
     * FolderCourseExploreActivity when isNewUI is set and FolderCourseDetailActivity otherwise.
     */
    @Override
    public void openCourseDetail(CourseModel model) {
        folderCourseViewModel.setSelectedCourse(model);
        if (isNewUI) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));

        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * Same steps as openCourseTabs: select the course, then open its tab contents.
     */
    @Override
    public void openCourseTabsAfterSelect(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void openCourseTabs(CourseModel model) {
        folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onBannerLoaded(String banner) {
        // Stub
    }

    /**
     * Rebuilds the slider from the view model's current data. onViewCreated also calls setupSlider
     * directly, so the slider is built once from data already held and again each time this
     * callback runs.
     */
    @Override
    public void onSliderLoaded() {
        setupSlider();
    }

    @Override
    public void onLinksLoaded() {
    }

    /**
     * Lower-cases the label in the device's default locale, so "Feed" becomes "No feed". Uses the
     * activity field as the Toast context, so it needs onViewCreated to have run.
     */
    public void showNoDataToast(String str) {
        Toast.makeText(activity, "No " + str.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
    }

    /**
     * True only when the ACTIVATE_SCREENSHOT preference is false (or missing) and the window flags
     * do not include FLAG_SECURE. For example, with the preference false and flags holding
     * FLAG_SECURE, the AND with FLAG_SECURE is non-zero and the result is false.
     */
    @Override
    public boolean isScreenshotAllowed() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        int flag = WindowManager.LayoutParams.FLAG_SECURE;
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) &&
                (flags & flag) == 0;
    }

    /**
     * Runs initPayments first, then passes the discount to the two-argument applyDiscount with
     * null as the first argument.
     */
    @Override
    public void applyDiscount(DiscountModel model) {
        initPayments();
        applyDiscount(null, model);
    }

    @Override
    public void onRefreshRequested() {
        refreshContent();
    }

    /**
     * Casts the host to MainActivity to open its drawer. Any other host throws ClassCastException.
     */
    @Override
    public void openNavigationDrawer() {
        ((MainActivity) activity).openDrawer();
    }

    /**
     * Passes this fragment to the view model along with the video id and the caller's listener,
     * which receives the links.
     */
    @Override
    public void loadHlsLinks(String yid, HlsLinksListener listener) {
        videoRecordViewModel.getHlsLinks(yid, listener, this);
    }

    @Override
    public void updateVideoViews(String id, int views) {
        videoRecordViewModel.updateVideoViews(this, id, views);
    }

    /**
     * Shows the recent-classes strip only for a non-empty list and hides it otherwise. Each
     * non-empty call builds a new Dialog and a new adapter and sets them on the recycler, then
     * gives the adapter a mutable list built from recordList and redraws it in full.
     */
    @Override
    public void showRecentVideos(List<? extends AllRecordModel> recordList) {
        if (!AppUtils.isListEmpty(recordList)) {
            binding.recentVideosLayout.setVisibility(View.VISIBLE);
            Dialog dialog = new Dialog(context);

            recentVideosAdapter = new RecentVideosAdapter(this, dialog, context, this, requireActivity());
            // With HORIZONTAL orientation the span count of 3 is the number of rows, and items
            // fill each column top to bottom. For example, seven classes make columns of three,
            // three and one that scroll sideways.
            binding.recentVideosRecycler.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.HORIZONTAL, false));
            binding.recentVideosRecycler.setAdapter(recentVideosAdapter);
            recentVideosAdapter.items = (ArrayList) CollectionsKt.toMutableList(recordList);
            recentVideosAdapter.notifyDataSetChanged();
        } else {
            binding.recentVideosLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every return to this screen. It clears the SELECTED_STUDYPASS preference and redraws
     * the greeting from the current login name, so a name set elsewhere appears when the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        androidx.activity.SharedHelpers.removePreference(prefs, "SELECTED_STUDYPASS");
        // When a user name is stored, welcome_string is formatted with the hello_ text and the
        // first name. When none is stored, the fixed hello_blank text is shown instead.
        if (!AppUtils.isNullOrEmpty(loginManager.getUserName())) {
            binding.usernameText
                    .setText(String.format(AppUtils.getString(R.string.welcome_string),
                            getResources().getString(R.string.hello_), AppUtils.getFirstName(loginManager.getUserName())));
        } else {
            binding.usernameText.setText(getResources().getString(R.string.hello_blank));
        }
    }

    /**
     * Wires the screen after onCreateView has built the binding. The order is: capture the
     * activity, get view models, set up social links, start the slider, course and recent-class
     * requests, create the course adapter, build and trim the tile grid, set up the slider and
     * testimonials, and attach click listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned first because the social-link clicks, showNoDataToast, the course adapters and
        // the image slider all use this field.
        activity = requireActivity();
        // Each view model comes from a provider with this fragment as owner. They keep their state
        // for the fragment's lifetime, including across a configuration change.
        final SettingViewModel settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        final CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);

        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // Social links from the server take priority. When the dashboard holds any, they are shown
        // in a horizontal recycler fed through the adapter's differ, and the fixed icon row is
        // hidden.
        if (!AppUtils.isListEmpty(dashboardViewModel.getSocialLinks())) {
            binding.socials.socialLayout.setVisibility(View.GONE);
            binding.socials.socialsRecycler.setVisibility(View.VISIBLE);
            binding.socials.followUsText.setVisibility(View.VISIBLE);
            SocialLinksAdapter linksAdapter = new SocialLinksAdapter(false);
            binding.socials.socialsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.socials.socialsRecycler.setAdapter(linksAdapter);
            linksAdapter.differ.submitList(dashboardViewModel.getSocialLinks());
        } else {
            // With no server links, the recycler, the heading and every fixed icon are hidden.
            // Each icon still gets a listener that opens the matching AppConfig link; the phone
            // icon calls openPhoneNumber instead.
            binding.socials.socialsRecycler.setVisibility(View.GONE);
            binding.socials.followUsText.setVisibility(View.GONE);

            binding.socials.instagramIcon.setVisibility(View.GONE);
            binding.socials.linkedinIcon.setVisibility(View.GONE);
            (binding.socials.telegramIcon).setVisibility(View.GONE);
            (binding.socials.telephoneIcon).setVisibility(View.GONE);
            (binding.socials.whatsappIcon).setVisibility(View.GONE);
            (binding.socials.twitterIcon).setVisibility(View.GONE);
            (binding.socials.webIcon).setVisibility(View.GONE);
            (binding.socials.youtubeIcon).setVisibility(View.GONE);
            (binding.socials.facebookIcon).setVisibility(View.GONE);
            (binding.socials.emailIcon).setVisibility(View.GONE);
            binding.socials.instagramIcon.setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getInstaLink(), context);
            });
            binding.socials.linkedinIcon.setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getLinkedLink(), context);
            });
            (binding.socials.telegramIcon).setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getTelegramLink(), context);
            });
            (binding.socials.webIcon).setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getWebLink(), context);
            });
            (binding.socials.whatsappIcon).setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getWhatsappLink(), context);
            });
            (binding.socials.telephoneIcon).setOnClickListener(v -> {
                AppUtils.openPhoneNumber(AppConfig.getPhoneNo(), context);
            });
            (binding.socials.twitterIcon).setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getTwitterLink(), context);
            });
            (binding.socials.youtubeIcon).setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getYoutubeLink(), context);
            });
            (binding.socials.facebookIcon).setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getFacebookLink(), context);
            });
            (binding.socials.emailIcon).setOnClickListener(v -> {
                AppUtils.openLink(AppConfig.getMailLink(), context);
            });
        }
        // These requests pass this fragment as their listener, so their results arrive through its
        // callback methods.
        dashboardViewModel.fetchSliderData(this, false);
        folderCourseViewModel.getFeaturedFolderCourses(this);
        recordedViewModel.getRecentClasses(this, -1);
        // The language selector is hidden on every view creation. Nothing in this class makes it
        // visible again.
        binding.languageHolder.setVisibility(View.GONE);
        // The adapter has to be set up before showCourses runs, because showCourses calls setItems
        // on the adapter for the same isNewUI branch.
        if (isNewUI) {
            newUICourseAdapter = new NewCourseAdapter(activity, this, true, this);
            binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.courseRecycler.setAdapter(newUICourseAdapter);
        } else {
            courseAdapter = new CourseAdapter(this, true);
            binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.courseRecycler.setAdapter(courseAdapter);
        }
        // Course data already held by the view model is shown at once. Otherwise another request
        // is made with this fragment as the listener.
        if (!AppUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
            showCourses(folderCourseViewModel.getFeaturedFolderCourses());
        } else {
            folderCourseViewModel.getFeaturedFolderCourses(this);
        }
        totalTiles = new ArrayList<>();
        items = new ArrayList<>();

        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INDEX, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, DEFAULT_INDEX, 16));
        totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, DEFAULT_INDEX, 3));
        totalTiles.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, DEFAULT_INDEX, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, DEFAULT_INDEX, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, DEFAULT_INDEX, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, DEFAULT_INDEX, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, DEFAULT_INDEX, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, DEFAULT_INDEX, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INDEX, 11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, DEFAULT_INDEX, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, DEFAULT_INDEX, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, DEFAULT_INDEX, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, DEFAULT_INDEX, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, DEFAULT_INDEX, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INDEX, 18));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INDEX, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INDEX, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, DEFAULT_INDEX, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, DEFAULT_INDEX, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, DEFAULT_INDEX, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, DEFAULT_INDEX, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, DEFAULT_INDEX, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, DEFAULT_INDEX, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_INDEX, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, DEFAULT_INDEX, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, DEFAULT_INDEX, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, DEFAULT_INDEX, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, DEFAULT_INDEX, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, DEFAULT_INDEX, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, DEFAULT_INDEX, 34));
        totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, DEFAULT_INDEX, 35));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_INDEX, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_INDEX, 41));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_INDEX, 49));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_INDEX, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, DEFAULT_INDEX, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, DEFAULT_INDEX, 39));
        totalTiles.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, DEFAULT_INDEX, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, DEFAULT_INDEX, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, DEFAULT_INDEX, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, DEFAULT_INDEX, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, DEFAULT_INDEX, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, DEFAULT_INDEX, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, DEFAULT_INDEX, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, DEFAULT_INDEX, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, DEFAULT_INDEX, 51));
        totalTiles.add(new GridModel("All Courses", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_INDEX, 53));
        totalTiles.add(new GridModel("राज्यसेवा बॅचेस", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_INDEX, 54));
        totalTiles.add(new GridModel("Combined Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_INDEX, 56));
        totalTiles.add(new GridModel("Ncert Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_INDEX, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, DEFAULT_INDEX, 59));
        totalTiles.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, DEFAULT_INDEX, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, DEFAULT_INDEX, 60));

        // Copies all 54 tiles, then overwrites slots 0 to 5. The grid ends up as: All Courses
        // (53), the 54 tile, Combined Courses (56), Ncert Courses (57), Previous Year (11) and
        // Test Series (4). Slot 5 is written before slot 4, but each slot is set only once, so the
        // order of these calls does not change the result.
        items.addAll(totalTiles);
        items.set(5, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, DEFAULT_INDEX, 4));
        items.set(4, new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, DEFAULT_INDEX, 11));
        items.set(0, new GridModel("All Courses", R.drawable.ic_live_batch, R.drawable.live_batch, DEFAULT_INDEX, 53));
        items.set(1, new GridModel("राज्यसेवा बॅचेस", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, DEFAULT_INDEX, 54));
        items.set(2, new GridModel("Combined Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, DEFAULT_INDEX, 56));
        items.set(3, new GridModel("Ncert Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, DEFAULT_INDEX, 57));
        // Each removal at index 6 shifts the rest of the list down by one, so the loop deletes
        // everything after the sixth tile. The 54 entries lose 48, leaving 6.
        while (items.size() > 6) {
            items.remove(6);
        }

        // Two columns give the six tiles three rows of two. The decoration uses the same span
        // count of 2 to space them.
        binding.tilesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.tilesRecycler.addItemDecoration(new GridSpacingDecoration(2, TimeUtils.getSpacing(context, 0)));
        // Tells RecyclerView that adapter changes will not change its own size, so it can skip a
        // full relayout on item changes.
        binding.tilesRecycler.setHasFixedSize(true);
        // Saves the trimmed list as JSON under HOME_TILES before the adapter is attached. The
        // stored value therefore holds the six shown tiles, not the full catalogue.
        prefs.edit().putString("HOME_TILES", new Gson().toJson(items)).apply();
        HomeTilesAdapter adapter = new HomeTilesAdapter(getContext(), items, this);
        binding.tilesRecycler.setAdapter(adapter);
        // First slider setup, using whatever slider data the view model already holds.
        // onSliderLoaded runs it again when data arrives.
        setupSlider();
        // Testimonials are requested only when enabled. The result arrives in onTestimonialsLoaded,
        // which hides the section again for a null or empty list.
        if (showTestimonialsFlag()) {
            dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonials.getRoot().setVisibility(View.GONE);
        }

        // The help button opens the counselling form through showCounsellingForm.
        binding.getHelpButton.setOnClickListener(v -> {
            showCounsellingForm();
        });
        // Four views share UploadClickListener and are told apart by the index passed with this
        // fragment. They are found with findViewById on the root view rather than through the
        // binding.
        view.findViewById(R.id.upload_image).setOnClickListener(new UploadClickListener(this, 0));
        view.findViewById(R.id.support_chat).setOnClickListener(new UploadClickListener(this, 1));
        view.findViewById(R.id.support_page).setOnClickListener(new UploadClickListener(this, 3));
        view.findViewById(R.id.social_links).setOnClickListener(new UploadClickListener(this, 5));

    }

    /**
     * Inflates the home layout and binds it by hand. Each required view is looked up in turn, and
     * the first one missing throws NullPointerException with its resource name. Child views of the
     * socials include are looked up inside that include, not in the whole layout.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot set to false, so the returned view is not
        // yet attached to the container.
        View view = inflater.inflate(R.layout.fragment_third_home_layout, null, false);
        // bind the layout by hand, failing on the first missing view
        View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.card_slider_layout)));
        }
        // The card-slider include is bound through TestimonialSliderBinding.bindCardSlider, so it
        // has the same field layout as the testimonials section, including testimonialPager.
        TestimonialSliderBinding cardSlider = TestimonialSliderBinding.bindCardSlider(cardSliderView);
        LinearLayout courseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_layout);
        if (courseLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.course_layout)));
        }
        RecyclerView courseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_recycler);
        if (courseRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.course_recycler)));
        }
        Button getHelpButton = (Button) ViewBindings.findChildViewById(view, R.id.get_help);
        if (getHelpButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.get_help)));
        }
        RelativeLayout languageHolder = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.language_holder);
        if (languageHolder == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.language_holder)));
        }
        LinearLayout recentVideosLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.recent_videos_layout);
        if (recentVideosLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.recent_videos_layout)));
        }
        RecyclerView recentVideosRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recent_videos_reycler);
        if (recentVideosRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.recent_videos_reycler)));
        }
        SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
        if (slider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.slider)));
        }
        // The socials include is looked up first, and every icon, text and recycler below is
        // searched inside it. Its own resources name any missing id.
        View socialsView = ViewBindings.findChildViewById(view, R.id.socials);
        if (socialsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.socials)));
        }
        ImageView facebookIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.facebook);
        if (facebookIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.facebook)));
        }
        TextView followUsText = (TextView) ViewBindings.findChildViewById(socialsView, R.id.follow_us_text);
        if (followUsText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.follow_us_text)));
        }
        ImageView instagramIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.instagram);
        if (instagramIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.instagram)));
        }
        ImageView linkedinIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.linkedin);
        if (linkedinIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.linkedin)));
        }
        ImageView emailIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.socialEmail);
        if (emailIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.socialEmail)));
        }
        LinearLayout socialLayout = (LinearLayout) ViewBindings.findChildViewById(socialsView, R.id.social_layout);
        if (socialLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.social_layout)));
        }
        // The include's root is cast to LinearLayout. The cast throws ClassCastException if the
        // layout ever uses another root type. The root is passed twice to SocialsBinding: once as
        // the root and once as a named field.
        LinearLayout socialsRoot = (LinearLayout) socialsView;
        RecyclerView socialsRecycler = (RecyclerView) ViewBindings.findChildViewById(socialsView, R.id.socials_recycler);
        if (socialsRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.socials_recycler)));
        }
        ImageView telegramIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telegram);
        if (telegramIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.telegram)));
        }
        ImageView telephoneIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.telephone);
        if (telephoneIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.telephone)));
        }
        ImageView twitterIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.twitter);
        if (twitterIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.twitter)));
        }
        ImageView webIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.web);
        if (webIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.web)));
        }
        ImageView whatsappIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.whatsapp);
        if (whatsappIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.whatsapp)));
        }
        ImageView youtubeIcon = (ImageView) ViewBindings.findChildViewById(socialsView, R.id.youtube);
        if (youtubeIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(socialsView.getResources().getResourceName(R.id.youtube)));
        }
        // Bundles the socials views into one binding that onViewCreated reaches as
        // binding.socials.
        SocialsBinding socials = new SocialsBinding(socialsRoot, facebookIcon, followUsText, instagramIcon,
                linkedinIcon, emailIcon, socialLayout, socialsRoot, socialsRecycler, telegramIcon, telephoneIcon,
                twitterIcon, webIcon, whatsappIcon, youtubeIcon);
        View testimonialsView = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
        if (testimonialsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.testimonials_layout)));
        }
        // The testimonials include uses the same binding class as the card slider, built here with
        // bindTestimonialSlider.
        TestimonialSliderBinding testimonials = TestimonialSliderBinding.bindTestimonialSlider(testimonialsView);
        RecyclerView tilesRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tiles_recycler);
        if (tilesRecycler == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tiles_recycler)));
        }
        TextView usernameText = (TextView) ViewBindings.findChildViewById(view, R.id.usernamemain);
        if (usernameText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.usernamemain)));
        }
        LinearLayout watermarkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.watermark_layout);
        if (watermarkLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.watermark_layout)));
        }
        // The root view is cast to LinearLayout for the binding. The returned root is the inflated
        // view itself.
        binding = new CourseItemBinding((LinearLayout) view, cardSlider, courseLayout, courseRecycler,
                getHelpButton, languageHolder, recentVideosLayout, recentVideosRecycler, slider, socials,
                testimonials, tilesRecycler, usernameText, watermarkLayout);
        return binding.getRoot();
    }

    /**
     * Returns the configuration flag read when the fragment was created. onViewCreated checks it
     * before requesting testimonials.
     */
    private boolean showTestimonialsFlag() {
        return isTestimonialsEnabled;
    }

    /**
     * Shows exactly one of the two sliders, chosen by showSlider. When showSlider is true, the
     * card slider is visible, gets a CardSliderAdapter and the image slider is hidden. When it is
     * false, the image slider gets an ImageSliderAdapter and starts auto-cycling.
     */
    private void setupSlider() {
        sliderList = dashboardViewModel.getSliderData();
        binding.slider.setVisibility(showSlider ? View.GONE : View.VISIBLE);
        binding.cardSlider.getRoot().setVisibility(showSlider ? View.VISIBLE : View.GONE);
        if (showSlider) {
            CardSliderAdapter sliderAdapter = new CardSliderAdapter(sliderList);
            binding.cardSlider.testimonialPager.setAdapter(sliderAdapter);
        } else {
            ImageSliderAdapter adapter = new ImageSliderAdapter(activity, sliderList, false);
            binding.slider.setSliderAdapter(adapter);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            // The slider cycles forward to the last banner and then back again, rather than
            // jumping to the first.
            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            binding.slider.setScrollTimeInSec(10); //set scroll delay in seconds
            binding.slider.startAutoCycle();
        }
    }

    @Override
    public void onCategoriesLoaded(List<CourseCategoryItem> categoryItems) {
        // Empty stub
    }

    /**
     * Shows the course section only for a non-empty list and hides it otherwise. The list goes to
     * whichever adapter isNewUI selected in onViewCreated.
     */
    @Override
    public void showCourses(List<? extends CourseModel> courseModels) {
        if (!AppUtils.isListEmpty(courseModels)) {
            binding.courseLayout.setVisibility(View.VISIBLE);
            if (isNewUI) {
                newUICourseAdapter.setItems(courseModels);
            } else {
                courseAdapter.setItems(courseModels);
            }
        } else {
            binding.courseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the testimonials pager only for a non-empty list. Each call attaches a new
     * TestimonialSliderAdapter before setting its items.
     */
    @Override
    public void onTestimonialsLoaded(List<TestimonialsDataModel> testimonialsDataModels) {
        if (!AppUtils.isListEmpty(testimonialsDataModels)) {
            binding.testimonials.getRoot().setVisibility(View.VISIBLE);
            final TestimonialSliderAdapter sliderAdapter = new TestimonialSliderAdapter();
            binding.testimonials.testimonialPager.setAdapter(sliderAdapter);
            sliderAdapter.setItems(testimonialsDataModels);
        } else {
            binding.testimonials.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onSocialsLoaded() {
        // Stub
    }

    /** A recent class opened: one more view of it. */
    @Override
    public void onVideoOpened(String videoId, String ytFlag) {
        // Sends a count of 1 for the video id through updateVideoViews, which passes it to
        // videoRecordViewModel along with this fragment.
        updateVideoViews(videoId, 1);
    }

    /**
     * Sets the tapped record as the selection at once, so the view model holds it before the
     * details request returns. The selection is then replaced by the fetched details, and HLS
     * links are requested only when those details carry a non-empty file link.
     */
    @Override
    public void onRecordSelected(AllRecordModel recordModel) {
        videoRecordViewModel.setSelectedRecordVideo(recordModel);
        // The player that opens takes the class's details, then the links of its video, if it has one.
        loadVideoDetails(video -> {
            videoRecordViewModel.setSelectedRecordVideo(video);
            // Without a file link no link request is made, and the selected links keep whatever
            // value they had before.
            if (!AppUtils.isNullOrEmpty(video.getFileLink())) {
                // The method reference stores the returned links in the view model as the selected
                // record links.
                loadHlsLinks(video.getFileLink(), videoRecordViewModel::setSelectedRecordLinks);
            }
        }, recordModel.getId(), loginManager.getUserId(), loginManager.getPhone());
    }

    /**
     * Adds a user id taken from userData to the caller's arguments before handing everything,
     * including the listener, to the view model.
     */
    @Override
    public void loadVideoDetails(VideoDetailsListener listener, String videoId, String userId, String userMobile) {
        videoRecordViewModel.getVideoDetailsById(listener, videoId, userId, userMobile, AppUtils.getUserId(userData));
    }

    /**
     * No retry is done here: both the retry and the load-failure callbacks are left empty.
     */
    @Override
    public void onRetryRequested() {
        // Stub
    }

    @Override
    public void onDataLoadFailed() {
        // Stub
    }
}
