/*
 * Robolectric tests that tap rows across many screens and check where each tap goes: live classes
 * and their PDFs, note categories, job alerts shared once storage is granted, a course's test
 * series with locked PDFs and tests, OMR tests and sections, purchases, course subjects, quick
 * links, study material and video quality. The open helper sets each screen as the intent's
 * component, so an intent captured from one screen can be replayed to open the next. The rows
 * helper waits until a list holds an exact count and lays it out so view holders exist. Taps then
 * go to a row's item view, and results are read from the next started intent, toasts, dialogs and
 * preferences.
 */
package app.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrTestStatus;
import com.wsmmyu.njreri.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.TestApp;

@RunWith(RobolectricTestRunner.class)
public class DispatchClickTest {
    @Before
    public void signIn() throws Exception {
        TestApp.signIn();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass overwrites any component the intent already had while keeping its extras, so
        // both a bare new Intent and an intent started by another screen can open this screen.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The screen's list, once it holds count rows. */
    private static RecyclerView rows(RecyclerView list, int count) throws Exception {
        // The adapter may be attached late and filled from the test server, so both null and size
        // are checked, and the size must equal count rather than merely reach it.
        TestApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        // A 10000-pixel-tall layout creates holders for long lists, so tap finds the rows it asks
        // for.
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static RecyclerView rows(Activity screen, int count) throws Exception {
        return rows(TestApp.list(screen), count);
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for rows that have not been laid out, so
        // callers lay the list out through rows first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String dialogText() {
        // Reads the first child of the latest dialog's content view, which these tests expect to
        // be the TextView holding the message.
        return ((TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    private static String shared(Activity screen) {
        // The started intent is expected to be a chooser, and the shared text is taken from the
        // intent it wraps in EXTRA_INTENT.
        return next(screen).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void liveClassesOpenTheirLinkAndPastOnesTheirPdf() throws Exception {
        NavigationLiveClassActivity live = open(NavigationLiveClassActivity.class, new Intent());
        TestApp.row(TestApp.page(live, 2), 0).performClick();
        assertEquals("https://meet.example/mpsc", next(live).getDataString());
        // The past-classes list is reached through the layout, as the first child of the content
        // view's first child, and must hold one row.
        tap(rows((RecyclerView) ((ViewGroup) ((ViewGroup) live.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), 1), 0);
        Intent pdf = next(live);
        assertEquals("https://cdn.example/polity-live.pdf", pdf.getStringExtra("url"));
        // The past class's PDF is opened with save_flag "1".
        assertEquals("1", pdf.getStringExtra("save_flag"));
    }

    @Test
    public void aNoteCategoryOpensItsPdfNotes() throws Exception {
        NoteActivity notes = open(NoteActivity.class, new Intent());
        tap(rows(notes, 1), 0);
        // The intent started by the category tap is replayed to open the PDF notes screen for that
        // category.
        PDFNotesDynamicActivity category = open(PDFNotesDynamicActivity.class, next(notes));
        tap(rows(category, 1), 0);
        assertEquals("https://cdn.example/mughal.pdf", next(category).getStringExtra("url"));
    }

    @Test
    public void aJobAlertIsSharedOnceStorageMayBeUsed() throws Exception {
        JobAlertActivity jobs = open(JobAlertActivity.class, new Intent().putExtra("type", 3));
        RecyclerView list = rows(jobs, 1);
        tap(list, 0);
        // Without storage permission the first tap asks for it with request code 9 and shares
        // nothing; after the grant, the same tap shares.
        assertEquals(9, shadowOf(jobs).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(list, 0);
        String text = shared(jobs);
        // The share text is checked by prefix: the quoted alert title, a line about more admit
        // cards, then the link on its own line, so anything added after the link does not fail the
        // test.
        assertTrue(text.startsWith("Admit card out: \"UPSC prelims \" More admit cards on SAMPLE COACHING CENTRE.\nhttps://jobs.example/upsc-admit\n"));
    }

    /** A bought course's test series, as its contents open it. */
    private static MockTestPDFActivity openTestSeries() throws Exception {
        FolderCourseTabContentsActivity contents = open(FolderCourseTabContentsActivity.class, new Intent().putExtra("courseid", "43"));
        // Row 3 of the bought course's five content rows opens the test series, and its intent is
        // replayed to build that screen.
        tap(rows(contents, 5), 3);
        return open(MockTestPDFActivity.class, next(contents));
    }

    @Test
    public void aTestSeriesOpensAndItsPdfsAndTestsKeepTheirLocks() throws Exception {
        MockTestPDFActivity series = openTestSeries();
        // Twelve rows are expected, and each position tapped below stands for one kind of item
        // with its own lock or action.
        RecyclerView list = rows(series, 12);
        tap(list, 0);
        // Row 0 shares a deep link ending in the test-series id 5.
        assertTrue(shared(series).endsWith("?isdeeplink=true&type=test-series&id=5"));
        tap(list, 1);
        assertEquals("https://cdn.example/mock1-sol.pdf", next(series).getStringExtra("url"));
        tap(list, 2);
        assertEquals("You have to purchase the course to view this PDF", ShadowToast.getTextOfLatestToast());
        tap(list, 6);
        // Row 6 raises the toast count from one (row 2's) to two, without its text being checked.
        assertEquals(2, ShadowToast.shownToastCount());
        tap(list, 7);
        assertEquals("You have to purchase the course to attempt this test", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void omrTestsShowTheResultResumeOrStartAndOnlyOptionalSectionsToggle() throws Exception {
        MockTestPDFActivity series = openTestSeries();
        RecyclerView list = rows(series, 12);
        tap(list, 3);
        // Row 3 is an ended OMR test: omrTestStatus becomes ENDED and a dialog shows the score
        // 72/100.
        assertEquals(TestOmrTestStatus.ENDED, series.omrTestStatus);
        assertEquals("OMR mock 1: 72/100", dialogText());
        tap(list, 4);
        assertEquals(TestOmrTestStatus.RESUME, series.omrTestStatus);
        // Row 4 is a test in progress; its intent carries RESUME and is kept so the instructions
        // can later be opened in resume mode.
        Intent resume = next(series);
        assertEquals(TestOmrTestStatus.RESUME, resume.getSerializableExtra("status"));
        tap(list, 5);
        TestOmrInstructionsActivity start = open(TestOmrInstructionsActivity.class, next(series));
        // The action button opens the OMR main screen, finishes the instructions and stores the
        // picked test under TEST_OMR_MODEL.
        start.findViewById(R.id.action_button).performClick();
        assertEquals(TestOmrMainActivity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertTrue(start.sharedPreferences.getString("TEST_OMR_MODEL", "").contains("OMR mock 3"));
        // Replaying the RESUME intent and pressing its action stores a list naming OMR mock 2
        // under TEST_OMR_LIST.
        open(TestOmrInstructionsActivity.class, resume).findViewById(R.id.action_button).performClick();
        assertTrue(start.sharedPreferences.getString("TEST_OMR_LIST", "").contains("OMR mock 2"));
        tap(list, 8);
        // Row 8 is a mandatory section, so trying to deselect it is refused with a toast.
        assertEquals("A mandatory section cannot be deselected", ShadowToast.getTextOfLatestToast());
        tap(list, 9);
        // Row 9 is optional; after the toggle the list is laid out again, so its holder shows the
        // unticked box.
        rows(list, 12);
        assertEquals("☐ English", ((TextView) list.findViewHolderForAdapterPosition(9).itemView).getText().toString());
        tap(list, 10);
        // Row 10 shows the score in a dialog.
        assertEquals("Score: 72/100", dialogText());
    }

    @Test
    public void purchasesExtendValidityOrOpenTheCourseAndDownloads() throws Exception {
        MyPurchaseActivity purchases = open(MyPurchaseActivity.class, new Intent());
        RecyclerView list = rows(TestApp.page(purchases, 0), 4);
        // Row 0 opens the bought course with test id 5 and stores it as SELECTED_COURSE.
        tap(list, 0);
        Intent course = next(purchases);
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("5", course.getStringExtra("testid"));
        assertEquals("1", course.getStringExtra("isPurchased"));
        assertTrue(purchases.sharedPreferences.getString("SELECTED_COURSE", "").contains("Polity course"));
        tap(list, 1);
        // Row 1 extends validity: IS_EXTENDED is set and the payment sheet shows a price of ₹ 199.
        assertTrue(purchases.sharedPreferences.getBoolean("IS_EXTENDED", false));
        assertEquals("₹ 199", purchases.paymentsBinding.price.getText().toString());
        tap(list, 2);
        // Rows 2 and 3 start view intents whose data is the ebook link and the receipt link.
        assertEquals("https://cdn.example/polity-ebook.pdf", next(purchases).getDataString());
        tap(list, 3);
        assertEquals("https://cdn.example/receipt-43.pdf", next(purchases).getDataString());
    }

    @Test
    public void aCourseLocksWhatIsNotFreeUntilBoughtAndShowsASubjectsTopics() throws Exception {
        MyCourseActivity locked = open(MyCourseActivity.class, new Intent().putExtra("courseid", "43").putExtra("isPurchased", "0"));
        ViewGroup layout = (ViewGroup) ((ViewGroup) locked.findViewById(android.R.id.content)).getChildAt(0);
        // The records list is the first child of the activity layout and is expected to hold three
        // items.
        RecyclerView records = rows((RecyclerView) layout.getChildAt(0), 3);
        tap(records, 0);
        tap(records, 1);
        tap(records, 2);
        assertEquals("You have to purchase the course to attempt this test", ShadowToast.getTextOfLatestToast());
        // While the course is not bought, all three record taps are refused with toasts, the last
        // one about attempting a test.
        assertEquals(3, ShadowToast.shownToastCount());
        RecyclerView subjects = TestApp.page(locked, 0);
        TextView topics = (TextView) ((ViewGroup) subjects.getParent()).getChildAt(1);
        // Earlier requests are cleared so the check below sees only requests made by the subject
        // taps.
        TestApp.server.requests.clear();
        tap(rows(subjects, 2), 0);
        tap(subjects, 1);
        // After tapping subject 0 and then subject 1, the topics text reads Mughals, and no
        // request names subjectid=1.
        TestApp.await(() -> topics.getText().toString().equals("Mughals"));
        assertTrue(!TestApp.server.requests.toString().contains("subjectid=1"));
        // Opened as purchased, the same course lets its records open the notes PDF and quizzes 9
        // and 10.
        MyCourseActivity bought = open(MyCourseActivity.class, new Intent().putExtra("courseid", "43").putExtra("isPurchased", "1"));
        records = rows((RecyclerView) ((ViewGroup) ((ViewGroup) bought.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), 3);
        tap(records, 0);
        assertEquals("https://cdn.example/polity-notes.pdf", next(bought).getStringExtra("url"));
        tap(records, 1);
        assertEquals("9", next(bought).getStringExtra("quiz_title_id"));
        tap(records, 2);
        assertEquals("10", next(bought).getStringExtra("quiz_title_id"));
        RecyclerView boughtSubjects = TestApp.page(bought, 0);
        tap(rows(boughtSubjects, 2), 0);
        // The topics TextView is the second child of the subjects list's parent and shows the
        // topics one per line.
        TestApp.await(() -> ((TextView) ((ViewGroup) boughtSubjects.getParent()).getChildAt(1)).getText().toString().equals("Preamble\nFundamental rights"));
    }

    @Test
    public void quickLinksOpenTheirLinkOrTheAddressInTheTitle() throws Exception {
        QuickLinksActivity links = open(QuickLinksActivity.class, new Intent());
        RecyclerView list = rows(links, 2);
        // Each row starts a view intent whose data is a URL, with row 1's address expected to come
        // from its title.
        tap(list, 0);
        assertEquals("https://exams.example/calendar", next(links).getDataString());
        tap(list, 1);
        assertEquals("https://exams.example/syllabus", next(links).getDataString());
    }

    @Test
    public void aStudyCategoryShowsItsPdfsThatOpen() throws Exception {
        StudyMaterialActivity study = open(StudyMaterialActivity.class, new Intent());
        RecyclerView list = rows(study, 1);
        tap(list, 0);
        // Tapping the category fills the same list to two rows, and row 1 opens its PDF.
        tap(rows(list, 2), 1);
        assertEquals("https://cdn.example/polity-study.pdf", next(study).getStringExtra("url"));
    }

    @Test
    public void aPickedQualityPlays() throws Exception {
        CustomExoPlayerActivity player = open(CustomExoPlayerActivity.class, new Intent().putExtra("video_id", "21"));
        ViewGroup root = (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // The quality list is the last child of the player's root layout; picking row 1 must
        // switch the current media item to that quality's stream.
        tap(rows((RecyclerView) root.getChildAt(root.getChildCount() - 1), 2), 1);
        assertEquals("https://cdn.example/v21/360.m3u8", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
