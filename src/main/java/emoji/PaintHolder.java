package emoji;

import android.text.TextPaint;

// Holds the TextPaint used to measure glyphs.
public final class PaintHolder {
   /**
    * One builder per thread, so hasGlyph can reuse it without sharing it between threads.
    */
   public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal();
   public final TextPaint paint = new TextPaint();
   public PaintHolder() {
      this.paint.setTextSize(10.0f);
   }
}
