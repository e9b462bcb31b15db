package drawables;

import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import app.ui.drawable2.RadialGradientShaderFactory;

/**
 * The background gradient of the onboarding, rating and top-up status screens: the palette colours
 * spread radially from the centre, as RadialGradientShaderFactory draws them for the same kind
 * (0 when none is given).
 */
public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    private final RadialGradientShaderFactory radial;

    public GradientShaderFactory(int[] colors, int kind) {
        this.radial = new RadialGradientShaderFactory(colors, kind);
    }

    public GradientShaderFactory(int[] colors) {
        this(colors, 0);
    }

    @Override
    public Shader resize(int width, int height) {
        return radial.resize(width, height);
    }
}
