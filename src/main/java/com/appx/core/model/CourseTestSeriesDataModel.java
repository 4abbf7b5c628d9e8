package com.appx.core.model;

/** A test series as a course lists it. */
public class CourseTestSeriesDataModel extends TestSeriesModel {
}
