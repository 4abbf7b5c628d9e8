package com.appx.core.model;

import app.network.ListResponse;

/** The backend's list of the courses under an exam category. */
public class CourseSubCategoryResponse extends ListResponse<CourseModel> {
}
