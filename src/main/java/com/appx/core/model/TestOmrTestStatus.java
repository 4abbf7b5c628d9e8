/*
 * The two states TestOmrViewModel can store for an OMR test: resume or ended.
 */
package com.appx.core.model;

public enum TestOmrTestStatus {
    RESUME, ENDED
}
