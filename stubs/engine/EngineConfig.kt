// Stands in for the GIF transcoder Glide hands its drawable transcoder (ResourceTranscoder<GifDrawable, ...>).
package engine

import transcode.AnimatedTranscoder

interface EngineConfig : AnimatedTranscoder
