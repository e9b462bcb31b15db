package nm;

import kotlin.Lazy;

/**
 * A lazy value under the short name the code uses: getValue makes it on first read.
 */
public interface c_2<T> extends Lazy<T> {
}
