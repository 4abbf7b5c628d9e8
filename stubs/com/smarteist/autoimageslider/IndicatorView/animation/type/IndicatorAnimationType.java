// Stand-in for the smarteist auto-image-slider library (not served): the indicator animations
// the app picks.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
