/*
 * Builds, once at class load, a table indexed by LookupMode ordinal in which ordinal 0 maps to 1
 * and every other entry stays 0; a NoSuchFieldError while filling it is swallowed.
 */
package app.phone2;

import app.enums.LookupMode;
import app.enums.LookupState;

public abstract class EnumSwitchMaps {
	public static final int[] $SwitchMap$app$enums$LookupMode;

	static {
		int[] modes = new int[LookupMode.values().length];
		try {
			modes[0] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$enums$LookupMode = modes;

		int[] states = new int[LookupState.values().length];
		try {
			states[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			states[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			states[2] = 3;
		} catch (NoSuchFieldError e) {}
	}
}
