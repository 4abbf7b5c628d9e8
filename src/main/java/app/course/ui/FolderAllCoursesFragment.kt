/*
 * Shows a paged list of folder courses in one of three adapters, picked from app config, and runs
 * the purchase path from a tapped course to the checkout dialog. Pages are requested from
 * FolderCourseViewModel at pageOffset and come back through onCoursesLoaded, which appends them
 * and moves the offset forward. Scrolling to the bottom appends a null loading row and asks for
 * the next page, with isLoadingMore blocking repeat requests until the page arrives; onResume and
 * pull-to-refresh clear the list and restart at offset zero. Purchase flows checkAadharAndOpen →
 * showPricingPlans → selectPricePlan → optional up-sell, study material or book sheet →
 * startPayment, with upSellSelections and the two compulsory flags shared along that path.
 */
package app.course.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import config.AppConfig
import app.helper.CheckoutDialogHelper
import app.checkout.PlayBillingHelper
import app.click.CourseAdapter
import app.click.GridCourseAdapter
import app.click.NewCourseAdapter
import app.click.PricingPlansAdapter
import app.click.UpSellAdapter
import app.util.AppUtils
import app.databinding.NoDataBinding
import dialogs.NoNetworkBinding
import app.databinding.PricingPlansBinding
import app.payment.CourseActionListener
import app.payment.CoursePagingView
import app.payment.DiscountListener2
import app.ui.binding.CourseItemBinding2
import app.ui.binding.FragmentFolderAllCoursesBinding
import app.ui.binding.PaymentsBinding
import app.ui.binding.UpSellBinding
import app.ui.click.CheckoutActivity
import app.utils.CommonHelpers
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.wsmmyu.njreri.R

/**
 * Acts as the listener for its adapters, the view model's paging callbacks and the discount
 * callback, so every adapter and helper built here receives this fragment as its target.
 */
