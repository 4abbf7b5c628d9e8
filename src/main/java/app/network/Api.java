/*
 * Declares the backend's HTTP endpoints for Retrofit. Each method returns a Call that does nothing
 * until it is executed or enqueued, and its path is relative to the client's base URL. GET
 * arguments go in the query string. POST methods are @FormUrlEncoded, so their @Field values are
 * sent as a form body. Most endpoints answer with a ListResponse of the model type. Some paths,
 * such as get/courses, otp/verify and get/teacher_drive_courses, are declared more than once with
 * other parameters or response types, so each method decides what it sends and what it parses.
 */
package app.network;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CaResponse;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FAQDataModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.HlsLinkModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NoteCategoryModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinkModel;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TeacherModel;
import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestDataModel;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.model.TrendingNew;
import com.appx.core.model.UserModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Method names and Java parameter names can change freely. The server sees only the paths, query
 * keys and field names.
 */
public interface Api {
    /**
     * Takes no parameters, so the whole request is the path.
     */
    @GET("get/trending_news")
    Call<ListResponse<TrendingNew>> getTrendingNews();

    @GET("get/stock_tracker")
    Call<ListResponse<StockTrackerDataModel>> getStockTracker();

    @GET("get/counselling")
    Call<ListResponse<CounsellingDataModel>> getCounselling();

    @GET("get/quiz_titles")
    Call<ListResponse<QuizTitleModel>> getQuizTitles();

    @GET("get/slider")
    Call<ListResponse<SliderModel>> getSlider();

    @GET("get/social_links")
    Call<ListResponse<SocialLinkModel>> getSocialLinks();

    @GET("get/testimonials")
    Call<ListResponse<TestimonialsDataModel>> getTestimonials();

    @GET("get/featured_courses")
    Call<ListResponse<CourseModel>> getFeaturedCourses();

    @GET("get/recent_classes")
    Call<ListResponse<AllRecordModel>> getRecentClasses();

    /**
     * A null videoId leaves the id parameter out of the URL entirely.
     */
    @GET("get/video_details")
    Call<ListResponse<AllRecordModel>> getVideoDetails(@Query("id") String videoId);

    /**
     * Both values go in the form body. views is a primitive int, so it is always sent, even when
     * it is 0.
     */
    @FormUrlEncoded
    @POST("post/video_views")
    Call<StatusResponseModel> updateVideoViews(@Field("id") String videoId, @Field("views") int views);

    @GET("get/hls_links")
    Call<ListResponse<HlsLinkModel>> getHlsLinks(@Query("yid") String youtubeId);

    /**
     * Mixes two key styles, video_id and userId. Each key must stay exactly as written.
     */
    @GET("get/live_chat")
    Call<ListResponse<LiveChatModel>> getLiveChat(@Query("video_id") String videoId, @Query("userId") String userId);

    @GET("get/hls_qualities")
    Call<ListResponse<HlsQualityModel>> getHlsQualities(@Query("video_id") String videoId);

    /**
     * start is an int and is always sent. category is left out when it is null.
     */
    @GET("get/live_classes")
    Call<ListResponse<NavigationLiveClassDataModel>> getLiveClasses(@Query("category") String category, @Query("start") int start);

    @GET("get/live_videos")
    Call<ListResponse<LiveVideoModel>> getLiveVideos();

    /**
     * Calling getLiveVideos with a type reaches get/live_class_videos, and calling it without one
     * reaches get/live_videos.
     */
    @GET("get/live_class_videos")
    Call<ListResponse<LiveVideoModel>> getLiveVideos(@Query("type") String type);

    @GET("get/note_categories")
    Call<ListResponse<NoteCategoryModel>> getNoteCategories();

    /**
     * parent_id is dropped when it is null, while start is always sent.
     */
    @GET("get/pdf_notes")
    Call<ListResponse<PDFNotesDynamicDataModel>> getPdfNotes(@Query("parent_id") String parentId, @Query("start") int start);

    /**
     * type is an int here, not a String as in the other type queries.
     */
    @GET("get/job_alerts")
    Call<ListResponse<JobNotification>> getJobAlerts(@Query("type") int type);

    /**
     * Each of the three may be null and is then left out. When all three are null, as
     * TestSeriesFragment passes them, the URL is just get/test_series.
     */
    @GET("get/test_series")
    Call<ListResponse<TestSeriesModel>> getTestSeries(@Query("type") String type, @Query("courseId") String courseId, @Query("category") String category);

