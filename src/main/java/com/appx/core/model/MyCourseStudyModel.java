package com.appx.core.model;

public class MyCourseStudyModel {
    private String subjectid;
    private String name;

    public String getSubjectid() {
        return subjectid;
    }

    public String getName() {
        return name;
    }
}
