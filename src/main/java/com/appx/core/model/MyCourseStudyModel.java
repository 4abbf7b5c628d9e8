package com.appx.core.model;

/** A subject or topic of a course; a subject lists as a course does (isPaid: it opens before the course is bought). */
public class MyCourseStudyModel extends CourseModel {
    private String subjectid;
    private String name;

    public String getSubjectid() {
        return subjectid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getCourseName() {
        return name;
    }
}
