// Stand-in for stfalcon chatkit (not served): a chat message, its text and, when it is a picture, its link.
package com.stfalcon.chatkit.commons.models;

public interface IMessage {
    String getText();

    default String getImageUrl() {
        return null;
    }
}
