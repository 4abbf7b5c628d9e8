/*
 * Read-only subject entry holding a subject id and a subject name.
 */
package com.appx.core.model;

public class YoutubeClassStudyModel {
    private String subjectid;
    private String subjectName;

    public String getSubjectid() { return subjectid; }
    public String getSubjectName() { return subjectName; }
}
