package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's ad view formats.
 */
public enum MaxAdFormat {
    BANNER, MREC
}
