package app.strings;

/** The labels of the fee types, by the type's position; type 4's label is built around type 3's. */
public interface FeeTypeStrings {
    String labelForType0();

    String labelForType2();

    String labelForType3();

    String labelForType4(String type3Label);
}
