package options

/** The options an image load hands to its transcoders with each image; they pass them on unread. */
class ImageOptions
