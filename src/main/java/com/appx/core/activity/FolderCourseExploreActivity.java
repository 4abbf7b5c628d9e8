package com.appx.core.activity;

/** A folder course picked from a list, explored as a course. */
public class FolderCourseExploreActivity extends CourseExploreActivity {
}
