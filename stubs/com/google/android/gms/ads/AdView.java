/*
 * Stand-in for the ad SDK's AdView, which no registry here serves. MainActivity only declares a
 * field of this type; it shows no ads.
 */
package com.google.android.gms.ads;

/**
 * Empty here; the library's AdView is a view that shows ads.
 */
public class AdView {
}
