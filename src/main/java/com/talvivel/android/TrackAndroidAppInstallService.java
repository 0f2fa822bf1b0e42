/*
 * Android service that, on creation, tries to open a fixed activity in another package, and
 * otherwise only logs its lifecycle callbacks through TalvivelService.log. Binding returns a
 * LocalBinder whose getService hands back this same instance, so in-process clients call the
 * service directly. onStartCommand returns START_STICKY, asking the system to recreate the service
 * after it is killed.
 */
package com.talvivel.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class TrackAndroidAppInstallService extends Service {
    /**
     * One binder per service instance, returned on every bind.
     */
    private IBinder binder = new LocalBinder();
    public static final String ACTION = "com.talvivel.android.TrackAndroidAppInstall";

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {

        /**
         * Package-private, so only callers in this package can reach the service through the
         * binder.
         */
        TrackAndroidAppInstallService getService() {
            return TrackAndroidAppInstallService.this;
        }
    }

    @Override
    public void onCreate() {
        TalvivelService.log(Constants.LOG_LEVEL.INFO,
                "TrackAndroidAppInstallService - onCreate");
        
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setClassName("com.talvivel.talvivel_android_sample_app", "com.talvivel.talvivel_android_sample_app.SecondActivity");
        // NEW_TASK is required because a Service has no activity task of its own; CLEAR_TOP clears
        // activities above an existing instance of the target.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("test", "test");
        // If the target package or activity is absent, ActivityNotFoundException is caught and
        // creation continues.
        try {
            startActivity(i);
        } catch (android.content.ActivityNotFoundException e) {
        }
        
        super.onCreate();
    }

    /**
     * Not reached via onStartCommand here, since that override does not call super, whose default
     * forwards to this method.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        TalvivelService.log(Constants.LOG_LEVEL.INFO,
                "TrackAndroidAppInstallService - onStart");
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        TalvivelService.log(Constants.LOG_LEVEL.INFO,
                "TrackAndroidAppInstallService - on StartCommand");

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        TalvivelService.log(Constants.LOG_LEVEL.INFO,
                "TrackAndroidAppInstallService - on Destroy");
        super.onDestroy();
    }
}
