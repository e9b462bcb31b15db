package app.feedcore;

import androidx.annotation.NonNull;

import app.api2.DriverSession;

/** One driver of an ETA feed page: the session message it was read from and its parts. */
public final class DriverEntry {

	@NonNull
	public final DriverSession session;

	public DriverEntry(@NonNull final DriverSession session) {
		this.session = session;
	}

}