    /**
     * parent_id is an Integer rather than an int, so passing null leaves it out of the URL.
     */
    @GET("get/test_titles")
    Call<ListResponse<TestTitleModel>> getTestTitles(@Query("test_series_id") String testSeriesId, @Query("parent_id") Integer parentId);

    /**
     * A null series id requests get/test_pdfs with no query at all.
     */
    @GET("get/test_pdfs")
    Call<ListResponse<TestPdfModel>> getTestPdfs(@Query("test_series_id") String testSeriesId);

    @GET("get/subjective_tests")
    Call<ListResponse<TestSubjectiveModel>> getSubjectiveTests(@Query("test_series_id") String testSeriesId);

    /**
     * Uses the same test_series_id key as the test title, PDF and subjective test requests.
     */
    @GET("get/test_sections")
    Call<ListResponse<TestSectionServerModel>> getTestSections(@Query("test_series_id") String testSeriesId);

    @GET("get/omr_attempts")
    Call<ListResponse<TestOmrAttemptModel>> getOmrAttempts(@Query("test_series_id") String testSeriesId);

    @GET("get/purchased_courses")
    Call<ListResponse<PurchasedCourseModel>> getPurchasedCourses();

    @GET("get/my_purchases")
    Call<ListResponse<MyPurchaseModel>> getMyPurchases();

    @GET("get/course_records")
    Call<ListResponse<AllRecordModel>> getCourseRecords(@Query("course_id") String courseId);

    /**
     * The course_id key is left out when courseId is null, as it is when the screen's courseid
     * extra is absent.
     */
    @GET("get/course_subjects")
    Call<ListResponse<MyCourseStudyModel>> getCourseSubjects(@Query("course_id") String courseId);

    /**
     * Two keys in different styles, course_id and subjectid.
     */
    @GET("get/topics")
    Call<ListResponse<MyCourseStudyModel>> getTopics(@Query("course_id") String courseId, @Query("subjectid") String subjectId);

    @GET("get/quick_links")
    Call<ListResponse<QuickLinkDataModel>> getQuickLinks();

    @GET("get/study_categories")
    Call<ListResponse<StudyMaterialUniqueCategoryData>> getStudyCategories();

    /**
     * Shares get/study_materials with getStudyMaterials but sends category instead of type.
     */
    @GET("get/study_materials")
    Call<ListResponse<StudyModel>> getStudyPdfs(@Query("category") String category);

    @FormUrlEncoded
    @POST("post/counselling_request")
    Call<StatusResponseModel> requestCounselling(@Field("name") String name, @Field("phone") String phone);

    /**
     * All three fields are Strings, so a null one is simply not sent in the form.
     */
    @FormUrlEncoded
    @POST("post/purchase")
    Call<StatusResponseModel> savePurchase(@Field("item_id") String itemId, @Field("item_type") String itemType,
                                           @Field("payment_id") String paymentId);

    /**
     * Answers with a CaResponse rather than a ListResponse, so the body is parsed as that type
     * directly.
     */
    @GET("get/current_affairs")
    Call<CaResponse> getCurrentAffairs(@Query("course_id") String courseId);

    @GET("get/study_materials")
    Call<ListResponse<StudyModel>> getStudyMaterials(@Query("type") String type);

    @GET("get/teachers")
    Call<ListResponse<TeacherModel>> getTeachers();

    /**
     * Same path as getDriveCourses, which takes no teacherId and parses a
     * GoogleDriveCourseListResponse instead of a list of GoogleDriveCourseModel.
     */
    @GET("get/teacher_drive_courses")
    Call<ListResponse<GoogleDriveCourseModel>> getTeacherCourses(@Query("teacherId") String teacherId);

    @FormUrlEncoded
    @POST("post/demo_leads")
    Call<StatusResponseModel> postDemoLead(@Field("course_id") String courseId, @Field("type") String type, @Field("source") String source);

    /**
     * courseId in camel case, as on the faculty and FAQ requests.
     */
    @GET("get/featured_discounts")
    Call<ListResponse<FeaturedDiscountDataModel>> getFeaturedDiscounts(@Query("courseId") String courseId);

    @GET("get/faculties")
    Call<ListResponse<FacultyDataModel>> getFaculties(@Query("courseId") String courseId);

    @GET("get/coupons")
    Call<ListResponse<DiscountModel>> getCoupons(@Query("code") String code, @Query("itemId") String itemId);

    /**
     * amount is a String, but item_id, item_type, study_material and book are ints, so all four
     * are always sent.
     */
    @FormUrlEncoded
    @POST("post/checksum")
    Call<StatusResponseModel> generateChecksum(@Field("amount") String amount, @Field("item_id") int itemId, @Field("item_type") int itemType,
                                               @Field("study_material") int studyMaterial, @Field("book") int book);

