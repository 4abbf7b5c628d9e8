/*
 * View model that declares nothing of its own beyond its base class.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

public class CounsellingViewModel extends ViewModel {
}
