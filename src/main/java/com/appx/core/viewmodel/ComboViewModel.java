/*
 * View model with no fields or methods beyond the ones it inherits.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

public class ComboViewModel extends ViewModel {
}
