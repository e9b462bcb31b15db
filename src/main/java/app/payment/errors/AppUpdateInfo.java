/*
 * Holds a request code and two pending intents for an update prompt, plus a consumed flag that
 * starts false. The constructor keeps its first argument as requestCode, along with the immediate
 * and flexible intents; it stores none of its other arguments.
 */
package app.payment.errors;

import android.app.PendingIntent;

public final class AppUpdateInfo{
    public final int requestCode;
     public final PendingIntent flexibleIntent;
   public final PendingIntent immediateIntent;
    public boolean consumed = false;

    public AppUpdateInfo(
             int versionCode,
         long bytesDownloaded,
         long totalBytesToDownload,
       PendingIntent immediateIntent,
           PendingIntent flexibleIntent,
        PendingIntent immediateFallbackIntent,
        PendingIntent flexibleFallbackIntent) {
         this.requestCode = versionCode;
         this.immediateIntent = immediateIntent;
         this.flexibleIntent = flexibleIntent;
  }}
