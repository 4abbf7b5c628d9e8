/*
 * Shows the study pass screen: a banner slider, either a card pager or an auto-cycling image
 * slider chosen by AppConfig, above a list of stack entries. onCreateView checks and binds every
 * required view. onViewCreated then attaches the list adapter, starts the slider fetch, shows any
 * cached stack at once and requests the stack page for pageIndex. Stack results go to
 * onStudyPassStackLoaded, which drops the last adapter row before clearing or filling the list.
 * Both slider callbacks switch between the two slider containers according to useCardSlider. The
 * stack callbacks need studyPassTeachersAdapter, which is first assigned in onViewCreated.
 */
package app.course.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.click.CardSliderAdapter
import app.click.ImageSliderAdapter
import app.click.StudyPassTeachersAdapter
import config.AppConfig
import listener.CategoryListener
import app.listener.HomeDataListener
import app.listener.SliderDataListener
import app.ui.binding.ContentItemBinding
import app.ui.binding.TestimonialSliderBinding
import app.util.AppUtils
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseCategoryItem
import com.appx.core.model.SliderModel
import com.appx.core.model.StudyPassDataModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import com.wsmmyu.njreri.R
import java.util.ArrayList

class StudyPassFragment : BaseFragment(), HomeDataListener, SliderDataListener, CategoryListener {
    lateinit var binding: ContentItemBinding
    /**
     * Page passed to getStackList; while it equals NO_VALUE (0), a loaded stack replaces all
     * existing rows.
     */
    var pageIndex = NO_VALUE
    lateinit var studyPassTeachersAdapter: StudyPassTeachersAdapter
    /**
     * Both config values are read once, when the fragment is constructed.
     */
    val useCardSlider: Boolean = AppConfig.isCardSliderEnabled()
    val sliderScrollSeconds: Int = AppConfig.sliderScrollSeconds()
    /**
     * Reset to false whenever the last adapter row is removed in onStudyPassStackLoaded.
     */
    var hasStackItem = false
    /**
     * Set when a load returns nothing while the adapter still had rows.
     */
    var stackEmpty: Boolean = false

    override fun onStudyPassStackLoaded(stackList: ArrayList<StudyPassDataModel>) {
        // Example: the first load returns an empty list while the adapter has 0 rows, so the list
        // view is hidden and nothing else runs.
        if (AppUtils.isListEmpty(stackList) && studyPassTeachersAdapter.itemCount == NO_VALUE) {
            binding.lock.visibility = View.GONE
            return
        }
        // Example: with 5 rows, index 4 is removed; itemCount is then 4, which is the removed
        // position passed to notifyItemRemoved.
        if (studyPassTeachersAdapter.itemCount != NO_VALUE) {
            hasStackItem = false
            studyPassTeachersAdapter.items.removeAt(studyPassTeachersAdapter.itemCount - 1)
            studyPassTeachersAdapter.notifyItemRemoved(studyPassTeachersAdapter.itemCount)
        }

        if (!AppUtils.isListEmpty(stackList)) {
            binding.lock.visibility = View.VISIBLE
            if (pageIndex == NO_VALUE) {
                // The size is read before clear so the removal notice covers every old row.
                val size = studyPassTeachersAdapter.itemCount
                studyPassTeachersAdapter.items.clear()
                studyPassTeachersAdapter.notifyItemRangeRemoved(NO_VALUE, size)
            }
            // Drop the first entry that points at the app's own API and has a picture
            AppConfig.INSTANCE.apiUrl.removeSuffix("/").also { url ->
                for (model in stackList) {
                    // Stripping one trailing slash lets "host/" in config match "host" in a model.
                    // Breaking right after remove keeps the loop from continuing over the list it
                    // has just changed.
                    if (model.apiUrl == url && model.picture.isNotEmpty()) {
                        stackList.remove(model)
                        break
                    }
                }
            }
            // The list is handed over after the matching entry has been dropped.
            studyPassTeachersAdapter.setItems(stackList)
        } else stackEmpty = true
    }

    /**
     * Reads the repository's stored slider data instead of a parameter, and passes false to
     * ImageSliderAdapter where onSliderLoaded passes true. The containers' visibility switches
     * before the data check, so even with no data the right container shows.
     */
    override fun updateSlider() {
        studyPassRepository.sliderData.let { sliderData ->
            binding.icon.visibility = if (useCardSlider) View.GONE else View.VISIBLE
            (binding.rootView as TestimonialSliderBinding).getRoot().visibility = if (useCardSlider) View.VISIBLE else View.GONE
            if (!AppUtils.isListEmpty(sliderData)) {
                if (useCardSlider) {
                    (binding.rootView as TestimonialSliderBinding).testimonialPager.adapter = CardSliderAdapter(sliderData!!)
                } else {
                    (binding.icon as SliderView).apply {
                        setSliderAdapter(ImageSliderAdapter(activity, sliderData, false))
                        setIndicatorAnimation(IndicatorAnimationType.WORM)
                        setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                        setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                        setIndicatorSelectedColor(Color.WHITE)
                        setIndicatorUnselectedColor(Color.GRAY)
                        setScrollTimeInSec(sliderScrollSeconds)
                        startAutoCycle()
                    }
                }
            }
        }
    }

