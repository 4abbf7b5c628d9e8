// Stand-in for androidx.core's activity recreator internals (package-private there).
package compat;

public final class ActivityConstants {
    public static int initToken;
}
