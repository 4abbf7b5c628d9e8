/*
 * Implements Serializable but declares no fields or methods.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * Declares no fields, so serializing it writes only the class itself.
 */
public class AppCategoryDataModel implements Serializable {
}
