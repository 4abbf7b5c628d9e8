/*
 * Handles clicks for many kinds of list rows through one listener class, where an integer kind
 * selects the branch to run. Target and payload are stored as plain Object and cast inside each
 * branch, so the caller must pass the exact pair of types that branch expects, or the click throws
 * ClassCastException. Most branches hand the payload to a listener or host method. Others start
 * PdfViewerActivity, open a URL with ACTION_VIEW, or block content that has not been purchased by
 * showing a toast. Any kind outside 0 to 28 falls through to the testimonial branch.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.ApprovedTestimonialsActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllShareModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NoteCategoryModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestimonialsDataModel;
import app.course.ui.PurchaseFragment;
import app.course.ui.StudyTopicView;
import app.course.ui.TestSeriesView;
import app.helper.CheckoutDialogHelper;
import app.ui.binding.PaymentsBinding;
import app.ui.binding.TestimonialViewHolder;
import app.util.AppUtils;
import com.wsmmyu.njreri.R;
import config.AppConfig;
import logging.DebugLog;

/**
 * Shared click listener; {@code kind} selects which action runs for the given target and item.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed when the listener is built.
     */
    public final int kind;
    /**
     * Usually the holder, adapter or host that owns the clicked row. In kind 18 it is a title
     * String instead.
     */
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here; a wrong pairing of types and kind only fails when the click
     * arrives.
     */
    public DispatchClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object capturedPayload = payload;
        Object capturedTarget = target;
        // Each case returns straight away, so only one action runs per click.
        switch (kind) {
            case 0: {
                GoogleDriveCourseHost host = (GoogleDriveCourseHost) capturedTarget;
                GoogleDriveCourseModel item = (GoogleDriveCourseModel) capturedPayload;
                DebugLog.log(item.toString());
                // The host is given the selected course before it is opened, so the open call can
                // work from that selection; useSecondary picks which of the two listeners opens
                // it.
                host.courseListener.selectCourse(item);
                if (!host.useSecondary) host.primaryListener.openCourse();
                else host.secondaryListener.showCourse();
                return;
            }
            case 1: {
                HlsQualityHolder holder = (HlsQualityHolder) capturedTarget;
                HlsQualityModel quality = (HlsQualityModel) capturedPayload;
                holder.listener.onQualitySelected(quality);
                return;
            }
            case 2: {
                NavigationLiveClassAdapter host = (NavigationLiveClassAdapter) capturedTarget;
                NavigationLiveClassDataModel data = (NavigationLiveClassDataModel) capturedPayload;
                host.openLiveClass(data);
                return;
            }
            case 3: {
                PdfNotesAdapter host = (PdfNotesAdapter) capturedTarget;
                PDFNotesDynamicDataModel data = (PDFNotesDynamicDataModel) capturedPayload;
                host.openPdfNote(data);
                return;
            }
            case 4: {
                TestSeriesHost host = (TestSeriesHost) capturedTarget;
                TestSeriesModel item = (TestSeriesModel) capturedPayload;
                ((TestSeriesView) host.listener).openTestSeries(item);
                return;
            }
            case 5: {
                MatchedQuestionHolder holder = (MatchedQuestionHolder) capturedTarget;
                MatchedQuestion question = (MatchedQuestion) capturedPayload;
                holder.listener.onMatchedQuestionClicked(question);
                return;
            }
            case 6: {
                JobNotificationHolder holder = (JobNotificationHolder) capturedTarget;
                JobNotification job = (JobNotification) capturedPayload;
                // Sharing needs storage access; ask for it first when missing.
                if (ContextCompat.checkSelfPermission(holder.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    String title = job.getTitle();
                    int type = holder.type;
                    String message;
                    // Types 1 to 3 each build a message from their own string resources, then the
                    // quoted title, the link and the download line. Any other type shares an empty
                    // string.
                    if (type == 1) {
                        message = holder.activity.getResources().getString(R.string.job_vacancy, "SAMPLE COACHING CENTRE") + " \""
                                + title + " \"\n" + job.getLink() + "\n"
                                + holder.activity.getResources().getString(R.string.download_the);
                    } else if (type == 2) {
                        message = holder.activity.getResources().getString(R.string.job_results) + " \"" + title + " \" "
                                + holder.activity.getResources().getString(R.string.job_results_more, "SAMPLE COACHING CENTRE") + "\n"
                                + job.getLink() + "\n" + holder.activity.getResources().getString(R.string.download_the);
                    } else if (type == 3) {
                        message = holder.activity.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" "
                                + holder.activity.getResources().getString(R.string.job_admit_card_more, "SAMPLE COACHING CENTRE")
                                + "\n" + job.getLink() + "\n" + holder.activity.getResources().getString(R.string.download_the);
                    } else {
                        message = "";
                    }
                    AppUtils.shareText(holder.activity, message);
                } else {
                    // Request code 9 comes back in the activity's permission result callback.
                    ActivityCompat.requestPermissions(holder.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            }
            case 7: {
                PdfLaunchHolder holder = (PdfLaunchHolder) capturedTarget;
                LiveVideoModel video = (LiveVideoModel) capturedPayload;
                // Uses the same three extras (url, title and save_flag) as kinds 20, 24 and 28, so
                // PdfViewerActivity reads one set of keys.
                Intent intent = new Intent(holder.context, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                holder.context.startActivity(intent);
                return;
            }
            case 8: {
                PurchasedCoursesAdapter host = (PurchasedCoursesAdapter) capturedTarget;
                PurchasedCourseModel item = (PurchasedCourseModel) capturedPayload;
                // An extension checkout is offered only when the extended validity parses to a
                // number above 0 and the price is not "-1". For example, validity "30" with price
                // "499" goes to checkout, while validity "0" opens the course. A value that is not
                // numeric makes parseInt throw NumberFormatException.
                if (Integer.parseInt(item.getExtendedValidity()) > 0 && !item.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    PurchaseFragment p = (PurchaseFragment) host.listener;
                    // When purchases are disabled, the user only sees a toast and no dialog opens.
                    if (AppConfig.isPurchaseDisabled()) {
                        Toast.makeText(p.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    } else {
                        MyPurchaseActivity activity = (MyPurchaseActivity) p.getActivity();
                        // The flag is written before the dialog is shown, so it is already stored
                        // when the checkout runs.
                        activity.sharedPreferences.edit().putBoolean("IS_EXTENDED", true).apply();
                        // The extended validity price is used as the amount charged, together with
                        // the course's id, name, thumbnail and test id.
                        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(item.getId(), PurchaseType.Course, item.getCourseName(), item.getCourseThumbnail(), item.getExtendedValidityPrice(), null, null, null, 0, 0, item.getTestid(), null, "");
                        // A fresh binding is inflated on every click and stored on the activity,
                        // where the checkout helper and later callbacks can reach it.
                        activity.paymentsBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
                        new CheckoutDialogHelper(activity, activity.paymentDialog).show(activity.paymentsBinding, dialogPaymentModel, activity.paymentViewModel, activity, activity, null);
                    }
                } else {
                    // Wraps the purchased item as a CourseModel and stores it as the selected
                    // course before MyCourseActivity starts, so the new screen can find it.
                    // Passing "1" for isPurchased marks the course as bought.
                    CourseModel model = new CourseModel(item);
                    ((PurchaseFragment) host.listener).courseViewModel.setSelectedCourse(model);
                    Intent intent = new Intent(host.context, MyCourseActivity.class);
                    intent.putExtra("courseid", item.getId());
                    intent.putExtra("testid", item.getTestid());
                    intent.putExtra("isPurchased", "1");
                    host.context.startActivity(intent);
                }
                return;
            }
            case 9: {
                PurchasedCoursesAdapter.PurchaseViewHolder holderA = (PurchasedCoursesAdapter.PurchaseViewHolder) capturedTarget;
                MyPurchaseModel purchase = (MyPurchaseModel) capturedPayload;
                // Kinds 9 and 10 do the same thing for two holder types: they parse the download
                // link into a Uri and hand it to any app that can view it.
                holderA.binding.layout.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchase.getDownloadLink())));
                return;
            }
            case 10: {
                PurchasedCoursesAdapter.PurchaseDownloadViewHolder holderB = (PurchasedCoursesAdapter.PurchaseDownloadViewHolder) capturedTarget;
                MyPurchaseModel purchase = (MyPurchaseModel) capturedPayload;
                holderB.binding.layout.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(purchase.getDownloadLink())));
                return;
            }
            case 11: {
                NoteCategoryHolder holder = (NoteCategoryHolder) capturedTarget;
                NoteCategoryModel category = (NoteCategoryModel) capturedPayload;
                holder.listener.openNoteCategory(category);
                return;
            }
            case 12: {
                RecordListAdapter.RecordPdfHolder pdf = (RecordListAdapter.RecordPdfHolder) capturedTarget;
                AllRecordModel item = (AllRecordModel) capturedPayload;
                // Kinds 12 to 14 share this shape: a locked item only shows a toast, and an
                // unlocked one opens the PDF, quiz or test.
                if (pdf.outer.isLocked(item)) {
                    Toast.makeText(pdf.outer.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordListAdapter.openPdf(pdf.outer, item);
                }
                return;
            }
            case 13: {
                RecordListAdapter.RecordQuizHolder quiz = (RecordListAdapter.RecordQuizHolder) capturedTarget;
                AllRecordModel item = (AllRecordModel) capturedPayload;
                if (quiz.outer.isLocked(item)) {
                    Toast.makeText(quiz.outer.context, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    // Quizzes and tests both use the quiz title id; the test branch also passes
                    // false to openTest.
                    quiz.outer.listener.openQuiz(item.getQuizTitleId());
                }
                return;
            }
            case 14: {
                RecordListAdapter.RecordTestHolder test = (RecordListAdapter.RecordTestHolder) capturedTarget;
                AllRecordModel item = (AllRecordModel) capturedPayload;
                if (test.outer.isLocked(item)) {
                    Toast.makeText(test.outer.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    test.outer.listener.openTest(item.getQuizTitleId(), false);
                }
                return;
            }
            case 15: {
                StudyTopicAdapter aHolder = (StudyTopicAdapter) capturedTarget;
                MyCourseStudyModel studyModel = (MyCourseStudyModel) capturedPayload;
                StudyTopicAdapter.StudyTopicHost topicHost = aHolder.host;
                String subjectId = studyModel.getSubjectid();
                StudyTopicView topicView = (StudyTopicView) topicHost;
                // The subject id is stored on the view before the topic request, so it is already
                // set when the view, passed as the callback, gets the result.
                topicView.subjectId = subjectId;
                topicView.viewModel.getAllTopics(topicView.courseId, subjectId, topicView);
                return;
            }
            case 16: {
                StringItemHolder holder = (StringItemHolder) capturedTarget;
                String item = (String) capturedPayload;
                holder.listener.onItemSelected(true, item);
                return;
            }
            case 17: {
                QuickLinkHolder holder = (QuickLinkHolder) capturedTarget;
                QuickLinkDataModel model = (QuickLinkDataModel) capturedPayload;
                ((QuickLinksActivity) holder.context).openQuickLink(model);
                return;
            }
            case 18: {
                // Here the order is reversed: the target is the text and the payload is the
                // binding. When findUrl finds no URL in the text, the click does nothing.
                String title = (String) capturedTarget;
                QuickLinkAdapter.ItemViewBinding binding = (QuickLinkAdapter.ItemViewBinding) capturedPayload;
                // findUrl is called twice, once to check for a URL and once to get it, so both
                // calls must return the same URL.
                if (AppUtils.findUrl(title) != null) {
                    binding.binding.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppUtils.findUrl(title))));
                }
                return;
            }
            case 19: {
                AllShareHolder holder = (AllShareHolder) capturedTarget;
                AllShareModel share = (AllShareModel) capturedPayload;
                holder.listener.onShareClicked(share);
                return;
            }
            case 20: {
                StudyPdfHolder holder = (StudyPdfHolder) capturedTarget;
                StudyModel study = (StudyModel) capturedPayload;
                Intent intent = new Intent(holder.context, PdfViewerActivity.class);
                intent.putExtra("title", study.getTitle());
                intent.putExtra("url", study.getPdfLink());
                intent.putExtra("save_flag", study.getSaveFlag());
                holder.context.startActivity(intent);
                return;
            }
            case 21: {
                StudyCategoryHolder holder = (StudyCategoryHolder) capturedTarget;
                StudyMaterialUniqueCategoryData category = (StudyMaterialUniqueCategoryData) capturedPayload;
                holder.openCategory(category);
                return;
            }
            case 22: {
                GridItemHolder holder = (GridItemHolder) capturedTarget;
                GridModel grid = (GridModel) capturedPayload;
                holder.listener.onTileSelected(grid.getItemID());
                return;
            }
            case 23: {
                TestOmrAttemptHolder holder = (TestOmrAttemptHolder) capturedTarget;
                TestOmrAttemptModel attempt = (TestOmrAttemptModel) capturedPayload;
                holder.listener.openOmrAttempt(attempt);
                return;
            }
            case 24: {
                TestPdfHolder holder = (TestPdfHolder) capturedTarget;
                TestPdfModel model = (TestPdfModel) capturedPayload;
                // The PDF is locked only when its free flag is "0" and the course is not known to
                // be purchased, meaning isPurchased is null or "0". For example, free flag "0"
                // with isPurchased "1" opens it.
                if ("0".equals(model.getFreeFlag()) && ((holder.isPurchased == null) || "0".equals(holder.isPurchased))) {
                    Toast.makeText(holder.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().equalsIgnoreCase("omr")) {
                    // Three outcomes: a completed attempt sets ENDED and shows the result, an
                    // unfinished attempt sets RESUME and resumes, and no attempt starts a new test
                    // with false.
                    if (holder.listener.hasOmrAttempt(model) && holder.listener.getOmrAttempt(model).getCompleted()) {
                        holder.listener.setOmrTestStatus(TestOmrTestStatus.ENDED);
                        holder.listener.showOmrResult(model);
                    } else if (holder.listener.hasOmrAttempt(model)) {
                        holder.listener.setOmrTestStatus(TestOmrTestStatus.RESUME);
                        holder.listener.resumeOmrTest(model);
                    } else {
                        holder.listener.startOmrTest(model, false);
                    }
                } else {
                    Intent intent = new Intent(holder.context, PdfViewerActivity.class);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("save_flag", model.getSaveFlag());
                    intent.putExtra("url", model.getPdfUrl());
                    holder.context.startActivity(intent);
                }
                return;
            }
            case 25: {
                TestSectionHolder holder = (TestSectionHolder) capturedTarget;
                TestSectionServerModel model = (TestSectionServerModel) capturedPayload;
                // Only sections whose optional flag is "1" can be toggled; any other value, null
                // included, shows the mandatory-section toast.
                if ("1".equals(model.getIsOptional())) {
                    holder.listener.onSectionToggled(model);
                } else {
                    Toast.makeText(holder.context, holder.context.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 26: {
                TestSeriesClickHolder holder = (TestSeriesClickHolder) capturedTarget;
                TestSeriesModel model = (TestSeriesModel) capturedPayload;
                // With dynamic links on, a link model built from the series id, title and logo is
                // shared with the type "test-series". Otherwise only the title is shared.
                if (holder.dynamicLinkEnabled) {
                    holder.listener.shareDynamicLink(new DynamicLinkModel(model.getId(), model.getTitle(), "test-series", model.getLogo()));
                } else {
                    holder.listener.shareTitle(model.getTitle());
                }
                return;
            }
            case 27: {
                TestSubjectiveHolder holder = (TestSubjectiveHolder) capturedTarget;
                TestSubjectiveModel model = (TestSubjectiveModel) capturedPayload;
                // The test is locked only when the free flag is "0" and isPurchased is non-null
                // and equal to "0"; a null isPurchased lets the test open.
                if ("0".equals(model.getFreeFlag()) && holder.isPurchased != null && holder.isPurchased.equals("0")) {
                    Toast.makeText(holder.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    holder.listener.openSubjectiveTest(model);
                }
                return;
            }
            case 28: {
                TestTitleHolder holder = (TestTitleHolder) capturedTarget;
                TestTitleModel t = (TestTitleModel) capturedPayload;
                // Uses the same lock rule as kind 24: a free flag of "0" is blocked unless
                // isPurchased is set to something other than "0".
                if ("0".equals(t.getFreeFlag()) && ((holder.isPurchased == null) || "0".equals(holder.isPurchased))) {
                    Toast.makeText(holder.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    DebugLog.log(t.toString());
                    Intent intent = new Intent(holder.context, PdfViewerActivity.class);
                    intent.putExtra("title", t.getTitle());
                    intent.putExtra("save_flag", t.getSaveFlag());
                    intent.putExtra("url", t.getPdfUrl());
                    holder.context.startActivity(intent);
                }
                return;
            }
            // Catches every kind not listed above, negative values included, so a wrong kind
            // reaches this branch and fails on the cast.
            default: {
                TestimonialViewHolder binding = (TestimonialViewHolder) capturedTarget;
                TestimonialsDataModel testimonial = (TestimonialsDataModel) capturedPayload;
                Intent intent = new Intent(binding.getRoot().getContext(), ApprovedTestimonialsActivity.class);
                // The whole testimonial object is passed to ApprovedTestimonialsActivity under the
                // "testimonial" key.
                intent.putExtra("testimonial", testimonial);
                binding.getRoot().getContext().startActivity(intent);
                return;
            }
        }
    }

}