    /**
     * Same flow as updateSlider, but it uses the results passed in and toggles binding.enter
     * instead of binding.icon; the !! only runs after isListEmpty has ruled out null.
     */
    override fun onSliderLoaded(results: List<SliderModel?>?) {
        binding.enter.visibility = if (useCardSlider) View.GONE else View.VISIBLE
        (binding.rootView as TestimonialSliderBinding).getRoot().visibility = if (useCardSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isListEmpty(results)) {
            if (useCardSlider) {
                (binding.rootView as TestimonialSliderBinding).testimonialPager.adapter = CardSliderAdapter(results!!)
            } else {
                (binding.icon as SliderView).apply {
                    setSliderAdapter(ImageSliderAdapter(activity, results, true))
                    setIndicatorAnimation(IndicatorAnimationType.WORM)
                    setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                    setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                    setIndicatorSelectedColor(Color.WHITE)
                    setIndicatorUnselectedColor(Color.GRAY)
                    setScrollTimeInSec(sliderScrollSeconds)
                    startAutoCycle()
                }
            }
        }
    }

    override fun onCategoriesLoaded(stackCategories: List<CourseCategoryItem?>) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_study_pass, null, false)
        // Look up each required child view; the id of the first missing one is reported
        var missingId = R.id.card_slider_layout
        val cardSliderLayout = ViewBindings.findChildViewById(view, R.id.card_slider_layout)
        if (cardSliderLayout != null) {
            // The card slider layout gets its own inner binding, built before the remaining views
            // are checked.
            val innerBinding = TestimonialSliderBinding.bindCardSlider(cardSliderLayout)
            missingId = R.id.language_holder
            val languageHolder = ViewBindings.findChildViewById(view, R.id.language_holder) as RelativeLayout?
            if (languageHolder != null) {
                missingId = R.id.nested_scroll
                val nestedScroll = ViewBindings.findChildViewById(view, R.id.nested_scroll) as NestedScrollView?
                if (nestedScroll != null) {
                    missingId = R.id.normal_slider
                    val normalSlider = ViewBindings.findChildViewById(view, R.id.normal_slider) as FrameLayout?
                    if (normalSlider != null) {
                        missingId = R.id.slider
                        val slider = ViewBindings.findChildViewById(view, R.id.slider) as SliderView?
                        if (slider != null) {
                            missingId = R.id.stacked_recycler
                            val stackedRecycler = ViewBindings.findChildViewById(view, R.id.stacked_recycler) as RecyclerView?
                            if (stackedRecycler != null) {
                                missingId = R.id.usernamemain
                                val userNameMain = ViewBindings.findChildViewById(view, R.id.usernamemain) as TextView?
                                if (userNameMain != null) {
                                    missingId = R.id.usernamemain1
                                    val userNameMain1 = ViewBindings.findChildViewById(view, R.id.usernamemain1) as TextView?
                                    if (userNameMain1 != null) {
                                        binding = ContentItemBinding(view as LinearLayout, innerBinding, languageHolder, nestedScroll,
                                            normalSlider, slider, stackedRecycler, userNameMain, userNameMain1, 5)
                                        return binding.getMainLayout()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.lock as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@StudyPassFragment.context)
            // The adapter is first assigned here, so no stack callback may arrive before this
            // point.
            studyPassTeachersAdapter = StudyPassTeachersAdapter(requireActivity() as MainActivity, false)
            adapter = studyPassTeachersAdapter
        }

        // The slider fetch starts first, then the cached stack shows at once. The later
        // getStackList result goes through the same callback; at pageIndex 0 it clears the cached
        // rows.
        studyPassRepository.apply {
            fetchStudyPassSlider(this@StudyPassFragment, false)
            // The cast keeps the same list object, and the callback may remove an entry from it,
            // so the cached list itself can shrink.
            if (!AppUtils.isListEmpty(cachedStackList)) onStudyPassStackLoaded(cachedStackList as ArrayList<StudyPassDataModel>)
            getStackList(this@StudyPassFragment, pageIndex)
        }

        binding.view.apply {
            // The listener is added to the view tree of binding.view and receives this fragment
            // and 4.
            viewTreeObserver.addOnScrollChangedListener(ScrollChangeListener(this@StudyPassFragment, 4))
        }
    }

    companion object {
        /**
         * Serves both as the empty adapter row count and as the first page index.
         */
        private const val NO_VALUE = 0
    }
}
