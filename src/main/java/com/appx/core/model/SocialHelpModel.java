package com.appx.core.model;

/** A way to reach the centre: a phone call, a mail or a link (the text). */
public class SocialHelpModel {
    public enum Type { PHONE, EMAIL, LINK }

    private final Type type;
    private final String text;

    public SocialHelpModel(Type type, String text) {
        this.type = type;
        this.text = text;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
