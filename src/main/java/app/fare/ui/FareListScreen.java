/*
 * DialogListener subtype; FieldExtractor casts its instances to CustomerFaresActivity.
 */
package app.fare.ui;

import app.presenter2.DialogListener;

public interface FareListScreen extends DialogListener {
}
