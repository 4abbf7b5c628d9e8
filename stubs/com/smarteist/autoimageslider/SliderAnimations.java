// Stand-in for the smarteist auto-image-slider library (not served): the page transforms the app
// picks.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
