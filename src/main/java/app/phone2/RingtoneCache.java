package app.phone2;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import java.util.HashMap;

import app.core3.BookingType;
import app.logging.Logger2;

public final class RingtoneCache {
	/**
	 * Volatile so that a value written by one thread is seen by readers on other threads.
	 */
	public static volatile RingtoneCache instance;

	public RingtoneCache(Context context) {
		Logger2.forClass(RingtoneCache.class);
		HashMap<BookingType, Ringtone> arrayMap = new HashMap();
		String pack = context.getPackageName();

		String dirStr = "android.resource://" + pack + "/raw/asap_booking_long";
		Uri uri = Uri.parse(dirStr);

		Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
		BookingType t = BookingType.INSTANT_BOOKING;
		arrayMap.put(t, ringtone);

		dirStr = "android.resource://" + pack + "/raw/pre_booking_long";
		uri = Uri.parse(dirStr);

		ringtone = RingtoneManager.getRingtone(context, uri);
		t = BookingType.PRE_BOOKING;
		arrayMap.put(t, ringtone);

		Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
	}
}
