package nm;

/** Thrown when a when-switch meets a value none of its branches covers (Kotlin's NoWhenBranchMatchedException, under the short name the code uses). */
public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
