/*
 * The two quality choices for a video download: high or normal.
 */
package com.appx.core.model;

public enum VideoDownloadQuality {
    HIGH_QUALITY, NORMAL_QUALITY
}
