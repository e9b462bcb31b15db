package enums;

/**
 * Ordinals of enums kept as ints (the kinds of model values, data types and route modes): such an
 * int is the constant's ordinal plus one, and 0 stands for null.
 */
public final class DataTypeMapper {

    private DataTypeMapper() {
    }

    /** The ordinal the int stands for; 0 (null) throws NullPointerException, as a null enum's ordinal() would. */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException("Attempt to get the ordinal of a null enum value");
        }
        return value - 1;
    }
}
