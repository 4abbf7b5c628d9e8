package com.appx.core.model;

/**
 * One comment on a doubt, with its text and an image field, both read-only.
 */
public class DoubtCommentDataModel {
    private String comment;
    private String image;

    public String getComment() { return comment; }
    public String getImage() { return image; }
}
