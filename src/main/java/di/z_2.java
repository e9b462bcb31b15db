package di;

/**
 * A completable that can hand out its own converted form directly (p), so a conversion needs no
 * wrapping operator around it.
 */
public interface z_2 {
    Object p();
}
