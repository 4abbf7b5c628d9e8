/*
 * Routes a click on a course entry to one of two handlers, chosen by which constructor built the
 * listener. When a card adapter was given, the kind is translated through a fixed table into an
 * action code for that adapter. Otherwise the owner's listener is told the course was clicked, and
 * kind 0 checks a flag or the paid status first. All fields are final and set once, so the route
 * never changes after construction.
 */
package app.click;

import android.view.View;

import com.appx.core.model.CourseModel;

public final class CourseClickListener implements View.OnClickListener {
    /**
     * On the card route this must be 0 to 5, because it indexes CARD_ACTIONS; any other value
     * throws ArrayIndexOutOfBoundsException. On the owner route only 0 behaves differently.
     */
    public final int kind;
    public final AllSubjectsAdapter owner;
    public final CourseModel course;
    public final CourseListAdapter cardAdapter;

    /** Card kinds, as CourseActionListener numbers them: emi 0 → 3, demo 1 → 4, details 2 → 5, free 3 → 0, buy 4 → 1, share 5 → 2. */
    private static final int[] CARD_ACTIONS = {3, 4, 5, 0, 1, 2};

    @Override
    public final void onClick(View view) {
        // Only the second constructor sets this, so a non-null adapter means the card route. For
        // example, kind 4 passes action 1 and kind 2 passes action 5.
        if (cardAdapter != null) {
            cardAdapter.onCardAction(course, CARD_ACTIONS[kind]);
            return;
        }
        CourseModel courseModel = course;
        AllSubjectsAdapter fragmentInstance = owner;
        switch (kind) {
            case 0:
                // Without the flag only paid courses react to the click.
                if (fragmentInstance.allClickable) {
                    fragmentInstance.listener.onCourseClicked(courseModel);
                } else if ("1".equals(courseModel.getIsPaid())) {
                    fragmentInstance.listener.onCourseClicked(courseModel);
                }
                return;
            // Every kind other than 0 notifies the listener without checking anything.
            default:
                fragmentInstance.listener.onCourseClicked(courseModel);
                return;
        }
    }

    /**
     * Leaves cardAdapter null, so onClick takes the owner route.
     */
    public CourseClickListener(AllSubjectsAdapter fragment, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.course = courseModel;
        this.cardAdapter = null;
    }

    /**
     * Owner stays null here; onClick never reads it on this route because it returns right after
     * the card call.
     */
    public CourseClickListener(CourseListAdapter adapter, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.owner = null;
        this.course = courseModel;
        this.cardAdapter = adapter;
    }
}
