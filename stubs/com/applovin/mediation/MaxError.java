package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's load or display error.
 */
public final class MaxError {

    public final String message;

    public MaxError(String message) {
        this.message = message;
    }
}
