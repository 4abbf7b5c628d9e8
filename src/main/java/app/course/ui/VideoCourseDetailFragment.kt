/*
 * Shows one course's detail page and starts its purchase. onViewCreated creates the view models
 * and adapters, wires the click listeners, and asks the course view model for the selected course.
 * That course comes back through onCourseLoaded, which fills in the banner, counts, dates, price
 * block and buttons, builds the demo-video player, and requests FAQs, faculties and featured
 * discounts; those results return through showFaqs, showFaculties and showFeaturedDiscounts. A
 * discount or pricing-plan choice leads to startPurchaseFlow, which may show an up-sell,
 * study-material or book sheet before startPaymentFlow opens checkout. courseModel,
 * upSellSelectedItems, the compulsory flags and paymentsBinding are shared across these steps, so
 * the purchase and payment callbacks assume onCourseLoaded and startPaymentFlow have already run.
 */
package app.course.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.click.CourseActionClickListener
import app.click.FaqAdapter
import app.click.FacultyAdapter
import app.click.FeaturedDiscountAdapter
import app.click.PricingPlansAdapter
import app.click.UpSellAdapter
import app.utils.CommonHelpers
import logging.DebugLog
import config.AppConfig
import app.helper.CheckoutDialogHelper
import app.checkout.PlayBillingHelper
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import app.text.HtmlTextHelper
import app.ui.binding.CourseItemBinding2
import app.ui.binding.FragmentVideoCourseDetailBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.UpSellBinding
import app.ui.click.ActionClickListener
import app.ui.click.ClickActionListener
import app.ui.click.CustomAppCompatActivity
import app.ui.click.PrefsHelper
import app.ui.listener.CourseDetailListener
import app.payment.CoursePagingView
import app.ui.listener.CourseSelectionListener
import app.ui.listener.DiscountListener
import app.payment.DiscountListener2
import app.ui.listener.FacultyListener
import app.ui.listener.PaymentCallback
import app.ui.listener.PaymentFlowListener
import app.databinding.PricingPlansBinding
import app.util.AppUtils
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.MainActivity
import com.appx.core.model.AppCategoryDataModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.wsmmyu.njreri.R

/**
 * Implements the listener interfaces so that the adapters, view models, checkout helper and click
 * listeners it creates can call back into it. It passes itself as the listener in each of those
 * places.
 */
