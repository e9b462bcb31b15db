package app.map.overlay

/**
 * The user's own location on the map: the location pin with an accuracy circle drawn around it.
 */
class LocationCircleItem(style: MarkerStyle, fillColor: Int, strokeColor: Int) :
    CircleItem(style, fillColor, strokeColor)
