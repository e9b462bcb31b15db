/*
 * Reads the content behind a Uri into a base64 data URI. On release it passes the Uri to
 * UriFileCleaner with two path prefixes and then drops the Context, so readText throws afterwards
 * and a second release does no cleanup.
 */
package app.phone2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.contracts.TextReader;
import app.support.FileLog;
import app.support.UriFileCleaner;
import app.logging.Logger2;

public final class UriImageSource implements TextReader {
	public Context context;
	public final Uri uri;
	public final boolean cleanupOnRelease;

	public UriImageSource(Context context, Uri uri) {
		Logger2.forClass(UriImageSource.class);
		this.context = context;
		this.uri = uri;
		this.cleanupOnRelease = true;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = obj instanceof UriImageSource;
		if(result) {
			UriImageSource src = (UriImageSource)obj;
			Uri uri = src.uri;

			result = this.uri.equals(uri);
		}
		else {
			// For any other type this falls back to Object.equals, which gives false here because
			// obj cannot be this.
			result = super.equals(obj);
		}

		return result;
	}

	@Override
	public final int hashCode() {
		return this.uri.hashCode();
	}

	@Override
	public final String readText() throws IOException {
		Context context = this.context;
		if(context != null) {
			ContentResolver resolver = context.getContentResolver();
			Uri uri = this.uri;

			InputStream stream = resolver.openInputStream(uri);
			String s;
			try {
				ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];

				// Copies the stream in 1024-byte chunks until read returns -1, so content of any
				// length ends up in one byte array.
				while(true) {
					int len = stream.read(buffer);
					if(len == -1) {
						break;
					}

					stream2.write(buffer, 0, len);
				}

				byte[] buffer2 = stream2.toByteArray();
				// Base64.NO_WRAP keeps the output on a single line with no inserted
				// newlines.
				s = Base64.encodeToString(buffer2, Base64.NO_WRAP);

				// The same image/png data URI prefix is applied to all content read here.
				s = "data:image/png;base64," + s;
			}
			catch(Throwable first) {
				// On failure the stream is closed, any error from closing is attached as
				// suppressed, and the original exception is rethrown.
				if(stream != null) {
					try {
						stream.close();
					}
					catch(Throwable second) {
						first.addSuppressed(second);
					}
				}

				throw first;
			}

			stream.close();
			return s;
		}

		throw new RuntimeException("getData is context-dependent method, but context is null");
	}

	@Override
	public final void release() {
		// The only constructor sets cleanupOnRelease to true, so cleanup runs whenever a context
		// is still held.
		if (this.cleanupOnRelease) {
			Context context1 = this.context;

			if (context1 != null) {
				Logger2 logger = FileLog.logger;

				Uri uri1 = this.uri;
				String s_path_prefix = "fileprovider/photos/TMP_PHOTO_";
				UriFileCleaner.deleteMatching(context1, uri1, s_path_prefix);

				File cache_dir = context1.getCacheDir();
				String s_path_prefix2 = cache_dir.getPath();
				UriFileCleaner.deleteMatching(context1, uri1, s_path_prefix2);
			}
		}

		this.context = null;
	}
}
