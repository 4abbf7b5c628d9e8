/*
 * Adapts one object to several callback and factory interfaces by pairing a target with an integer
 * mode. Each interface method casts target to the type it expects, and create, onRefresh and
 * hideProgress also switch on the mode to pick a branch. The other methods ignore the mode and
 * treat target as one fixed type. Both fields are final and set once by the constructor, so an
 * instance keeps its pairing for life. A caller must give a target whose type fits the branch its
 * mode selects; a mismatch only shows as a ClassCastException when the callback fires.
 */
package com.google.firebase.heartbeatinfo;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.model.DynamicLinkModel;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.wsmmyu.njreri.R;

import java.util.concurrent.Executor;

import app.click.PdfNotesAdapter;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.course.ui.AllTestSeriesFragment;
import app.course.ui.BaseFragment;
import app.course.ui.CardContainer;
import app.course.ui.CourseListFragment;
import app.course.ui.DanceLiveClassesFragment;
import app.course.ui.EBookFragment;
import app.course.ui.FolderAllCoursesFragment;
import app.course.ui.FreeTestSeriesFragment;
import app.course.ui.LiveTestSeriesFragment;
import app.course.ui.MyCoursesFragment;
import app.course.ui.MyTestSeriesFragment;
import app.course.ui.MyTestSeriesListFragment;
import app.course.ui.NavigationLiveClassesFragment;
import app.course.ui.PdfNotesFragment;
import app.course.ui.StackedCoursesFragment;
import app.course.ui.TeacherCourseTabsFragment;
import app.course.ui.TestOmrFragment;
import app.course.ui.TestSeriesCourseFragment;
import app.course.ui.TestSeriesListFragment;
import app.course.ui.TestSeriesTitleFragment;

import image.ImageLoader;

import progress.HideProgressListener;

import app.util.AppUtils;

/**
 * Shared callback whose behaviour is selected by {@link #kind}; {@link #target} holds the target
 * object.
 */
