/*
 * Identifies an image by an integer resource id alone: equality and hash code use only that id,
 * readText always returns null, and release does nothing.
 */
package app.phone2;

import app.contracts.TextReader;

public final class ResourceImageSource implements TextReader {
	public final int resourceId;

	public ResourceImageSource(int resourceId) {
		this.resourceId = resourceId;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = obj instanceof ResourceImageSource;
		if(result) {
			ResourceImageSource src = (ResourceImageSource)obj;
			int resourceId = src.resourceId;

			result = this.resourceId == resourceId;
		}

		return result;
	}

	@Override
	public final int hashCode() {
		// Using the id itself as the hash keeps hashCode consistent with equals.
		return this.resourceId;
	}

	@Override
	public final String readText() {
		return null;
	}

	@Override
	public final void release() {
		// do nothing
	}
}
