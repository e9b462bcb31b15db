// Base of the sign-in and checkout flows: the trace text a flow logs for each call it makes on a view or manager.
package app.checkout.flow;

public abstract class BaseFlow {

    /** "Owner.method(arg1, arg2)", the arguments as their strings. */
    public static String formatCall(String owner, String method, Object[] args) {
        StringBuilder sb = new StringBuilder();
        sb.append(owner).append('.').append(method).append('(');
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(args[i]);
            }
        }
        return sb.append(')').toString();
    }
}
