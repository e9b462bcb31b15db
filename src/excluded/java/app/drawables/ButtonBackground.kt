// The rows' name for the outlined button backgrounds: ButtonBackground.create(context, color) builds one.
package app.drawables

typealias ButtonBackground = drawables.ButtonBackgrounds
