// Stand-in for a library's lazy initializer under R8's short name (Dd.c_2): a Kotlin function of a context, by kind.
package Dd;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/** invoke gives the value the initializer stands for: kind 7 the crash reporter (MetricsHolder), others the application context it was made with. */
public class c_2 implements Function0<Object> {
    public final Context context;
    public final int kind;

    public c_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            // The crash reporter's instance (the crash key reporter's lazy one, kh.ErrorHandler kind 10).
            return app.crashreport.MetricsHolder.getInstance(context);
        }
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
