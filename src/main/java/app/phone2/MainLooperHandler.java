/*
 * A Handler bound to the given Looper and exposed as a MainHandler, with no behaviour of its own.
 */
package app.phone2;

import android.os.Handler;
import android.os.Looper;

import app.os.MainHandler;

public final class MainLooperHandler extends Handler implements MainHandler {
	public MainLooperHandler(Looper looper) {
		super(looper);
	}
}
