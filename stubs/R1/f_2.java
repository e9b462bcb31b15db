package R1;

import android.os.Bundle;

/** Stand-in for facebook-core's AppEvent (shortened R1.f_2): an event name and its parameters. */
public class f_2 {
    public final String name;
    public final Bundle parameters;

    public f_2(String name, Bundle parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
