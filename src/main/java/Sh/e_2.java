package Sh;

/** Back-pressured streams; a is the buffer size their operators prefetch (the rx3.buffer-size setting, 128 by default). */
public abstract class e_2 {

    public static final int a = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
}
