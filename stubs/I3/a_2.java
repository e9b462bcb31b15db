package I3;

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase;

/**
 * Stand-in for play-services-tflite's internal client (shortened I3.a_2): the initializer of the
 * native runtime for one client, b the key the client is kept under.
 */
public class a_2 extends TfLiteJavaInitializerBase {
    public final Object b;

    public a_2(Object key) {
        this.b = key;
    }
}
