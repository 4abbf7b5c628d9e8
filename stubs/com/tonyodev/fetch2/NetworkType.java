// Stand-in for the Fetch download library's network type (not served).
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL, WIFI_ONLY
}
