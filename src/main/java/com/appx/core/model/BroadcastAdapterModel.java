/*
 * Holds one broadcast message for the chat list, with all nine values fixed by the constructor.
 * Three getters read back the text, the picture and the sender.
 */
package com.appx.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;

/** A broadcast message as the chat list shows it: its text, or its picture, and who sent it. */
public class BroadcastAdapterModel implements IMessage {
    private final String id;
    private final String name;
    private final String text;
    private final String flag;
    private final long createdAt;
    private final ChatUser user;
    private final String image;
    private final String type;
    private final String url;

    public BroadcastAdapterModel(String id, String name, String text, String flag, long createdAt, ChatUser user, String image,
                                 String type, String url) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.flag = flag;
        this.createdAt = createdAt;
        this.user = user;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getImageUrl() {
        // The picture is kept apart from the text, so a message can carry text, a picture or both.
        return image;
    }

    public ChatUser getUser() {
        return user;
    }
}
