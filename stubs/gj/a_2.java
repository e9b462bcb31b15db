package gj;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder (shortened gj.a_2): it collects
 * the named elements of a class descriptor in the order they are added.
 */
public class a_2 {
    public final List<String> names = new ArrayList<>();
    public final List<Object> descriptors = new ArrayList<>();

    /** element(name, descriptor) with its other arguments left at their defaults. */
    public static void a(a_2 builder, String name, Object descriptor) {
        if (builder.names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        }
        builder.names.add(name);
        builder.descriptors.add(descriptor);
    }
}
