package B7;

/** Stand-in for a Firebase key-to-value lookup (shortened B7.f_2): c gives the value stored under a key, or null. */
public interface f_2 {
    String c(String key);
}
