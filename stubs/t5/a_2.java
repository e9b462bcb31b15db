// Stand-in for firebase-inappmessaging-display's BannerBindingWrapper under R8's short name (t5.a_2).
package t5;

/** A banner message's binding: a binding whose window can be swiped or touched away. */
public abstract class a_2 extends A6.a_2 {
}
