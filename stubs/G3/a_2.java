package G3;

/** Stand-in for play-services-tflite's initialization options (shortened G3.a_2): a is what the native runtime is initialized with. */
public final class a_2 {
    public final Object a;

    public a_2(Object options) {
        this.a = options;
    }
}
