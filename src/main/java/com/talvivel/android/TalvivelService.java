/*
 * Writes messages to Android's info log under a shared tag, ignoring the level.
 */
package com.talvivel.android;

import android.util.Log;

public class TalvivelService {
    public static final String TAG = "Talvivel";

    public static void log(Constants.LOG_LEVEL level, String message) {
        Log.i(TAG, message);
    }
}
