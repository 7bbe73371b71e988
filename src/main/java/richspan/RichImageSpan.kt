package richspan

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * A picture in the rich editor's text. Its source is the local path or address written into the
 * note's HTML as the img src.
 */
class RichImageSpan(drawable: Drawable, source: String) : ImageSpan(drawable, source)
