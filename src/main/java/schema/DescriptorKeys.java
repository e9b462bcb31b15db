package schema;

/** Keys of the per-descriptor entry maps: ENTRY is the key under which a descriptor's value is kept. */
public final class DescriptorKeys {

    public static final Object ENTRY = new Object() {
        @Override
        public String toString() {
            return "DescriptorKeys.ENTRY";
        }
    };

    private DescriptorKeys() {
    }
}
