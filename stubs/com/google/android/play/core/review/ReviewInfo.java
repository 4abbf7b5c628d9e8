// Stand-in for Play Core's in-app review (not served): leave to ask for one review.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
