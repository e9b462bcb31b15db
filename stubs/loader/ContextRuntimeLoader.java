// Stand-in for play-services-tflite's initializer bound to a context, under the short name the code uses (app.camera.SessionConfigTask).
package loader;

import android.content.Context;

import java.util.concurrent.Executor;

import runtime.RuntimeLoader;

/** The runtime loader of one application: its key is the application's package name. */
public final class ContextRuntimeLoader extends RuntimeLoader {
    public final Context context;

    public ContextRuntimeLoader(Context context, Executor executor) {
        super(context.getPackageName(), executor);
        this.context = context;
    }
}
