package Hf;

/** Stand-in for a firebase-crashlytics core task (shortened Hf.b_2): kind 2 sets one custom key. */
public final class b_2 implements Runnable {
    private final Q4.c_2.Core core;
    private final String key;
    private final String value;
    private final int kind;

    public b_2(Q4.c_2.Core core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.customKeys.put(key, value);
    }
}
