package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

/** The screen of a home tile type, named by its activity. */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    public Intent getTileActivity(Context context, String tileType) {
        return new Intent().setClassName(context, "com.appx.core.activity." + tileType);
    }
}
