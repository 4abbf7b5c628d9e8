/*
 * View model declaring no members of its own.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

public class SettingViewModel extends ViewModel {
}
