package com.appx.core.model;

/**
 * Empty type with no fields or methods, so it carries no data of its own.
 */
public class MatchedQuestion {
}
