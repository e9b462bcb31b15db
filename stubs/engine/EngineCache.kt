// Stands in for the bitmap pool Glide's engine hands its drawable transcoders (a BitmapPool).
package engine

import pools.BitmapStore

interface EngineCache : BitmapStore
