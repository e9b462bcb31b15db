package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import app.util.ApiClientBuilder

/**
 * The rounded, theme-coloured background of list buttons (pressed and disabled states included).
 */
fun createBackgroundDrawable(context: Context): Drawable = ApiClientBuilder.createBackgroundDrawable(context)
