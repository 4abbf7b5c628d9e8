/*
 * Shows one course's details and runs its purchase flow inside a host activity. onViewCreated
 * creates the view models, billing helper, faculty list and click listeners, then asks the course
 * view model for the selected course. onCourseLoaded fills the page: it chooses a thumbnail, the
 * in-app player or the YouTube player for the demo, and sets which price, buy, view and free
 * controls appear. A purchase goes from showPricingPlanSheet to proceedToPayment, which offers
 * add-ons, then study material, then a book, and ends in openCheckout or openBookOrder. The fields
 * course, paymentBinding, selectedUpSells and the two selection flags carry state between these
 * steps, and the lifecycle callbacks release and rebuild the demo player.
 */
package app.course.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DemoVideoClickListener;
import app.click.FacultyAdapter;
import app.click.FeaturedDiscountAdapter;
import app.click.PricingPlansAdapter;
import app.click.UpSellAdapter;
import app.ui.click.CheckoutActivity;
import app.ui.click.DemoPlayClickListener;
import app.ui.click.PrefsHelper;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.CourseItemBinding2;
import app.ui.binding.OtpDialogBinding;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.UpSellBinding;
import app.utils.CommonHelpers;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.HtmlTextHelper;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import logging.DebugLog;
import app.databinding.PricingPlansBinding;
import dialogs.NoNetworkBinding;
import config.AppConfig;
import app.helper.CheckoutDialogHelper;
import app.network.ApiClient;
import app.checkout.PlayBillingHelper;
import app.ui.listener.PaymentCallback;
import app.ui.listener.CourseDetailListener;
import app.ui.listener.DiscountListener;
import app.payment.DiscountListener2;
import app.ui.listener.FacultyListener;
import app.ui.listener.PaymentFlowListener;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FacultyViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implements several listener interfaces so the adapters, view models and checkout helper can all
 * call back into this one fragment. The callbacks keep no state of their own: they read and update
 * the shared fields below, so the order in which they run decides which course, binding and
 * selection they see.
 */
public class CourseDetailFragment extends BaseFragment implements CourseDetailListener, PaymentFlowListener, PricingPlansAdapter.PricingPlanClickListener, FacultyListener, UpSellAdapter.UpSellAdapterListener, DiscountListener, DiscountListener2 {
    /**
     * Built by hand in onCreateView. Every method that touches page views, including
     * onCourseLoaded and the faculty and discount callbacks, assumes onCreateView has already run
     * and set this field.
     */
    public CourseDetailBinding binding;
    /**
     * Replaced each time showOtpDialog runs, together with otpDialog. dismissOtpDialog calls
     * dismiss on otpDialog directly, so the code dialog must have been shown at least once before
     * that call.
     */
    public OtpDialogBinding otpBinding;
    public BottomSheetDialog upSellSheet;
    /**
     * The three view models are created in onViewCreated with this fragment as owner, so they last
     * as long as the fragment does and are null before onViewCreated runs.
     */
    public CourseViewModel courseViewModel;
    public BottomSheetDialog pricingPlansSheet;
    public PaymentViewModel paymentViewModel;
    /**
     * Set by onCourseLoaded. The payment steps, openBookOrder, onResume and onStop all read it,
     * and onViewCreated reads its dates right after requesting the selected course, so it must be
     * non-null by that point or those reads throw.
     */
    public CourseModel course;
    /**
     * Holds 0 or 1 for whether study material is added to the purchase; bookSelected does the same
     * for the book. proceedToPayment resets both to 0, a compulsory item sets its flag to 1, and
     * the values go into the DialogPaymentModel, generateChecksum, initiatePayment and the book
     * order arguments.
     */
    public int studyMaterialSelected = 0;
    public int bookSelected = 0;
    /**
     * The only sheet that dismissSheets closes on pause, stop and destroy. The pricing, add-on,
     * study material and book sheets are separate dialogs and are not closed by these lifecycle
     * callbacks.
     */
    public BottomSheetDialog mainSheet;
    /**
     * Replaced on each openCheckout. startCoursePayment, generatePaymentChecksum, showProgress and
     * applyDiscount all read its model price or its views, so a checkout must have been opened
     * before any of them runs.
     */
    public PaymentsBinding paymentBinding;
    public ProgressDialog progressDialog;
    public UpSellBinding upSellBinding;
    public boolean initialized = false;
    /**
     * Points at this same fragment once onViewCreated runs; it is the listener handed to
     * getSelectedCourse.
     */
    public CourseDetailFragment selfRef;
    public boolean useAppLogoThumbnail;
    public NoNetworkBinding requestDemoBinding;
    public Dialog otpDialog;
    public Dialog requestDemoDialog;
    /**
     * Null whenever no in-app player exists. initializePlayer releases any earlier player before
     * building a new one, and onPause and onDestroy release it and set it back to null so a second
     * release can't happen.
     */
    public ExoPlayer player;
    public ImageView fullscreenIcon;
    /**
     * Maps an add-on id to its discount price string. proceedToPayment starts a fresh map each
     * time the add-on sheet opens, onUpSellToggled adds and removes entries, and openCheckout
     * passes it to both the checkout price and the payment model. Because entries are keyed by id,
     * switching the same add-on on twice still leaves one entry.
     */
    public ArrayMap selectedUpSells = new ArrayMap();
    /**
     * Kept after onCourseLoaded so that onResume can initialize the YouTube fragment again with
     * the same listener, which cues the same video id it extracted.
     */
    public YouTubePlayer.OnInitializedListener youtubeInitListener;
    /**
     * Set from getActivity in onViewCreated. The instanceof checks in startCoursePayment and
     * openBookOrder test this field to decide which host method starts the payment or the book
     * order screen.
     */
    public androidx.fragment.app.FragmentActivity hostActivity;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;
    /**
     * Created in onViewCreated with the host activity and this fragment as its listener, and
     * handed to CheckoutDialogHelper each time openCheckout shows the checkout sheet.
     */
    public PlayBillingHelper checkoutHelper;
    public boolean demoPdfEnabled;
    public boolean facultyEnabled;
    public String headerText;
    public boolean showDates;
    public boolean showTestSection;

