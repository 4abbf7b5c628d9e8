/*
 * Builds one scrolling list of a course's recorded classes, then its test series, then its chat
 * rooms, by chaining three adapters in a ConcatAdapter. The three requests run independently. The
 * test-series and chat-room adapters start empty and fill when their responses arrive, but the
 * list gets its adapter only when the recorded classes return, so nothing shows before then. Taps
 * come back through the three listener methods: a record goes to the activity's
 * VideoRecordViewModel, a test series opens MockTestPDFActivity, and a chat room opens its link.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.click.ChatRoomAdapter;
import app.click.CourseTestSeriesAdapter;
import app.click.RecordAdapter;
import app.network.ApiClient;
import app.util.AppUtils;

/**
 * A course's contents: its recorded classes, free ones or all once a course is bought, to play or to read their notes; then
 * its test series, each opening its tests, and its chat rooms, each opening its group link.
 */
public class FolderCourseTabContentsActivity extends BaseActivity implements RecordAdapter.RecordListener, CourseTestSeriesAdapter.TestSeriesListener,
        ChatRoomAdapter.ChatRoomListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = showList();
        // Read once at creation and defaults to false when the key is missing; RecordAdapter
        // receives it as its last argument.
        boolean purchased = sharedPreferences.getBoolean("MY_COURSE_PRESENT", false);
        String courseId = getIntent().getStringExtra("courseid");
        CourseTestSeriesAdapter testSeries = new CourseTestSeriesAdapter(this);
        ChatRoomAdapter rooms = new ChatRoomAdapter(this, new ArrayList<>());
        // The ConcatAdapter is built only inside this success callback, with the two adapters
        // already filled or still waiting, so all three sections appear together once records
        // arrive.
        ApiClient.enqueue(ApiClient.getInstance().getApi().getRecordedClasses("0"),
                records -> list.setAdapter(new ConcatAdapter(new RecordAdapter(this, records, this, null, purchased), testSeries, rooms)), () -> { });
        ApiClient.enqueue(ApiClient.getInstance().getApi().getTestSeriesOfCourse(courseId), testSeries::setItems, () -> { });
        ApiClient.enqueue(ApiClient.getInstance().getApi().getChatRooms(courseId), rooms::setItems, () -> { });
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        // ViewModelProvider scoped to this activity returns the same VideoRecordViewModel on every
        // tap, so each selection replaces the last.
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }

    @Override
    public void onTestSeriesClick(CourseTestSeriesDataModel testSeries) {
        // MockTestPDFActivity reads "test_series" with getSerializableExtra and casts it to
        // TestSeriesModel, so the model passed here must be both Serializable and a
        // TestSeriesModel.
        startActivity(new Intent(this, MockTestPDFActivity.class).putExtra("test_series", testSeries));
    }

    @Override
    public void onChatRoomClick(FolderCourseChatRoomModel room) {
        AppUtils.openLink(room.getLink(), this);
    }
}
