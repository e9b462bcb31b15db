/*
 * View contract for the cards screen; it adds nothing beyond DialogListener's callbacks.
 */
package app.cards;

import app.presenter2.DialogListener;

public interface CardsView extends DialogListener
{
}
