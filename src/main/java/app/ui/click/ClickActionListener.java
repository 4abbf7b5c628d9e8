/*
 * Dispatches every tap to one of many screen actions according to the integer kind fixed at
 * construction, with the three untyped fields target, extra and payload holding whatever objects
 * that action works on. Each case casts those fields to the types it expects and then marks a quiz
 * option, confirms a report dialog, picks installments, starts a purchase, opens a record or link,
 * follows a navigation-drawer entry, toggles a bookmark, starts or resumes a test, shows a result
 * or begins a book order. The casts are not checked until the click, so the objects must be passed
 * in the slots each kind reads. Many cases change fields on the activity, adapter or fragment they
 * receive (a selected index, the installment list, a book flag) before calling into it, and those
 * calls then see the new value.
 */
package app.ui.click;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;


import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NavDrawerModel;
import com.appx.core.model.NavDrawerType;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestTitleModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wsmmyu.njreri.R;

import app.click.CourseAdapter;
import app.click.CourseClickAdapter;
import app.click.CourseItemAdapter;
import app.click.InstallmentSelectionAdapter;
import app.click.LiveVideoAdapter;
import app.click.LiveVideoPlayerHandler;
import app.click.NavDrawerAdapter;
import app.click.QuizTitleAdapter;
import app.click.RecentVideosAdapter;
import app.click.RecordAdapter;
import app.click.RecordYoutubeAdapter;
import app.click.SocialHelpAdapter;
import app.click.StockTrackerAdapter;
import app.click.TestTitleAdapter;
import app.course.ui.CourseBookFragment;
import app.course.ui.TestOmrFragment;
import app.course.ui.TestTitleFragment;
import app.course.ui.VideoCourseDetailFragment;
import app.course.ui.WebViewFragmentFactory;
import app.helper.ConfigHelper;
import app.ui.binding.ContentItemBinding;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.InstallmentItemBinding;
import app.ui.binding.TickValueBinding;
import app.util.AppUtils;
import app.widget.ExpandableHeader;
import logging.DebugLog;

