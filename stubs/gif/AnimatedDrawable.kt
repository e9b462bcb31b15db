// Stands in for Glide's GifDrawable: an animated (GIF) drawable.
package gif

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

abstract class AnimatedDrawable : Drawable(), Animatable
