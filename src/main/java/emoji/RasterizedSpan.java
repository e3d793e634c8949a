/*
 * Sizes an emoji replacement span so it fits the current line. The scale is the paint's line
 * height over the metadata height, and the metadata width times that scale becomes the span's
 * width.
 */
package emoji;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import core.Checks;
import metadata.MetadataTable;

// Base ReplacementSpan sized from an EmojiRasterizer's metrics.
public abstract class RasterizedSpan extends ReplacementSpan {

   public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
   /**
    * Stays -1 until getSize runs, and then holds the last computed width.
    */
   public short glyphHeight = -1;
   public float scale = 1.0f;
   public final EmojiRasterizer rasterizer;

   public RasterizedSpan(EmojiRasterizer rasterizer) {
      // A null rasterizer is rejected at construction, so later metadata reads need no check.
      Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
      this.rasterizer = rasterizer;
   }

   @Override
   public final int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
      Paint.FontMetricsInt fontMetrics = this.fontMetrics;
      paint.getFontMetricsInt(fontMetrics);
      float lineHeight = 1.0f * (float)Math.abs(fontMetrics.descent - fontMetrics.ascent);
      EmojiRasterizer rasterizer = this.rasterizer;
      MetadataTable table = rasterizer.getTable();
      int offset = table.offset(14);
      short fallback = 0;
      int height;
      if (offset != 0) {
         height = table.buffer.getShort(offset + table.position);
      } else {
         height = 0;
      }

      // For example, ascent -40 and descent 10 give a line height of 50. With a height of 100, the
      // scale is 0.5.
      this.scale = lineHeight / (float)height;
      table = rasterizer.getTable();
      offset = table.offset(14);
      if (offset != 0) {
         table.buffer.getShort(offset + table.position);
      }

      table = rasterizer.getTable();
      offset = table.offset(12);
      int width;
      if (offset != 0) {
         width = table.buffer.getShort(offset + table.position);
      } else {
         width = fallback;
      }

      // The scaled width is truncated to a short. For example, a width of 120 at scale 0.5 gives
      // 60.
      short size = this.glyphHeight = (short)((int)((float)width * this.scale));
      if (metrics != null) {
         // The paint's own metrics are copied out so the span keeps the line's height unchanged.
         metrics.ascent = fontMetrics.ascent;
         metrics.descent = fontMetrics.descent;
         metrics.top = fontMetrics.top;
         metrics.bottom = fontMetrics.bottom;
      }

      return size;
   }
}
