package com.appx.core.model;

/**
 * Immutable chat sender fixed at construction. Of its id, name and avatar, only the name can be
 * read back.
 */
public class ChatUser {
    private final String id;
    private final String name;
    private final String avatar;

    public ChatUser(String id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }
}
