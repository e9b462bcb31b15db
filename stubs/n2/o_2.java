package n2;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView's PhotoViewAttacher (shortened n2.o_2): the zoom of one image view. D is
 * the zoom matrix the gestures change, e the largest scale; d() gives the current scale and a()
 * shows the image through the matrix.
 */
public class o_2 {
    public final ImageView imageView;
    public final Matrix D = new Matrix();
    public float e = 3.0f;
    private final float[] values = new float[9];

    public o_2(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current scale: the length of the matrix's scaled x axis (it may also be skewed). */
    public float d() {
        D.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Shows the image through the zoom matrix. */
    public void a() {
        imageView.setImageMatrix(new Matrix(D));
    }
}
