// Stand-in for kotlin.NoWhenBranchMatchedException under R8's short name (vi.m_2): thrown where a when over an enum meets a value it has no branch for.
package vi;

/** No branch of a when matched the value. */
public final class m_2 extends RuntimeException {
    /** The int is the generated constructor's marker and is not read. */
    public m_2(int unused) {
        super();
    }
}
