/*
 * Routes a view click to one of thirty behaviours chosen by kind, each casting the host and
 * payload captured at construction to the types that behaviour expects. Most branches do one of
 * four things: finish a course purchase after an upsell dialog, validate a callback phone number,
 * hand the payload to a listener the adapter holds, or start an activity with extras taken from
 * the payload. Kinds 0 through 28 each have their own case, and any other value falls to the
 * YouTube study branch. All three fields are final, so one dispatcher runs the same branch with
 * the same objects on every click.
 */
package app.ui.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.AnalyticsTracker;
import app.click.AudioAdapter;
import app.click.ChatRoomAdapter;
import app.click.CourseAdapter;
import app.click.CourseCategoryAdapter;
import app.click.CourseListAdapter;
import app.click.CourseTestSeriesAdapter;
import app.click.FeaturedDiscountAdapter;
import app.click.FolderAdapter;
import app.click.GridCourseAdapter;
import app.click.LiveClassAdapter;
import app.click.PricingPlansAdapter;
import app.click.TestSectionAdapter;
import app.click.YoutubeClassAdapter;
import app.click.YoutubeStudyAdapter;
import app.course.ui.CourseCategoryFragment;
import app.course.ui.TeacherCourseTabsFragment;
import config.AppConfig;
import app.helper.CheckoutDialogHelper;
import app.checkout.PlayBillingHelper;
import app.helper.SectionSelectionListener;
import logging.DebugLog;
import app.ui.binding.CourseItemBinding2;
import app.ui.binding.OmrInstructionsBinding;
import app.ui.binding.PaymentsBinding;
import app.util.AppUtils;
import app.widget.ExpandableHeader;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestActivityHolder;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements View.OnClickListener so an instance can be set directly on a view. The branch, host
 * and payload are fixed when the dispatcher is built.
 */
