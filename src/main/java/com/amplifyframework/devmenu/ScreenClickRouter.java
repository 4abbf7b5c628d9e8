/*
 * Routes clicks from many screens through one View.OnClickListener, picking the action by an
 * integer code. Each instance holds a receiver, a payload and a code, all set at construction.
 * onClick casts receiver and payload to the types its case expects, then acts: it dismisses
 * dialogs, starts activities with extras, swaps fragments, builds payment sheets, or forwards the
 * item to an adapter's listener. The code fixes what the other two arguments must be, and a
 * mismatch only fails with ClassCastException when the view is clicked. Codes 0 to 28 each have
 * their own case, and every other value goes to the test series default.
 */
package com.amplifyframework.devmenu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.SharedHelpers;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TileType;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import java.util.Objects;

import listeners.CouponApplyClickListener;
import listeners.CouponSubmitClickListener;
import listeners.RazorpayClickListener;
import listeners.TeacherCouponApplyClickListener;
import listeners.TeacherCouponSubmitClickListener;
import listeners.TeacherRazorpayClickListener;

import app.click.CategorizedCourseAdapter;
import app.click.ComboAdapter;
import app.click.CounsellingAdapter;
import app.click.CourseCategoryAdapter;
import app.click.DoubtsAdapter;
import app.click.GoogleDriveCourseHost;
import app.click.GridCourseAdapter;
import app.click.MaterialOptionClickListener;
import app.click.NavigationLiveClassAdapter;
import app.click.PdfNotesAdapter;
import app.click.ScrollHolder;
import app.click.TestSeriesAdapter;
import app.click.TestSeriesHost;
import app.click.VideoAdapter;

import app.ui.binding.PaymentsBinding;
import binding.YoutubeClassBinding;

import app.course.ui.CourseCategoryFragment;
import app.course.ui.CourseCategoryPageFragment;
import app.course.ui.CourseCategoryTabsFragment;
import app.course.ui.CourseSubCategoryFragment;
import app.course.ui.TestSeriesFragment;

import app.helper.CheckoutDialogHelper;
import app.checkout.PlayBillingHelper;

import interfaces.FeedListener;
import interfaces.TestSeriesClickListener;

import logging.DebugLog;

import app.util.AppUtils;

import dialogs.NoNetworkBinding;

/**
 * The three fields are final and set once, so one instance can stay attached to a view and handle
 * any number of clicks with the same receiver and payload.
 */
public final class ScreenClickRouter implements View.OnClickListener {
    /**
     * Selects the case in onClick and so also fixes the runtime types of receiver and payload; for
     * example, 6 needs a NewCartActivity receiver and a CustomOrderModel payload.
     */
    public final int actionId;
    /**
     * The object that owns the action: an activity, adapter, binding, listener, host or dialog. In
     * cases 1 and 10 the roles are swapped, so the dialog is the receiver and the activity is the
     * payload.
     */
    public final Object receiver;
    /**
     * The clicked item or a second collaborator. Most cases dereference it directly, so a null
     * payload there throws NullPointerException on click.
     */
    public final Object payload;

