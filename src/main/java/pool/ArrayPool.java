package pool;

/** Lends out reusable arrays: get gives one of at least the size asked for, put takes it back. */
public interface ArrayPool {
    Object get(int size, Class<?> arrayClass);

    void put(Object array);
}
