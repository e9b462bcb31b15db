/*
 * Holds what a load produced in four generic fields that the constructors fill in different ways.
 * The bitmap/data-source constructors enforce that exactly one of the two is present and that
 * origin is nonzero. The byte-array constructor stores its arguments as given. The widget
 * constructor keeps the config and reads two resource ids from the helper's TypedArray.
 */
package app.imageload;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.SparseArray;

import app.accounts.RequestHelper;
import app.net.DataSource;
import app.widgets.WidgetConfig;

import java.util.Objects;

public final class LoadResult {
    public final Object content;
    public final Object source;
    public final int origin;
    public final int extra;

    public LoadResult(Bitmap bitmap, DataSource dataSource, int origin, int extra) {
        boolean hasSource = false;
        boolean hasBitmap = bitmap != null;
        if(dataSource == null) {
        }
        else {
            hasSource = true;
        }

        // Exactly one of bitmap and source may be non-null: (null, source) passes, while both null
        // or both set throw an AssertionError.
        if(hasBitmap == hasSource) {
            throw new AssertionError();
        }

        this.content = bitmap;
        this.source = dataSource;
        if(origin == 0) {
            throw new NullPointerException("loadedFrom == null");
        }

        this.origin = origin;
        this.extra = extra;
    }

    public LoadResult(DataSource dataSource, int origin) {
        // requireNonNull rejects a null source with a named message before the exactly-one check
        // could report it as a bare AssertionError.
        this(((Bitmap)null), Objects.requireNonNull(dataSource, "source == null"), origin, 0);
    }

    public LoadResult(byte[] content, int origin, int extra, byte[] source) {
        this.content = content;
        this.origin = origin;
        this.extra = extra;
        this.source = source;
    }

    public LoadResult(WidgetConfig config, RequestHelper helper) {
        this.content = new SparseArray();
        this.source = config;
        TypedArray typedArray = (TypedArray)helper.source;
        // getResourceId yields 0 when the attribute at index 28 or 52 is unset.
        this.origin = typedArray.getResourceId(28, 0);
        this.extra = typedArray.getResourceId(52, 0);
    }
}