    /**
     * Arguments come in the order receiver, payload, actionId, which differs from the field order.
     * Nothing is checked here, so a wrong pairing only surfaces when onClick casts.
     */
    public ScreenClickRouter(final Object receiver, final Object payload, final int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public void onClick(final View v) {
        // Cases that declare locals are wrapped in braces so names such as activity, intent and
        // adapter can be reused in each case without clashing.
        switch (actionId) {
            case 0:
                // Passes the Context payload and the clicked view to a static handler on the dev
                // menu fragment, which does all the work.
                DevMenuFileIssueFragment.onFileIssueClicked((DevMenuFileIssueFragment) receiver, (Context) payload, v);
                break;
            case 1: {
                Dialog dialog = (Dialog) receiver;
                AddDoubtActivity activity = (AddDoubtActivity) payload;
                // The dialog is dismissed before the permission check, so it closes whether the
                // picker opens or permission is requested.
                dialog.dismiss();
                // Without storage permission, the click only launches the activity's permission
                // request and no picker opens. The user has to tap again after granting.
                if (!AppUtils.hasStoragePermission(activity)) {
                    AppUtils.requestStoragePermission(activity.storagePermission);
                } else {
                    // Builds an ACTION_PICK intent for any image MIME type and wraps it in a
                    // chooser titled from a string resource. The chosen image comes back through
                    // galleryLauncher's callback in the activity.
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    activity.galleryLauncher.launch(
                            Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                }
                break;
            }
            case 2: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) receiver;
                CourseModel course = (CourseModel) payload;
                // The upsell dialog is dismissed only when showing. The field is dereferenced
                // without a null check, so it must have been created before this click.
                if (activity.upSellDialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                // Upsell items are stored as Gson JSON under COURSE_UPSELL_ITEMS with apply().
                // That updates the in-memory preferences at once and writes to disk in the
                // background, so buyCourse on the next line can already read the new value.
                activity.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                // The course is bought through the four-argument overload with two zeros and null.
                // Case 3 uses a two-argument overload on a different activity.
                activity.buyCourse(course, 0, 0, null);
                break;
            }
            case 3: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) receiver;
                CourseModel course = (CourseModel) payload;
                // Runs the same dismiss, store, buy sequence as case 2, but on the folder course
                // screen, whose buyCourse takes the course and null.
                Dialog dialog = activity.upSellDialog;
                if (dialog.isShowing()) {
                    activity.upSellDialog.dismiss();
                }
                activity.sharedPreferences.edit()
                        .putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellItems)).apply();
                activity.buyCourse(course, null);
                break;
            }
            case 4: {
                GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) receiver;
                EditText phoneInput = (EditText) payload;
                // The empty test runs on the raw text, so a field holding only spaces passes it
                // and goes on to the length check.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter your phone number to continue",
                            Toast.LENGTH_LONG).show();
                } else if (SharedHelpers.textLength(phoneInput) == 10) {
                    // A 10-digit number is accepted
                    Toast.makeText(activity.getApplicationContext(), "Your Request is successfully Submitted",
                            Toast.LENGTH_LONG).show();
                    // Only an accepted number closes the request dialog. Both error toasts leave
                    // it open so the number can be corrected.
                    activity.requestDialog.dismiss();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please Enter 10 digit number",
                            Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 5: {
                MainActivity activity = (MainActivity) receiver;
                PopUpModel popUp = (PopUpModel) payload;
                // The popup is closed and logged before any routing, so it is gone even when no
                // branch below matches.
                activity.popUpDialog.dismiss();
                DebugLog.log(popUp.toString());
                // The type flag is a string parsed on every else-if test; a flag of 5, for
                // example, is parsed five times before it matches. A non-numeric flag throws
                // NumberFormatException after the popup has closed. Flag 6, and any value below 1
                // or above 11, matches no branch, so the click only closes the popup.
                if (Integer.parseInt(popUp.getTypeFlag()) == 1) {
                    Intent intent = new Intent(activity, SliderCourseActivity.class);
                    // The type extra carries the flag as the original string, not the parsed int.
                    intent.putExtra("type", popUp.getTypeFlag());
                    intent.putExtra("id", popUp.getItemId());
                    intent.putExtra("url", popUp.getUrl());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 2) {
                    Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                    intent.putExtra("type", popUp.getTypeFlag());
                    intent.putExtra("id", popUp.getItemId());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 3) {
                    // Flag 3 sends title and url with is_slider set to true to the player, instead
                    // of the item id that the course and test series branches send.
                    Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                    intent.putExtra("title", popUp.getTitle());
                    intent.putExtra("url", popUp.getUrl());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("is_slider", true);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 4) {
                    // Flag 4 opens the course list with no extras.
                    activity.startActivity(new Intent(activity, CourseActivity.class));
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 5) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", popUp.getUrl());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 7) {
                    // Flag 7 passes only the item id, with no is_notification extra, unlike flags
                    // 1, 2, 5, 8 and 11.
                    Intent intent = new Intent(activity, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", popUp.getItemId());
                    activity.startActivity(intent);
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 8) {
                    Intent intent = new Intent(activity, StoreActivity.class);
                    intent.putExtra("id", popUp.getItemId());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 9) {
                    // Flag 9 lets TileType build the whole Intent from the popup's tile type.
                    activity.startActivity(TileType.INSTANCE.getTileActivity(activity, popUp.getTileType()));
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 10) {
                    // Flag 10 opens study material with onlyBook true and both other book flags
                    // false.
                    Intent intent = new Intent(activity, StudyMaterialActivity.class);
                    intent.putExtra("isBook", false);
                    intent.putExtra("categorizedBook", false);
                    intent.putExtra("onlyBook", true);
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                } else if (Integer.parseInt(popUp.getTypeFlag()) == 11) {
                    Intent intent = new Intent(activity, PDFNotesDynamicActivity.class);
                    intent.putExtra("id", popUp.getItemId());
                    intent.putExtra("is_notification", false);
                    activity.startActivity(intent);
                }
                break;
            }
            case 6: {
                NewCartActivity activity = (NewCartActivity) receiver;
                CustomOrderModel orderModel = (CustomOrderModel) payload;
                // The payment dialog is dismissed before the view model starts the payment, so it
                // is not left over the flow that initiatePayment begins.
                activity.paymentDialog.dismiss();
                activity.customPaymentViewModel.initiatePayment(activity, orderModel);
                break;
            }
            case 7: {
                SliderCourseActivity activity = (SliderCourseActivity) receiver;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                dialog.dismiss();
                // paymentOption is stored as 1 before showPaymentDialog is called with that same
                // 1, so the field already matches when the dialog is built.
                activity.paymentOption = 1;
                activity.showPaymentDialog(1, 0, null);
                break;
            }
            case 8: {
                TestActivity activity = (TestActivity) receiver;
                Dialog dialog = (Dialog) payload;
                // showTranslated picks the translated or the original question set from testData.
                // The dialog is dismissed only after setQuestions returns.
                if (activity.showTranslated) {
                    activity.setQuestions(activity.testData.getTranslatedQuestions());
                } else {
                    activity.setQuestions(activity.testData.getOriginalQuestions());
                }
                dialog.dismiss();
                break;
            }
            case 9: {
                TestActivity activity = (TestActivity) receiver;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                // The confirmation sheet closes before finishTest runs.
                dialog.dismiss();
                activity.finishTest();
                break;
            }
            case 10: {
                BottomSheetDialog bottomDialog = (BottomSheetDialog) receiver;
                TestOmrMainActivity activity = (TestOmrMainActivity) payload;
                // The sheet closes first, then the activity's OMR view model submits the test,
                // with the activity passed in.
                bottomDialog.dismiss();
                TestOmrViewModel model = activity.testOmrViewModel;
                model.submitTest(activity);
                break;
            }
            case 11: {
                CourseCategoryAdapter adapter = (CourseCategoryAdapter) receiver;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                String examCategory = item.getExamCategory();
                // The adapter's listener must be a CourseCategoryFragment, or this cast throws.
                Fragment fragment = (CourseCategoryFragment) adapter.listener;
                CourseSubCategoryFragment subCategoryFragment = new CourseSubCategoryFragment(examCategory);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // The transaction is added to the back stack under COURSE_CATEGORY2, so Back
                // returns to the category list. It replaces the content of R.id.layout in the
                // parent fragment manager. commit() runs asynchronously and throws
                // IllegalStateException if the host has already saved its state.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, subCategoryFragment, "COURSE_CATEGORY2");
                transaction.commit();
                break;
            }
            case 12: {
                ComboAdapter adapter = (ComboAdapter) receiver;
                ComboModel combo = (ComboModel) payload;
                Activity activity = adapter.activity;
                // Payment starts only when the adapter sits in CourseActivity. The combo id is
                // parsed to int, which throws NumberFormatException if it is not numeric, and the
                // price goes through priceViewModel.getTransactionPrice before callPaymentApi. Any
                // other activity type does nothing.
                if (activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) activity;
                    int comboId = Integer.parseInt(combo.getId());
                    String price = combo.getPrice();
                    Activity context = adapter.activity;
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, comboId,
                            courseActivity.priceViewModel.getTransactionPrice(price), context, 0, 0, 0);
                } else if (activity instanceof MainActivity) {
                    // Values are read but not used on this screen
                    Integer.parseInt(combo.getId());
                    combo.getPrice();
                }
                break;
            }
            case 13: {
                CounsellingAdapter adapter = (CounsellingAdapter) receiver;
                CounsellingDataModel counselling = (CounsellingDataModel) payload;
                CounsellingActivity activity = adapter.activity;
                String cId = counselling.getCId();
                PurchaseType type = PurchaseType.Counselling;
                String cTitle = counselling.getCTitle();
                String cPrice = counselling.getCPrice();
                // Only the id, the Counselling purchase type, the title and the price are filled
                // in. Every other field of the payment model is an empty string, zero or null.
                DialogPaymentModel model = new DialogPaymentModel(cId, type, cTitle, "", cPrice, "", "", "", 0, 0,
                        "", null, "");
                // Each click inflates a new PaymentsBinding and stores it on the activity,
                // replacing the previous one, and builds a new CheckoutDialogHelper around the
                // activity's billing helper. The helper then shows the checkout using that
                // binding.
                activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                PlayBillingHelper playBillingHelper = activity.playBillingHelper;
                CheckoutDialogHelper checkoutHelper = new CheckoutDialogHelper(activity, playBillingHelper);
                PaymentsBinding paymentsBinding = activity.paymentsBinding;
                CustomPaymentViewModel customPaymentViewModel = activity.customPaymentViewModel;
                checkoutHelper.show(paymentsBinding, model, customPaymentViewModel, activity, activity, null);
                break;
            }
            case 14: {
                MaterialOptionClickListener adapter = (MaterialOptionClickListener) receiver;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                String examCategory = item.getExamCategory();
                // Moves the parent tabs fragment's pager to the tab whose category equals the
                // item's exam category. The listener must be a CourseCategoryPageFragment, and
                // indexOf gives -1 for a category missing from the list.
                CourseCategoryTabsFragment tabsFragment = ((CourseCategoryPageFragment) adapter.listener).parentFragment;
                ((ViewPager) tabsFragment.binding.viewPager).setCurrentItem(tabsFragment.categories.indexOf(examCategory));
                break;
            }
            case 15: {
                TestSeriesAdapter adapter = (TestSeriesAdapter) receiver;
                CourseTestSeriesDataModel item = (CourseTestSeriesDataModel) payload;
                // With sharing enabled, a dynamic link is built from the id, title and logo with
                // the kind "test-series" and passed to shareLink. Otherwise only the title is sent
                // to onTestSeriesSelected.
                if (adapter.shareEnabled) {
                    TestSeriesClickListener listener = adapter.listener;
                    String id = item.getId();
                    String title = item.getTitle();
                    String logo = item.getLogo();
                    listener.shareLink(new DynamicLinkModel(id, title, "test-series", logo));
                } else {
                    adapter.listener.onTestSeriesSelected(item.getTitle());
                }
                break;
            }
            case 16: {
                DoubtsAdapter adapter = (DoubtsAdapter) receiver;
                DoubtListDataModel item = (DoubtListDataModel) payload;
                // Hands the whole doubt item to the adapter's listener, which decides what opening
                // a doubt means.
                adapter.listener.onDoubtClick(item);
                break;
            }
            case 17: {
                NoNetworkBinding binding = (NoNetworkBinding) receiver;
                FacultyDataModel faculty = (FacultyDataModel) payload;
                // The starting context comes from the binding's item layout. The whole faculty
                // model goes into the intent as one extra, which Intent only accepts for
                // Parcelable or Serializable values.
                Context context = binding.getItemLayout().getContext();
                Intent intent = new Intent(context, FacultyActivity.class);
                intent.putExtra("faculty", faculty);
                binding.getItemLayout().getContext().startActivity(intent);
                break;
            }
            case 18: {
                ScrollHolder holder = (ScrollHolder) receiver;
                CourseModel course = (CourseModel) payload;
                // Cases 18, 19 and 20 hold no logic of their own. Each forwards the clicked model
                // to a listener reached through the receiver.
                holder.listener.onCourseClick(course);
                break;
            }
            case 19: {
                FeedListener listener = (FeedListener) receiver;
                FeedDataModel feed = (FeedDataModel) payload;
                listener.onFeedClick(feed);
                break;
            }
            case 20: {
                GridCourseAdapter adapter = (GridCourseAdapter) receiver;
                CourseModel folder = (CourseModel) payload;
                adapter.listener.onFolderClick(folder);
                break;
            }
            case 21: {
                NoNetworkBinding binding = (NoNetworkBinding) receiver;
                AllRecordModel record = (AllRecordModel) payload;
                Context context = binding.getImageLayout().getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                // Only the record's thumbnail is passed, under the key image, to the full-screen
                // image view.
                intent.putExtra("image", record.getThumbnail());
                binding.getImageLayout().getContext().startActivity(intent);
                break;
            }
            case 22: {
                VideoAdapter adapter = (VideoAdapter) receiver;
                AllRecordYoutubeClassModel video = (AllRecordYoutubeClassModel) payload;
                Activity activity = adapter.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                // The record's file link is sent as the videoId extra, along with its chat status.
                // The player starts first, and only then is the adapter's dialog dismissed.
                intent.putExtra("videoId", video.getFile_link());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", video.getChatStatus());
                adapter.activity.startActivity(intent);
                adapter.dialog.dismiss();
                break;
            }
            case 23: {
                VideoAdapter.PdfClickHandler handler = (VideoAdapter.PdfClickHandler) receiver;
                AllRecordYoutubeClassModel record = (AllRecordYoutubeClassModel) payload;
                Activity activity = handler.adapter.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                // The PDF viewer gets the file link as url, plus the title and the record's save
                // flag.
                intent.putExtra("url", record.getFile_link());
                intent.putExtra("title", record.getTitle());
                intent.putExtra("save_flag", record.getSave_flag());
                handler.adapter.activity.startActivity(intent);
                break;
            }
            case 24: {
                GoogleDriveCourseHost host = (GoogleDriveCourseHost) receiver;
                GoogleDriveCourseModel course = (GoogleDriveCourseModel) payload;
                // String.valueOf lets the test take the paid value whatever its type, and a null
                // becomes "null" and counts as unpaid. There are four outcomes. Paid and not from
                // a teacher opens the course with "0". Paid and from a teacher does nothing.
                // Unpaid and not from a teacher builds a payment sheet on the course activity.
                // Unpaid and from a teacher builds it on the teacher activity.
                if ("1".equals(String.valueOf(course.getIsPaid()))) {
                    if (!host.fromTeacher) {
                        host.courseActivity.openCourse(course.getId(), "0");
                    }
                } else if (!host.fromTeacher) {
                    GoogleDriveCourseActivity activity = host.courseActivity;
                    int courseId = Integer.parseInt(course.getId());
                    String title = course.getCourseName();
                    GoogleDriveCourseActivity callbackActivity = host.courseActivity;
                    // The discount state is reset first. Then a new bottom sheet with the payments
                    // layout replaces any earlier paymentDialog on the activity.
                    activity.discountViewModel.resetDiscountModel();
                    (activity.paymentDialog = new BottomSheetDialog(activity)).setContentView(R.layout.dialog_payments);
                    activity.paymentDialog.setCanceledOnTouchOutside(true);
                    DebugLog.log("ItemType: %s", 6);
                    // The item type 6 is logged and stored on the activity before the payment
                    // listeners are attached.
                    activity.itemType = 6;
                    ((LinearLayout) activity.paymentDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new RazorpayClickListener(activity, courseId, 6, title, course,
                                    callbackActivity, 0));
                    // These lookups must follow setContentView, because findViewById on the dialog
                    // only searches its content view. The found views are kept on activity fields,
                    // and the listeners are built with the activity.
                    activity.applyCoupon = (TextView) activity.paymentDialog.findViewById(R.id.apply_coupon);
                    activity.couponLayout = (LinearLayout) activity.paymentDialog.findViewById(R.id.coupon_layout);
                    activity.couponText = (EditText) activity.paymentDialog.findViewById(R.id.coupon_text);
                    activity.submitCoupon = (LinearLayout) activity.paymentDialog.findViewById(R.id.submit_coupon);
                    activity.couponMessageLayout = (LinearLayout) activity.paymentDialog
                            .findViewById(R.id.coupon_message_layout);
                    activity.couponIcon = (ImageView) activity.paymentDialog.findViewById(R.id.coupon_icon);
                    activity.couponMessage = (TextView) activity.paymentDialog.findViewById(R.id.coupon_message);
                    // The apply-coupon link shows only when the discount view model reports
                    // discounts enabled, and is GONE otherwise.
                    if (activity.discountViewModel.isDiscountEnabled()) {
                        activity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        activity.applyCoupon.setVisibility(View.GONE);
                    }
                    activity.applyCoupon.setOnClickListener(new CouponApplyClickListener(activity, 13));
                    activity.submitCoupon.setOnClickListener(new CouponSubmitClickListener(activity, 6, courseId, 1));
                    // The sheet is shown only if it is not already showing.
                    if (!activity.paymentDialog.isShowing()) {
                        activity.paymentDialog.show();
                    }
                } else {
                    // Builds the same sheet as the branch above, but on TeacherDetailsActivity.
                    // The dialog uses teacherActivity.activity as its context, and the listeners
                    // are teacher versions with different trailing arguments; the drive course
                    // activity is still passed to the pay listener.
                    TeacherDetailsActivity teacherActivity = host.teacherActivity;
                    int courseId = Integer.parseInt(course.getId());
                    String title = course.getCourseName();
                    GoogleDriveCourseActivity courseActivity = host.courseActivity;
                    teacherActivity.discountViewModel.resetDiscountModel();
                    TeacherDetailsActivity activity = teacherActivity.activity;
                    (teacherActivity.paymentDialog = new BottomSheetDialog(activity))
                            .setContentView(R.layout.dialog_payments);
                    teacherActivity.paymentDialog.setCanceledOnTouchOutside(true);
                    DebugLog.log("ItemType: %s", 6);
                    teacherActivity.itemType = 6;
                    ((LinearLayout) teacherActivity.paymentDialog.findViewById(R.id.razorpay_layout))
                            .setOnClickListener(new TeacherRazorpayClickListener(teacherActivity, courseId, title,
                                    course, courseActivity));
                    teacherActivity.applyCoupon = (TextView) teacherActivity.paymentDialog
                            .findViewById(R.id.apply_coupon);
                    teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentDialog
                            .findViewById(R.id.coupon_layout);
                    teacherActivity.couponText = (EditText) teacherActivity.paymentDialog
                            .findViewById(R.id.coupon_text);
                    teacherActivity.submitCoupon = (LinearLayout) teacherActivity.paymentDialog
                            .findViewById(R.id.submit_coupon);
                    teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentDialog
                            .findViewById(R.id.coupon_message_layout);
                    teacherActivity.couponIcon = (ImageView) teacherActivity.paymentDialog
                            .findViewById(R.id.coupon_icon);
                    teacherActivity.couponMessage = (TextView) teacherActivity.paymentDialog
                            .findViewById(R.id.coupon_message);
                    // As in the course branch, the coupon link is shown or hidden to match the
                    // discount setting.
                    if (teacherActivity.discountViewModel.isDiscountEnabled()) {
                        teacherActivity.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        teacherActivity.applyCoupon.setVisibility(View.GONE);
                    }
                    teacherActivity.applyCoupon.setOnClickListener(new TeacherCouponApplyClickListener(teacherActivity, 1));
                    teacherActivity.submitCoupon
                            .setOnClickListener(new TeacherCouponSubmitClickListener(teacherActivity, 6, courseId, 2));
                    // The same guard as the course branch keeps show() from running on a sheet
                    // that is already up.
                    if (!teacherActivity.paymentDialog.isShowing()) {
                        teacherActivity.paymentDialog.show();
                    }
                }
                break;
            }
            case 25: {
                CategorizedCourseAdapter adapter = (CategorizedCourseAdapter) receiver;
                CourseCategoryItem item = (CourseCategoryItem) payload;
                Activity activity = adapter.activity;
                // Opens the categorized course list, filtered by passing the item's exam category
                // as the category extra.
                Intent intent = new Intent(activity, CategorizedCourseActivity.class);
                intent.putExtra("category", item.getExamCategory());
                adapter.activity.startActivity(intent);
                break;
            }
            case 26:
                ((NavigationLiveClassAdapter) receiver).openLiveClass((NavigationLiveClassDataModel) payload);
                break;
            case 27: {
                YoutubeClassBinding binding = (YoutubeClassBinding) receiver;
                YoutubeClassExamListModel exam = (YoutubeClassExamListModel) payload;
                Context context = binding.getRoot().getContext();
                Intent intent = new Intent(context, FreeCourseActivity.class);
                // Uses the binding root's context to open the free course screen, passing the exam
                // id and exam name as extras.
                intent.putExtra("examid", exam.getId());
                intent.putExtra("examName", exam.getExam_name());
                binding.getRoot().getContext().startActivity(intent);
                break;
            }
            case 28:
                ((PdfNotesAdapter) receiver).openPdfNote((PDFNotesDynamicDataModel) payload);
                break;
            // Catches every code outside 0 to 28, negative ones included. The receiver's listener
            // must be a TestSeriesFragment, and the clicked test series is passed to it.
            default: {
                TestSeriesHost adapter = (TestSeriesHost) receiver;
                TestSeriesModel testSeries = (TestSeriesModel) payload;
                ((TestSeriesFragment) adapter.listener).onTestSeriesClick(testSeries);
                break;
            }
        }

    }
}
