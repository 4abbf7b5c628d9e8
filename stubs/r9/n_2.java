// Stand-in for the Fetch download library's network type (not served), under the name the app calls.
package r9;

public enum n_2 {
    ALL, WIFI_ONLY
}
