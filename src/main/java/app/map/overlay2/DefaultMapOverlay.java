/*
 * Text-binding variant of RideTextSource with no behavior beyond carrying the TextBinding type.
 */
package app.map.overlay2;

import java.util.function.Function;

import app.core.BaseHandler;

public class DefaultMapOverlay extends RideTextSource implements app.binding.TextBinding
{
	public DefaultMapOverlay(final BaseHandler presenter, final Function converter) {
		super(presenter, converter);
	}
}