public final class SharedCallback implements ComponentFactory, InputConnectionCompat.OnCommitContentListener, DeveloperMenu.HideAction, ImageLoader,
        MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, HideProgressListener,
        ActivityResultCallback {
    /**
     * The object every method acts on; it is cast to a different type per method and, in create,
     * onRefresh and hideProgress, per mode.
     */
    public final Object target;
    /**
     * Only create, onRefresh and hideProgress read this. Values 0 to 2 pick a factory in create,
     * and 7 picks the streaming screen in hideProgress. onRefresh handles 5, 6 and 9 through 28
     * except 16, and sends every other value to the PDF notes branch.
     */
    public final int kind;

    @Override
    public Object create(ComponentContainer container) {
        // Modes 0 to 2 build components from the Qualified held in target. Any other mode returns
        // target itself, so every call gets the same instance.
        switch (this.kind) {
            case 0:
                Qualified qualified = (Qualified) this.target;
                // Takes the context, the FirebaseApp persistence key, every registered
                // HeartBeatConsumer and a provider of UserAgentPublisher from the container, and
                // uses the Qualified key to fetch the Executor the controller is given.
                return new DefaultHeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartBeatConsumer.class), container.getProvider(UserAgentPublisher.class), (Executor) container.get(qualified));
            case 1:
                // The registrars build the performance and remote-config components; this branch
                // only supplies the Qualified key and the container.
                return FirebasePerfRegistrar.getPerfEarlyComponent((Qualified) this.target, container);
            case 2:
                return RemoteConfigRegistrar.getRemoteConfigComponent((Qualified) this.target, container);
            default:
                return this.target;
        }
    }

    @Override
    public void onRefresh() {
        // Each mode casts target to a different screen type. Any mode not listed falls to the PDF
        // notes case, and a target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 5:
                ((FreeCourseTopicActivity) this.target).refreshTopics();
                return;
            case 6:
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) this.target;
                // The activity itself is passed as the result callback, together with its course
                // and subject ids.
                paidCourseTopicActivity.viewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, paidCourseTopicActivity);
                return;
            case 9:
                TestSectionActivity testSectionActivity = (TestSectionActivity) this.target;
                testSectionActivity.viewModel.fetchTestSectionList(testSectionActivity.listener);
                return;
            case 10:
                StackedCoursesFragment stackedCoursesFragment = (StackedCoursesFragment) this.target;
                stackedCoursesFragment.courseViewModel.fetchSubscriptionCourses(stackedCoursesFragment.fetchListener, false);
                return;
            case 11:
                AllTestSeriesFragment allTestSeriesFragment = (AllTestSeriesFragment) this.target;
                allTestSeriesFragment.viewModel.fetchAllTestSeries(allTestSeriesFragment);
                return;
            case 12:
                ((TestSeriesListFragment) this.target).loadData();
                return;
            case 13:
                CardContainer cardContainer = (CardContainer) this.target;
                cardContainer.viewModel.fetchFreeCourseList(cardContainer.listener);
                return;
            case 14:
                TestSeriesCourseFragment testSeriesCourseFragment = (TestSeriesCourseFragment) this.target;
                testSeriesCourseFragment.viewModel.fetchTestSeriesByCourseID(testSeriesCourseFragment, testSeriesCourseFragment.courseId, testSeriesCourseFragment.category);
                return;
            case 15:
                ((CourseListFragment) this.target).loadData();
                return;
            case 17:
                DanceLiveClassesFragment danceLiveClassesFragment = (DanceLiveClassesFragment) this.target;
                danceLiveClassesFragment.viewModel.fetchDanceLiveClasses(danceLiveClassesFragment, 0, danceLiveClassesFragment.category);
                return;
            case 18:
                ((EBookFragment) this.target).loadMaterials();
                return;
            case 19:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.target;
                // Paging state is reset to offset 0 to match the fetch of page 0 issued below.
                folderAllCoursesFragment.pageOffset = 0;
                // Only the adapter for the active layout is cleared. The flags are checked in
                // order, so the grid wins over the new UI.
                if (folderAllCoursesFragment.isGridLayout) {
                    folderAllCoursesFragment.gridCourseAdapter.items.clear();
                    folderAllCoursesFragment.gridCourseAdapter.notifyDataSetChanged();
                } else if (folderAllCoursesFragment.isNewUiLayout) {
                    folderAllCoursesFragment.newUICourseAdapter.items.clear();
                    folderAllCoursesFragment.newUICourseAdapter.notifyDataSetChanged();
                } else {
                    folderAllCoursesFragment.courseAdapter.items.clear();
                    folderAllCoursesFragment.courseAdapter.notifyDataSetChanged();
                }
                // The fetch starts only after the active adapter has been emptied, so old rows are
                // gone before new results are delivered.
                folderAllCoursesFragment.folderCourseViewModel.getFolderCourses(folderAllCoursesFragment, 0);
                return;
            case 20:
                FreeTestSeriesFragment freeTestSeriesFragment = (FreeTestSeriesFragment) this.target;
                freeTestSeriesFragment.viewModel.fetchFreeTestSeries(freeTestSeriesFragment.listener);
                return;
            case 21:
                ((TeacherCourseTabsFragment) this.target).viewModel.getAllGDCourses(true);
                return;
            case 22:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) this.target;
                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.listener);
                return;
            case 23:
                ((MyTestSeriesFragment) this.target).loadData();
                return;
            case 24:
                MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.target;
                myCoursesFragment.viewModel.fetchMyCourses(myCoursesFragment.listener);
                return;
            case 25:
                MyTestSeriesListFragment myTestSeriesListFragment = (MyTestSeriesListFragment) this.target;
                myTestSeriesListFragment.viewModel.fetchMyTestSeries(myTestSeriesListFragment.listener);
                return;
            case 26:
                NavigationLiveClassesFragment navigationLiveClassesFragment = (NavigationLiveClassesFragment) this.target;
                // The loading flag is set before the request, which restarts from offset 0.
                navigationLiveClassesFragment.isLoading = true;
                navigationLiveClassesFragment.viewModel.fetchNavigationLiveClasses(navigationLiveClassesFragment.listener, 0);
                return;
            case 27:
                TestOmrFragment testOmrFragment = (TestOmrFragment) this.target;
                String omrParentId = testOmrFragment.parentId;
                // A null parentId is sent as -1. Any other value must parse as an int, so 42 in
                // text becomes 42, while non-numeric text makes Integer.parseInt throw
                // NumberFormatException.
                testOmrFragment.testSeriesViewModel.fetchTestTitle(testOmrFragment, testOmrFragment.testSeriesModel, true, omrParentId != null ? Integer.parseInt(omrParentId) : -1);
                return;
            case 28:
                TestSeriesTitleFragment testSeriesTitleFragment = (TestSeriesTitleFragment) this.target;
                String titleParentId = testSeriesTitleFragment.parentId;
                // Same parentId handling as the OMR case above, applied to this fragment's own
                // fields.
                testSeriesTitleFragment.testSeriesViewModel.fetchTestTitle(testSeriesTitleFragment, testSeriesTitleFragment.testSeriesModel, true, titleParentId != null ? Integer.parseInt(titleParentId) : -1);
                return;
            default:
                PdfNotesFragment pdfNotesFragment = (PdfNotesFragment) this.target;
                PdfNotesAdapter pdfNotesAdapter = pdfNotesFragment.adapter;
                // The count is taken before the items are cleared, so the removal notice covers
                // the rows shown until now. With 12 rows, notifyItemRangeRemoved(0, 12) removes
                // positions 0 through 11.
                int count = pdfNotesAdapter.getItemCount();
                pdfNotesAdapter.items.clear();
                pdfNotesAdapter.notifyItemRangeRemoved(0, count);
                // The reload starts from offset 0 for the fragment's parentId, with the fragment
                // as callback.
                pdfNotesFragment.viewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.parentId, 0);
                return;
        }
    }

    @Override
    public void hideProgress() {
        // Mode 7 hides the player's loading layout and shows its start and end icons. Every other
        // mode assumes an OMR test activity and only hides its progress bar.
        switch (this.kind) {
            case 7:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                streamingActivity.binding.playerLayout.loadingLayout.setVisibility(View.GONE);
                streamingActivity.binding.playerLayout.startIcon.setVisibility(View.VISIBLE);
                streamingActivity.binding.playerLayout.endIcon.setVisibility(View.VISIBLE);
                return;
            default:
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.target;
                testOmrMainActivity.binding.progressBar.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Requests read permission for the committed content when asked to, then hands it to the view.
     */
    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle bundle) {
        View view = (View) this.target;
        // Permission is requested only on API 25 or later and only when bit 1 of flags is set, the
        // read-URI-permission flag of InputConnectionCompat. For example, flags 3 has that bit and
        // flags 2 does not.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                content.requestPermission();
            } catch (Exception unused) {
                // If the permission request throws, the content is refused and never reaches the
                // view.
                return false;
            }
            // unwrap yields the platform InputContentInfo, which is stored in the extras under the
            // key below.
            InputContentInfo inputContentInfo = (InputContentInfo) content.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than changed, so adding the extra leaves it
                // as it was.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipDescription description = content.getDescription();
        ClipData.Item item = new ClipData.Item(content.getContentUri());
        // The builder gets the clip and the source value 2.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(new ClipData(description, item), 2);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume, so null means all of it
        // was handled and the commit reports success.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        BroadcastActivity broadcastActivity = (BroadcastActivity) this.target;
        // A null or empty URL leaves the image view untouched; otherwise Glide loads the URL with
        // the activity as its lifecycle owner.
        if (!AppUtils.isNullOrEmpty(url)) {
            com.bumptech.glide.Glide.with(broadcastActivity).load(url).into(imageView);
        }
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        // The spinner position is mapped to an option through the activity; the other arguments
        // are not used.
        exoLiveActivity.onOptionSelected(exoLiveActivity.getOptionAt(position));
    }

    @Override
    public void onActivityResult(Object result) {
        BaseFragment baseFragment = (BaseFragment) this.target;
        // The result is cast to Boolean and unboxed, so only a Boolean result fits this callback.
        Boolean granted = (Boolean) result;
        if (granted) {
            DynamicLinkModel dynamicLinkModel = baseFragment.dynamicLinkModel;
            // With permission granted, a link is generated only if the fragment already holds a
            // model to build it from; otherwise nothing happens.
            if (dynamicLinkModel != null) {
                baseFragment.dynamicLinkViewModel.generateDynamicLink(baseFragment.activity, dynamicLinkModel);
            }
        } else {
            // A denied permission only shows a short toast, with no retry from here.
            Toast.makeText(baseFragment.getContext(), AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The mode picks which switch branch runs. target must match the type that branch casts to.
     */
    public SharedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hiding the developer menu means finishing its activity, whatever the mode.
     */
    @Override
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }
}