    /**
     * Takes the same two fields as requestDemo but posts to a different path.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(@Field("course_id") String courseId, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("post/demo_request")
    Call<StatusResponseModel> requestDemo(@Field("course_id") String courseId, @Field("phone") String phone);

    /**
     * Same otp/verify path as checkOtp. This method parses a StatusResponseModel, and checkOtp
     * parses an OTPSignInResponse.
     */
    @FormUrlEncoded
    @POST("otp/verify")
    Call<StatusResponseModel> verifyOtp(@Field("phone") String phone, @Field("otp") String otp);

    /**
     * Sends the same item_id and item_type fields as savePurchase, without a payment_id.
     */
    @FormUrlEncoded
    @POST("post/free_purchase")
    Call<StatusResponseModel> freePurchase(@Field("item_id") String itemId, @Field("item_type") String itemType);

    /**
     * Six methods share get/courses. They differ only in their query keys (category, start, limit,
     * course_id, id, price) and their response type.
     */
    @GET("get/courses")
    Call<ListResponse<CourseModel>> getCourses(@Query("category") String category);

    /**
     * start and limit are ints and always sent, while a null category is dropped.
     */
    @GET("get/courses")
    Call<ListResponse<CourseModel>> getCourses(@Query("category") String category, @Query("start") int start, @Query("limit") int limit);

    @GET("get/courses")
    Call<ListResponse<CourseModel>> getStackedCourses(@Query("category") String category, @Query("course_id") String courseId);

    @FormUrlEncoded
    @POST("post/quiz_submit")
    Call<StatusResponseModel> submitQuiz(@Field("quiz_id") String quizId);