class FolderAllCoursesFragment :
    BaseFragment(),
    CoursePagingView,
    CourseActionListener,
    CourseAdapter.CourseAdapterListener,
    NewCourseAdapter.NewCourseAdapterListener,
    PricingPlansAdapter.PricingPlanClickListener,
    DiscountListener2,
    UpSellAdapter.UpSellAdapterListener,
    GridCourseAdapter.GridCourseAdapterListener {

    /**
     * Also carries selectedCourse, which is set here before each course, tab or book screen is
     * launched.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel

    private lateinit var binding: FragmentFolderAllCoursesBinding
    lateinit var courseAdapter: CourseAdapter
    lateinit var newUICourseAdapter: NewCourseAdapter
    lateinit var gridCourseAdapter: GridCourseAdapter
    private lateinit var paymentsBinding: PaymentsBinding
    /**
     * Running sum of the pageSize values received since the last reset, sent as the next request's
     * offset; for example, two pages of 10 give 20.
     */
    @JvmField var pageOffset = 0
    /**
     * True from when the loading row is appended until onCoursesLoaded removes a trailing row, so
     * further scroll events during a fetch request nothing.
     */
    private var isLoadingMore = false
    /**
     * Either 0 or 1; reset by every selectPricePlan call and copied into DialogPaymentModel by
     * startPayment.
     */
    @JvmField var studyMaterialCompulsoryFlag = DEFAULT_VALUE

    /**
     * Same rule as the study material flag, set to 1 only on the compulsory book path.
     */
    @JvmField var bookCompulsoryFlag = DEFAULT_VALUE

    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: UpSellBinding
    /**
     * Maps each selected up-sell id to its discountPrice string; keyed by id so toggling the same
     * item twice never counts it twice.
     */
    private val upSellSelections = ArrayMap<String, String>()


    private lateinit var activity: CheckoutActivity

    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Both are read once per instance; in every branch below, grid takes precedence over the new
     * UI, and the plain list is the fallback.
     */
    @JvmField val isNewUiLayout = AppConfig.isNewUI()
    @JvmField val isGridLayout = AppConfig.isGridLayoutEnabled()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent, and the root must be a LinearLayout for the binding built
        // below.
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.course_recycler
        val courseRecycler = ViewBindings.findChildViewById(view, R.id.course_recycler) as RecyclerView?
        if (courseRecycler != null) {
            missingId = R.id.no_data
            val noDataView = ViewBindings.findChildViewById(view, R.id.no_data) as View?
            if (noDataView != null) {
                val noData = NoDataBinding.bind(noDataView)
                missingId = R.id.no_network
                val noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network) as View?
                if (noNetworkView != null) {
                    val noNetwork = NoNetworkBinding.bind(noNetworkView)
                    missingId = R.id.refresh
                    val refresh = ViewBindings.findChildViewById(view, R.id.refresh) as SwipeRefreshLayout?
                    if (refresh != null) {
                        binding = FragmentFolderAllCoursesBinding(
                            view as LinearLayout, courseRecycler, noData, noNetwork, refresh
                        )
                        return binding.root
                    }
                }
            }
        }
        // Reports the first id missing, in the order course_recycler, no_data, no_network,
        // refresh.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Resuming, for example after returning from a course screen, drops the shown pages and
        // fetches the first page again.
        pageOffset = DEFAULT_VALUE
        when {
            isGridLayout -> {
                gridCourseAdapter.items.clear()
                gridCourseAdapter.notifyDataSetChanged()
            }
            isNewUiLayout -> {
                newUICourseAdapter.items.clear()
                newUICourseAdapter.notifyDataSetChanged()
            }
            else -> {
                courseAdapter.items.clear()
                courseAdapter.notifyDataSetChanged()
            }
        }
        // The result arrives through onLoadingStart and then onCoursesLoaded.
        folderCourseViewModel.getFolderCourses(this, DEFAULT_VALUE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the instance lives as long as the fragment does.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        activity = requireActivity() as CheckoutActivity

        // All three adapters are built, but only the one matching the layout flags is attached;
        // each when block elsewhere picks the same one by the same flags.
        gridCourseAdapter = GridCourseAdapter(this)
        newUICourseAdapter = NewCourseAdapter(activity, this, false, this)
        courseAdapter = CourseAdapter(this, true)

        when {
            isGridLayout -> {
                // Two columns per row.
                binding.courseRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
                binding.courseRecycler.adapter = gridCourseAdapter
            }
            isNewUiLayout -> {
                binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.courseRecycler.adapter = newUICourseAdapter
            }
            else -> {
                binding.courseRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.courseRecycler.adapter = courseAdapter
            }
        }

        val activity = requireActivity() as CheckoutActivity
        playBillingHelper = PlayBillingHelper(activity, this)

        binding.refresh.setOnRefreshListener { onRefresh() }

        binding.courseRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isAtBottom(binding.courseRecycler)) {
                    // Checked here and set below, so only one loading row is appended per pending
                    // page.
                    if (!isLoadingMore) {
                        // A null item shows the loading row at the end of the list
                        when {
                            isGridLayout -> {
                                gridCourseAdapter.items.add(null)
                                gridCourseAdapter.notifyItemInserted(gridCourseAdapter.itemCount - 1)
                            }
                            isNewUiLayout -> {
                                newUICourseAdapter.items.add(null)
                                newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                            }
                            else -> {
                                courseAdapter.items.add(null)
                                courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                            }
                        }
                        // Set before the request, so scroll events fired while it is in flight add
                        // no second loading row.
                        isLoadingMore = true
                        folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, pageOffset)
                    }
                }
            }
        })
    }

    /**
     * Same reset as onResume: clear, then request offset 0.
     */
    override fun onRefresh() {
        pageOffset = DEFAULT_VALUE
        when {
            isGridLayout -> {
                gridCourseAdapter.items.clear()
                gridCourseAdapter.notifyDataSetChanged()
            }
            isNewUiLayout -> {
                newUICourseAdapter.items.clear()
                newUICourseAdapter.notifyDataSetChanged()
            }
            else -> {
                courseAdapter.items.clear()
                courseAdapter.notifyDataSetChanged()
            }
        }
        folderCourseViewModel.getFolderCourses(this, DEFAULT_VALUE)
    }

    /**
     * Hides the list rather than showing an empty one; the next non-empty load makes it visible
     * again.
     */
    private fun showNoData() {
        binding.courseRecycler.visibility = View.GONE
        binding.noData.root.visibility = View.VISIBLE
        binding.noData.noDataText.text = "No Data"
    }

    override fun onLoadingStart() {
        showProgressDialog()
    }

    override fun onCoursesLoaded(items: List<CourseModel>?, pageSize: Int) {
        // Advanced before the empty check, so an empty page still moves the offset by whatever
        // pageSize reports.
        pageOffset += pageSize
        binding.refresh.isRefreshing = false

        // The no-data view appears only when the response is empty and the adapter holds nothing,
        // so an empty later page keeps the list already shown.
        when {
            isGridLayout -> {
                if (AppUtils.isListEmpty(items) && gridCourseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
                binding.courseRecycler.visibility = View.VISIBLE
                binding.noData.root.visibility = View.GONE
                // A non-empty adapter here is taken to end with the loading row; for example, 10
                // courses plus the null row make 11 items, so index 10 is removed and
                // notifyItemRemoved(10) is sent.
                if (gridCourseAdapter.itemCount != DEFAULT_VALUE) {
                    gridCourseAdapter.items.removeAt(gridCourseAdapter.itemCount - 1)
                    gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.itemCount)
                    // This is the only place the loading guard is released.
                    isLoadingMore = false
                }
                // The grid adapter is mutated in place and fully redrawn, while the other two get
                // a new concatenated list through setItems.
                gridCourseAdapter.items.addAll(items!!)
                gridCourseAdapter.notifyDataSetChanged()
            }
            isNewUiLayout -> {
                if (AppUtils.isListEmpty(items) && newUICourseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
                binding.courseRecycler.visibility = View.VISIBLE
                binding.noData.root.visibility = View.GONE
                if (newUICourseAdapter.itemCount != DEFAULT_VALUE) {
                    newUICourseAdapter.items.removeAt(newUICourseAdapter.itemCount - 1)
                    newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                    isLoadingMore = false
                }
                // The current items, already without the loading row, plus the new page, form the
                // list handed over.
                newUICourseAdapter.setItems(newUICourseAdapter.items + items!!)
            }
            else -> {
                if (AppUtils.isListEmpty(items) && courseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
                binding.courseRecycler.visibility = View.VISIBLE
                binding.noData.root.visibility = View.GONE
                if (courseAdapter.itemCount != DEFAULT_VALUE) {
                    courseAdapter.items.removeAt(courseAdapter.itemCount - 1)
                    courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                    isLoadingMore = false
                }
                courseAdapter.setItems(courseAdapter.items + items!!)
            }
        }
    }

    override fun onFolderCourseUpdated(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }

    override fun onFolderListLoaded(list: List<*>?, flag: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onCourseListLoaded(list: List<*>?, flag: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onContentListLoaded(list: List<*>?, flag: Boolean) {
        TODO("Not yet implemented")
    }

    override fun launchEmptyIntent() {
        startActivity(Intent())
    }

    override fun onEmptyAction() {

    }

    /**
     * The course is stored in the view model before the tab screen opens.
     */
    override fun openCourseTabs(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        val intent = Intent(activity, FolderCourseTabContentsActivity::class.java)
        startActivity(intent)
    }

    override fun onMessage(message: String?) {

    }

    /**
     * The host must be a FolderCoursesActivity, or the cast throws ClassCastException; order
     * fields are passed through, with price as a Double and both selections as Ints.
     */
    override fun purchaseOrder(order: CustomOrderModel) {
        (activity as FolderCoursesActivity).startPayment(
            requireActivity(),
            order.itemId,
            order.itemType,
            order.itemName,
            order.price.toDouble(),
            order.isStudyMaterialSelected.toInt(),
            order.isBookSelected.toInt()
        )
    }

    override fun onStatusChanged(status: String?) {}

    override fun onCourseHighlighted(model: CourseModel) {

    }

    /**
     * New UI and grid layouts open the explore screen; the plain list opens the detail screen.
     */
    override fun openCourseDetail(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        if (isNewUiLayout || isGridLayout) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun openCourseTabsAfterSelect(course: CourseModel) {
        folderCourseViewModel.selectedCourse = course
        val intent = Intent(activity, FolderCourseTabContentsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Entry to buying once the Aadhaar check passes: a negative price on a course whose isPaid is
     * "0" is rejected, and a config switch can block purchase entirely.
     */
    private fun showPricingPlans(model: CourseModel) {
        if (model.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
            return
        }
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }

        // Without plans the flow goes straight on with plan id "-1"; otherwise a tapped plan comes
        // back through onPricingPlanSelected.
        if (AppUtils.isListEmpty(model.pricingPlans)) {
            selectPricePlan(model, "-1")
        } else {
            val adapter = PricingPlansAdapter(model, this)
            pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
            val pricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(pricingPlansBinding.root)
            pricingPlansBinding.plansRecycler.layoutManager = LinearLayoutManager(activity)
            pricingPlansBinding.plansRecycler.adapter = adapter
            // The sheet is shown once; the new dialog is not yet showing, so this check always
            // passes here.
            if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
        }
    }


    /**
     * Applies only when isAadharMandatory is "1"; the user is parsed from the JSON stored under
     * USER_DETAILS in prefs.
     */
    override fun checkAadharAndOpen(model: CourseModel) {
        if (!AppUtils.isNullOrEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1") {
            val user = Gson().fromJson(
                prefs.getString("USER_DETAILS", ""),
                GeneralModel::class.java
            )
            if (user != null) {
                // Image present with status 1 proceeds; no image opens AadharActivity; image with
                // status 0 shows an in-progress toast; any other status does nothing.
                if (!AppUtils.isNullOrEmpty(user.aadharImage) && user.aadharStatus != null && user.aadharStatus == 1) {
                    showPricingPlans(model)
                } else if (AppUtils.isNullOrEmpty(user.aadharImage)) {
                    Toast.makeText(
                        activity, "Aadhaar Verification is mandatory to view the course",
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            AadharActivity::class.java
                        )
                    )
                } else if (!AppUtils.isNullOrEmpty(user.aadharImage) && user.aadharStatus != null && user.aadharStatus == 0) {
                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is in progress",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is incomplete",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            showPricingPlans(model)
        }
    }

    /**
     * The plan id is saved to prefs first, then exactly one branch runs: up-sell list, else study
     * material, else book, else direct payment.
     */
    fun selectPricePlan(model: CourseModel, planId: String) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        // Each purchase starts with nothing added; a sheet below or a compulsory flag adds them.
        upSellSelections.clear()
        studyMaterialCompulsoryFlag = DEFAULT_VALUE
        bookCompulsoryFlag = DEFAULT_VALUE

        if (!AppUtils.isListEmpty(model.upSellModelList)) {
            upSellBinding = UpSellBinding.inflate(layoutInflater)
            // The adapter gets its own empty map; the fragment's selections are kept through
            // onUpSellToggled.
            val upSellAdapter = UpSellAdapter(this, model, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(context)
            upSellBinding.upSellRecycler.adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            // Starts at the base price, since the selections were just cleared.
            upSellBinding.totalPrice.text = "Total Price : ₹ ${model.price}"
            upSellBinding.continueButton.setOnClickListener(
                UpSellButtonClickListener(this, model, 8)
            )
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(model)) {
            // A compulsory study material sets the flag and skips the choice sheet.
            if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                studyMaterialCompulsoryFlag = 1
                startPayment(model)
            } else {
                // The sheet shows the title, the struck-through price and the discount price; its
                // purchase and cancel buttons hand the dialog and course to their listeners.
                val view = CourseItemBinding2.inflateCourseItem(layoutInflater)
                var dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)

                CommonHelpers.configureBottomSheet(view, dialog, true)

                (view.statusView as TextView).text = model.studyMaterial.title
                (view.contentLayout as TextView).text = model.studyMaterial.price
                (view.contentLayout as TextView).paintFlags = (view.contentLayout as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                (view.mainLayout as TextView).text = model.studyMaterial.discountPrice
                Glide.with(this).load(model.studyMaterial.image)
                    .placeholder(
                        ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                    )
                    .error(
                        ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                    )
                    .into(view.iconImage)
                (view.reattemptView as Button).setOnClickListener(PurchaseButtonClickListener(dialog, this, model))
                (view.dataLayout as Button).setOnClickListener(CancelButtonClickListener(dialog, this, model))
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        } else if (AppUtils.hasBook(model)) {
            // Stored before either book path, so the book screens can read the chosen course.
            folderCourseViewModel.selectedCourse = model
            // A compulsory book opens the order screen with the model under "courseModel";
            // startPayment is not called on this path.
            if (model.bookCompulsory != null && model.bookCompulsory == "1") {
                bookCompulsoryFlag = 1
                val b = Bundle()
                b.putSerializable("courseModel", model)
                val i = Intent(requireContext(), BookOrderDetailActivity::class.java)
                i.putExtras(b)
                startActivity(i)
            } else {
                // Unlike the study material sheet, this one hides the discount price and the lock
                // image.
                val view = CourseItemBinding2.inflateCourseItem(layoutInflater)
                var dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)

                CommonHelpers.configureBottomSheet(view, dialog, true)
                (view.statusView as TextView).text = model.bookModel.title
                (view.contentLayout as TextView).text = model.bookModel.price
                (view.mainLayout as TextView).visibility = View.GONE
                (view.lockImage as ImageView).visibility = View.GONE
                Glide.with(this).load(model.bookModel.image)
                    .placeholder(
                        ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                    )
                    .error(
                        ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)
                    )
                    .into(view.iconImage)
                (view.reattemptView as Button).setOnClickListener(PurchaseButtonClickListener(dialog, this, model))
                (view.dataLayout as Button).setOnClickListener(CancelButtonClickListener(dialog, this, model))
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        } else {
            startPayment(model)
        }
    }

    /**
     * Builds the payment model from course fields plus the current compulsory flags and
     * upSellSelections, so these must be set before this call.
     */
    fun startPayment(model: CourseModel) {
        val dialogPaymentModel = DialogPaymentModel(
            model.id, PurchaseType.FolderCourse, model.courseName,
            model.courseThumbnail, model.price, model.priceWithoutGst, model.mrp,
            model.priceKicker, studyMaterialCompulsoryFlag, bookCompulsoryFlag, model.test_series_id, upSellSelections, ""
        )
        // Kept in a field so a later applyDiscount callback can update the same dialog.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        CheckoutDialogHelper(context,playBillingHelper).show(
            paymentsBinding, dialogPaymentModel, customPaymentViewModel,this, this,null
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Needs startPayment to have run first, since paymentsBinding is lateinit; it hands off to the
     * base class overload with that binding.
     */
    override fun applyDiscount(discountModel: DiscountModel?) {
        dismissProgressDialog()
        applyDiscount(paymentsBinding, discountModel)
    }

    /**
     * The total is recomputed from scratch each time: price 1000 with selections 200 and 150 shows
     * 1350; deselecting the 150 item shows 1200.
     */
    override fun onUpSellToggled(
        upSellModel: CourseUpSellModel,
        isSelected: Boolean,
        courseModel: CourseModel
    ) {
        if (isSelected) {
            upSellSelections[upSellModel.id] = upSellModel.discountPrice
            val price = courseModel.price.toInt()
            // Both the price and each stored string go through toInt, so a non-numeric value
            // throws NumberFormatException.
            val total = price + upSellSelections.values.sumOf { it.toInt() }
            androidx.activity.SharedHelpers.setNumberText("Total Price : ₹ ", total, upSellBinding.totalPrice)
        } else {
            upSellSelections.remove(upSellModel.id)
            val price = courseModel.price.toInt()
            val total = price + upSellSelections.values.sumOf { it.toInt() }
            androidx.activity.SharedHelpers.setNumberText("Total Price : ₹ ", total, upSellBinding.totalPrice)
        }
    }

    /**
     * Closes the plans sheet, stores the chosen plan as JSON in prefs, then continues with that
     * plan's id.
     */
    override fun onPricingPlanSelected(
        courseModel: CourseModel,
        model: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        selectPricePlan(courseModel, model.id)
    }

    /**
     * Closes the progress dialog when checkout is dismissed.
     */
    override fun onPaymentDismissed() {
        dismissProgressDialog()
    }
}
