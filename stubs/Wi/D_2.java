// Stand-in for a Stripe payment-launcher dependency under R8's short name Wi.D_2 (the dispatcher handle its
// component factory takes and does not read).
package Wi;

public interface D_2 {
}
