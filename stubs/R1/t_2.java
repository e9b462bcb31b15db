package R1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for facebook-core's session events state (shortened R1.t_2): the events to persist. */
public class t_2 {
    public final List<f_2> events = new ArrayList<>();
}
