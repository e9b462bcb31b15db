// Stand-in for Kotlin's StringsKt (toIntOrNull) under R8's short name z8.a_2.
package z8;

public final class a_2 {

    private a_2() {
    }

    /** The decimal int the text holds, or null when it is null or not a number. */
    public static Integer c(String text) {
        if (text == null) return null;
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
