/*
 * Two error kinds, each holding a fixed integer code, 1 or 2, in value.
 */
package app.messages;

public enum ThreeDsErrorType {
	ERROR_3D_SECURE_REQUIRED(1), UNKNOWN(2);

	private ThreeDsErrorType(int value) {
		this.value = value;
	}

	public final int value;
}
