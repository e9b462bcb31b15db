// Stand-in for a shortened library class (y9.b_2, a platform registration) that kh.ErrorHandler
// kind 11 holds as its delegate; the code does not show which library it comes from, and no
// member of it is called.
package y9;

public class b_2 {
}
