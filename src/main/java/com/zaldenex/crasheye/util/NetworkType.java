/*
 * Connection kinds from getNetworkType; NA covers both no network and one that is not connected.
 */
package com.zaldenex.crasheye.util;

public enum NetworkType {
    NA,
    WIFI,
    MOBILE,
    OTHER
}
