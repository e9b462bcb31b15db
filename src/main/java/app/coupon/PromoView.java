/*
 * Adds no members of its own beyond those inherited from DialogListener.
 */
package app.coupon;

import app.presenter2.DialogListener;

public interface PromoView extends DialogListener {
}
