package com.appx.core.model;

/**
 * One live chat line, with the sender's name and the comment text.
 */
public class LiveChatModel {
    private String name;
    private String comment;

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }
}
