package com.appx.core.model;

import app.network.ListResponse;

/** The backend's list of Google Drive courses. */
public class GoogleDriveCourseListResponse extends ListResponse<GoogleDriveCourseModel> {
}
