// Stand-in for Stripe 3DS2's ephemeral key pair generator under its shortened name Kg.f_2; callers only hold it.
package Kg;

public interface f_2 {
}
