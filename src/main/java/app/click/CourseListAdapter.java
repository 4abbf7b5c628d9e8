/*
 * Turns a list of CourseModel entries into RecyclerView rows. A home list shows full cards, a
 * category list shows compact cards, and a null home entry gets an empty placeholder row. The
 * constructor chosen fixes the mode: the two without a category set isHomeList, while the category
 * constructor copies only matching courses into a new list. getItemViewType picks a row type from
 * that mode, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills either
 * fullBinding or compactBinding and attaches fresh click listeners. Flags read once from AppConfig
 * at construction decide sharing, demo and details visibility, and startPurchase and onCardAction
 * carry out card actions through the activity, navigator and payment helper.
 */
package app.click;

import android.content.Intent;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import callbacks.CourseNavigator;
import callbacks.PaymentHelper;
import config.AppConfig;
import app.ui.binding.CourseItemBinding3;
import logging.DebugLog;
import placeholder.PlaceholderBinding;
import app.databinding.PricingPlansBinding;
import app.ui.click.ClickDispatcher;
import app.ui.click.PrefsHelper;
import app.util.AppUtils;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Rows are either CourseViewHolder or PlaceholderViewHolder, so the adapter is typed on the base
 * ViewHolder and casts to CourseViewHolder when binding a course.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the views of one course card in a CourseItemBinding3. The constructor fills
     * fullBinding when isHomeMode is true and compactBinding otherwise, so after construction only
     * one of the two is set, and onBindViewHolder must read the one that matches the adapter's
     * isHomeList.
     */
    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        public CourseItemBinding3 fullBinding;
        public CourseItemBinding3 compactBinding;

        public CourseViewHolder(@NonNull View itemView, Boolean isHomeMode) {
            super(itemView);
            // Every child view is required; a missing one fails with its resource name
            if (isHomeMode) {
                TextView courseButton = (TextView) requireView(itemView, R.id.course_button);
                // The home layout's root must itself be a CardView. It is cast here and passed
                // both as the binding root and as its card view, so any other root type fails with
                // a ClassCastException.
                CardView cardView = (CardView) itemView;
                TextView courseInstallment = (TextView) requireView(itemView, R.id.course_installment);
                TextView coursePrice = (TextView) requireView(itemView, R.id.course_price);
                TextView emiButton = (TextView) requireView(itemView, R.id.emi_button);
                ImageView examLogo = (ImageView) requireView(itemView, R.id.exam_logo);
                TextView feature1 = (TextView) requireView(itemView, R.id.feature_1);
                TextView feature2 = (TextView) requireView(itemView, R.id.feature_2);
                TextView feature3 = (TextView) requireView(itemView, R.id.feature_3);
                TextView feature4 = (TextView) requireView(itemView, R.id.feature_4);
                TextView feature5 = (TextView) requireView(itemView, R.id.feature_5);
                TextView free = (TextView) requireView(itemView, R.id.free);
                ImageView image = (ImageView) requireView(itemView, R.id.image);
                LinearLayout linearLiveTag = (LinearLayout) requireView(itemView, R.id.linearlivetag);
                ImageView liveCourse = (ImageView) requireView(itemView, R.id.live_course);
                ImageView liveTag = (ImageView) requireView(itemView, R.id.livetag);
                TextView name = (TextView) requireView(itemView, R.id.name);
                ImageView share = (ImageView) requireView(itemView, R.id.share);
                ImageButton shareButton = (ImageButton) requireView(itemView, R.id.share_button);
                LinearLayout shareLayout = (LinearLayout) requireView(itemView, R.id.share_layout);
                TextView shareTv = (TextView) requireView(itemView, R.id.share_tv);
                ImageView thumbnail = (ImageView) requireView(itemView, R.id.thumbnail);
                TextView viewDetails = (TextView) requireView(itemView, R.id.view_details);
                // The home card supplies image, linearLiveTag and a separate shareButton, which
                // the compact card lacks. The compact card instead supplies discountPercentage,
                // frame and mrp.
                fullBinding = new CourseItemBinding3(cardView, courseButton, cardView, courseInstallment,
                        coursePrice, emiButton, examLogo, feature1, feature2, feature3, feature4, feature5,
                        free, image, linearLiveTag, liveCourse, liveTag, name, share, shareButton,
                        shareLayout, shareTv, thumbnail, viewDetails);
            } else {
                TextView courseButton = (TextView) requireView(itemView, R.id.course_button);
                // In the compact layout the card is a child found by id, while the root is a
                // LinearLayout.
                CardView courseCardview = (CardView) requireView(itemView, R.id.course_cardview);
                TextView courseInstallment = (TextView) requireView(itemView, R.id.course_installment);
                TextView coursePrice = (TextView) requireView(itemView, R.id.course_price);
                TextView discountPercentage = (TextView) requireView(itemView, R.id.discount_percentage);
                TextView emiButton = (TextView) requireView(itemView, R.id.emi_button);
                ImageView examLogo = (ImageView) requireView(itemView, R.id.exam_logo);
                TextView feature1 = (TextView) requireView(itemView, R.id.feature_1);
                TextView feature2 = (TextView) requireView(itemView, R.id.feature_2);
                TextView feature3 = (TextView) requireView(itemView, R.id.feature_3);
                TextView feature4 = (TextView) requireView(itemView, R.id.feature_4);
                TextView feature5 = (TextView) requireView(itemView, R.id.feature_5);
                LinearLayout frame = (LinearLayout) requireView(itemView, R.id.frame);
                TextView free = (TextView) requireView(itemView, R.id.free);
                ImageView liveCourse = (ImageView) requireView(itemView, R.id.live_course);
                ImageView liveTag = (ImageView) requireView(itemView, R.id.livetag);
                TextView mrp = (TextView) requireView(itemView, R.id.mrp);
                TextView name = (TextView) requireView(itemView, R.id.name);
                ImageButton share = (ImageButton) requireView(itemView, R.id.share);
                LinearLayout shareLayout = (LinearLayout) requireView(itemView, R.id.share_layout);
                TextView shareTv = (TextView) requireView(itemView, R.id.share_tv);
                ImageView thumbnail = (ImageView) requireView(itemView, R.id.thumbnail);
                TextView viewDetails = (TextView) requireView(itemView, R.id.view_details);
                // The cast requires element_course_exampur to have a LinearLayout root, or holder
                // creation fails with a ClassCastException.
                compactBinding = new CourseItemBinding3((LinearLayout) itemView, courseButton, courseCardview,
                        courseInstallment, coursePrice, discountPercentage, emiButton, examLogo, feature1,
                        feature2, feature3, feature4, feature5, frame, free, liveCourse, liveTag, mrp, name,
                        share, shareLayout, shareTv, thumbnail, viewDetails);
            }

        }

        /**
         * Looks the id up among root's descendants with ViewBindings.findChildViewById. If the
         * view is absent, it throws a NullPointerException naming the resource in package:id/name
         * form, so a layout missing a view fails when the holder is created rather than later
         * during a bind.
         */
        private static View requireView(View root, int id) {
            View child = ViewBindings.findChildViewById(root, id);
            if (child == null) {
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            return child;
        }
    }

    /**
     * Wraps an inflated PlaceholderBinding root that has nothing to fill; onBindViewHolder returns
     * before touching it.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(PlaceholderBinding placeholderBinding) {
            super(placeholderBinding.getRoot());
        }
    }

    /**
     * Serves as the Context for Glide, resources and Toasts, and as the target of the payment,
     * pricing dialog and share calls.
     */
    public final ExampurStyleCourseActivity activity;
    public final CourseNavigator courseNavigator;
    /**
     * Rows shown by position. In the category constructor this is a fresh filtered list; otherwise
     * it is the list object passed in, or a new empty one, and appendCourses extends it in place.
     */
    public List<CourseModel> courses;
    /**
     * Read from AppConfig at construction; it controls linearLiveTag on home cards and frame on
     * compact cards, not anything on the course itself.
     */
    public boolean showSharing;
    /**
     * Empty in both home constructors; only the category constructor sets it, and only that
     * constructor uses it, for filtering.
     */
    public final String examCategory;
    /**
     * Fixed by the constructor used; it decides the row type, the layout inflated and which
     * binding is read during a bind.
     */
    public final boolean isHomeList;
    /**
     * When true, the button logic in onBindViewHolder never consults purchasedCourseIds and
     * chooses by isPaid and price alone.
     */
    public boolean isDemoMode;
    /**
     * Becomes the course button's text in every path that enables the button for buying.
     */
    public String buyButtonText;
    /**
     * Gates viewDetails wherever the course button is offered with buyButtonText.
     */
    public boolean showDetailsButton;
    public final PaymentHelper paymentHelper;
    /**
     * Checked with contains(course.getId()) only outside demo mode and only for courses whose
     * isPaid is "1".
     */
    public final List<String> purchasedCourseIds;

    /**
     * Home-list constructor over an existing list. The reference is stored as is, so appendCourses
     * adds to the caller's own list object, and any null entry becomes a placeholder row.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseNavigator courseNavigator, PaymentHelper paymentHelper, List<CourseModel> courses, List<String> purchasedCourseIds) {
        this.courses = courses;
        this.activity = activity;
        this.showSharing = AppConfig.isSharingEnabled();
        this.isDemoMode = AppConfig.isDemoModeEnabled();
        this.courseNavigator = courseNavigator;
        this.buyButtonText = AppConfig.getBuyButtonText();
        this.showDetailsButton = AppConfig.isDetailsButtonShown();
        this.examCategory = "";
        this.isHomeList = true;
        this.paymentHelper = paymentHelper;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Home-list constructor that starts from an empty ArrayList, so rows arrive later through
     * appendCourses.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseNavigator courseNavigator, PaymentHelper paymentHelper, List<String> purchasedCourseIds) {
        this.courses = new ArrayList<>();
        this.activity = activity;
        this.showSharing = AppConfig.isSharingEnabled();
        this.isDemoMode = AppConfig.isDemoModeEnabled();
        this.courseNavigator = courseNavigator;
        this.buyButtonText = AppConfig.getBuyButtonText();
        this.showDetailsButton = AppConfig.isDetailsButtonShown();
        this.examCategory = "";
        this.isHomeList = true;
        this.paymentHelper = paymentHelper;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Category-list constructor; isHomeList is false, so every row uses the compact card.
     */
    public CourseListAdapter(ExampurStyleCourseActivity activity, CourseNavigator mCourseNavigator, List<CourseModel> courses, String examCategory, PaymentHelper paymentHelper, List<String> purchasedCourseIds) {
        this.courses = courses;
        this.activity = activity;
        this.courseNavigator = mCourseNavigator;
        this.showSharing = AppConfig.isSharingEnabled();
        this.examCategory = examCategory;
        this.isHomeList = false;
        this.isDemoMode = AppConfig.isDemoModeEnabled();
        this.buyButtonText = AppConfig.getBuyButtonText();
        this.showDetailsButton = AppConfig.isDetailsButtonShown();
        this.paymentHelper = paymentHelper;
        this.purchasedCourseIds = purchasedCourseIds;
        // Keeps, in their original order, the courses whose exam category AppUtils.matchesCategory
        // accepts for examCategory. Entries added later by appendCourses are not filtered.
        final List<CourseModel> filteredCourses = new ArrayList<>();
        for (CourseModel course : this.courses) {
            if (AppUtils.matchesCategory(course.getExamCategory(), examCategory)) {
                filteredCourses.add(course);
            }
        }
        // The field now points at the filtered copy, so the caller's list is no longer referenced
        // by this adapter.
        this.courses = filteredCourses;

    }

    @Override
    public int getItemCount() {
        // Counts null entries too, so each null home entry still takes a row.
        return courses.size();
    }

    // 0: full course card, 1: compact course card, 2: placeholder for a null entry
    @Override
    public int getItemViewType(int position) {
        // Only the home list maps a null entry to the placeholder type; a compact list reports 1
        // for every position, including null ones.
        if (isHomeList) {
            return courses.get(position) == null ? 2 : 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, a home list of [courseA, null] yields type 0 then type 2, so the first row
        // inflates element_all_course_exampur and the second a PlaceholderBinding.
        if (viewType == 0) {
            final View view = PrefsHelper.inflate(parent, R.layout.element_all_course_exampur, parent, false);
            return new CourseViewHolder(view, isHomeList);
        } else if (viewType == 2) {
            return new PlaceholderViewHolder(PlaceholderBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            // Type 1 arises only when isHomeList is false, so the holder built here fills
            // compactBinding, which matches this layout.
            final View view = PrefsHelper.inflate(parent, R.layout.element_course_exampur, parent, false);
            return new CourseViewHolder(view, isHomeList);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entry is read before the type check; for a placeholder it is null, and the early
        // return keeps it from being dereferenced.
        final CourseModel course = courses.get(position);
        if (getItemViewType(position) == 2) {
            return;
        }

        // isHomeList, not the row type, chooses the binding; this agrees with the holder because
        // the same flag was passed when the holder was built.
        if (isHomeList) {
            final CourseViewHolder courseHolder = (CourseViewHolder) holder;
            courseHolder.fullBinding.courseName.setText(course.getCourseName());
            // The shown price is computed by AppUtils.calculatePrice from price and
            // priceWithoutGst with a false flag, then formatted by formatPrice.
            courseHolder.fullBinding.coursePrice.setText(AppUtils.formatPrice(AppUtils.calculatePrice(course.getPrice(), course.getPriceWithoutGst(), false)));

            courseHolder.fullBinding.feature1.setText(course.getCourseFeature1());
            courseHolder.fullBinding.feature2.setText(course.getCourseFeature2());
            courseHolder.fullBinding.feature3.setText(course.getCourseFeature3());
            courseHolder.fullBinding.feature4.setText(course.getCourseFeature4());
            courseHolder.fullBinding.feature5.setText(course.getCourseFeature5());
            // showEmiPay is compared as an int; only the value 1 shows the installment button.
            courseHolder.fullBinding.emiButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            courseHolder.fullBinding.emiButton.setOnClickListener(new CourseClickListener(this, course, 0));
            // isPaid is a string flag. "1" labels the button for showing installments, and any
            // other value, null included, labels it for buying with them.
            if ("1".equals(course.getIsPaid())) {
                courseHolder.fullBinding.emiButton.setText("Show Installment");
            } else {
                courseHolder.fullBinding.emiButton.setText("Buy with Installment");
            }
            AppUtils.loadImage(activity, courseHolder.fullBinding.thumbnail, course.getCourseThumbnail());

            // On home cards, a missing or empty small logo falls back to the app's own logo
            // drawable, cached with DiskCacheStrategy.ALL; compact cards hide the logo instead.
            if (!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                courseHolder.fullBinding.examLogo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, courseHolder.fullBinding.examLogo, course.getSmall_course_logo());
            } else {
                Glide.with(activity).load(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseHolder.fullBinding.examLogo);
            }

            courseHolder.fullBinding.linearLiveTag.setVisibility(showSharing ? View.VISIBLE : View.GONE);
            // Both GIFs are loaded on every bind, and their visibility is decided separately
            // below.
            Glide.with(activity).asGif().load(R.drawable.live_gif).into(courseHolder.fullBinding.liveCourse);
            Glide.with(activity).asGif().load(R.drawable.newbatch).into(courseHolder.fullBinding.liveTag);

            // "0" hides the new-batch tag and any other non-empty value shows it. A null or empty
            // value leaves the visibility as this recycled row last had it.
            if (course.getGifdisplay() != null && !course.getGifdisplay().isEmpty()) {
                if ("0".equals(course.getGifdisplay())) {
                    courseHolder.fullBinding.liveTag.setVisibility(View.GONE);
                } else {
                    courseHolder.fullBinding.liveTag.setVisibility(View.VISIBLE);
                }
            }

            // The free tag needs price to be the string "-10" and isPaid to be "0". For example,
            // price "-10" with isPaid "0" shows it, while price "-10" with isPaid "1" hides it.
            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                courseHolder.fullBinding.free.setVisibility(View.VISIBLE);
                courseHolder.fullBinding.viewDemo.setVisibility(View.GONE);
            } else {
                courseHolder.fullBinding.free.setVisibility(View.GONE);
                courseHolder.fullBinding.viewDemo.setVisibility(View.VISIBLE);
            }
            // Shown for every course first, as a recycled row may hold it hidden for a "-3" price.
            courseHolder.fullBinding.courseButton.setVisibility(View.VISIBLE);
            // In demo mode, a course that is not paid and not priced "0" or "-3" gets viewDemo and
            // a buy button. Any other course, such as one with isPaid "1", gets a plain view
            // button with demo and details hidden. For example, price "-10" with isPaid "0" ends
            // up showing both the free tag and viewDemo.
            if (isDemoMode) {
                if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")) {
                    courseHolder.fullBinding.viewDemo.setVisibility(View.VISIBLE);
                    courseHolder.fullBinding.viewDemo.setText(activity.getResources().getString(R.string.view_demo));
                    courseHolder.fullBinding.courseButton.setText(activity.getResources().getString(R.string.buy_now));
                    courseHolder.fullBinding.viewDetails.setVisibility(showDetailsButton ? View.VISIBLE : View.GONE);
                    courseHolder.fullBinding.cardView.getContext();
                    courseHolder.fullBinding.courseButton.setText(buyButtonText);
                    courseHolder.fullBinding.courseButton.setEnabled(true);
                } else {
                    DebugLog.log("1");
                    courseHolder.fullBinding.viewDetails.setVisibility(View.GONE);
                    courseHolder.fullBinding.viewDemo.setVisibility(View.GONE);
                    courseHolder.fullBinding.courseButton.setText(activity.getResources().getString(R.string.view));
                }
            } else {
                // Outside demo mode, viewDemo ends hidden for every course, and paid courses split
                // on whether their id is in purchasedCourseIds.
                if (course.getIsPaid().equals("1")) {
                    // A purchased paid course gets the buy-style button with buyButtonText and
                    // details per showDetailsButton, or no button at all when its price is "-3".
                    if (purchasedCourseIds.contains(course.getId())) {
                        if (course.getPrice().equals("-3")) {
                            courseHolder.fullBinding.courseButton.setVisibility(View.GONE);
                        }
                        courseHolder.fullBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        courseHolder.fullBinding.cardView.getContext();
                        courseHolder.fullBinding.courseButton.setText(buyButtonText);
                        courseHolder.fullBinding.courseButton.setEnabled(true);
                        courseHolder.fullBinding.viewDetails.setVisibility(showDetailsButton ? View.VISIBLE : View.GONE);
                    } else {
                        // A paid but unpurchased course gets the view_course text and no details
                        // button.
                        courseHolder.fullBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        courseHolder.fullBinding.courseButton.setText(activity.getResources().getString(R.string.view_course));
                        courseHolder.fullBinding.viewDetails.setVisibility(View.GONE);
                    }
                    courseHolder.fullBinding.viewDemo.setVisibility(View.GONE);
                } else {
                    // An unpaid course gets the buy button with buyButtonText unless its price is
                    // "-3", and details per showDetailsButton.
                    courseHolder.fullBinding.viewDemo.setVisibility(View.GONE);
                    if (course.getPrice().equals("-3")) {
                        courseHolder.fullBinding.courseButton.setVisibility(View.GONE);
                    }
                    courseHolder.fullBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    courseHolder.fullBinding.cardView.getContext();
                    courseHolder.fullBinding.courseButton.setText(buyButtonText);
                    courseHolder.fullBinding.courseButton.setEnabled(true);
                    courseHolder.fullBinding.viewDetails.setVisibility(showDetailsButton ? View.VISIBLE : View.GONE);
                }
            }

            courseHolder.fullBinding.viewDetails.setText(activity.getResources().getString(R.string.view_details));
            // Listeners are rebuilt on every bind, so a recycled row does not keep the previous
            // course. In both layouts the whole card gets a ClickDispatcher built with the same
            // code, 27.
            courseHolder.fullBinding.free.setOnClickListener(new CourseActionListener(this, course, 0));
            courseHolder.fullBinding.viewDemo.setOnClickListener(new CourseClickListener(this, course, 1));
            courseHolder.fullBinding.courseButton.setOnClickListener(new CourseActionListener(this, course, 1));
            courseHolder.fullBinding.viewDetails.setOnClickListener(new CourseClickListener(this, course, 2));
            courseHolder.fullBinding.linearLiveTag.setOnClickListener(new CourseActionListener(this, course, 2));
            courseHolder.fullBinding.courseCardview.setOnClickListener(new ClickDispatcher(this, course, 27));

            // liveClassCount is a decimal string: "3" shows the live icon, while "0" or null hides
            // it. A non-numeric value makes Integer.parseInt throw a NumberFormatException during
            // the bind.
            if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                courseHolder.fullBinding.liveCourse.setVisibility(View.VISIBLE);
            } else {
                courseHolder.fullBinding.liveCourse.setVisibility(View.GONE);
            }
        } else {
            // The compact card repeats the home steps and adds an MRP and discount display. It has
            // no gifdisplay rule for the new-batch tag, and it hides the exam logo when none is
            // given.
            final CourseViewHolder courseHolder = (CourseViewHolder) holder;
            courseHolder.compactBinding.courseName.setText(course.getCourseName());
            courseHolder.compactBinding.coursePrice.setText(AppUtils.formatPrice(AppUtils.calculatePrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            courseHolder.compactBinding.feature1.setText(course.getCourseFeature1());
            courseHolder.compactBinding.feature2.setText(course.getCourseFeature2());
            courseHolder.compactBinding.feature3.setText(course.getCourseFeature3());
            courseHolder.compactBinding.feature4.setText(course.getCourseFeature4());
            courseHolder.compactBinding.feature5.setText(course.getCourseFeature5());
            courseHolder.compactBinding.emiButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);

            // MRP shows only when it is non-empty, not "0" and different from price as a string.
            // For example, mrp "999" with price "499" shows both MRP and discount, while "499"
            // with "499" hides them. Because the comparison is on strings, "499.0" against "499"
            // still counts as different.
            if (!AppUtils.isNullOrEmpty(course.getMrp()) && !Objects.equals(course.getMrp(), "0") && !course.getMrp().equals(course.getPrice())) {
                courseHolder.compactBinding.mrp.setVisibility(View.VISIBLE);
                courseHolder.compactBinding.discountPercentage.setVisibility(View.VISIBLE);
                StrikethroughSpan span = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText return a Spannable, which the cast below
                // relies on. The strike covers the whole text, including the appended trailing
                // space.
                courseHolder.compactBinding.mrp.setText(AppUtils.formatPrice(course.getMrp()) + " ", TextView.BufferType.SPANNABLE);
                Spannable s = (Spannable) courseHolder.compactBinding.mrp.getText();
                s.setSpan(span, 0, courseHolder.compactBinding.mrp.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The discount text comes from AppUtils.discountPercent, given the MRP and price
                // strings.
                courseHolder.compactBinding.discountPercentage.setText(AppUtils.discountPercent(course.getMrp(), course.getPrice()));
            } else {
                courseHolder.compactBinding.mrp.setVisibility(View.GONE);
                courseHolder.compactBinding.discountPercentage.setVisibility(View.GONE);
            }

            // The compact card's listener codes differ from the home card's for the same button;
            // here the installment button uses CourseActionListener 3, where the home card uses
            // CourseClickListener 0.
            courseHolder.compactBinding.emiButton.setOnClickListener(new CourseActionListener(this, course, 3));
            if ("1".equals(course.getIsPaid())) {
                courseHolder.compactBinding.emiButton.setText("Show Installment");
            } else {
                courseHolder.compactBinding.emiButton.setText("Buy with Installment");
            }
            AppUtils.loadImage(activity, courseHolder.compactBinding.thumbnail, course.getCourseThumbnail());

            if (!AppUtils.isNullOrEmpty(course.getSmall_course_logo())) {
                courseHolder.compactBinding.examLogo.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, courseHolder.compactBinding.examLogo, course.getSmall_course_logo());
            } else {
                // Unlike the home card, the compact card loads no fallback image and hides the
                // logo instead.
                courseHolder.compactBinding.examLogo.setVisibility(View.GONE);
            }

            // frame plays the role of the home card's linearLiveTag and follows showSharing the
            // same way.
            courseHolder.compactBinding.frame.setVisibility(showSharing ? View.VISIBLE : View.GONE);
            Glide.with(activity).asGif().load(R.drawable.live_gif).into(courseHolder.compactBinding.liveCourse);
            Glide.with(activity).asGif().load(R.drawable.newbatch).into(courseHolder.compactBinding.liveTag);

            if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                courseHolder.compactBinding.free.setVisibility(View.VISIBLE);
                courseHolder.compactBinding.viewDemo.setVisibility(View.GONE);
            } else {
                courseHolder.compactBinding.free.setVisibility(View.GONE);
                courseHolder.compactBinding.viewDemo.setVisibility(View.VISIBLE);
            }
            courseHolder.compactBinding.courseButton.setVisibility(View.VISIBLE);
            // This demo branch makes the same choices as the home card's, applied to
            // compactBinding.
            if (isDemoMode) {
                if (!"1".equals(course.getIsPaid()) && !"0".equals(course.getPrice()) && !course.getPrice().equals("-3")) {
                    courseHolder.compactBinding.viewDemo.setVisibility(View.VISIBLE);
                    courseHolder.compactBinding.viewDemo.setText(activity.getResources().getString(R.string.view_demo));
                    courseHolder.compactBinding.courseButton.setText(activity.getResources().getString(R.string.buy_now));
                    courseHolder.compactBinding.viewDetails.setVisibility(showDetailsButton ? View.VISIBLE : View.GONE);
                    courseHolder.compactBinding.root.getContext();
                    courseHolder.compactBinding.courseButton.setText(buyButtonText);
                    courseHolder.compactBinding.courseButton.setEnabled(true);
                } else {
                    DebugLog.log("1");
                    courseHolder.compactBinding.viewDetails.setVisibility(View.GONE);
                    courseHolder.compactBinding.viewDemo.setVisibility(View.GONE);
                    courseHolder.compactBinding.courseButton.setText(activity.getResources().getString(R.string.view));
                }
            } else {
                if (course.getIsPaid().equals("1")) {
                    if (purchasedCourseIds.contains(course.getId())) {
                        if (course.getPrice().equals("-3")) {
                            courseHolder.compactBinding.courseButton.setVisibility(View.GONE);
                        }
                        courseHolder.compactBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                        courseHolder.compactBinding.root.getContext();
                        courseHolder.compactBinding.courseButton.setText(buyButtonText);
                        courseHolder.compactBinding.courseButton.setEnabled(true);
                        courseHolder.compactBinding.viewDetails.setVisibility(showDetailsButton ? View.VISIBLE : View.GONE);
                    } else {
                        courseHolder.compactBinding.courseButton.setText(activity.getResources().getString(R.string.view_course));
                        courseHolder.compactBinding.viewDetails.setVisibility(View.GONE);
                    }
                    courseHolder.compactBinding.viewDemo.setVisibility(View.GONE);
                } else {
                    courseHolder.compactBinding.viewDemo.setVisibility(View.GONE);
                    if (course.getPrice().equals("-3")) {
                        courseHolder.compactBinding.courseButton.setVisibility(View.GONE);
                    }
                    courseHolder.compactBinding.courseButton.setBackgroundResource(R.drawable.buy_now);
                    courseHolder.compactBinding.root.getContext();
                    courseHolder.compactBinding.courseButton.setText(buyButtonText);
                    courseHolder.compactBinding.courseButton.setEnabled(true);
                    courseHolder.compactBinding.viewDetails.setVisibility(showDetailsButton ? View.VISIBLE : View.GONE);
                }
            }

            courseHolder.compactBinding.viewDetails.setText(activity.getResources().getString(R.string.view_details));
            // The codes here are paired with different listener classes than on the home card; for
            // example, the free tag uses CourseClickListener 3 here but CourseActionListener 0 at
            // home.
            courseHolder.compactBinding.free.setOnClickListener(new CourseClickListener(this, course, 3));
            courseHolder.compactBinding.viewDemo.setOnClickListener(new CourseActionListener(this, course, 4));
            courseHolder.compactBinding.courseButton.setOnClickListener(new CourseClickListener(this, course, 4));
            courseHolder.compactBinding.viewDetails.setOnClickListener(new CourseActionListener(this, course, 5));
            courseHolder.compactBinding.frame.setOnClickListener(new CourseClickListener(this, course, 5));
            courseHolder.compactBinding.courseCardview.setOnClickListener(new ClickDispatcher(this, course, 27));

            // Uses the same decimal-string rule for liveClassCount as the home card, including the
            // exception on non-numeric text.
            if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                courseHolder.compactBinding.liveCourse.setVisibility(View.VISIBLE);
            } else {
                courseHolder.compactBinding.liveCourse.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs the buy flow. A disabled-purchase setting only shows a toast; otherwise the price must
     * parse as an integer above zero. For example, price "499" with no plans calls
     * showPaymentOptions, and with plans it opens a bottom sheet that lists them. Price "0" or
     * "-10" shows price_invalid, and a non-integer price such as "499.00" throws a
     * NumberFormatException.
     */
    public final void startPurchase(CourseModel course) {
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (Integer.parseInt(course.getPrice()) > 0) {
            if (AppUtils.isListEmpty(course.getPricingPlans())) {
                activity.showPaymentOptions(course, "-1");
            } else {
                // Let the user pick one of the course's pricing plans in a bottom sheet
                PricingPlansAdapter planAdapter = new PricingPlansAdapter(course, activity);
                // A new dialog is built on every call and stored on the activity, replacing any
                // earlier reference. Because it is new it is not yet showing, so the check below
                // lets show() run.
                activity.pricingPlansDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                PricingPlansBinding binding = PricingPlansBinding.inflate(activity.getLayoutInflater());
                activity.pricingPlansDialog.setContentView(binding.getRoot());
                // A RecyclerView needs a layout manager before it lays out items;
                // LinearLayoutManager lists the plans vertically by default.
                binding.plansRecycler.setLayoutManager(new LinearLayoutManager(activity));
                binding.plansRecycler.setAdapter(planAdapter);
                if (!activity.pricingPlansDialog.isShowing()) {
                    activity.pricingPlansDialog.show();
                }
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Adds the new courses at the end, unfiltered, and redraws every row, since no changed range
     * is tracked. The list must accept addAll, which holds for the ArrayList made by the second
     * and third constructors.
     */
    public final void appendCourses(List<CourseModel> newCourses) {
        courses.addAll(newCourses);
        notifyDataSetChanged();
    }

    /** A card button's action: 0 free, 1 buy, 2 share, 3 installments, 4 demo, 5 details. */
    final void onCardAction(CourseModel course, int action) {
        // Each case returns, so only one action runs. Codes 4 and 5, and any value outside 0 to 5,
        // all reach the default and open the course through onCourseClick.
        switch (action) {
            case 0:
                // Free enrolment is handed entirely to the PaymentHelper.
                paymentHelper.enrolFree(course);
                return;
            case 1:
                startPurchase(course);
                return;
            case 2:
                // Shares only the course name, as plain text, through the system chooser, which
                // has no title.
                activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, course.getCourseName()), null));
                return;
            case 3:
                // Installment viewing is handed to the CourseNavigator with the whole course.
                courseNavigator.openInstallments(course);
                return;
            default:
                courseNavigator.onCourseClick(course);
        }
    }
}
