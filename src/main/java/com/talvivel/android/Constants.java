/*
 * Defines the log level enum, whose only value is INFO.
 */
package com.talvivel.android;

public class Constants {
    public enum LOG_LEVEL { INFO }
}
