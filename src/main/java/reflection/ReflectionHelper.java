package reflection;

import java.lang.reflect.Constructor;

/**
 * Describes reflected members for error messages.
 */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    /** Gson's record helper, as the one fact it knows: whether this runtime has records (java.lang.Record). */
    public static final boolean recordHelper = hasRecords();

    private static boolean hasRecords() {
        try {
            Class.forName("java.lang.Record");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** "pkg.Type(ParamType, ...)", the constructor as the source declares it. */
    public static String constructorToString(Constructor<?> constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(parameters[i].getSimpleName());
        }
        return builder.append(')').toString();
    }
}