    /**
     * Answers with an OTPSignInResponse, the same type that checkOtp parses.
     */
    @FormUrlEncoded
    @POST("otp/send")
    Call<OTPSignInResponse> sendOtp(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("otp/verify")
    Call<OTPSignInResponse> checkOtp(@Field("phone") String phone, @Field("otp") String otp);

    /**
     * Each map entry becomes one form field. Retrofit throws an exception if the map, or any key
     * or value in it, is null.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> params);

    /**
     * Called by TrendingCoursesFragment. It takes no parameters.
     */
    @GET("get/trending_courses")
    Call<ListResponse<CourseModel>> getTrendingCourses();

    @GET("get/my_courses")
    Call<ListResponse<CourseModel>> getMyCourses();

    @GET("get/combo_courses")
    Call<ListResponse<ComboModel>> getComboCourses();

    @GET("get/doubts")
    Call<ListResponse<DoubtListDataModel>> getDoubts();

    @GET("get/course_categories")
    Call<ListResponse<CourseCategoryItem>> getCourseCategories();

    @GET("get/faqs")
    Call<ListResponse<FAQDataModel>> getFaqs(@Query("courseId") String courseId);

    /**
     * filter is left out when it is null. start and limit always go out.
     */
    @GET("get/folder_courses")
    Call<ListResponse<CourseModel>> getFolderCourses(@Query("start") int start, @Query("limit") int limit, @Query("filter") String filter);

    @FormUrlEncoded
    @POST("post/access_request")
    Call<StatusResponseModel> requestAccess(@Field("course_id") String courseId);

    /**
     * As in getFolderCourses, start and limit are ints and always present.
     */
    @GET("get/study_pass")
    Call<ListResponse<StudyPassDataModel>> getStudyPassStacks(@Query("start") int start, @Query("limit") int limit);
    @GET("get/popups")
    Call<ListResponse<PopUpModel>> getPopUps();

    @GET("get/drive_course_contents")
    Call<ListResponse<StudyModel>> getDriveCourseContents(@Query("courseId") String courseId, @Query("parentId") String parentId);

    /**
     * Reads a course by id from the shared get/courses path, but still parses a list response.
     */
    @GET("get/courses")
    Call<ListResponse<CourseModel>> getCourse(@Query("id") String id);

    @GET("get/cart")
    Call<ListResponse<CustomOrderModel>> getCart();

    /**
     * Uses the seriesId key, unlike the test_series_id key on the test title and PDF requests.
     */
    @GET("get/tests")
    Call<ListResponse<TestDataModel>> getTests(@Query("seriesId") String seriesId);

    /**
     * Sends a single test_id field in the form body.
     */
    @FormUrlEncoded
    @POST("post/test_submit")
    Call<StatusResponseModel> submitTest(@Field("test_id") String testId);

    /**
     * Sends the same test_id field as submitTest, to the OMR path instead.
     */
    @FormUrlEncoded
    @POST("post/omr_submit")
    Call<StatusResponseModel> submitOmrTest(@Field("test_id") String testId);

    @GET("get/course_test_series")
    Call<ListResponse<CourseTestSeriesDataModel>> getCourseTestSeries(@Query("id") String id);

    @GET("get/feed")
    Call<ListResponse<FeedDataModel>> getFeed();

    @GET("get/zoom_records")
    Call<ListResponse<AllRecordModel>> getZoomRecords();

    @GET("get/youtube_exams")
    Call<ListResponse<YoutubeClassExamListModel>> getYoutubeExams();

    /**
     * examid is all lowercase, as it is in getYoutubeSubjects.
     */
    @GET("get/free_course_videos")
    Call<ListResponse<AllRecordYoutubeClassModel>> getFreeCourseVideos(@Query("examid") String examId);
    @FormUrlEncoded
    @POST("post/live_comment")
    Call<StatusResponseModel> postLiveComment(@Field("video_id") String videoId, @Field("comment") String comment);

    /**
     * ytFlag is sent as given, and a null value drops it.
     */
    @GET("get/recorded_classes")
    Call<ListResponse<AllRecordModel>> getRecordedClasses(@Query("ytFlag") String ytFlag);

    @GET("get/offline_centers")
    Call<ListResponse<OfflineCenterModel>> getOfflineCenters();

    @GET("get/offline_center_courses")
    Call<ListResponse<OfflineCenterCourseModel>> getOfflineCenterCourses(@Query("centerId") String centerId);

    @GET("get/test_attempts")
    Call<ListResponse<TestAttemptModel>> getTestAttempts(@Query("testId") String testId);

    @GET("get/my_test_series")
    Call<ListResponse<TestSeriesModel>> getMyTestSeries();

    @GET("get/teacher_drive_courses")
    Call<GoogleDriveCourseListResponse> getDriveCourses();

    @GET("get/drive_categories")
    Call<ListResponse<CourseCategoryItem>> getDriveCategories(@Query("parent") String parent);

    /**
     * price is sent as a String. A null price leaves it out, and the call becomes a plain
     * get/courses.
     */
    @GET("get/courses")
    Call<ListResponse<CourseModel>> getFreeCourses(@Query("price") String price);

    /**
     * Parses a CourseSubCategoryResponse from get/courses rather than a ListResponse of courses.
     */
    @GET("get/courses")
    Call<CourseSubCategoryResponse> getSubCategories(@Query("category") String examCategory);

    /**
     * Answers with a QuizQuestionsModel object, not a list wrapper.
     */
    @GET("get/quiz_questions")
    Call<QuizQuestionsModel> getQuizQuestions(@Query("quizId") String quizId);

    /**
     * This path has no get/ or post/ prefix. The GET here reads the users, and addChatUser posts
     * to the same path.
     */
    @GET("chat_users")
    Call<ListResponse<UserModel>> getChatUsers(@Query("userId") String userId);

    @FormUrlEncoded
    @POST("chat_users")
    Call<StatusResponseModel> addChatUser(@Field("userId") String userId, @Field("name") String name);

    /**
     * Single-argument overload that sends id, where the three-argument getTestSeries sends type,
     * courseId and category.
     */
    @GET("get/test_series")
    Call<ListResponse<TestSeriesModel>> getTestSeries(@Query("id") String id);

    @GET("get/audio")
    Call<ListResponse<AudioModel>> getAudios();

    @GET("get/chat_rooms")
    Call<ListResponse<FolderCourseChatRoomModel>> getChatRooms(@Query("course_id") String courseId);

    @GET("get/doubt_comments")
    Call<ListResponse<DoubtCommentDataModel>> getDoubtComments(@Query("doubt_id") String doubtId);

    @GET("get/youtube_subjects")
    Call<ListResponse<YoutubeClassStudyModel>> getYoutubeSubjects(@Query("examid") String examId);

    @GET("get/youtube_classes")
    Call<ListResponse<AllRecordYoutubeClassModel>> getTopicClasses(@Query("topic") String topic);

    /**
     * Reaches get/course_test_series as getCourseTestSeries does, but sends course_id where that
     * method sends id.
     */
    @GET("get/course_test_series")
    Call<ListResponse<CourseTestSeriesDataModel>> getTestSeriesOfCourse(@Query("course_id") String courseId);
}