class VideoCourseDetailFragment : BaseFragment(),
    CourseDetailListener,
    DiscountListener2,
    PaymentFlowListener,
    FacultyListener,
    PricingPlansAdapter.PricingPlanClickListener,
    UpSellAdapter.UpSellAdapterListener,
    CourseSelectionListener,
    DiscountListener,
    CoursePagingView {
    /**
     * Built by hand in onCreateView. Every other method reads it, so none of them may run before
     * onCreateView has returned.
     */
    private lateinit var binding: FragmentVideoCourseDetailBinding

    /**
     * All four view models are scoped to this fragment and are created in onViewCreated before the
     * course is requested.
     */
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    /**
     * Both adapters are created empty in onViewCreated; showFaculties and showFaqs later push the
     * loaded lists into them.
     */
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var faqAdapter: FaqAdapter
    /**
     * Inflated only in startPaymentFlow. showProgress, startCoursePayment, applyDiscount and
     * generatePaymentChecksum all read it, so calling any of them before a checkout dialog has
     * been opened throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentsBinding: PaymentsBinding

    /**
     * Stays null until a non-empty demo link is loaded, and is set back to null in onDestroyView.
     * The other player methods check it before use.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Holds 0 or 1. startPurchaseFlow resets it to 0 and sets it to 1 when the course marks study
     * material as compulsory. It is then passed on to the payment model, initiatePayment and
     * generateChecksum.
     */
    @JvmField var materialCompulsory: Int = 0
    /**
     * Follows the same 0/1 rule as materialCompulsory, but it is set when the course marks the
     * book as compulsory.
     */
    @JvmField var bookCompulsory: Int = 0
    /**
     * Records the player's volume right after each player is built. setMuted restores it on
     * unmute, because muting sets the volume to 0.
     */
    private var savedVolume: Float = 0f

    /**
     * Null until onCourseLoaded runs. Most purchase methods dereference it with !!, so they throw
     * if called before the course arrives.
     */
    private var courseModel: CourseModel? = null

    /**
     * Points at this same instance and is set in onViewCreated. It is used as the
     * ViewModelProvider owner, the Glide lifecycle and the listener for FAQ and faculty requests.
     */
    private lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    /**
     * Assigned only by showPricingPlansDialog; onPricingPlanSelected reads it.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    /**
     * upSellDialog and upSellBinding are created only when startPurchaseFlow finds up-sells.
     * onUpSellToggled writes the running total into upSellBinding.
     */
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: UpSellBinding
    /**
     * Maps each selected up-sell id to its discount price text. It is replaced with an empty map
     * each time an up-sell sheet opens. The map is passed to the checkout price and the payment
     * model.
     */
    private lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Inside this class the name refers to this field and not to the Fragment's host getter. It is
     * set in onViewCreated. onPaymentSuccess casts it to CourseExploreActivity and
     * generatePaymentChecksum casts it to PaymentCallback, so both assume the host activity has
     * those types.
     */
    private lateinit var activity: CustomAppCompatActivity

    /**
     * Both config values are read once, when the fragment is constructed; the second decides
     * whether the start/end date row is shown.
     */
    private val buyButtonText: String = AppConfig.getBuyButtonText()

    /**
     * Created in onViewCreated and handed to each checkout dialog helper.
     */
    private lateinit var playBillingHelper: PlayBillingHelper
    private val isFeatureEnabled = AppConfig.isStartEndDateEnabled()

    /**
     * Runs the base handling first, then tells the host activity that payment finished.
     */
    override fun onPaymentSuccess() {
        super.onPaymentSuccess()
        (activity as CourseExploreActivity).onPaymentCompleted()
    }

    /**
     * onCourseLoaded requests this data after hiding the list. A non-empty result shows it in a
     * new horizontal adapter on each call; an empty result keeps the list hidden.
     */
    override fun showFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = FeaturedDiscountAdapter(this, list!!)
            binding.offers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * Any failure here, such as a non-numeric course id, a missing course or an unopened payment
     * sheet, is caught and shown as an error toast instead of crashing. The amount is the payment
     * sheet's price after getTransactionPrice converts it.
     */
    override fun startCoursePayment() {
        try {
            (activity as CourseExploreActivity).initiatePayment(
                Integer.parseInt(courseModel!!.id),
                PurchaseType.Course.key,
                courseModel!!.courseName,
                paymentViewModel.getTransactionPrice(paymentsBinding.model.price),
                materialCompulsory,
                bookCompulsory
            )
        } catch (e: Exception) {
            Toast.makeText(
                context,
                requireActivity().resources.getString(R.string.error_payment_init),
                Toast.LENGTH_SHORT
            ).show()
            DebugLog.log("Error: %s", e.message)
        }
    }

    /**
     * Besides the progress dialog, switches the payment sheet to its loading view. dismissProgress
     * only dismisses the dialog.
     */
    override fun showProgress() {
        showProgressDialog()
        paymentsBinding.loadingLayout.visibility = View.VISIBLE
        paymentsBinding.contentView.visibility = View.GONE
    }

    override fun dismissProgress() {
        dismissProgressDialog()
    }

    /**
     * An empty list hides the whole FAQ section, so no empty header is left on screen.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.setItems(faqModels)
        }
    }

    /**
     * Follows the same rule for faculties: an empty list hides the section, otherwise the adapter
     * receives the list.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setFaculties(facultyModels)
        }
    }

    /**
     * Closes the progress dialog that was shown while the discount was checked, then applies the
     * result to the open payment sheet through the two-argument overload.
     */
    override fun applyDiscount(model: DiscountModel?) {
        dismissProgressDialog()
        applyDiscount(
            paymentsBinding,
            model
        )
    }

    /**
     * Runs each time the selected course arrives. It rebuilds the player and resets every
     * price-dependent view, so a second call fully replaces the first one's state.
     */
    override fun onCourseLoaded(model: CourseModel) {
        this.courseModel = model
        // An empty demo link hides the video card; otherwise a fresh player is built for the link.
        initializePlayer(model.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(courseModel!!.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            AppUtils.loadImage(
                context,
                binding.courseDetailBanner,
                courseModel!!.courseThumbnail
            )
        }
        // Only courses whose isPaid is "0" post a demo lead, using the course id and two fixed "1"
        // arguments.
        if (model.isPaid == "0") {
            apiHelper.postDemoLeads(
                model.id,
                "1",
                "1"
            )
        }

        // Both requests pass this fragment as the listener, so their results return through
        // showFaqs and showFaculties.
        faqViewModel.getFAQs(model.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(model.id, false, videoCourseDetailFragment, false)

        binding.llCount.text = model.videoCount
        binding.dppsCount.text = model.pdfCount
        binding.dppssCount.text = model.pdfCount
        binding.testsCount.text = model.testCount
        // An empty or missing date leaves the text blank. The row holding both dates is visible
        // only when the start/end-date feature flag is on.
        binding.startTime.text = if (!AppUtils.isNullOrEmpty(model.startDate)) {
            "Starts on ${AppUtils.formatDate(model.startDate)}"
        } else ""

        binding.endTime.text = if (!AppUtils.isNullOrEmpty(model.endDate)) {
            "Ends on ${AppUtils.formatDate(model.endDate)}"
        } else ""

        // toDouble() throws NumberFormatException on non-numeric text, so mrp and price (without
        // the "EMI - " that checkout strips) must be numbers when they are non-empty. For mrp
        // "1000" and price "800", the MRP is struck through and the discount text is shown; for
        // equal values both are hidden.
        val price = model.price.replace("EMI - ", "")
        if (!AppUtils.isNullOrEmpty(model.mrp) &&
            price.isNotEmpty() &&
            model.mrp.toDouble() > price.toDouble() &&
            model.mrp.toDouble() > 0 &&
            price.toDouble() > 0 &&
            model.mrp != model.price
        ) {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE

            // The MRP is set as spannable text, and the strike span then covers it from index 0 to
            // its full length.
            val strikeThroughSpan = StrikethroughSpan()
            binding.mrp.setText(model.mrp, TextView.BufferType.SPANNABLE)
            val spannable: Spannable = SpannableString.valueOf(binding.mrp.text)
            spannable.setSpan(
                strikeThroughSpan,
                0,
                (model.mrp).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // discountPercent receives the unstripped model.price, so any "EMI - " prefix reaches
            // it as well.
            binding.discountRange.text =
                AppUtils.discountPercent(
                    model.mrp,
                    model.price
                )
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }
        // Exactly one of three layouts is chosen. Price "-10" with isPaid "0" shows only the free
        // button. Price "-15" shows only the join button. Anything else, including "-10" with
        // another isPaid value, shows the price and buy button.
        if ("-10" == model.price && "0" == model.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.GONE
        } else if ("-15" == model.price) {
            binding.free.visibility = View.GONE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.VISIBLE

            // When access has already been requested, the join button is greyed out and disabled,
            // and no click listener is attached in this branch.
            if ("1" == model.accessRequested) {
                binding.joinNow.text = AppUtils.getString(R.string.access_requested)
                binding.joinNow.background = requireActivity().resources.getDrawable(R.drawable.button_grey)
                binding.joinNow.isEnabled = false
            } else {
                binding.joinNow.text = AppUtils.getString(R.string.join)
                binding.joinNow.background = requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                binding.joinNow.isEnabled = true
                binding.joinNow.setOnClickListener(ActionClickListener(binding, this, model, 23))
            }
        } else {
            binding.free.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.VISIBLE
            binding.joinNow.visibility = View.GONE
        }
        // An empty description hides its section; otherwise the HTML is rendered into the text
        // view.
        if (AppUtils.isNullOrEmpty(model.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            HtmlTextHelper.setHtml(
                model.courseDescription,
                binding.courseDetailDescription
            )
        }

        // The price text and buy label are set in every branch, even when those views were hidden
        // above.
        binding.courseDetailPrice.text =
            AppUtils.formatPrice(model.price)
        binding.courseDetailBuy.text = buyButtonText

        binding.courseDetailBuy.isEnabled = true
        // The buy button's click listener carries the course and code 13, and the free button's
        // listener carries code 0; their actions are defined by those listener classes.
        binding.courseDetailBuy.setOnClickListener(CourseActionClickListener(model, this, 13))

        binding.free.setOnClickListener(UpSellButtonClickListener(this, model, 0))

        // The offers list stays hidden until the featured-discount request returns to
        // showFeaturedDiscounts.
        binding.offers.visibility = View.GONE
        apiHelper.getFeaturedDiscountsByCourseId(this, model.id, false)
    }

    /**
     * Looks up each required child view in order. The first one missing ends the labelled block
     * early, leaving missingId on that view's id, and the code after the block throws with its
     * resource name. Inflation assumes the root of the layout is a RelativeLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.bottom_layout
        // return@bind leaves only this block and not onCreateView, which lets the throw below
        // report the missing view.
        run bind@{
            val bottomLayout = ViewBindings.findChildViewById(view, R.id.bottom_layout) as RelativeLayout? ?: return@bind
            missingId = R.id.course_detail_banner
            val courseDetailBanner = ViewBindings.findChildViewById(view, R.id.course_detail_banner) as ImageView? ?: return@bind
            missingId = R.id.course_detail_buy
            val courseDetailBuy = ViewBindings.findChildViewById(view, R.id.course_detail_buy) as Button? ?: return@bind
            missingId = R.id.course_detail_description
            val courseDetailDescription =
                ViewBindings.findChildViewById(view, R.id.course_detail_description) as TextView? ?: return@bind
            missingId = R.id.course_detail_price
            val courseDetailPrice = ViewBindings.findChildViewById(view, R.id.course_detail_price) as TextView? ?: return@bind
            missingId = R.id.course_detail_video
            val courseDetailVideo = ViewBindings.findChildViewById(view, R.id.course_detail_video) as CardView? ?: return@bind
            missingId = R.id.course_detail_video_play
            val courseDetailVideoPlay =
                ViewBindings.findChildViewById(view, R.id.course_detail_video_play) as ImageView? ?: return@bind
            missingId = R.id.description_layout
            val descriptionLayout = ViewBindings.findChildViewById(view, R.id.description_layout) as LinearLayout? ?: return@bind
            missingId = R.id.discount_range
            val discountRange = ViewBindings.findChildViewById(view, R.id.discount_range) as TextView? ?: return@bind
            missingId = R.id.dpps_count
            val dppsCount = ViewBindings.findChildViewById(view, R.id.dpps_count) as TextView? ?: return@bind
            missingId = R.id.dppss_count
            val dppssCount = ViewBindings.findChildViewById(view, R.id.dppss_count) as TextView? ?: return@bind
            missingId = R.id.end_time
            val endTime = ViewBindings.findChildViewById(view, R.id.end_time) as TextView? ?: return@bind
            missingId = R.id.faculty_layout
            val facultyLayout = ViewBindings.findChildViewById(view, R.id.faculty_layout) as LinearLayout? ?: return@bind
            missingId = R.id.faculty_recycler
            val facultyRecycler = ViewBindings.findChildViewById(view, R.id.faculty_recycler) as RecyclerView? ?: return@bind
            missingId = R.id.faq_layout
            val faqLayout = ViewBindings.findChildViewById(view, R.id.faq_layout) as LinearLayout? ?: return@bind
            missingId = R.id.faq_recycler
            val faqRecycler = ViewBindings.findChildViewById(view, R.id.faq_recycler) as RecyclerView? ?: return@bind
            missingId = R.id.features_layout
            val featuresLayout = ViewBindings.findChildViewById(view, R.id.features_layout) as LinearLayout? ?: return@bind
            missingId = R.id.free
            val free = ViewBindings.findChildViewById(view, R.id.free) as Button? ?: return@bind
            missingId = R.id.join_now
            val joinNow = ViewBindings.findChildViewById(view, R.id.join_now) as Button? ?: return@bind
            missingId = R.id.ll_count
            val llCount = ViewBindings.findChildViewById(view, R.id.ll_count) as TextView? ?: return@bind
            missingId = R.id.mrp
            val mrp = ViewBindings.findChildViewById(view, R.id.mrp) as TextView? ?: return@bind
            missingId = R.id.offers
            val offers = ViewBindings.findChildViewById(view, R.id.offers) as RecyclerView? ?: return@bind
            missingId = R.id.scroll
            val scroll = ViewBindings.findChildViewById(view, R.id.scroll) as NestedScrollView? ?: return@bind
            missingId = R.id.simple_exo_player_view
            val simpleExoPlayerView =
                ViewBindings.findChildViewById(view, R.id.simple_exo_player_view) as PlayerView? ?: return@bind
            missingId = R.id.start_end_layout
            val startEndLayout = ViewBindings.findChildViewById(view, R.id.start_end_layout) as LinearLayout? ?: return@bind
            missingId = R.id.start_time
            val startTime = ViewBindings.findChildViewById(view, R.id.start_time) as TextView? ?: return@bind
            missingId = R.id.tests_count
            val testsCount = ViewBindings.findChildViewById(view, R.id.tests_count) as TextView? ?: return@bind
            missingId = R.id.volume_control
            val volumeControl = ViewBindings.findChildViewById(view, R.id.volume_control) as ImageView? ?: return@bind
            binding = FragmentVideoCourseDetailBinding(
                view as RelativeLayout,
                bottomLayout, courseDetailBanner, courseDetailBuy, courseDetailDescription, courseDetailPrice,
                courseDetailVideo, courseDetailVideoPlay, descriptionLayout, discountRange, dppsCount,
                dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout,
                faqRecycler, featuresLayout, free, joinNow,
                llCount, mrp, offers, scroll, simpleExoPlayerView,
                startEndLayout, startTime, testsCount, volumeControl
            )
            // Returning from onCreateView here means the throw below is reached only when some
            // view was not found.
            return binding.root
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Releases the player and nulls the reference, so later callbacks that check for null skip it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Stops playback but keeps the object; onResume builds a new player instead of restarting this
     * one.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.stop()
        }
    }

    /**
     * Rebuilds the player only if one already existed and the course is known. Otherwise, such as
     * before the first load or for a course without a demo link, the player view is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (player != null && courseModel != null) {
            initializePlayer(courseModel!!.courseDemoVideo)
        } else {
            binding.simpleExoPlayerView.visibility = View.GONE
        }
    }

    /**
     * Stops playback in the same way as onPause when the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.stop()
        }
    }

    /**
     * The view models must exist before getSelectedCourse on the last line, because its callback
     * onCourseLoaded uses the FAQ and faculty models. The adapters must exist before showFaqs or
     * showFaculties can run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this@VideoCourseDetailFragment
        // Requires the host to be a CustomAppCompatActivity; any other host throws
        // ClassCastException here.
        activity = requireActivity() as CustomAppCompatActivity
        courseViewModel = ViewModelProvider(videoCourseDetailFragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(videoCourseDetailFragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment)[FacultyViewModel::class.java]
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment)[PaymentViewModel::class.java]
        upSellSelectedItems = ArrayMap()
        try {
            val appCategoryModel =
                requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }
        // The date row follows the config flag, while the features section is always hidden.
        binding.startEndLayout.visibility = if (isFeatureEnabled) View.VISIBLE else View.GONE
        binding.featuresLayout.visibility = View.GONE
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter

        // The play and volume buttons, the scroll listener and the player's own pause and play
        // buttons get listeners built with different codes. The !! calls throw if the player
        // layout lacks exo_pause or exo_play.
        binding.courseDetailVideoPlay.setOnClickListener(PlayClickListener(this, 0))
        binding.volumeControl.setOnClickListener(PlayerToggleClickListener(this, 0))
        binding.scroll.setOnScrollChangeListener(FragmentScrollListener(this, 11))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)!!
            .setOnClickListener(PlayerToggleClickListener(this, 1))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)!!
            .setOnClickListener(PlayClickListener(this, 1))
        // Starts the course load; the result arrives in onCourseLoaded.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * An empty link only hides the video card and leaves any existing player alone. Otherwise the
     * previous player is released and a new one is built with a 60000 ms minimum and 120000 ms
     * maximum buffer and the default start-playback buffers. Any exception hides the card and is
     * logged instead of being thrown.
     */
    fun initializePlayer(
        videoLink: String
    ) {
        try {
            if (AppUtils.isNullOrEmpty(videoLink)) {
                binding.courseDetailVideo.visibility = View.GONE
            } else {
                binding.courseDetailVideo.visibility = View.VISIBLE
                DebugLog.log("initializePlayer : $videoLink")
                // The old instance is released before the field is overwritten, so repeated loads
                // and resumes do not leave earlier players holding resources.
                if (player != null) {
                    player!!.release()
                }
                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
                DefaultTrackSelector(context)
                // 2. Create the player
                player = ExoPlayer.Builder(context)
                    .setBandwidthMeter(bandwidthMeter)
                    .setLoadControl(
                        DefaultLoadControl.Builder()
                            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                            .setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                            .build()
                    )
                    .build()
                // The new player is attached to the view before it is prepared, so the view shows
                // this player's output.
                binding.simpleExoPlayerView.player = player
                // Prepare the player with the source.
                player!!.prepare(
                    ProgressiveMediaSource.Factory(
                        DefaultDataSourceFactory(
                            context,
                            "NORTHSTAR LEARNING"
                        )
                    ).createMediaSource(MediaItem.fromUri(Uri.parse(videoLink)))
                )
                binding.simpleExoPlayerView.resizeMode = 0
                // The video does not start on its own and loops once it is played.
                player!!.playWhenReady = false
                player!!.repeatMode = Player.REPEAT_MODE_ALL
                // The unmuted volume is captured before setMuted may drop it to 0, so a later
                // unmute restores this value.
                savedVolume = player!!.volume
                // The mute choice is kept in prefs under "VIDEO_MUTE" (default false) and
                // reapplied to every new player.
                setMuted(prefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            binding.courseDetailVideo.visibility = View.GONE
            DebugLog.log("onCreate: $e")
        }
    }

    /**
     * Adds or removes the toggled item, then recomputes the total from scratch as the course price
     * plus every selected discount price. For price "1000" with selections "200" and "300", the
     * total is 1500. toInt throws on text such as "EMI - 800" or "99.5". A repeated id overwrites
     * its entry, so it is counted once.
     */
    override fun onUpSellToggled(
        item: CourseUpSellModel,
        isChecked: Boolean,
        courseModel: CourseModel
    ) {
        if (isChecked) {
            upSellSelectedItems[item.id] = item.discountPrice
            var totalPrice = courseModel.price.toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : \u20B9 ${totalPrice}"
        } else {
            upSellSelectedItems.remove(item.id)
            var totalPrice = courseModel.price.toInt()
            for (value in upSellSelectedItems.values) {
                totalPrice += value.toInt()
            }
            upSellBinding.totalPrice.text = "Total Price : \u20B9 ${totalPrice}"
        }
    }

    /**
     * Builds a new adapter, sheet and layout on each call. The adapter reports a choice back
     * through onPricingPlanSelected.
     */
    fun showPricingPlansDialog() {
        val adapter = PricingPlansAdapter(
            courseModel!!,
            this
        )
        pricingPlansDialog = BottomSheetDialog(
            context,
            R.style.SheetDialog
        )
        val bottomSheetBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.plansRecycler.layoutManager = LinearLayoutManager(activity)
        bottomSheetBinding.plansRecycler.adapter = adapter
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Does nothing, not even save the preference, when no player exists. Otherwise it swaps the
     * icon, sets the volume to 0 or the saved value, and stores the choice.
     */
    fun setMuted(mute: Boolean) {
        if (player != null) {
            if (mute) {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_mute)
                    .into(binding.volumeControl)
                player!!.volume = 0f
            } else {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_un_mute)
                    .into(binding.volumeControl)
                player!!.volume = savedVolume
            }
            prefs.edit().putBoolean("VIDEO_MUTE", mute).apply()
        }
    }

    /**
     * Combines the course with the current up-sell selections and compulsory flags into the
     * checkout model. The checkout price starts from the price without its "EMI - " prefix. A new
     * paymentsBinding is inflated on each call, and later payment callbacks read that binding.
     */
    fun startPaymentFlow() {
        val model = DialogPaymentModel(
            courseModel!!.id,
            PurchaseType.Course,
            courseModel!!.courseName,
            courseModel!!.courseThumbnail,
            paymentViewModel.getCheckoutPrice(courseModel!!.price.replace("EMI - ", ""), upSellSelectedItems),
            courseModel!!.priceWithoutGst,
            courseModel!!.mrp,
            courseModel!!.priceKicker,
            materialCompulsory,
            bookCompulsory,
            courseModel!!.test_series_id,
            upSellSelectedItems,
            ""
        )
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        val helper = CheckoutDialogHelper(context, playBillingHelper)
        helper.show(paymentsBinding, model, customPaymentViewModel, this, this, null)
    }

    /**
     * Tries the cases in this order: up-sells, compulsory study material, optional study material,
     * a book, and otherwise direct payment. Only the first matching case runs, so a course with
     * both up-sells and compulsory material shows the up-sell sheet and leaves materialCompulsory
     * at 0 here.
     */
    fun startPurchaseFlow(pricingPlanId: String) {
        PrefsHelper.putString(prefs, "COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId)
        // Each purchase starts with nothing added; a sheet below or a compulsory flag adds them.
        materialCompulsory = 0
        bookCompulsory = 0
        if (!AppUtils.isListEmpty(courseModel!!.upSellModelList)) {
            val model = courseModel!!
            upSellBinding = UpSellBinding.inflate(layoutInflater)
            // Earlier selections are dropped, and the adapter gets its own new empty map.
            upSellSelectedItems = ArrayMap()
            val adapter =
                UpSellAdapter(
                    this,
                    model,
                    ArrayMap()
                )
            upSellDialog =
                BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.upSellRecycler.layoutManager =
                LinearLayoutManager(context)
            upSellBinding.upSellRecycler.adapter = adapter
            // The list is submitted through the adapter's differ, which compares it with the
            // adapter's previous list.
            adapter.differ.submitList(model.upSellModelList)
            // The starting total is the raw price text; the first toggle replaces it with a
            // computed integer.
            upSellBinding.totalPrice.text = "Total Price : \u20B9 ${model.price}"
            // The continue button's listener carries code 1 together with the course.
            upSellBinding.continueButton.setOnClickListener(
                UpSellButtonClickListener(
                    this,
                    model,
                    1
                )
            )
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(courseModel) && courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
            materialCompulsory = 1
            startPaymentFlow()
        } else if (AppUtils.hasStudyMaterial(
                courseModel
            )
        ) {
            // Optional material is offered on a sheet showing its title, its original price struck
            // through and its discount price. The two click targets on the sheet go to the
            // listener classes.
            val model = courseModel!!
            val bottomSheetBinding =
                CourseItemBinding2.inflateCourseItem(layoutInflater)
            val d = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            CommonHelpers.configureBottomSheet(
                bottomSheetBinding,
                d,
                true
            )
            (bottomSheetBinding.statusView as TextView).text = model.studyMaterial.title
            (bottomSheetBinding.contentLayout as TextView).text = model.studyMaterial.price
            (bottomSheetBinding.contentLayout as TextView).paintFlags =
                (bottomSheetBinding.contentLayout as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (bottomSheetBinding.mainLayout as TextView).text = model.studyMaterial.discountPrice
            Glide.with(this)
                .load(model.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(bottomSheetBinding.iconImage)
            bottomSheetBinding.dataLayout.setOnClickListener(LoginDialogListener(d, this))
            bottomSheetBinding.reattemptView.setOnClickListener(CourseActionClickListener(d, this, 14))
            if (!d.isShowing) d.show()
        } else if (AppUtils.hasBook(
                courseModel
            )
        ) {
            // The course is stored in the view model before either book path is taken.
            courseViewModel.setSelectedCourse(courseModel)
            // A compulsory book sends the user to the book order screen with the course, its name
            // and the amount. Payment is not started from here.
            if (courseModel!!.bookCompulsory != null && courseModel!!.bookCompulsory == "1") {
                bookCompulsory = 1
                val bundle = Bundle()
                bundle.putSerializable("courseModel", courseModel)
                bundle.putString("frompaid", "1")
                bundle.putString("courseName", courseModel!!.courseName)
                bundle.putString("amount", AppUtils.getAmount(courseModel))
                val intent = Intent(
                    requireContext(),
                    BookOrderDetailActivity::class.java
                )
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                // An optional book uses the same sheet but hides the discount and lock views. Its
                // action button passes the course with code 27.
                val model = courseModel!!
                val bottomSheetBinding =
                    CourseItemBinding2.inflateCourseItem(layoutInflater)
                val d = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                CommonHelpers.configureBottomSheet(
                    bottomSheetBinding,
                    d,
                    true
                )
                (bottomSheetBinding.statusView as TextView).text = model.bookModel.title
                (bottomSheetBinding.contentLayout as TextView).text = model.bookModel.price
                bottomSheetBinding.mainLayout.visibility = View.GONE
                bottomSheetBinding.lockImage.visibility = View.GONE
                Glide.with(this)
                    .load(model.bookModel.image)
                    .placeholder(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .into(bottomSheetBinding.iconImage)
                bottomSheetBinding.dataLayout.setOnClickListener(LoginDialogListener(d, this))
                bottomSheetBinding.reattemptView.setOnClickListener(
                    ClickActionListener(
                        this,
                        d,
                        model,
                        27
                    )
                )
                if (!d.isShowing) d.show()
            }
        } else {
            // With no up-sells, material or book, checkout opens directly.
            startPaymentFlow()
        }
    }

    /** Keeps the course, with the book now chosen, for the book order screen. */
    fun updateCourseState() {
        courseViewModel.setSelectedCourse(courseModel)
    }

    /**
     * Needs the payment sheet from startPaymentFlow and a numeric course id. It passes the sheet's
     * converted price, the fixed value 0 and both compulsory flags.
     */
    override fun generatePaymentChecksum() {
        paymentViewModel.generateChecksum(
            activity,
            activity as PaymentCallback, paymentViewModel.getTransactionPrice(
                paymentsBinding.model.price
            ), courseModel!!.id.toInt(),
            PurchaseType.Course.key,
            0,
            materialCompulsory,
            bookCompulsory
        )
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onPaymentIgnored() {
    }

    /**
     * Opens MainActivity. The current activity is not finished here.
     */
    override fun close() {
        val paymentSuccessIntent = Intent(activity, MainActivity::class.java)
        startActivity(paymentSuccessIntent)
    }

    override fun onSkipped() {
    }

    /**
     * Only the progress dialog is closed; the other payment state is kept.
     */
    override fun onPaymentDismissed() {
        dismissProgressDialog()
    }

    /**
     * Stores the chosen discount as JSON before any plan is picked. A course with no pricing plans
     * goes straight to startPurchaseFlow with plan id "-1"; otherwise the plan sheet is shown
     * first.
     */
    override fun onFeaturedDiscountSelected(model: FeaturedDiscountDataModel?) {
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL",
            Gson().toJson(model)).apply()
        if (AppUtils.isListEmpty(courseModel!!.pricingPlans)) {
            startPurchaseFlow("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * Closes the plan sheet and stores the plan as JSON. Then it starts the purchase with the
     * plan's id, which startPurchaseFlow stores as well.
     */
    override fun onPricingPlanSelected(
        adapterItem: CourseModel,
        pricingPlan: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricingPlan)).apply()
        startPurchaseFlow(pricingPlan.id)
    }
}
