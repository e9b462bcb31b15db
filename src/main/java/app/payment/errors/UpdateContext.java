/*
 * Immutable pairing of an update manager with an Android Context, handed out by
 * UpdateManagerProvider.
 */
package app.payment.errors;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UpdateContext {
   public final Context context;
   public final UpdateManager updateManager;

   public UpdateContext(UpdateManager manager, Context ctx) {
      new Handler(Looper.getMainLooper());
       this.updateManager=manager;this.context=ctx;
  }
}
