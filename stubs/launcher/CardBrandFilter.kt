// Stand-in for stripe-android's CardBrandFilter, under the name the app's code uses.
package launcher

/** Which card brands a payment accepts; the Google Pay environment is given it. */
interface CardBrandFilter
