// Stand-in for Gson's UnsafeAllocator under R8's short name (tf.r_2).
package tf;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The shared allocator (a): a(type) makes an instance of a class without running its constructors where the runtime allows. */
public class r_2 {
    public static final r_2 a = new r_2();

    public Object a(Class<?> type) throws Exception {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return allocate.invoke(unsafe, type);
        } catch (ClassNotFoundException | NoSuchFieldException | NoSuchMethodException e) {
            // Without Unsafe, a no-argument constructor is the only way left.
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
    }
}
