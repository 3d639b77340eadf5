/*
 * Stand-in for the Crashlytics kit, which can't be had here: reports nothing.
 */
package com.crashlytics.android;

/**
 * Has no members, unlike the real Crashlytics kit, which offers static methods such as log() and
 * logException().
 */
public class Crashlytics {
}
