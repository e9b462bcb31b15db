// Stand-in for Gson's ObjectConstructor under R8's short name (tf.m_2).
package tf;

/** x4 makes a new instance of the type it was made for. */
public interface m_2 {
    Object x4();
}
