/*
 * Robolectric tests for hand-written view binding classes, each inflating a real layout and
 * checking that the binding's fields point at the views with the expected ids. Inflation goes
 * through a ContextThemeWrapper with AppTheme so theme attributes in the layouts resolve, and with
 * no parent so the returned root is the layout's own top view.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.wsmmyu.njreri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(layout, null);
    }

    @Test
    public void downloadButtonShowsTheTitleSet() {
        View root = inflate(R.layout.download_button);
        DownloadButtonBinding binding = new DownloadButtonBinding(root);
        assertSame(root.findViewById(R.id.btn_download), binding.downloadButton);
        // The binding is expected to register itself under the root's dataBinding tag, and
        // setTitle is expected to update the title at once, leaving no bindings pending.
        assertSame(binding, root.getTag(R.id.dataBinding));
        binding.setTitle("Notes.pdf");
        assertEquals("Notes.pdf", binding.titleView.getText().toString());
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void rowBindingsFindTheirViewsOrNameTheMissingOne() {
        View row = inflate(R.layout.tick_value);
        TickValueBinding tick = TickValueBinding.bind(row);
        assertSame(row.findViewById(R.id.value), tick.value);
        assertSame(row, tick.getRoot());
        View item = inflate(R.layout.content_item);
        assertSame(item.findViewById(R.id.main_layout), ContentItemBinding.bind(item).getMainLayout());
        View write = inflate(R.layout.write_button);
        assertSame(write.findViewById(R.id.write), WriteButtonBinding.bind(write).writeButton);
        // Binding a layout that lacks the tick view must fail with a NullPointerException that
        // names the missing id in package:id/name form.
        try {
            TickValueBinding.bind(write);
            org.junit.Assert.fail();
        } catch (NullPointerException expected) {
            assertEquals("Missing required view with ID: com.wsmmyu.njreri:id/tick", expected.getMessage());
        }
    }

    @Test
    public void studyLayoutsInflateIntoTheirBinding() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The two inflate factories load different layouts, so the same iconView field maps to
        // eBook_rcv in one and to image in the other.
        StudyCourseBinding list = StudyCourseBinding.inflateStudyCourse(inflater);
        assertSame(list.getRootLayout().findViewById(R.id.eBook_rcv), list.iconView);
        StudyCourseBinding option = StudyCourseBinding.inflateElement(inflater, null);
        assertSame(option.getRootLayout().findViewById(R.id.image), option.iconView);
        View row = inflate(R.layout.study_course_item);
        assertSame(row.findViewById(R.id.main_layout), StudyCourseBinding.bind(row).mainLayoutView);
    }

    @Test
    public void courseCardBindsAllItsViews() {
        View card = inflate(R.layout.course_card_item);
        CourseCardBinding2 binding = CourseCardBinding2.bind(card);
        // The card's inflated root view is itself the binding's cardRoot.
        assertSame(card, binding.cardRoot);
        assertSame(card.findViewById(R.id.view_details), binding.viewDetailsButton);
    }
}