public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler runs for the captured host and payload.
    public final int kind;
    /**
     * Data the chosen branch acts on, such as a CourseModel, an EditText or a dialog. onClick
     * casts it without checking, so a type that doesn't match kind throws ClassCastException only
     * when the view is clicked. Case 8 ignores it.
     */
    public final Object payload;
    /**
     * Object that owns the state, dialog or listener the branch works with, usually an activity or
     * an adapter. It is cast the same unchecked way as payload.
     */
    public final Object host;

    /**
     * Stores the three values without any checks. The caller must pair kind with a host and
     * payload of the types its case casts to.
     */
    public ClickDispatcher(Object host, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends with a return, so no branch falls through into the next one.
        switch (this.kind) {
            case 0: {
                // Cases 0, 1, 4, 5, 6, 7 and 8 follow one order: close the upsell dialog if it is
                // showing, save upSellItems as JSON under COURSE_UPSELL_ITEMS, then call the
                // activity's buyCourse. Only the buyCourse signature differs between them.
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                // The isShowing check skips dismiss when the dialog was already closed. Either way
                // the dialog is gone before the purchase flow starts.
                if (categorizedCourseActivity.upSellDialog.isShowing()) {
                    categorizedCourseActivity.upSellDialog.dismiss();
                }
                // The selection is written before buyCourse runs, so anything reading
                // COURSE_UPSELL_ITEMS during the purchase sees this click's choices. apply()
                // updates the in-memory preferences at once and writes to disk in the background.
                categorizedCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(categorizedCourseActivity.upSellItems)).apply();
                categorizedCourseActivity.buyCourse(courseModel, 0, 0, null);
                return;
            }
            case 1: {
                CourseActivity courseActivity = (CourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                if (courseActivity.upSellDialog.isShowing()) {
                    courseActivity.upSellDialog.dismiss();
                }
                courseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellItems)).apply();
                courseActivity.buyCourse(courseModel, 0, 0, null);
                return;
            }
            case 2: {
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.host;
                EditText phoneInput = (EditText) this.payload;
                // There are three outcomes. Empty text asks for a number. Exactly ten characters,
                // as counted by SharedHelpers.textLength, reports success and closes
                // callbackDialog. Any other length asks for ten digits. Only success dismisses the
                // dialog, so the user can correct the input and click again. Text of only spaces
                // is not empty here and goes to the length check.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                } else if (androidx.activity.SharedHelpers.textLength(phoneInput) == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    exampurStyleCourseActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(),
                            exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 3: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                if (fitAppSliderCourseActivity.upSellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upSellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fitAppSliderCourseActivity.upSellItems)).apply();
                // Unlike the other upsell cases, this one starts payment directly. The id, name
                // and base price come from the activity's courseModel, while the kicker, price
                // without GST and thumbnail come from the clicked payload. Integer.parseInt throws
                // NumberFormatException if the id or any price isn't a plain integer.
                int courseId = Integer.parseInt(fitAppSliderCourseActivity.courseModel.getId());
                int purchaseKey = PurchaseType.Course.getKey();
                String courseName = fitAppSliderCourseActivity.courseModel.getCourseName();
                CourseModel currentCourse = fitAppSliderCourseActivity.courseModel;
                // Sum of the selected upsell item prices
                int upSellTotal = 0;
                // An empty upSellItems leaves the total at 0, so the amount is the course price
                // alone.
                for (String itemPrice : fitAppSliderCourseActivity.upSellItems.values()) {
                    upSellTotal += Integer.parseInt(itemPrice);
                }
                // The amount is in hundredths of the currency unit. For example, a price of "500"
                // with upsell items "100" and "50" gives (500 + 150) * 100 = 65000.
                Integer amount = (Integer.parseInt(currentCourse.getPrice()) + upSellTotal) * 100;
                String priceKicker = courseModel.getPriceKicker();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String courseThumbnail = courseModel.getCourseThumbnail();
                fitAppSliderCourseActivity.startPayment(courseId, purchaseKey, courseName, amount, 0, 0,
                        new PaymentDetailsModel(priceKicker, priceWithoutGst, courseThumbnail));
                return;
            }
            case 4: {
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                Dialog upSellDialog = folderLevelCoursesActivity.upSellDialog;
                if (upSellDialog.isShowing()) {
                    Dialog shownDialog = folderLevelCoursesActivity.upSellDialog;
                    shownDialog.dismiss();
                }
                folderLevelCoursesActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderLevelCoursesActivity.upSellItems)).apply();
                // Cases 4 and 6 call the one-argument buyCourse, and case 5 passes an extra null.
                // Cases 0, 1 and 7 pass two zeros and a null.
                folderLevelCoursesActivity.buyCourse(courseModel);
                return;
            }
            case 5: {
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                Dialog upSellDialog = folderNewCourseDetailActivity.upSellDialog;
                if (upSellDialog.isShowing()) {
                    Dialog shownDialog = folderNewCourseDetailActivity.upSellDialog;
                    shownDialog.dismiss();
                }
                SharedPreferences.Editor editor = folderNewCourseDetailActivity.sharedPreferences.edit();
                Gson gson = new Gson();
                ArrayMap upSellSelectedItems = folderNewCourseDetailActivity.upSellItems;
                editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(upSellSelectedItems)).apply();
                folderNewCourseDetailActivity.buyCourse(courseModel, null);
                return;
            }
            case 6: {
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                Dialog upSellDialog = linkedCourseActivity.upSellDialog;
                if (upSellDialog.isShowing()) {
                    Dialog shownDialog = linkedCourseActivity.upSellDialog;
                    shownDialog.dismiss();
                }
                linkedCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(linkedCourseActivity.upSellItems)).apply();
                linkedCourseActivity.buyCourse(courseModel);
                return;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                if (mainActivity.upSellDialog.isShowing()) {
                    mainActivity.upSellDialog.dismiss();
                }
                mainActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(mainActivity.upSellItems)).apply();
                mainActivity.buyCourse(courseModel, 0, 0, null);
                return;
            }
            case 8: {
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.host;
                if (sliderCourseActivity.upSellDialog.isShowing()) {
                    sliderCourseActivity.upSellDialog.dismiss();
                }
                sliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity.upSellItems)).apply();
                // This branch ignores the payload; buyCourse works from the activity's own
                // state.
                sliderCourseActivity.buyCourse(0, 0, null);
                return;
            }
            case 9: {
                TeacherDetailsActivity teacherDetailsActivity = (TeacherDetailsActivity) this.host;
                EditText phoneInput = (EditText) this.payload;
                // Same three-way validation as case 2, but with literal messages instead of string
                // resources. Case 14 repeats it for UpTeacherDetailsActivity.
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG)
                            .show();
                } else if (androidx.activity.SharedHelpers.textLength(phoneInput) == 10) {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    teacherDetailsActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(teacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 10: {
                TestActivity testActivity = (TestActivity) this.host;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.payload;
                // The bottom sheet carried as the payload is closed before the activity finishes
                // the test.
                bottomSheetDialog.dismiss();
                testActivity.finishTest();
                return;
            }
            case 11: {
                TestActivityHolder testActivityHolder = (TestActivityHolder) this.host;
                ArrayList itemList = (ArrayList) this.payload;
                TestActivity testActivity = testActivityHolder.testActivity;
                // selectedTab must be set before it is read below, because the new adapter is
                // built with its current value, here 1 for the second tab.
                testActivity.selectedTab = 1;
                // The first tab shrinks to size 14 and takes the first color, while the second
                // grows to 16 and takes the second color. This marks the second tab as the
                // selected one.
                testActivity.firstTab.setTextSize(14.0F);
                testActivityHolder.testActivity.firstTab.setTextColor(Color.parseColor("#818080"));
                testActivityHolder.testActivity.secondTab.setTextSize(16.0F);
                testActivityHolder.testActivity.secondTab.setTextColor(Color.parseColor("#000000"));
                TestActivity currentActivity = testActivityHolder.testActivity;
                List<TestSectionModel> sectionList = currentActivity.sectionList;
                TestActivity activity = currentActivity.activity;
                int selectedTab = currentActivity.selectedTab;
                SectionSelectionListener sectionListener = currentActivity.sectionListener;
                // Each click builds a new adapter from the activity's section list, its activity
                // reference, the selected tab, the payload list and the section listener.
                // notifyDataSetChanged then redraws the list.
                TestSectionAdapter testSectionAdapter = new TestSectionAdapter(sectionList, activity, selectedTab, itemList, sectionListener);
                testActivityHolder.testActivity.sectionRecyclerView.setAdapter(testSectionAdapter);
                testSectionAdapter.notifyDataSetChanged();
                return;
            }
            case 12: {
                TestOmrInstructionsActivity testOmrInstructionsActivity = (TestOmrInstructionsActivity) this.host;
                OmrInstructionsBinding omrInstructionsBinding = (OmrInstructionsBinding) this.payload;
                // In RESUME status, an OMR model already stored for the selected PDF is reused. If
                // there is none, or the status is anything else, a fresh TestOmrModel is built
                // from the selected PDF.
                if (testOmrInstructionsActivity.testOmrViewModel.getTestStatus() == TestOmrTestStatus.RESUME) {
                    TestOmrViewModel testOmrViewModel = testOmrInstructionsActivity.testOmrViewModel;
                    TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                    // requireNonNull throws NullPointerException when no test PDF is selected,
                    // before any model is set or any activity is started.
                    Objects.requireNonNull(testPdfModel);
                    TestOmrModel testOmrFromList = testOmrViewModel.getTestOmrFromList(testPdfModel);
                    if (testOmrFromList != null) {
                        testOmrInstructionsActivity.testOmrViewModel.setTestOMRModel(testOmrFromList);
                    } else {
                        TestOmrViewModel viewModel = testOmrInstructionsActivity.testOmrViewModel;
                        TestPdfModel selectedTestPdfModel = viewModel.getSelectedTestPdfModel();
                        Objects.requireNonNull(selectedTestPdfModel);
                        viewModel.setTestOMRModel(new TestOmrModel(selectedTestPdfModel));
                    }
                } else {
                    TestOmrViewModel viewModel = testOmrInstructionsActivity.testOmrViewModel;
                    TestPdfModel selectedTestPdfModel = viewModel.getSelectedTestPdfModel();
                    Objects.requireNonNull(selectedTestPdfModel);
                    viewModel.setTestOMRModel(new TestOmrModel(selectedTestPdfModel));
                }
                // The OMR model is set in the view model before the main OMR screen starts.
                // finish() then removes the instructions screen, so Back does not return to it.
                testOmrInstructionsActivity.startActivity(new Intent(testOmrInstructionsActivity, TestOmrMainActivity.class));
                testOmrInstructionsActivity.finish();
                return;
            }
            case 13: {
                TestSeriesSubjectActivity testSeriesSubjectActivity = (TestSeriesSubjectActivity) this.host;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.payload;
                // When AppConfig disables purchases, only a toast is shown: no analytics event is
                // logged and no checkout opens.
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(testSeriesSubjectActivity, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    AnalyticsTracker firebaseAnalyticsHelper;
                    // The tracker is built only when all three Facebook string resources are
                    // non-empty. If any one is missing, it stays null and the event below is
                    // skipped.
                    if (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                        firebaseAnalyticsHelper = null;
                    } else {
                        firebaseAnalyticsHelper =
                                new AnalyticsTracker(Appx.instance);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    bundle.putString("title", testSeriesModel.getTitle());
                    if (firebaseAnalyticsHelper != null) {
                        firebaseAnalyticsHelper.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                    }
                    // getOfflineTest() must equal "1" to open the offline form; null, empty or any
                    // other value goes to the payment dialog. The null-or-empty check runs first,
                    // so equals is never called on null.
                    if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && testSeriesModel.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = testSeriesSubjectActivity.testSeriesViewModel;
                        testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
                        testSeriesSubjectActivity.startActivity(new Intent(testSeriesSubjectActivity, OfflineTestFormActivity.class));
                    } else {
                        // The dialog model carries the series id, the TestSeries purchase type,
                        // the title, the logo and the four price fields.
                        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(),
                                testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", null, "");
                        // A new PaymentsBinding is inflated on every click and stored on the
                        // activity. The checkout helper then reads it from there.
                        testSeriesSubjectActivity.paymentsBinding = PaymentsBinding.inflate(testSeriesSubjectActivity.getLayoutInflater());
                        PlayBillingHelper playBillingHelper = testSeriesSubjectActivity.playBillingHelper;
                        CheckoutDialogHelper checkoutDialogHelper = new CheckoutDialogHelper(testSeriesSubjectActivity, playBillingHelper);
                        PaymentsBinding paymentsBinding = testSeriesSubjectActivity.paymentsBinding;
                        CustomPaymentViewModel customPaymentViewModel = testSeriesSubjectActivity.customPaymentViewModel;
                        checkoutDialogHelper.show(paymentsBinding, dialogPaymentModel, customPaymentViewModel, testSeriesSubjectActivity, testSeriesSubjectActivity, null);
                    }
                }
                return;
            }
            case 14: {
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.host;
                EditText phoneInput = (EditText) this.payload;
                if (phoneInput.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG)
                            .show();
                } else if (androidx.activity.SharedHelpers.textLength(phoneInput) == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.callbackDialog.dismiss();
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 15: {
                AudioAdapter audioAdapter = (AudioAdapter) this.host;
                AudioModel audioModel = (AudioModel) this.payload;
                // The id, title and decrypted download link are copied into an AllRecordModel. The
                // listener receives it before StreamingActivity starts, so the listener's work
                // happens first.
                String id = audioModel.getId();
                String title = audioModel.getTitle();
                String decryptedDownloadLink = audioModel.getDecryptedDownloadLink();
                AllRecordModel allRecordModel = new AllRecordModel(id, title, decryptedDownloadLink);
                audioAdapter.recordListener.onRecordSelected(allRecordModel);
                DebugLog.log("Hi : " + allRecordModel.toString());
                Activity activity = audioAdapter.activity;
                Activity context = audioAdapter.activity;
                activity.startActivity(new Intent(context, StreamingActivity.class));
                return;
            }
            case 16: {
                FolderAdapter folderAdapter = (FolderAdapter) this.host;
                CourseModel folder = (CourseModel) this.payload;
                // The adapter only forwards the folder; what a folder click does is decided by its
                // listener.
                folderAdapter.listener.onFolderClick(folder);
                return;
            }
            case 17: {
                ExpandableHeader expandableHeader = (ExpandableHeader) this.host;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.payload;
                // The header's view context starts CounsellingWebViewActivity, with the payload's
                // link under the "url" extra.
                Context context = expandableHeader.getView().getContext();
                Intent intent = new Intent(context, CounsellingWebViewActivity.class);
                intent.putExtra("url", counsellingDataModel.getCLink());
                expandableHeader.getView().getContext().startActivity(intent);
                return;
            }
            case 18: {
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) this.host;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.payload;
                String examCategory = courseCategoryItem.getExamCategory();
                // The adapter's listener is cast to TeacherCourseTabsFragment, so any other
                // listener type throws ClassCastException here.
                Fragment fragment = (TeacherCourseTabsFragment) courseCategoryAdapter.listener;
                CourseCategoryFragment courseCategoryFragment = new CourseCategoryFragment(examCategory);
                // requireFragmentManager throws IllegalStateException if the fragment is not
                // attached.
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The transaction is added to the back stack under the same tag that replace uses,
                // so Back restores the previous content of R.id.layout.
                transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.replace(R.id.layout, courseCategoryFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
                transaction.commit();
                return;
            }
            case 19: {
                PricingPlansAdapter pricingPlansAdapter = (PricingPlansAdapter) this.host;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.payload;
                CourseModel courseModel = pricingPlansAdapter.courseModel;
                // A null plan throws NullPointerException here. Otherwise the listener gets the
                // plan together with the adapter's stored course.
                Objects.requireNonNull(coursePricingPlansModel);
                pricingPlansAdapter.listener.onPricingPlanSelected(courseModel, coursePricingPlansModel);
                return;
            }
            case 20: {
                CourseTestSeriesAdapter courseTestSeriesAdapter = (CourseTestSeriesAdapter) this.host;
                CourseTestSeriesDataModel singleItem = (CourseTestSeriesDataModel) this.payload;
                courseTestSeriesAdapter.listener.onTestSeriesClick(singleItem);
                return;
            }
            case 21: {
                CourseItemBinding2 courseItemBinding = (CourseItemBinding2) this.host;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.payload;
                // Opens FullImageViewActivity from the binding root's context, passing the
                // comment's image under "image".
                Context context = courseItemBinding.getRoot().getContext();
                Intent intent = new Intent(context, FullImageViewActivity.class);
                intent.putExtra("image", doubtCommentDataModel.getImage());
                courseItemBinding.getRoot().getContext().startActivity(intent);
                return;
            }
            case 22: {
                FeaturedDiscountAdapter featuredDiscountAdapter = (FeaturedDiscountAdapter) this.host;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) this.payload;
                featuredDiscountAdapter.listener.onFeaturedDiscountSelected(featuredDiscountDataModel);
                return;
            }
            case 23: {
                CourseAdapter courseAdapter = (CourseAdapter) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                courseAdapter.listener.onCourseClick(courseModel);
                return;
            }
            case 24: {
                LiveClassAdapter liveClassAdapter = (LiveClassAdapter) this.host;
                NavigationLiveClassDataModel liveClassDataModel = (NavigationLiveClassDataModel) this.payload;
                DebugLog.log(liveClassDataModel.toString());
                // The adapter's single intent is reused for every click; putExtra overwrites the
                // previous values under the same keys. The player reads the video under "videoId".
                liveClassAdapter.intent.putExtra("videoId", liveClassDataModel.getVideoId());
                liveClassAdapter.intent.putExtra("title", liveClassDataModel.getTitle());
                // The activity is started from the adapter's stored context, not from the clicked
                // view's context.
                liveClassAdapter.context.startActivity(liveClassAdapter.intent);
                return;
            }
            case 25: {
                ChatRoomAdapter chatRoomAdapter = (ChatRoomAdapter) this.host;
                FolderCourseChatRoomModel chatRoomModel = (FolderCourseChatRoomModel) this.payload;
                // A null chat room throws NullPointerException before the listener is called.
                Objects.requireNonNull(chatRoomModel);
                chatRoomAdapter.listener.onChatRoomClick(chatRoomModel);
                return;
            }
            case 26: {
                CourseModel courseModel = (CourseModel) this.payload;
                GridCourseAdapter gridCourseAdapter = (GridCourseAdapter) this.host;
                // Objects.equals accepts a null flag. Only the exact string "0" counts as free;
                // null or any other value, such as "1", goes to onPaidCourseClick.
                if (Objects.equals(courseModel.getIsPaid(), "0")) {
                    gridCourseAdapter.listener.onFreeCourseClick(courseModel);
                    return;
                }
                gridCourseAdapter.listener.onPaidCourseClick(courseModel);
                return;
            }
            case 27: {
                CourseListAdapter courseListAdapter = (CourseListAdapter) this.host;
                CourseModel courseModel = (CourseModel) this.payload;
                // A null course throws NullPointerException instead of reaching the navigator.
                Objects.requireNonNull(courseModel);
                courseListAdapter.courseNavigator.onCourseClick(courseModel);
                return;
            }
            case 28: {
                YoutubeClassAdapter youtubeClassAdapter = (YoutubeClassAdapter) this.host;
                AllRecordYoutubeClassModel youtubeClassModel = (AllRecordYoutubeClassModel) this.payload;
                Activity activity = youtubeClassAdapter.activity;
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                // The file link is sent under "videoId", is_notification is always false for this
                // launch, and the item's chat status goes along with it.
                intent.putExtra("videoId", youtubeClassModel.getFile_link());
                intent.putExtra("title", youtubeClassModel.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", youtubeClassModel.getChatStatus());
                youtubeClassAdapter.activity.startActivity(intent);
                // The adapter's dialog is closed only after the player activity has been started.
                youtubeClassAdapter.dialog.dismiss();
                return;
            }
            default: {
                // Reached for every kind outside 0 to 28, so an unknown kind is treated as a
                // YouTube study click and its host and payload are cast to match.
                YoutubeStudyAdapter youtubeStudyAdapter = (YoutubeStudyAdapter) this.host;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) this.payload;
                Context context = youtubeStudyAdapter.context;
                Intent intent = new Intent(context, FreeCourseTopicActivity.class);
                // examid comes from the adapter and subjectid from the clicked item, so every item
                // of one adapter sends the same exam id.
                intent.putExtra("examid", youtubeStudyAdapter.examId);
                intent.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                youtubeStudyAdapter.context.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Fixes kind to 26 so the grid course branch runs. Note that here the payload comes first and
     * the host second, the reverse of the general constructor's order.
     */
    public ClickDispatcher(CourseModel course, GridCourseAdapter gridCourseAdapter) {
        this.kind = 26;
        this.payload = course;
        this.host = gridCourseAdapter;
    }
}
