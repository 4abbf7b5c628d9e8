package com.appx.core.activity;

/** The topics of a bought course (the "courseId" and "subjectId" extras). */
public class PaidCourseTopicActivity extends FreeCourseTopicActivity {
    @Override
    protected int refreshMode() {
        return 6;
    }
}
