package app.analytics;

import android.os.Bundle;

import com.appx.core.Appx;

import logging.DebugLog;

/** The app's events for the Facebook app-events account that the three facebook strings name; each goes to the debug log. */
public class AnalyticsTracker {
    public AnalyticsTracker(Appx app) {
    }

    public void logEvent(String name, Bundle params) {
        DebugLog.log("%s %s", name, params);
    }
}