    /**
     * Passed wherever a zero argument is needed: the preferences lookup in onViewCreated, the
     * start of the MRP strike-through span, and the slot after the item type in generateChecksum.
     */
    public static final int defaultZero = 0;

    /**
     * Reads the app config once, when the fragment is constructed, so later config changes don't
     * reach an existing fragment. When no config is loaded, facultyEnabled and demoPdfEnabled stay
     * false. Intrinsics.areEqual compares null-safely, so only the exact value "1" turns either
     * flag on; a null value gives false instead of throwing.
     */
    public CourseDetailFragment() {
        new ArrayList<>();
        facultyEnabled = AppConfig.INSTANCE.hasConfig() ? Intrinsics.areEqual(
                "1", AppConfig.INSTANCE.getConfig().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL()
        ) : false;
        // These four values are applied later: headerText becomes the buy button text and
        // showDates the start/end row in onViewCreated, showTestSection the physicalBook row, and
        // useAppLogoThumbnail the thumbnail choice in onCourseLoaded.
        headerText = AppConfig.getBuyButtonText();
        showDates = AppConfig.isStartEndDateEnabled();
        showTestSection = AppConfig.isPhysicalBookEnabled();
        useAppLogoThumbnail = AppConfig.isAppLogoThumbnail();
        demoPdfEnabled = AppConfig.INSTANCE.hasConfig()
                ? Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED()) : false;
    }

    /**
     * Assigned in onViewCreated. onPricingPlanSelected, proceedToPayment and
     * onFeaturedDiscountSelected all write to it, so none of them may run before the view has been
     * created.
     */
    public SharedPreferences prefs;


    /**
     * Entry point of a purchase, also reached from onFeaturedDiscountSelected. When purchases are
     * disabled in the config the flow stops at a toast. A course with no pricing plans goes
     * straight to proceedToPayment with plan id "-1"; otherwise a sheet lists the plans, and
     * onPricingPlanSelected continues once the user picks one.
     */
    public void showPricingPlanSheet() {
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        if (AppUtils.isListEmpty(course.getPricingPlans())) {
            proceedToPayment("-1");
            return;
        }

        PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter(course, this);

        // The field is replaced on every call, so onPricingPlanSelected dismisses the sheet opened
        // most recently. A freshly built dialog isn't showing yet, so the check before show passes
        // on each call.
        pricingPlansSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);

        // This local binding shadows the fragment's page binding for the rest of this method only;
        // the page binding is untouched.
        PricingPlansBinding binding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansSheet.setContentView(binding.getRoot());

        binding.plansRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.plansRecycler.setAdapter(pricingPlansAdapter);

        if (!pricingPlansSheet.isShowing()) {
            pricingPlansSheet.show();
        }

    }

    /**
     * Starts the payment through the host activity. All five branches do the same thing for a
     * different host type: parse the course id, get the transaction price from the view model for
     * the checkout model's price, and call initiatePayment with item type 1 and the two selection
     * flags. A host that matches none of the five types starts nothing. Any exception ends in the
     * payment error toast and a log line, for example a non-numeric id giving
     * NumberFormatException or a checkout that was never opened.
     */
    @Override
    public void startCoursePayment() {
        int parseInt;
        String transactionPrice;
        try {
            androidx.fragment.app.FragmentActivity activity = this.hostActivity;
            if (activity instanceof CourseActivity) {
                CourseActivity course2 = (CourseActivity) activity;
                parseInt = Integer.parseInt(this.course.getId());
                String courseName = this.course.getCourseName();
                transactionPrice = paymentViewModel.getTransactionPrice(paymentBinding.model.price);
                getActivity();
                course2.initiatePayment(parseInt, 1, courseName, transactionPrice, studyMaterialSelected, bookSelected);
            } else if (activity instanceof CategorizedCourseActivity) {
                CategorizedCourseActivity course3 = (CategorizedCourseActivity) activity;
                parseInt = Integer.parseInt(this.course.getId());
                String courseName2 = this.course.getCourseName();
                transactionPrice = paymentViewModel.getTransactionPrice(paymentBinding.model.price);
                getActivity();
                course3.initiatePayment(parseInt, 1, courseName2, transactionPrice, studyMaterialSelected, bookSelected);
            } else if (activity instanceof MainActivity) {
                MainActivity course4 = (MainActivity) activity;
                parseInt = Integer.parseInt(this.course.getId());
                String courseName3 = this.course.getCourseName();
                transactionPrice = paymentViewModel.getTransactionPrice(paymentBinding.model.price);
                getActivity();
                course4.initiatePayment(parseInt, 1, courseName3, transactionPrice, studyMaterialSelected, bookSelected);
            } else if (activity instanceof ExampurStyleCourseActivity) {
                ExampurStyleCourseActivity course5 = (ExampurStyleCourseActivity) activity;
                parseInt = Integer.parseInt(this.course.getId());
                String courseName4 = this.course.getCourseName();
                transactionPrice = paymentViewModel.getTransactionPrice(paymentBinding.model.price);
                getActivity();
                course5.initiatePayment(parseInt, 1, courseName4, transactionPrice, studyMaterialSelected, bookSelected);
            } else if (activity instanceof CourseDetailActivity) {
                CourseDetailActivity course6 = (CourseDetailActivity) activity;
                parseInt = Integer.parseInt(this.course.getId());
                String courseName5 = this.course.getCourseName();
                transactionPrice = paymentViewModel.getTransactionPrice(paymentBinding.model.price);
                getActivity();
                course6.initiatePayment(parseInt, 1, courseName5, transactionPrice, studyMaterialSelected, bookSelected);
            }
        } catch (Exception e2) {
            Toast.makeText(getContext(), getActivity().getResources().getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
            DebugLog.log("Error: %s", e2.getMessage());
        }
    }

    /**
     * Chooses the player by length alone: a string of exactly 11 characters is treated as a
     * YouTube video id, and anything else, such as a full URL, goes to the in-app player. A null
     * argument throws, which is why the callers check for null and empty first.
     */
    public boolean isValidVideoId(String str) {
        return str.length() == 11;
    }

    /**
     * Builds a fresh ExoPlayer for a URL demo. The earlier player is released first, so only the
     * new one stays bound to the player view. The URI is wrapped in a progressive media source.
     * Play-when-ready is set before prepare, so playback starts on its own once the media is
     * ready, and the view shows its own controls.
     */
    public void initializePlayer(String str) {
        DebugLog.log("initializePlayer : " + str);
        Player player2 = this.player;
        if (player2 != null) {
            player2.release();
        }
        this.player = new ExoPlayer.Builder(getContext()).build();
        this.binding.playerView.setPlayer(this.player);
        Uri parse = Uri.parse(str);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getContext(), "example_app")).createMediaSource(MediaItem.fromUri(parse));
        this.player.setPlayWhenReady(true);
        this.binding.playerView.setUseController(true);
        this.player.setMediaSource(mediaSource, false);
        this.player.prepare();
        this.binding.playerView.setResizeMode(0);
    }

    /**
     * Gets the faculty list for the request onCourseLoaded makes with this fragment as listener. A
     * null or empty list hides the section even if onViewCreated showed it from facultyEnabled.
     * facultyAdapter must already exist, and onViewCreated creates it before it requests the
     * course.
     */
    @Override
    public void showFaculties(List<FacultyDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            this.binding.facultyLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.facultyLayout.setVisibility(View.VISIBLE);
        this.facultyAdapter.setFaculties(list);
    }

    /**
     * Shows the course's featured discounts as a horizontal list. A new adapter is built on each
     * call, with this fragment as its listener. A null or empty result keeps the offers list
     * hidden, which matches how onCourseLoaded leaves it before asking for discounts.
     */
    @Override
    public void showFeaturedDiscounts(List<FeaturedDiscountDataModel> list) {
        if (AppUtils.isListEmpty(list)) {
            this.binding.offers.setVisibility(View.GONE);
            return;
        }
        this.binding.offers.setVisibility(View.VISIBLE);
        FeaturedDiscountAdapter featuredDiscountAdapter = new FeaturedDiscountAdapter(this, list);
        binding.offers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.offers.setAdapter(featuredDiscountAdapter);
    }

    /**
     * Closes the progress dialog first, then hands the discount to the two-argument overload. The
     * overload receives paymentBinding as it stands at this moment, so the discount lands on the
     * checkout sheet inflated by the latest openCheckout.
     */
    @Override
    public void applyDiscount(DiscountModel discountModel) {
        dismissProgress();
        applyDiscount(paymentBinding, discountModel);
    }

    /**
     * Closes the plan sheet, stores the chosen plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL
     * and continues with the plan's id. apply updates the in-memory preferences at once and writes
     * to disk in the background, so code that reads prefs during proceedToPayment already sees the
     * plan.
     */
    @Override
    public void onPricingPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        Dialog dialog = pricingPlansSheet;
        if (dialog != null && dialog.isShowing()) {
            pricingPlansSheet.dismiss();
        }
        SharedPreferences prefs2 = prefs;
        prefs2.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        proceedToPayment(coursePricingPlansModel.getId());
    }

    /**
     * Uses the same transaction price and course id as startCoursePayment, but goes through the
     * payment view model instead of the host activity's initiatePayment.
     */
    @Override
    public void generatePaymentChecksum() {
        // The course id must parse as an int. The host activity must implement PaymentCallback,
        // or the cast throws.
        paymentViewModel.generateChecksum(getActivity(), (PaymentCallback) getActivity(), paymentViewModel.getTransactionPrice(paymentBinding.model.price), Integer.parseInt(this.course.getId()), 1, defaultZero, this.studyMaterialSelected, this.bookSelected);
    }

    /**
     * showMessage and showToast behave the same way. A null context, as before the fragment is
     * attached, drops the message with no toast and no error.
     */
    @Override
    public void showMessage(String str) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(String str) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs progressDialog from onViewCreated and paymentBinding from openCheckout. Besides
     * showing the blocking dialog, it swaps the checkout sheet's content for its loading layout.
     * dismissProgress closes only the dialog and leaves those two views as they are set here.
     */
    @Override
    public void showProgress() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        paymentBinding.loadingLayout.setVisibility(View.VISIBLE);
        paymentBinding.contentView.setVisibility(View.GONE);
    }

    @Override
    public void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The payment goes on once the code sent to the user's phone is entered (CourseDetailClickListenerB, mode 3). */
    @Override
    public void startPayment(DialogPaymentModel model) {
        // Sends a code to the logged-in user's phone. The result is observed with this fragment as
        // lifecycle owner, so the callback runs only while the fragment is active and is removed
        // when it is destroyed. Only status 200 opens the code dialog; a null response or any
        // other status shows the generic error toast.
        showProgress();
        ApiClient.post(ApiClient.getInstance().getApi().sendOtp(loginManager.getPhone()), new MutableLiveData<>()).observe(this, sent -> {
            dismissProgress();
            if (sent != null && sent.getStatus() == 200) {
                showOtpDialog();
            } else {
                showToast(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Binds the dialog views by hand. Before each lookup, i is set to the id being looked for, so
     * when a lookup returns null the thrown exception names the first missing view. The dialog
     * can't be cancelled by back or by an outside touch, so closing it is left to the cancel and
     * submit listeners (mode 3) and to dismissOtpDialog.
     */
    @Override
    public void showOtpDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (textView != null) {
            i = R.id.ll_block_date;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_block_date);
            if (linearLayout != null) {
                i = R.id.otp_submit;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.otp_submit);
                if (textView2 != null) {
                    i = R.id.otp_view;
                    OtpTextView otpTextView = (OtpTextView) ViewBindings.findChildViewById(inflate, R.id.otp_view);
                    if (otpTextView != null) {
                        i = R.id.timer;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timer);
                        if (textView3 != null) {
                            i = R.id.txt_otp_number;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_otp_number);
                            if (textView4 != null) {
                                otpBinding = new OtpDialogBinding((LinearLayout) inflate, textView, linearLayout, textView2, otpTextView, textView3, textView4);
                                otpDialog = new Dialog(hostActivity);
                                otpDialog.requestWindowFeature(1);
                                otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                otpDialog.setContentView(otpBinding.getRoot());
                                otpDialog.setCancelable(false);
                                otpBinding.messageText.setText(getResources().getString(R.string.otp_message));
                                otpDialog.show();
                                otpBinding.cancelButton.setOnClickListener(new CourseDetailClickListener(this, 3));
                                otpBinding.submitButton.setOnClickListener(new CourseDetailClickListenerB(this, 3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Fills the page from the loaded course and stores it in course for the payment steps. The
     * demo area has three outcomes: no demo value shows a thumbnail, a value whose length isn't 11
     * plays in the in-app player, and an 11-character value goes to the YouTube fragment. The
     * visibility of the buy, view, price, MRP and free controls is then set from isPaid and price
     * in a fixed order, and later checks override earlier ones.
     */
    @Override
    public void onCourseLoaded(CourseModel courseModel) {
        course = courseModel;
        // isPaid must be non-null here, because equals is called on it; an unpaid course records a
        // demo lead for its id.
        if (courseModel.getIsPaid().equals("0")) {
            apiHelper.postDemoLeads(courseModel.getId(), "1", "1");
        }

        // Faculties are fetched only when the config enables them; the result comes back through
        // showFaculties.
        if (this.facultyEnabled) {
            this.facultyViewModel.getFaculties(courseModel.getId(), false, this, false);
        }
        if (AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            this.binding.webViewlayout.setVisibility(View.GONE);
            this.binding.playerLayout.setVisibility(View.GONE);
            this.binding.imageOutline.setVisibility(View.VISIBLE);
            // With no demo video, the config picks between the app logo and the course's own
            // thumbnail image.
            if (useAppLogoThumbnail) {
                Glide.with(this.binding.rootView.getContext()).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.binding.thumbnail);
            } else {
                Glide.with(this.binding.rootView.getContext()).load(courseModel.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.binding.thumbnail);
            }
        } else {
            // Check video id format, it should be 11 chars long
            if (!isValidVideoId(courseModel.getCourseDemoVideo())) {

                binding.webViewlayout.setVisibility(View.GONE);
                binding.playerLayout.setVisibility(View.VISIBLE);

                initializePlayer(courseModel.getCourseDemoVideo());
            } else {
                binding.playerLayout.setVisibility(View.GONE);
                binding.webViewlayout.setVisibility(View.VISIBLE);

                // Takes whatever follows the last "=" as the id. It falls back to whatever follows
                // the last "/" when there is no "=" (the result is then as long as the input) or
                // when "=" is the last character. Only 11-character values reach this point. For
                // example, a value with neither character gives -1 from both lastIndexOf calls, so
                // the whole value is cued. For "ab/cdefghij", the "/" at index 2 leaves
                // "cdefghij".
                String videoIdFromUrl = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("=") + 1);
                String substring;
                if (videoIdFromUrl.length() == courseModel.getCourseDemoVideo().length() || videoIdFromUrl.isEmpty()) {
                    substring = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
                } else {
                    substring = videoIdFromUrl;
                }

                // On success the listener cues and plays the extracted id, binds the play button
                // to this player through DemoPlayClickListener mode 2, and attaches a state
                // listener. A failed initialization does nothing, so the web view layout stays
                // visible with no video.
                youtubeInitListener = new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
                        youTubePlayer.cueVideo(substring);
                        youTubePlayer.play();
                        binding.playVideo.setOnClickListener(new DemoPlayClickListener(youTubePlayer, 2));
                        youTubePlayer.setPlayerStateChangeListener(new DemoPlayerStateListener(this));
                    }

                    @Override
                    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                    }
                };

                youtubePlayerFragment.initialize(youtubeInitListener);
            }
        }


        // The demo PDF button needs an unpaid course, a non-empty PDF value and the config flag.
        // getCourseDemoPdf must be non-null whenever isPaid is "0", because isEmpty is called on
        // it. A paid course hides the button again just below, whatever this check decided.
        if ("0".equals(courseModel.getIsPaid()) && !courseModel.getCourseDemoPdf().isEmpty() && demoPdfEnabled) {
            binding.showDemoPdf.setVisibility(View.VISIBLE);
        } else {
            binding.showDemoPdf.setVisibility(View.GONE);
        }

        // The installment button appears only when showEmiPay is exactly 1, but its
        // PurchaseClickListener (mode 0) is attached in both cases.
        binding.courseInstallment.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.courseInstallment.setOnClickListener(new PurchaseClickListener(this, courseModel, 0));

        // A paid course swaps the price row and buy button for the view-course button
        // (DemoVideoClickListener mode 3). An unpaid course shows the price row, and shows the buy
        // button unless the price is exactly "-3".
        if ("1".equals(courseModel.getIsPaid())) {
            this.binding.priceLayout.setVisibility(View.GONE);
            this.binding.buyCourse.setVisibility(View.GONE);
            binding.showDemoPdf.setVisibility(View.GONE);
            this.binding.viewCourse.setVisibility(View.VISIBLE);
            this.binding.viewCourse.setOnClickListener(new DemoVideoClickListener(this, courseModel, 3));
        } else {
            this.binding.priceLayout.setVisibility(View.VISIBLE);
            this.binding.buyCourse.setVisibility(courseModel.getPrice().equals("-3") ? View.GONE : View.VISIBLE);
            this.binding.viewCourse.setVisibility(View.GONE);
        }
        this.binding.name.setText(courseModel.getCourseName());
        HtmlTextHelper.setHtml(courseModel.getCourseDescription(), this.binding.description);
        // The displayed price comes from AppUtils.formatPrice using the price and the price
        // without GST; the "%s" format passes that result through unchanged.
        this.binding.price.setText(String.format("%s", new Object[]{AppUtils.formatPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), true)}));
        // The MRP is struck through and the discount shown only when both values parse as numbers
        // (the price without the "EMI - " that checkout strips), both are positive and the MRP is
        // strictly higher. For example, mrp "999" and price "499" show the strike-through, while
        // "499"/"499" or an empty MRP hide all three views. A non-numeric MRP or price throws
        // NumberFormatException at this point.
        String price = courseModel.getPrice().replace("EMI - ", "");
        if (courseModel.getMrp() != null && !courseModel.getMrp().isEmpty() && !price.isEmpty()
                && Double.parseDouble(courseModel.getMrp()) > Double.parseDouble(price)
                && Double.parseDouble(courseModel.getMrp()) > 0 && Double.parseDouble(price) > 0
                && !courseModel.getMrp().equals(courseModel.getPrice())) {
            // A bought course keeps the buy button hidden.
            if (courseModel.getPrice().equals("-3") || "1".equals(courseModel.getIsPaid())) {
                this.binding.buyCourse.setVisibility(View.GONE);
            } else {
                this.binding.buyCourse.setVisibility(View.VISIBLE);
            }
            this.binding.mrp.setVisibility(View.VISIBLE);
            this.binding.rupeeMrp.setVisibility(View.VISIBLE);
            this.binding.discountRange.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Setting the text with the SPANNABLE buffer type is what makes the cast to Spannable
            // on the next line succeed. The span then covers the whole MRP string, from
            // defaultZero to its length.
            this.binding.mrp.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            ((Spannable) this.binding.mrp.getText()).setSpan(strikethroughSpan, defaultZero, courseModel.getMrp().length(), 33);
            this.binding.discountRange.setText(AppUtils.discountPercent(courseModel.getMrp(), courseModel.getPrice()));
        } else {
            this.binding.mrp.setVisibility(View.GONE);
            this.binding.rupeeMrp.setVisibility(View.GONE);
            this.binding.discountRange.setVisibility(View.GONE);
        }
        // The free button appears only for an unpaid course whose price is exactly "-10". Its
        // PurchaseClickListener (mode 1) is attached whether or not it shows.
        if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
            this.binding.free.setVisibility(View.VISIBLE);
        } else {
            this.binding.free.setVisibility(View.GONE);
        }
        this.binding.free.setOnClickListener(new PurchaseClickListener(this, courseModel, 1));
        // Setting each feature text as selected lets it scroll if the layout gives it marquee
        // ellipsizing.
        this.binding.feature1.setText(courseModel.getCourseFeature1());
        this.binding.feature2.setText(courseModel.getCourseFeature2());
        this.binding.feature3.setText(courseModel.getCourseFeature3());
        this.binding.feature4.setText(courseModel.getCourseFeature4());
        this.binding.feature5.setText(courseModel.getCourseFeature5());
        this.binding.feature1.setSelected(true);
        this.binding.feature2.setSelected(true);
        this.binding.feature3.setSelected(true);
        this.binding.feature4.setSelected(true);
        this.binding.feature5.setSelected(true);
        // Request-demo stays hidden. The offers list stays hidden until showFeaturedDiscounts
        // receives a non-empty list for this course.
        this.binding.requestDemo.setVisibility(View.GONE);
        this.binding.offers.setVisibility(View.GONE);
        apiHelper.getFeaturedDiscountsByCourseId(this, courseModel.getId(), Boolean.FALSE);
    }

    /**
     * Closes only mainSheet, and only if it exists and is showing, so it is safe to call more than
     * once from pause, stop and destroy.
     */
    public void dismissSheets() {
        Dialog dialog = this.mainSheet;
        if (dialog != null && dialog.isShowing()) {
            this.mainSheet.dismiss();
        }
    }

    /**
     * Stores the plan id, then takes exactly one next step, in this order: an add-on sheet if the
     * course has add-ons, otherwise study material, otherwise a book, otherwise checkout directly.
     * A compulsory study material or book skips its sheet, sets its flag to 1 and goes straight to
     * checkout or to the book order screen. Otherwise a sheet offers the item, and its two buttons
     * continue the flow, with mode 0 for study material and mode 1 for the book.
     */
    public void proceedToPayment(String planid) {
        PrefsHelper.putString(prefs, "COURSE_SELECTED_PRICE_PLAN_ID", planid);
        // Each purchase starts with nothing added; a sheet below or a compulsory flag adds them.
        studyMaterialSelected = 0;
        bookSelected = 0;

        if (!AppUtils.isListEmpty(course.getUpSellModelList())) {

            CourseModel model = course;
            // The sheet lists the course's add-ons. Its total starts at the plain course price,
            // onUpSellToggled recomputes it on each toggle, and the continue button
            // (CourseDetailClickListener mode 5) moves the flow on.
            upSellBinding = UpSellBinding.inflate(getLayoutInflater());

            //creating sheet
            UpSellAdapter upSellAdapter = new UpSellAdapter(this, model, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);

            // Starting a fresh map whenever the add-on sheet opens keeps add-ons picked in an
            // earlier attempt out of this checkout's price.
            selectedUpSells = new ArrayMap<>();
            upSellBinding.upSellRecycler.setLayoutManager(new LinearLayoutManager(context));
            upSellBinding.upSellRecycler.setAdapter(upSellAdapter);
            //refresh data
            upSellAdapter.differ.submitList(model.getUpSellModelList());
            upSellBinding.totalPrice.setText("Total Price : ₹ " + model.getPrice());
            upSellBinding.continueButton.setOnClickListener(new CourseDetailClickListener(this, 5));
            if (!upSellSheet.isShowing()) {
                upSellSheet.show();
            }
        }
        else if (AppUtils.hasStudyMaterial(course)) {
            // Only the exact value "1" makes study material compulsory; a null or any other value
            // shows the optional sheet instead.
            if(course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                openCheckout();
            } else {
                CourseModel course = this.course;
                // The item layout's fields are reused: statusView holds the title, contentLayout
                // the price drawn struck through, mainLayout the discount price, and the image
                // falls back to the placeholder while loading and on error.
                CourseItemBinding2 inflateCourseItem = CourseItemBinding2.inflateCourseItem(getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                CommonHelpers.configureBottomSheet(inflateCourseItem, bottomSheetDialog, true);

                ((TextView) inflateCourseItem.statusView).setText(course.getStudyMaterial().getTitle());
                ((TextView) inflateCourseItem.contentLayout).setText(course.getStudyMaterial().getPrice());
                ((TextView) inflateCourseItem.contentLayout).setPaintFlags(((TextView) inflateCourseItem.contentLayout).getPaintFlags() | 16);
                ((TextView) inflateCourseItem.mainLayout).setText(course.getStudyMaterial().getDiscountPrice());
                Glide.with(this).load(course.getStudyMaterial().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into(inflateCourseItem.iconImage);

                ((Button) inflateCourseItem.dataLayout).setOnClickListener(new MaterialOptionClickListener(this, bottomSheetDialog, 0));
                ((Button) inflateCourseItem.reattemptView).setOnClickListener(new MaterialPurchaseClickListener(this, bottomSheetDialog, 0));
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
            }
        } else if (AppUtils.hasBook(course)) {
            // Only the exact value "1" makes the book compulsory. A compulsory book opens the book
            // order screen rather than checkout, with bookSelected already set to 1.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected = 1;
                openBookOrder();
            } else {
                CourseModel course = this.course;
                // The book sheet reuses the same item layout but has no discount price: mainLayout
                // and the lock image are hidden, and the price isn't struck through.
                CourseItemBinding2 inflateCourseItem = CourseItemBinding2.inflateCourseItem(getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                CommonHelpers.configureBottomSheet(inflateCourseItem, bottomSheetDialog, true);

                ((TextView) inflateCourseItem.statusView).setText(course.getBookModel().getTitle());
                ((TextView) inflateCourseItem.contentLayout).setText(course.getBookModel().getPrice());
                ((TextView) inflateCourseItem.mainLayout).setVisibility(View.GONE);
                ((ImageView) inflateCourseItem.lockImage).setVisibility(View.GONE);
                Glide.with(this).load(course.getBookModel().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                        .into(inflateCourseItem.iconImage);

                ((Button) inflateCourseItem.dataLayout).setOnClickListener(new MaterialOptionClickListener(this, bottomSheetDialog, 1));
                ((Button) inflateCourseItem.reattemptView).setOnClickListener(new MaterialPurchaseClickListener(this, bottomSheetDialog, 1));
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show();
                }
            }
        } else {
            // With nothing to add, checkout opens with both flags still at 0 and the add-on map as
            // it currently stands.
            openCheckout();
        }
    }

    /**
     * A new payment binding is inflated on every call, so showProgress and applyDiscount act on
     * the most recent checkout sheet.
     */
    public void openCheckout() {
        // The checkout price is worked out by the payment view model from the course price, with
        // any "EMI - " prefix removed, together with the selected add-ons. The model also carries
        // the MRP, price kicker, both selection flags, test series id and the add-on map itself.
        DialogPaymentModel paymentModel = new DialogPaymentModel(
                course.getId(), PurchaseType.Course,
                course.getCourseName(), course.getCourseThumbnail(),
                paymentViewModel.getCheckoutPrice(course.getPrice().replace("EMI - ", ""), selectedUpSells),
                course.getPriceWithoutGst(),
                course.getMrp(), course.getPriceKicker(),
                studyMaterialSelected,
                bookSelected,
                course.getTest_series_id(),
                selectedUpSells,
                ""
        );
        paymentBinding = PaymentsBinding.inflate(getLayoutInflater());
        CheckoutDialogHelper checkoutDialogHelper = new CheckoutDialogHelper(
                context,
                checkoutHelper
        );
        // Shows the checkout sheet on the binding just inflated, with this fragment given for both
        // listener parameters, which is how showProgress and applyDiscount later reach the same
        // sheet.
        checkoutDialogHelper.show(paymentBinding, paymentModel, customPaymentViewModel, this, this, null);
    }

    /**
     * Stores the tapped discount as JSON under SELECTED_DISCOUNT_MODEL, then starts the same
     * purchase path as buying without a discount.
     */
    @Override
    public void onFeaturedDiscountSelected(FeaturedDiscountDataModel featuredDiscountDataModel) {
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(featuredDiscountDataModel)).apply();
        showPricingPlanSheet();
    }

    /**
     * Opens the book order screen. Its arguments are the course id (which must parse as an int),
     * item type 1, the book flag, the name, the amount from AppUtils.getAmount and the whole
     * course model. The "activity" argument names the host class. A host other than these four,
     * such as MainActivity, gets neither that argument nor any navigation, so the call shows
     * nothing there.
     */
    public void openBookOrder() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(course.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", bookSelected);
        bundle.putString("courseName", course.getCourseName());
        bundle.putString("amount", AppUtils.getAmount(course));
        bundle.putSerializable("courseModel", this.course);
        androidx.fragment.app.FragmentActivity activity = this.hostActivity;

        if (activity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (activity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (activity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        } else if (activity instanceof CategorizedCourseActivity) {
            bundle.putString("activity", "CategorizedCourseActivity");
        }
        BookOrderFragment newInstance = new BookOrderFragment();
        newInstance.setArguments(bundle);

        if (hostActivity instanceof CourseActivity) {
            ((CourseActivity) hostActivity).openFragment(newInstance);
        } else if (hostActivity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) hostActivity).openFragment(newInstance);
        } else if (hostActivity instanceof CourseDetailActivity) {
            // The host's progress dialog is closed first. Because the book screen is added rather
            // than replaced, this fragment's view stays underneath, and popping the back stack
            // entry reveals it again.
            CourseDetailActivity courseDetailActivity = (CourseDetailActivity) hostActivity;
            courseDetailActivity.dismissProgressDialog();
            // adds the book order screen to the container and the back stack
            courseDetailActivity.fragmentManager.beginTransaction().add(R.id.fragment_container, newInstance, "BOOK_ORDER_DETAIL")
                    .addToBackStack("BOOK_ORDER_DETAIL").commit();
        } else if (hostActivity instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) hostActivity).openFragment(newInstance);
        }
    }

    /**
     * Binds the request-demo dialog views the same way as showOtpDialog: the exception names the
     * first missing view. Unlike the code dialog, this one keeps the default cancel behaviour, so
     * back or an outside touch also closes it. Its cancel and submit buttons use mode 4.
     */
    public void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        int i = R.id.cancel_request;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.cancel_request);
        if (button != null) {
            i = R.id.number;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.number);
            if (editText != null) {
                i = R.id.submit_request;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.submit_request);
                if (button2 != null) {
                    requestDemoBinding = new NoNetworkBinding((LinearLayout) view, button, editText, button2, 12);
                    requestDemoDialog = new Dialog(hostActivity);
                    requestDemoDialog.requestWindowFeature(1);
                    requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    requestDemoDialog.setContentView(requestDemoBinding.getRoot());
                    requestDemoDialog.show();
                    requestDemoBinding.cancelButton.setOnClickListener(new CourseDetailClickListener(this, 4));
                    requestDemoBinding.submitButton.setOnClickListener(new CourseDetailClickListenerB(this, 4));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the page and binds it by hand, without using the passed inflater or container. i
     * holds the id being looked up, so a missing view throws NullPointerException with that view's
     * resource name. Every view looked up here must exist in the layout, including the ones that
     * are checked but not passed to the binding.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        int i = R.id.bottom_layout;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (scrollView != null) {
            i = R.id.buy_course;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buy_course);
            if (linearLayout != null) {
                i = R.id.buy_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.buy_text);
                if (textView != null) {
                    i = R.id.course_installment;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_installment);
                    if (linearLayout2 != null) {
                        i = R.id.demo_videos;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.demo_videos);
                        if (linearLayout3 != null) {
                            i = R.id.description;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                            if (textView2 != null) {
                                i = R.id.discount_range;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.discount_range);
                                if (textView3 != null) {
                                    i = R.id.end_time;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.end_time);
                                    if (textView4 != null) {
                                        i = R.id.faculty_layout;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.faculty_layout);
                                        if (linearLayout4 != null) {
                                            i = R.id.faculty_recycler;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.faculty_recycler);
                                            if (recyclerView != null) {
                                                i = R.id.feature_1;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_1);
                                                if (textView5 != null) {
                                                    i = R.id.feature_2;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_2);
                                                    if (textView6 != null) {
                                                        i = R.id.feature_3;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_3);
                                                        if (textView7 != null) {
                                                            i = R.id.feature_4;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_4);
                                                            if (textView8 != null) {
                                                                i = R.id.feature_5;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.feature_5);
                                                                if (textView9 != null) {
                                                                    i = R.id.free;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.free);
                                                                    if (linearLayout5 != null) {
                                                                        i = R.id.image_outline;
                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.image_outline);
                                                                        if (frameLayout != null) {
                                                                            i = R.id.mrp;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.mrp);
                                                                            if (textView10 != null) {
                                                                                i = R.id.name;
                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.offers;
                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.offers);
                                                                                    if (recyclerView2 != null) {
                                                                                        i = R.id.pdf;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.pdf);
                                                                                        if (textView12 != null) {
                                                                                            i = R.id.pdf_layout;
                                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pdf_layout);
                                                                                            if (linearLayout6 != null) {
                                                                                                i = R.id.physical_book;
                                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.physical_book);
                                                                                                if (linearLayout7 != null) {
                                                                                                    i = R.id.playVideo;
                                                                                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.playVideo);
                                                                                                    if (imageButton != null) {
                                                                                                        i = R.id.player_layout;
                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.player_layout);
                                                                                                        if (relativeLayout != null) {
                                                                                                            i = R.id.player_view;
                                                                                                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
                                                                                                            if (playerView != null) {
                                                                                                                i = R.id.price;
                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                                                                                                if (textView13 != null) {
                                                                                                                    i = R.id.price_ic;
                                                                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.price_ic);
                                                                                                                    if (imageView != null) {
                                                                                                                        i = R.id.price_layout;
                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.price_layout);
                                                                                                                        if (constraintLayout != null) {
                                                                                                                            i = R.id.request_demo;
                                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.request_demo);
                                                                                                                            if (linearLayout8 != null) {
                                                                                                                                i = R.id.request_emi;
                                                                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.request_emi);
                                                                                                                                if (linearLayout9 != null) {
                                                                                                                                    i = R.id.rupee;
                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.rupee);
                                                                                                                                    if (textView14 != null) {
                                                                                                                                        i = R.id.rupee_mrp;
                                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.rupee_mrp);
                                                                                                                                        if (textView15 != null) {
                                                                                                                                            i = R.id.showDemoPdf;
                                                                                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.showDemoPdf);
                                                                                                                                            if (linearLayout10 != null) {
                                                                                                                                                i = R.id.start_end_layout;
                                                                                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.start_end_layout);
                                                                                                                                                if (linearLayout11 != null) {
                                                                                                                                                    i = R.id.start_time;
                                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.start_time);
                                                                                                                                                    if (textView16 != null) {
                                                                                                                                                        i = R.id.test;
                                                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.test);
                                                                                                                                                        if (textView17 != null) {
                                                                                                                                                            i = R.id.test_layout;
                                                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.test_layout);
                                                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                                                i = R.id.thumbnail;
                                                                                                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                                                                                                                                if (imageView2 != null) {
                                                                                                                                                                    i = R.id.video;
                                                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.video);
                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                        i = R.id.video_layout;
                                                                                                                                                                        LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.video_layout);
                                                                                                                                                                        if (linearLayout13 != null) {
                                                                                                                                                                            i = R.id.view_course;
                                                                                                                                                                            LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_course);
                                                                                                                                                                            if (linearLayout14 != null) {
                                                                                                                                                                                i = R.id.web_viewlayout;
                                                                                                                                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.web_viewlayout);
                                                                                                                                                                                if (relativeLayout2 != null) {
                                                                                                                                                                                    // The root LinearLayout is both the binding's root
                                                                                                                                                                                    // and the view returned to the fragment manager, so
                                                                                                                                                                                    // binding and page refer to the same view tree.
                                                                                                                                                                                    binding = new CourseDetailBinding((LinearLayout) view, linearLayout, textView, linearLayout2, textView2, textView3, textView4, linearLayout4, recyclerView, textView5, textView6, textView7, textView8, textView9, linearLayout5, frameLayout, textView10, textView11, recyclerView2, linearLayout7, imageButton, relativeLayout, playerView, textView13, imageView, constraintLayout, linearLayout8, linearLayout9, textView15, linearLayout10, linearLayout11, textView16, imageView2, linearLayout14, relativeLayout2);
                                                                                                                                                                                    return (LinearLayout) view;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the stored CURRENT_INSTRUCTOR value to an empty string, closes the main sheet and
     * releases any in-app player, setting the field to null so no later callback touches a
     * released player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.getPrefs(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        dismissSheets();
        Player player2 = this.player;
        if (player2 != null) {
            player2.release();
            this.player = null;
        }
    }

    /**
     * Releasing the in-app player on pause stops playback while the screen is hidden. The field is
     * set to null, and onResume builds a new player from the course's demo URL.
     */
    @Override
    public void onPause() {
        super.onPause();
        Player player2 = this.player;
        if (player2 != null) {
            player2.release();
            this.player = null;
        }
        dismissSheets();
    }

    /**
     * Rebuilds whichever demo player onCourseLoaded chose, using the same length test: 11
     * characters re-initializes the YouTube fragment with the saved listener, and anything else
     * builds a new in-app player. Before the course has loaded, course is null and no player is
     * built. The payment view model's discount model is reset on every resume, whether or not a
     * demo exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.course != null && this.course.getCourseDemoVideo() != null && !this.course.getCourseDemoVideo().isEmpty()) {
            if (isValidVideoId(course.getCourseDemoVideo())) {
                youtubePlayerFragment.initialize(youtubeInitListener);
            } else {
                initializePlayer(this.course.getCourseDemoVideo());
            }
        }
        this.paymentViewModel.resetDiscountModel();
    }

    /**
     * Runs only when course and its demo value are present and the value has 11 characters, which
     * is the YouTube case. The in-app player needs nothing here, because onPause has already
     * released it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (!(this.course == null || this.course.getCourseDemoVideo() == null || this.course.getCourseDemoVideo().isEmpty() || !isValidVideoId(course.getCourseDemoVideo()))) {
            youtubePlayerFragment.onDestroy();
        }
        dismissSheets();
    }

    /**
     * Wires the page in an order the later steps depend on: the YouTube child fragment, progress
     * dialog, main sheet and host reference come first, then the view models, billing helper and
     * faculty list, then prefs, then the course request and the click listeners. The host must be
     * a CheckoutActivity, because it is cast to one twice. The date code after getSelectedCourse
     * reads course, so the course must be set by the time that call returns.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {

        super.onViewCreated(view, bundle);
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        selfRef = this;
        progressDialog = new ProgressDialog(getActivity());
        getContext().getSharedPreferences("IS_DEEP_LINK", defaultZero);
        mainSheet = new BottomSheetDialog(getActivity());

        this.hostActivity = getActivity();

        ((CheckoutActivity) hostActivity).dismissProgressDialog();

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);

        checkoutHelper = new PlayBillingHelper(
                (CheckoutActivity) requireActivity(),
                this
        );

        // The fullscreen icon belongs to the player view's controller layout, so it is found
        // inside playerView rather than in the page binding. A click on it goes to
        // CourseDetailClickListenerB mode 0.
        fullscreenIcon = binding.playerView.findViewById(R.id.exo_fullscreen_icon);

        facultyAdapter = new FacultyAdapter();

        // The faculty section's first visibility comes from the config; showFaculties can still
        // hide it when the loaded list is empty.
        binding.facultyLayout.setVisibility(this.facultyEnabled ? View.VISIBLE : View.GONE);
        binding.facultyRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.facultyRecycler.setAdapter(facultyAdapter);
        fullscreenIcon.setOnClickListener(new CourseDetailClickListenerB(this, 0));

        prefs = AppUtils.getPrefs(getContext());

        // Passes this fragment, through selfRef, as the listener for the selected course.
        this.courseViewModel.getSelectedCourse(selfRef);
        this.binding.requestDemo.setOnClickListener(new CourseDetailClickListener(this, 0));
        "0".equals(String.valueOf(this.course.getIsPaid()));
        this.binding.buyText.setText(this.headerText);

        this.binding.buyCourse.setEnabled(true);
        this.binding.buyCourse.setOnClickListener(new CourseDetailClickListenerB(this, 1));
        // This replaces the mode-0 listener set on requestDemo a few steps earlier, because a view
        // holds one click listener at a time.
        this.binding.requestDemo.setOnClickListener(new CourseDetailClickListener(this, 1));
        this.binding.requestEmi.setOnClickListener(new CourseDetailClickListenerB(this, 2));
        this.binding.showDemoPdf.setOnClickListener(new CourseDetailClickListener(this, 2));

        this.binding.startEndLayout.setVisibility(this.showDates ? View.VISIBLE : View.GONE);
        // Each date line stays empty when its date is null or empty; otherwise it reads "Starts on
        // " or "Ends on " followed by AppUtils.formatDate of the stored value.
        String startText = AppUtils.isNullOrEmpty(this.course.getStartDate()) ? "" : "Starts on " + AppUtils.formatDate(this.course.getStartDate());

        this.binding.startTime.setText(startText);

        String endText = AppUtils.isNullOrEmpty(this.course.getEndDate()) ? "" : "Ends on " + AppUtils.formatDate(this.course.getEndDate());
        this.binding.endTime.setText(endText);
        this.binding.physicalBook.setVisibility(this.showTestSection ? View.VISIBLE : View.GONE);
    }

    /**
     * Recomputes the add-on sheet's total from scratch on each toggle: the course price plus the
     * discount price of every add-on still in the map. Both values must parse as whole numbers.
     * For example, price "500" with add-ons at "100" and "50" shows 650, and switching off the
     * "50" one shows 600. Removing an id that isn't in the map changes nothing.
     */
    @Override
    public void onUpSellToggled(CourseUpSellModel courseUpSellModel, boolean z, CourseModel courseModel) {


        if (z) {
            selectedUpSells.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            int parseInt = Integer.parseInt(courseModel.getPrice());
            for (String parseInt2 : (Collection<String>) selectedUpSells.values()) {
                parseInt += Integer.parseInt(parseInt2);
            }
            androidx.activity.SharedHelpers.setNumberText("Total Price : ₹ " , parseInt , upSellBinding.totalPrice);
        } else {
            selectedUpSells.remove(courseUpSellModel.getId());
            int parseInt = Integer.parseInt(courseModel.getPrice());
            for (String parseInt2 : (Collection<String>) selectedUpSells.values()) {
                parseInt += Integer.parseInt(parseInt2);
            }
            androidx.activity.SharedHelpers.setNumberText("Total Price : ₹ " , parseInt , upSellBinding.totalPrice);
        }
    }

    /**
     * Needs otpDialog from an earlier showOtpDialog call; dismiss is called directly with no null
     * check.
     */
    @Override
    public void dismissOtpDialog() {
        otpDialog.dismiss();
    }
}
