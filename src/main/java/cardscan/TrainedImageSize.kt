package cardscan

import android.util.Size

/** The image size the card-number model was trained on: frames are scaled to it, priors laid out on it. */
val trainedImageSize: Size = Size(600, 375)