/**
 * Shared click listener; {@code kind} selects the handler and the three objects hold the values it works on.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 through 26 each have their own case; any other value, negatives included, reaches
     * the default branch.
     */
    public final int kind;
    /**
     * Which object sits in which slot depends on the kind: case 2 reads its activity from extra
     * and its dialog from target, while case 6 reads them the other way round.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;

    /**
     * Stores the four values as given with no check that their types suit kind; a mismatch shows
     * up as a ClassCastException on the first click.
     */
    public ClickActionListener(Object target, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * The clicked view is never read; every case works only from the fields set at construction.
     */
    @Override
    public final void onClick(View clicked) {
        switch (kind) {
            case 0: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                String question = (String) extra;
                // A one-element array acts as a shared mutable flag, so whoever built this
                // listener and kept the array sees the change after the click.
                Boolean[] isAnswered = (Boolean[]) payload;

                // Highlights the first option and paints the second white, so only the tapped
                // option looks selected.
                exoLiveActivity.optionViews.firstOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                exoLiveActivity.optionViews.secondOption.setBackgroundColor(Color.WHITE);

                question.equals(exoLiveActivity.optionViews.firstOption.getText().toString());
                // Every tap on this option sets the shared answered flag to true.
                isAnswered[0] = true;
                break;
            }

            case 1: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                Boolean[] isReportReasonSelected = (Boolean[]) payload;
                Dialog dialog = (Dialog) extra;
                // The flag is set elsewhere when a report reason is chosen and must not hold null,
                // or unboxing throws; without a reason the dialog stays open so the user can still
                // pick one.
                if (isReportReasonSelected[0]) {
                    Toast.makeText(exoLiveActivity.activityContext,
                            exoLiveActivity.activityContext.getResources().getString(R.string.report_content_moderator),
                            Toast.LENGTH_LONG).show();
                    // The dialog is dismissed only after a reason was selected and the
                    // confirmation toast has been shown.
                    dialog.dismiss();
                } else {
                    Toast.makeText(exoLiveActivity.activityContext,
                            exoLiveActivity.activityContext.getResources().getString(R.string.select_an_issue),
                            Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 2: {
                LinkedCourseActivity linkedCourseActivity = (LinkedCourseActivity) extra;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                CourseModel courseModel = (CourseModel) payload;

                // The sheet is dismissed and selectedBookIndex reset to 0 before openCourse runs,
                // so that call sees index 0.
                bookSelectionDialog.dismiss();
                linkedCourseActivity.selectedBookIndex = 0;
                linkedCourseActivity.openCourse(courseModel);
                break;
            }

            case 3: {
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) target;
                String question = (String) extra;
                Boolean[] isAnswered = (Boolean[]) payload;

                // The mirror of case 0 for the second option: the second gets the selected
                // drawable and the first turns white.
                livePlayer1Activity.optionViews.firstOption.setBackgroundColor(Color.WHITE);
                livePlayer1Activity.optionViews.secondOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);

                question.equals(livePlayer1Activity.optionViews.secondOption.getText().toString());
                isAnswered[0] = true;
                break;
            }

            case 4: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                String question = (String) extra;
                Boolean[] isAnswered = (Boolean[]) payload;

                // Same marking as case 0, applied to the player's option views.
                livePlayer2Activity.optionViews.firstOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                livePlayer2Activity.optionViews.secondOption.setBackgroundColor(Color.WHITE);

                question.equals(livePlayer2Activity.optionViews.firstOption.getText().toString());
                isAnswered[0] = true;
                break;
            }

            case 5: {
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) target;
                Boolean[] isReportReasonSelected = (Boolean[]) payload;
                Dialog dialog = (Dialog) extra;
                // Same report confirmation as case 1: a chosen reason shows the moderator toast
                // and dismisses, otherwise the user is asked to pick an issue.
                if (isReportReasonSelected[0]) {
                    Toast.makeText(livePlayer2Activity.activityContext,
                            livePlayer2Activity.activityContext.getResources().getString(R.string.report_content_moderator),
                            Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(livePlayer2Activity.activityContext,
                            livePlayer2Activity.activityContext.getResources().getString(R.string.select_an_issue),
                            Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 6: {
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) extra;
                OfflineCenterCourseModel courseModel = (OfflineCenterCourseModel) payload;

                bookSelectionDialog.dismiss();
                // selectedPosition is set to 0 first and then passed as the last argument, so the
                // course opens at position 0.
                offlineCenterCoursesActivity.selectedPosition = 0;
                // The course id must parse as an int; a null or non-numeric id throws
                // NumberFormatException before the course opens.
                offlineCenterCoursesActivity.openOfflineCourse(Integer.parseInt(courseModel.getId()), courseModel.getCourseName(), courseModel, offlineCenterCoursesActivity, offlineCenterCoursesActivity.selectedPosition);
                break;
            }

            case 7: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) target;
                String question = (String) extra;
                Boolean[] isAnswered = (Boolean[]) payload;

                // Same marking as case 0, but the option views come from optionsDialogBinding.
                webViewPlayerActivityLiveNew.optionsDialogBinding.firstOption.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
                webViewPlayerActivityLiveNew.optionsDialogBinding.secondOption.setBackgroundColor(Color.WHITE);

                question.equals(webViewPlayerActivityLiveNew.optionsDialogBinding.firstOption.getText().toString());
                isAnswered[0] = true;
                break;
            }

            case 8: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) target;
                Boolean[] isReportReasonSelected = (Boolean[]) payload;
                Dialog dialog = (Dialog) extra;
                // Same report confirmation as cases 1 and 5, using this activity's context for
                // both toasts.
                if (isReportReasonSelected[0]) {
                    Toast.makeText(webViewPlayerActivityLiveNew.activityContext,
                            webViewPlayerActivityLiveNew.activityContext.getResources().getString(R.string.report_content_moderator),
                            Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(webViewPlayerActivityLiveNew.activityContext,
                            webViewPlayerActivityLiveNew.activityContext.getResources().getString(R.string.select_an_issue),
                            Toast.LENGTH_LONG).show();
                }
                break;
            }

            case 9: {
                CourseInstallationModel item = (CourseInstallationModel) target;
                InstallmentSelectionAdapter adapter = (InstallmentSelectionAdapter) extra;
                InstallmentItemBinding itemBinding = (InstallmentItemBinding) payload;

                // An installment can be chosen only when insCanselect is 1 and insIspaid is not 1;
                // anything else ends in the cannot-be-paid toast.
                boolean canSelect = false;
                if (item.getInsCanselect() == 1 && item.getInsIspaid() != 1) {
                    canSelect = true;
                }
                // Three outcomes: selectable and not yet chosen tries to add it, selectable and
                // already chosen removes it, and not selectable shows a toast. contains and remove
                // rely on the model's equals.
                if (canSelect && !adapter.activity.selectedInstallments.contains(item)) {
                    CourseInstallmentActivity activity = adapter.activity;
                    boolean isValid = false;

                    // With nothing chosen yet, lastPaidNo is refreshed by scanning every
                    // installment; the last paid one in list order wins. It is only assigned when
                    // a paid entry exists, otherwise it keeps its earlier value.
                    if (AppUtils.isListEmpty(activity.selectedInstallments)) {
                        for (CourseInstallationModel installation : activity.courseModel.getInstallationModels()) {
                            if (installation.getInsIspaid() == 1) {
                                activity.lastPaidNo = installation.getInsNo();
                            }
                        }
                        // A lastPaidNo of 0 lets any installment number be chosen first; otherwise
                        // the first choice must follow it, e.g. with 1 and 2 paid, lastPaidNo is 2
                        // so 3 passes and 4 is refused.
                        boolean consecutiveCheck = activity.lastPaidNo == 0 || activity.lastPaidNo + 1 == item.getInsNo();
                        isValid = consecutiveCheck;
                    } else {
                        // Once choices exist, the new one must follow the most recently added:
                        // with 3 and 4 chosen, tapping 5 adds it and tapping 6 is refused.
                        int lastSelectedNo = activity.selectedInstallments.get(activity.selectedInstallments.size() - 1).getInsNo();
                        isValid = lastSelectedNo + 1 == item.getInsNo();
                    }
                    if (isValid) {
                        activity.selectedInstallments.add(item);
                    } else {
                        Toast.makeText(adapter.activity, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                        // Clearing canSelect stops the refused item from being highlighted below.
                        canSelect = false;
                    }
                    if (canSelect) {
                        // The row is highlighted only after the item is in selectedInstallments,
                        // so list and display agree.
                        adapter.selectItem(itemBinding);
                    }
                } else if (canSelect && adapter.activity.selectedInstallments.contains(item)) {
                    // Removing needs no consecutive check; any chosen entry is unhighlighted and
                    // dropped from the list.
                    adapter.deselectItem(itemBinding);
                    adapter.activity.selectedInstallments.remove(item);
                } else {
                    // This toast uses the row's own context because the adapter's activity is not
                    // fetched on this path.
                    Toast.makeText(itemBinding.getRoot().getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 10: {
                LiveVideoAdapter adapter = (LiveVideoAdapter) target;
                LiveVideoModel item = (LiveVideoModel) extra;
                ImageView binding = (ImageView) payload;
                // The adapter handles the video first; callOnClick then runs the image view's own
                // click listener, if it has one, as if it had been tapped.
                adapter.onVideoClick(item);
                binding.callOnClick();
                break;
            }

            case 11: {
                CourseCardBinding cardBinding = (CourseCardBinding) target;
                CourseModel course = (CourseModel) extra;
                CourseAdapter adapter = (CourseAdapter) payload;
                // Two steps in order: AppUtils.startPurchase gets a notification model built from
                // the course fields and tagged FolderCourse, then the adapter's listener receives
                // the course id with the FolderCourse key as a string.
                AppUtils.startPurchase(cardBinding.cardView.getContext(), new PurchaseNotificationModel(course.getCourseName(),
                        course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(),
                        course.getMrp(), course.getTest_series_id(), PurchaseType.FolderCourse));
                adapter.listener.startPurchase(course.getId(), String.valueOf(PurchaseType.FolderCourse.getKey()));
                break;
            }

            case 12: {
                RecordAdapter adapter = (RecordAdapter) target;
                AllRecordModel model = (AllRecordModel) extra;
                ContentItemBinding contentItemBinding = (ContentItemBinding) payload;

                // Checks run in order, so a locked record shows the purchase message even when its
                // link is also empty.
                if (adapter.isLocked(model)) {
                    Toast.makeText(adapter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.isNullOrEmpty(model.getFileLink())) {
                    Toast.makeText(adapter.context, "Link is empty", Toast.LENGTH_SHORT).show();
                } else {
                    // The link is handed to whatever app handles ACTION_VIEW for that URI, and the
                    // root view must be a RelativeLayout for the cast to succeed.
                    Uri uri = Uri.parse(model.getFileLink());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ((RelativeLayout) contentItemBinding.rootView).getContext().startActivity(intent);
                }
                break;
            }

            case 13: {
                RecordAdapter adapter = (RecordAdapter) target;
                AllRecordModel model = (AllRecordModel) extra;
                ImageView close = (ImageView) payload;
                // homeListener is optional, but recordListener and activity are used without a
                // null check.
                if (adapter.homeListener != null) {
                    adapter.homeListener.onVideoOpened(model.getId(), model.getYtFlag());
                }
                // The record reaches the player only through recordListener, since the intent
                // started below carries no extras.
                adapter.recordListener.onRecordSelected(model);
                // The close view's own listener runs before the player activity starts.
                close.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                break;
            }

            case 14: {
                NavDrawerAdapter adapter = (NavDrawerAdapter) target;
                TickValueBinding tickBinding = (TickValueBinding) extra;
                NavDrawerModel drawerModel = (NavDrawerModel) payload;
                LinearLayout view = tickBinding.getRoot();
                // the drawer listener is the hosting MainActivity
                MainActivity activity = (MainActivity) adapter.listener;
                // Compares the entry's type string with each NavDrawerType in turn; the first
                // match wins, an unmatched type does nothing, and a null type throws from equals.
                if (drawerModel.getType().equals(NavDrawerType.HOME.getType())) {
                    activity.openHome(view);
                } else if (drawerModel.getType().equals(NavDrawerType.APP_TUTORIAL.getType())) {
                    activity.openAppTutorial(view);
                } else if (drawerModel.getType().equals(NavDrawerType.APP_CATEGORY.getType())) {
                    activity.openPreference(view);
                } else if (drawerModel.getType().equals(NavDrawerType.DOWNLOADS.getType())) {
                    activity.openDownloads(view);
                } else if (drawerModel.getType().equals(NavDrawerType.MY_PURCHASES.getType())) {
                    activity.openMyPurchase(view);
                } else if (drawerModel.getType().equals(NavDrawerType.MY_DOUBTS.getType())) {
                    activity.openMyDoubts(view);
                } else if (drawerModel.getType().equals(NavDrawerType.TIMETABLE.getType())) {
                    activity.openMytimetable(view);
                } else if (drawerModel.getType().equals(NavDrawerType.STUDENT_PROGRESS_REPORT.getType())) {
                    activity.openStudentProgressReport(view);
                } else if (drawerModel.getType().equals(NavDrawerType.TESTIMONIAL.getType())) {
                    activity.openTestimonials(view);
                } else if (drawerModel.getType().equals(NavDrawerType.ELIGIBILITY_CALCULATOR.getType())) {
                    activity.openEligibilityCalculator(view);
                } else if (drawerModel.getType().equals(NavDrawerType.HELP.getType())) {
                    activity.openHelp(view);
                } else if (drawerModel.getType().equals(NavDrawerType.SETTINGS.getType())) {
                    activity.openSettings(view);
                } else if (drawerModel.getType().equals(NavDrawerType.MY_BOOKS.getType())) {
                    activity.openMyBooks(view);
                } else if (drawerModel.getType().equals(NavDrawerType.RATE.getType())) {
                    activity.rateApp(view);
                } else if (drawerModel.getType().equals(NavDrawerType.SHARE.getType())) {
                    activity.shareApp(view);
                } else if (drawerModel.getType().equals(NavDrawerType.TERMS_CONDITIONS.getType())) {
                    // For terms and privacy, drawerHandler.closeDrawers() runs before the URL check, so
                    // it also runs when the toast reports an empty URL.
                    activity.drawerHandler.closeDrawers();
                    if (!AppUtils.isNullOrEmpty(drawerModel.getUrl())) {
                        // The web view fragment replaces whatever is in R.id.content, tagged
                        // "WebViewFragment".
                        ConfigHelper.replaceFragment(activity, R.id.content,
                                WebViewFragmentFactory.newInstance(drawerModel.getUrl()), "WebViewFragment");
                    } else {
                        Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                    }
                } else if (drawerModel.getType().equals(NavDrawerType.PRIVACY_POLICY.getType())) {
                    // Same handling as terms and conditions: drawers close first, then the URL is
                    // checked.
                    activity.drawerHandler.closeDrawers();
                    if (!AppUtils.isNullOrEmpty(drawerModel.getUrl())) {
                        ConfigHelper.replaceFragment(activity, R.id.content,
                                WebViewFragmentFactory.newInstance(drawerModel.getUrl()), "WebViewFragment");
                    } else {
                        Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                    }
                } else if (drawerModel.getType().equals(NavDrawerType.REFUND_POLICY.getType())) {
                    // For the refund policy, drawerHandler.closeDrawers() runs only when a URL is
                    // present.
                    if (!AppUtils.isNullOrEmpty(drawerModel.getUrl())) {
                        activity.drawerHandler.closeDrawers();
                        ConfigHelper.replaceFragment(activity, R.id.content,
                                WebViewFragmentFactory.newInstance(drawerModel.getUrl()), "WebViewFragment");
                    } else {
                        Toast.makeText(activity, "Url is empty", Toast.LENGTH_SHORT).show();
                    }
                } else if (drawerModel.getType().equals(NavDrawerType.REFER_AND_EARN.getType())) {
                    activity.openReferAndEarn(view);
                } else if (drawerModel.getType().equals(NavDrawerType.CALL_US.getType())) {
                    // Drawers close before the call-us action opens, using the social links from
                    // the activity's appConfig.
                    activity.drawerHandler.closeDrawers();
                    AppUtils.openCallUs(activity, activity.appConfig.getSocialLinks());
                } else if (drawerModel.getType().equals(NavDrawerType.SOCIAL_HELP.getType())) {
                    activity.openSocialHelp(view);
                } else if (drawerModel.getType().equals(NavDrawerType.FEED.getType())) {
                    activity.openFeed(view);
                } else if (drawerModel.getType().equals(NavDrawerType.SYLLABUS.getType())) {
                    activity.openSyllabus(view);
                } else if (drawerModel.getType().equals(NavDrawerType.HELP_CHAT.getType())) {
                    activity.openHelpChat(view);
                } else if (drawerModel.getType().equals(NavDrawerType.LOGOUT.getType())) {
                    // Logout is the last type tried; anything after it in the chain falls through
                    // with no action.
                    activity.LogOut(view);
                }
                break;
            }

            case 15: {
                CourseItemBinding homeBinding = (CourseItemBinding) target;
                CourseModel course = (CourseModel) extra;
                CourseItemAdapter adapter = (CourseItemAdapter) payload;
                // Same two-step purchase as case 11, with the context taken from the home item's
                // root view.
                AppUtils.startPurchase(homeBinding.getRoot().getContext(), new PurchaseNotificationModel(course.getCourseName(),
                        course.getId(), course.getCourseThumbnail(), course.getPrice(), course.getPriceWithoutGst(),
                        course.getMrp(), course.getTest_series_id(), PurchaseType.FolderCourse));
                adapter.listener.startPurchase(course.getId(), String.valueOf(PurchaseType.FolderCourse.getKey()));
                break;
            }

            case 16: {
                RecordYoutubeAdapter adapter = (RecordYoutubeAdapter) target;
                AllRecordModel model = (AllRecordModel) extra;
                ImageView close = (ImageView) payload;
                if (adapter.homeListener != null) {
                    adapter.homeListener.onVideoOpened(model.getId(), model.getYtFlag());
                }
                adapter.recordListener.onRecordSelected(model);
                close.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                break;
            }

            case 17: {
                QuizTitleAdapter adapter = (QuizTitleAdapter) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) extra;
                QuizTitleAdapter.ViewHolder holder = (QuizTitleAdapter.ViewHolder) payload;
                // The listener is told first; then, if checkattempt parses to 1, the row's action
                // text becomes the reattempt string. A non-numeric value throws
                // NumberFormatException.
                adapter.listener.onQuizClick(quizTitleModel);
                if (Integer.parseInt(quizTitleModel.getCheckattempt()) == 1) {
                    holder.itemBinding.actionText.setText(AppUtils.getString(R.string.reattempt));
                }
                break;
            }

            case 18: {
                RecentVideosAdapter adapter = (RecentVideosAdapter) target;
                AllRecordModel model = (AllRecordModel) extra;
                ImageView close = (ImageView) payload;
                if (adapter.homeListener != null) {
                    adapter.homeListener.onVideoOpened(model.getId(), model.getYtFlag());
                }
                adapter.recordListener.onRecordSelected(model);
                close.callOnClick();
                adapter.activity.startActivity(new Intent(adapter.activity, PlayerRecordYoutube2Activity.class));
                break;
            }

            case 19: {
                SocialHelpModel model = (SocialHelpModel) target;
                ExpandableHeader header = (ExpandableHeader) extra;
                SocialHelpAdapter adapter = (SocialHelpAdapter) payload;
                {
                    // The entry's type picks the intent: PHONE dials, EMAIL opens a mail composer,
                    // and every other type opens the entry's text as a URI.
                    switch (model.getType()) {
                        case PHONE: {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The dialer opens with the entry's number.
                            intent.setData(Uri.parse("tel:" + model.getText()));
                            header.getView().getContext().startActivity(intent);
                            break;
                        }
                        case EMAIL: {
                            // Only this branch catches a failure to start the activity, showing
                            // "No App Found" instead; the mailto URI holds no address, so the
                            // entry's text is not passed on.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri data = Uri.parse("mailto:");
                                intent.setData(data);
                                header.getView().getContext().startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(header.getView().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                        default: {
                            // The entry's text is used directly as the URI, so it must be
                            // something an installed app can view.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getText()));
                            header.getView().getContext().startActivity(intent);
                            break;
                        }
                    }
                }
                break;

            }

            case 20: {
                CourseModel courseModel = (CourseModel) target;
                Context context = (Context) extra;
                CourseClickAdapter adapter = (CourseClickAdapter) payload;
                // A paid course opens straight away when the context is a CourseActivity or
                // MainActivity; any other context does nothing on this path.
                if ("1".equals(courseModel.getIsPaid())) {
                    if (context instanceof CourseActivity) {
                        ((CourseActivity) context).openCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).openCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    }
                } else {
                    // The purchase notification starts before the price check, so it also runs
                    // when the price turns out to be invalid.
                    AppUtils.startPurchase(context,
                            new PurchaseNotificationModel(courseModel.getCourseName(),
                                    courseModel.getId(),
                                    courseModel.getCourseThumbnail(), courseModel.getPrice(),
                                    courseModel.getPriceWithoutGst(),
                                    courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course
                            ));

                    // The price must hold a whole number in int range or parseInt throws; the
                    // invalid-price toast needs both a negative price and isPaid exactly "0", so a
                    // negative price with a null isPaid goes on to the activity branches.
                    if (Integer.parseInt(courseModel.getPrice()) < 0 && "0".equals(courseModel.getIsPaid())) {
                        Toast.makeText(context, context.getResources().getString(R.string.price_invalid),
                                Toast.LENGTH_SHORT).show();
                    } else if (context instanceof CourseActivity) {
                        // An empty plan list calls showPricingPlans with "-1"; a non-empty one
                        // opens the buy dialog instead.
                        if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                            ((CourseActivity) context).showPricingPlans(courseModel, "-1");
                        } else {
                            ((CourseActivity) context).showBuyDialog(courseModel);
                        }
                    } else if (context instanceof MainActivity) {
                        // Same plan check as for CourseActivity, routed to MainActivity.
                        if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
                            ((MainActivity) context).showPricingPlans(courseModel, "-1");
                        } else {
                            ((MainActivity) context).showBuyDialog(courseModel);
                        }
                    }
                }
                break;
            }

            case 21: {
                StockTrackerAdapter adapter = (StockTrackerAdapter) target;
                ExpandableHeader header = (ExpandableHeader) extra;
                StockTrackerDataModel trackerModel = (StockTrackerDataModel) payload;

                // In bookmark-all mode a null list always bookmarks, otherwise a bookmarked item
                // is unbookmarked and any other item bookmarked; the last listener argument is
                // true here and false in the other mode.
                if (adapter.bookmarkAllMode) {
                    if (adapter.bookmarkedList != null) {
                        if (adapter.bookmarkedList.contains(trackerModel)) {
                            // The icon is switched before the listener is told, so it shows the
                            // new state the listener is asked to apply.
                            Glide.with(header.getView().getContext())
                                    .load(R.drawable.ic_un_bookmark)
                                    .into(header.iconView);
                            adapter.listener.onBookmarkToggled(false, trackerModel, true);
                        } else {
                            Glide.with(header.getView().getContext())
                                    .load(R.drawable.ic_bookmarked)
                                    .into(header.iconView);
                            adapter.listener.onBookmarkToggled(true, trackerModel, true);
                        }
                    } else {
                        Glide.with(header.getView().getContext())
                                .load(R.drawable.ic_bookmarked)
                                .into(header.iconView);
                        adapter.listener.onBookmarkToggled(true, trackerModel, true);
                    }
                } else {
                    // With no bookmarks yet, the click bookmarks.
                    if (!AppUtils.isListEmpty(adapter.bookmarkedList) && adapter.bookmarkedList.contains(trackerModel)) {
                        // Only an item already in a non-empty list is unbookmarked; every other
                        // tap bookmarks.
                        Glide.with(header.getView().getContext())
                                .load(R.drawable.ic_un_bookmark)
                                .into(header.iconView);
                        adapter.listener.onBookmarkToggled(false, trackerModel, false);
                    } else {
                        Glide.with(header.getView().getContext())
                                .load(R.drawable.ic_bookmarked)
                                .into(header.iconView);
                        adapter.listener.onBookmarkToggled(true, trackerModel, false);
                    }
                }
                break;
            }

            case 22: {
                TestTitleAdapter listener = (TestTitleAdapter) target;
                TestTitleModel testTitleModel = (TestTitleModel) extra;
                TestTitleAdapter.ViewHolder viewHolder = (TestTitleAdapter.ViewHolder) payload;

                // The optional callback fires before any check, so it runs even when the test is
                // unpublished or blocked.
                if (listener.callback != null) {
                    listener.callback.onTestClicked();
                }

                // Order of checks: no question URL means not published; an activated attempt
                // button leads to the access and time checks; otherwise one of three toasts
                // explains why the test cannot open.
                if (AppUtils.isNullOrEmpty(testTitleModel.getTestQuestionUrl())) {
                    Toast.makeText(listener.context, listener.context.getResources().getString(R.string.test_not_published),
                            Toast.LENGTH_SHORT).show();
                } else if (viewHolder.binding.attemptButton.isActivated()) {
                    // A paid test with no course id, or course id "0", stops here with a purchase
                    // message; return leaves onClick exactly as break would.
                    if ("0".equals(testTitleModel.getFreeFlag()) && (listener.courseId == null || "0".equals(listener.courseId))) {
                        Toast.makeText(listener.context, "You have to purchase the course to view this TestSeries", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DebugLog.log("testSeriesViewModel.isTestAttemptPresent(testTitleModel) :%s", listener.testSeriesViewModel.isTestAttemptPresent(testTitleModel));
                    DebugLog.log(testTitleModel.toString());
                    // Both dates are parsed in the adapter's time zone and compared with
                    // serverTime, which must be in the same millisecond scale.
                    long startTimeMillis = AppUtils.parseDateMillis(testTitleModel.getDateTime(), listener.timeZone);
                    long endTimeMillis = AppUtils.parseDateMillis(testTitleModel.getEndDateTime(), listener.timeZone);
                    // Any clause allows the attempt: serverTime within start and end inclusive,
                    // equal start and end, an empty start date, an end date not matching the
                    // pattern, or start later than end. Example: start 1000, end 2000, serverTime
                    // 1500 is allowed; 2500 is not unless another clause holds.
                    boolean isAttemptAllowed = listener.serverTime >= startTimeMillis && listener.serverTime <= endTimeMillis
                            || startTimeMillis == endTimeMillis
                            || listener.serverTime >= startTimeMillis && startTimeMillis > endTimeMillis
                            || AppUtils.isDateEmpty(testTitleModel.getDateTime())
                            || !AppUtils.isValidDateFormat(testTitleModel.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z")
                            || startTimeMillis > endTimeMillis;

                    // Besides the time rule, neither a local attempt record nor the model itself
                    // may show a completed attempt.
                    if (isAttemptAllowed
                            && (!listener.testSeriesViewModel.isTestAttemptPresent(testTitleModel)
                            || !listener.testSeriesViewModel.getTestAttemptModel(testTitleModel).isCompleted())
                            && (!testTitleModel.isAttempted() || !testTitleModel.isCompleted())) {
                        // A fresh test starts only when there is neither a local attempt nor a
                        // server-side attempt; otherwise attempt state 2 is set before the details
                        // are shown.
                        if (!listener.testSeriesViewModel.isTestAttemptPresent(testTitleModel) && !testTitleModel.isAttempted()) {
                            listener.testSeriesViewModel.startTest(testTitleModel, false);
                        } else {
                            listener.testSeriesViewModel.setAttemptState(2);
                            listener.testSeriesViewModel.showTestDetails(testTitleModel);
                        }
                    } else {
                        // A blocked attempt sets state 3 before the same details call, so the view
                        // model can tell the two paths apart.
                        listener.testSeriesViewModel.setAttemptState(3);
                        listener.testSeriesViewModel.showTestDetails(testTitleModel);
                    }
                } else if (listener.testSeriesViewModel.isTestAttemptPresent(testTitleModel) &&
                        listener.testSeriesViewModel.getTestAttemptModel(testTitleModel).isCompleted() ||
                        testTitleModel.isAttempted() && testTitleModel.isCompleted()) {
                    // && binds before ||, so this toast shows when a local attempt is completed or
                    // when the model is both attempted and completed.
                    Toast.makeText(listener.context, listener.context.getResources().getString(R.string.show_result_error),
                            Toast.LENGTH_SHORT).show();
                } else if (!listener.testSeriesViewModel.isTestAttemptPresent(testTitleModel)
                        && !testTitleModel.isAttempted()) {
                    // Reached when no attempt exists anywhere, so starting is what is disabled.
                    Toast.makeText(listener.context, listener.context.getResources().getString(R.string.attempt_disabled_error),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The remaining case is an existing but unfinished attempt whose resume is
                    // disabled.
                    Toast.makeText(listener.context, listener.context.getResources().getString(R.string.resume_disabled_error),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 23: {
                LiveVideoPlayerHandler handler = (LiveVideoPlayerHandler) target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) extra;
                ImageView imageView = (ImageView) payload;
                // The handler plays the video first; callOnClick then runs the image view's own
                // listener.
                handler.play(liveVideoModel);
                imageView.callOnClick();
                break;
            }

            case 24: {
                TestPdfModel testPdfModel = (TestPdfModel) target;
                TestOmrFragment fragment = (TestOmrFragment) extra;
                Dialog viewResultDialog = (Dialog) payload;

                // Only a showResult of "1" opens the result, and the test status is set to ENDED
                // before showResult runs.
                if ("1".equals(testPdfModel.getShowResult())) {
                    fragment.testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                    fragment.showResult(testPdfModel);
                } else {
                    Toast.makeText(
                            fragment.hostContext,
                            fragment.getResources().getString(R.string.show_result_error),
                            Toast.LENGTH_SHORT
                    ).show();
                }
                // The result dialog is dismissed on both paths, after the toast or the result
                // call.
                viewResultDialog.dismiss();
                break;
            }

            case 25: {
                TestTitleModel testTitleModel = (TestTitleModel) target;
                TestTitleFragment fragment = (TestTitleFragment) extra;
                Dialog viewResultDialog = (Dialog) payload;

                if ("1".equals(testTitleModel.getShowResult())) {
                    // The attempt is fetched through the view model and delivered to the
                    // fragment's listener, not returned here.
                    fragment.testSeriesViewModel.getTestAttempt(fragment.testTitleFragmentListener, testTitleModel);
                } else {
                    Toast.makeText(
                            fragment.hostContext,
                            fragment.getResources().getString(R.string.show_result_error),
                            Toast.LENGTH_SHORT
                    ).show();
                }
                // As in case 24, the dialog closes whether or not the result was allowed.
                viewResultDialog.dismiss();
                break;
            }

            case 26: {
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) target;
                CourseBookFragment courseBookFragment = (CourseBookFragment) extra;
                CourseModel courseModel = (CourseModel) payload;

                bookSelectionDialog.dismiss();
                // selectedOption is set to 1 before startPurchaseFlow runs, so the purchase flow
                // sees it.
                courseBookFragment.selectedOption = 1;
                courseBookFragment.startPurchaseFlow(courseModel);
                break;
            }

            default: {
                // Handles every kind outside 0 through 26, so an unknown kind still expects a
                // fragment, a sheet and a course in these slots.
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) target;
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) extra;
                CourseModel courseModel = (CourseModel) payload;

                // bookCompulsory is set before updateCourseState and before the bundle is built,
                // so both the refreshed state and isBookSelected carry 1.
                videoCourseDetailFragment.bookCompulsory = 1;
                bookSelectionDialog.dismiss();
                videoCourseDetailFragment.updateCourseState();

                Bundle bundle = new Bundle();
                // The course id must parse as an int, as in case 6, or NumberFormatException is
                // thrown before the order screen opens.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.FolderCourse.getKey());
                bundle.putInt("isBookSelected", videoCourseDetailFragment.bookCompulsory);
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount string comes from AppUtils.getAmount for this course and travels with
                // the id, type and name to the order screen.
                bundle.putString("amount", AppUtils.getAmount(courseModel));

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                Intent intent = new Intent(videoCourseDetailFragment.requireActivity(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                videoCourseDetailFragment.startActivity(intent);
                break;
            }

        }
    }

    /**
     * Puts the host in target, the flags in payload and the dialog in extra, the slots the report
     * cases 1, 5 and 8 read; those cases cast target to a concrete activity, so the host must be
     * that activity for the kind used.
     */
    public ClickActionListener(ReportDialogHost host, Boolean[] reportFlags, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = host;
        this.payload = reportFlags;
        this.extra = dialog;
    }
}
