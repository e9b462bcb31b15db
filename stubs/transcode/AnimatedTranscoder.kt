// Stands in for Glide's GifDrawable transcoder: turns a loaded animated image into another resource.
package transcode

interface AnimatedTranscoder : Transcoder
