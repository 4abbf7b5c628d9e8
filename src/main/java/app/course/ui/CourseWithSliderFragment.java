/*
 * Builds a home course screen that combines a promotional slider, an optional testimonials
 * carousel and a set of course tabs, all reached through one view binding that onCreateView
 * assembles by hand. onViewCreated drives the flow: it shows slider data already held, starts the
 * testimonial and slider fetches, seeds the tab list from configuration flags and the course view
 * model, renders cached categories and then requests fresh ones, passing this fragment as the
 * listener each time. The tabList field is shared state: onViewCreated creates it,
 * onCategoriesLoaded extends it, and both the pager adapter and the TabLayout are built from it.
 * createTabFragment maps each tab title to the page fragment shown under it.
 */
package app.course.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.click.CardSliderAdapter;
import app.click.ImageSliderAdapter;
import app.click.TestimonialSliderAdapter;
import app.ui.binding.MediaPanelBinding;
import app.ui.binding.TestimonialSliderBinding;
import app.util.AppUtils;
import app.helper.ConfigHelper;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.wsmmyu.njreri.R;
import pager.CoursePagerAdapter;
import logging.DebugLog;
import config.AppConfig;
import listener.CategoryListener;
import listener.HomeCourseListener;
import listener.HomeSocialListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseWithSliderFragment extends BaseFragment implements CategoryListener, HomeCourseListener, HomeSocialListener {

    /**
     * Feature flags are read once from AppConfig when the fragment is constructed, so later config
     * changes do not reach an existing instance.
     */
    public final boolean testimonialsEnabled;
    public final boolean cardSliderEnabled;
    public final boolean trendingTabEnabled;
    public final boolean doubtsTabEnabled;

    public MediaPanelBinding binding;

    public CourseViewModel courseViewModel;

    /**
     * Tab titles in display order. The list is null until onViewCreated creates it, so
     * onCategoriesLoaded must not run before that.
     */
    public ArrayList<String> tabList;
    public CoursePagerAdapter pagerAdapter;
    public List<? extends SliderModel> sliderList;

    public CourseWithSliderFragment() {
        testimonialsEnabled = AppConfig.isTestimonialsEnabled();
        cardSliderEnabled = AppConfig.isCardSliderEnabled();
        // With no config loaded the trending tab defaults to on. With a config it is on only when
        // ENABLE_TRENDING is exactly the string "1".
        trendingTabEnabled = AppConfig.INSTANCE.hasConfig() ? "1".equals(AppConfig.INSTANCE.getConfig().getBasic().getENABLE_TRENDING()) : true;
        doubtsTabEnabled = AppConfig.isDoubtsEnabled();
    }

    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> categories) {
        // Appends each category name except "For All" and any name already present, keeping
        // earlier entries first, and a null list adds nothing. For example, starting from
        // [Trending, All Courses] with categories SSC, For All, SSC, the list becomes [Trending,
        // All Courses, SSC].
        if (categories != null)
            for (CourseCategoryItem categoryItem : categories)
                if (!categoryItem.getExamCategory().equalsIgnoreCase("For All") && !tabList.contains(categoryItem.getExamCategory())) {
                    tabList.add(categoryItem.getExamCategory());
                }

        // The list is updated even when the fragment is detached, so the next render sees the
        // categories. Views and the child fragment manager are touched only while the fragment is
        // added.
        if (!this.isAdded()) return;

        // A single title needs no tab bar, so the tabs and pager are hidden and that one page
        // fragment goes straight into the container. All Courses is always in the list, so this
        // happens only when no other tab and no category was added.
        if (tabList.size() == 1) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.primaryView.setVisibility(View.GONE);
            binding.secondaryView.setVisibility(View.GONE);

            ConfigHelper.replaceFragment(requireContext(), binding.titleText.getId(), createTabFragment(tabList.get(0)), createTabFragment(tabList.get(0)).getTag());
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.primaryView.setVisibility(View.VISIBLE);
            binding.secondaryView.setVisibility(View.VISIBLE);

            FragmentManager fragmentManager = getChildFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            // Each call builds a new adapter bound to the child fragment manager and this
            // fragment's lifecycle, so the page fragments are nested under this one.
            pagerAdapter = new CoursePagerAdapter(fragmentManager, lifecycle);
            ((ViewPager2) binding.secondaryView).setAdapter(pagerAdapter);

            TabLayout tabs = (TabLayout) binding.primaryView;
            // Tabs are cleared first because this method can run more than once, for cached
            // categories and then for fetched ones, and would otherwise repeat every tab.
            tabs.removeAllTabs();
            for (String tab : tabList)
                tabs.addTab(tabs.newTab().setText(tab));
            // The adapter shares the same title list, receives this fragment's arguments and
            // builds each page through createTabFragment.
            pagerAdapter.tabTitles = tabList;
            pagerAdapter.fragmentArguments = getArguments();
            pagerAdapter.tabFragments = this::createTabFragment;
            // The tab listener and the page callback keep the TabLayout selection and the
            // ViewPager2 page in step with each other.
            tabs.addOnTabSelectedListener(new CourseTabSelectedListener(this));
            ((ViewPager2) binding.secondaryView).registerOnPageChangeCallback(new CoursePageChangeCallback(this));
        }
    }

    @Override
    public final void onSliderLoaded() {
        // Reads whatever slider data the dashboard view model holds at this moment, which may be
        // empty on the first call from onViewCreated.
        sliderList = dashboardViewModel.getSliderData();

        // Exactly one slider style is visible: the card slider panel when the card slider flag is
        // set, and the auto-cycling image slider otherwise.
        binding.subtitleText.setVisibility(cardSliderEnabled ? View.GONE : View.VISIBLE);

        ((TestimonialSliderBinding) binding.rightPanel).getRoot().setVisibility(cardSliderEnabled ? View.VISIBLE : View.GONE);

        // With a null or empty list, the chosen panel stays visible but gets no adapter.
        if (!AppUtils.isListEmpty(sliderList))
            if (cardSliderEnabled) {
                CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliderList);
                ((TestimonialSliderBinding) binding.rightPanel).testimonialPager.setAdapter(cardSliderAdapter);
            } else {
                SliderView slider = (SliderView) binding.footerView;
                // The raw List cast lets the wildcard-typed slider list match the image adapter's
                // parameter type.
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(getActivity(), (List) sliderList, false);
                slider.setSliderAdapter(imageSliderAdapter);
                slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                slider.setIndicatorSelectedColor(Color.WHITE);
                slider.setIndicatorUnselectedColor(Color.GRAY);
                // Moves to a new slide every 10 seconds, running forward and then back rather than
                // wrapping around to the start.
                slider.setScrollTimeInSec(10);
                slider.startAutoCycle();
            }
    }

    @Override
    public final void onTestimonialsLoaded(List<TestimonialsDataModel> testimonialsDataModels) {
        // The testimonials section is shown only when at least one testimonial arrived, and a null
        // or empty list hides it.
        if (!AppUtils.isListEmpty(testimonialsDataModels)) {
            binding.extraView.setVisibility(View.VISIBLE);
            TestimonialSliderAdapter testimonialSliderAdapter = new TestimonialSliderAdapter();
            ((CardSliderViewPager) binding.mediaView).setAdapter(testimonialSliderAdapter);
            testimonialSliderAdapter.setItems(testimonialsDataModels);
        } else binding.extraView.setVisibility(View.GONE);
    }

    @Override
    public final void onDataLoadFailed() {

    }

    /**
     * Compares the tab title with localized string resources, so titles only match when they come
     * from those same resources. All Courses and any other title, such as a category name, both
     * give a StackedCoursesFragment carrying this fragment's arguments. The other known titles
     * give fragments without arguments.
     */
    public final Fragment createTabFragment(String tabName) {
        Fragment fragment;
        if (Objects.equals(tabName, AppUtils.getString(R.string.combo))) {
            fragment = new ComboCoursesFragment();
        } else if (Objects.equals(tabName, AppUtils.getString(R.string.my_courses))) {
            fragment = new MyCoursesFragment();
        } else if (Objects.equals(tabName, AppUtils.getString(R.string.doubts))) {
            fragment = new DoubtsFragment();
        } else if (Objects.equals(tabName, AppUtils.getString(R.string.trending))) {
            fragment = new TrendingCoursesFragment();
        } else if (Objects.equals(tabName, AppUtils.getString(R.string.all_courses))) {
            fragment = new StackedCoursesFragment();
            fragment.setArguments(getArguments());
        } else {
            fragment = new StackedCoursesFragment();
            fragment.setArguments(getArguments());
        }

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent. The root is later cast to NestedScrollView, so the layout's
        // root element must be of that type.
        View rootView = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // Bind every required child view; the id of the first missing one is reported
        int missingId = R.id.card_slider_layout;
        View cardSliderView = ViewBindings.findChildViewById(rootView, R.id.card_slider_layout);
        if (cardSliderView != null) {
            TestimonialSliderBinding cardSliderBinding = TestimonialSliderBinding.bindCardSlider(cardSliderView);
            missingId = R.id.course_tabs;
            TabLayout courseTabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.course_tabs);
            if (courseTabs != null) {
                missingId = R.id.course_tabs_viewPager;
                ViewPager2 coursePager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.course_tabs_viewPager);
                if (coursePager != null) {
                    missingId = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        missingId = R.id.home_video;
                        CardView homeVideo = (CardView) ViewBindings.findChildViewById(rootView, R.id.home_video);
                        if (homeVideo != null) {
                            missingId = R.id.home_video_play;
                            ImageView homeVideoPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.home_video_play);
                            if (homeVideoPlay != null) {
                                missingId = R.id.indicator;
                                CardSliderIndicator indicator = (CardSliderIndicator) ViewBindings.findChildViewById(rootView,
                                        R.id.indicator);
                                if (indicator != null) {
                                    missingId = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView,
                                            R.id.simple_exo_player_view);
                                    if (playerView != null) {
                                        missingId = R.id.slider;
                                        SliderView slider = (SliderView) ViewBindings.findChildViewById(rootView, R.id.slider);
                                        if (slider != null) {
                                            missingId = R.id.testimonial_slider;
                                            CardSliderViewPager testimonialSlider = (CardSliderViewPager) ViewBindings.findChildViewById(rootView,
                                                    R.id.testimonial_slider);
                                            if (testimonialSlider != null) {
                                                missingId = R.id.testimonials_layout;
                                                RelativeLayout testimonialsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                                                        R.id.testimonials_layout);
                                                if (testimonialsLayout != null) {
                                                    missingId = R.id.volume_control;
                                                    ImageView volumeControl = (ImageView) ViewBindings.findChildViewById(rootView,
                                                            R.id.volume_control);
                                                    if (volumeControl != null) {
                                                        NestedScrollView scrollRoot = (NestedScrollView) rootView;
                                                        // This point is reached only when all lookups
                                                        // succeeded. The binding is stored before returning
                                                        // because every callback reads its views through it.
                                                        binding = new MediaPanelBinding(scrollRoot, cardSliderBinding, courseTabs,
                                                                coursePager, fragmentContainer, homeVideo, homeVideoPlay, indicator,
                                                                playerView, slider, testimonialSlider, testimonialsLayout, volumeControl);
                                                        return scrollRoot;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. The resource name makes the
        // failing id readable in the crash message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models come from a provider scoped to this fragment, so they live as long as
        // this fragment does.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        new ViewModelProvider(this).get(ComboViewModel.class);

        // Renders any slider data already held before fetchSliderData below requests a refresh.
        onSliderLoaded();

        // When testimonials are disabled, the section is hidden and no request is made.
        if (testimonialsEnabled) dashboardViewModel.getTestimonials(this);
        else binding.extraView.setVisibility(View.GONE);

        dashboardViewModel.fetchSliderData(this, false);

        // The fixed tabs are built before any category is added. Trending comes first if enabled,
        // then My Courses when the user has a course, then Doubts if it is also enabled, and All
        // Courses always. For example, with every flag on and a course present, the list starts as
        // [Trending, My Courses, Doubts, All Courses].
        tabList = new ArrayList<>();
        if (trendingTabEnabled) tabList.add(AppUtils.getString(R.string.trending));
        if (courseViewModel.isMyCoursePresent()) tabList.add(getResources().getString(R.string.my_courses));
        if (doubtsTabEnabled && courseViewModel.isMyCoursePresent()) tabList.add(getResources().getString(R.string.doubts));
        tabList.add(getResources().getString(R.string.all_courses));

        // Cached categories render first, and then fetchCategories asks for fresh ones with this
        // fragment as the listener. Both steps rely on tabList having been created just above.
        onCategoriesLoaded(courseViewModel.getCourseCategoriesFromCache());
        courseViewModel.fetchCategories(this);

        DebugLog.log("CourseWithSliderFragment");
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh is delegated to handleRefresh with no work of its own.
        handleRefresh();
    }
}
