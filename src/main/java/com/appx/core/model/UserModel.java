/*
 * Immutable user record whose id, name and phone are all set once by the constructor.
 */
package com.appx.core.model;

public class UserModel {
    private final String id;
    private final String name;
    private final String phone;

    public UserModel(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
