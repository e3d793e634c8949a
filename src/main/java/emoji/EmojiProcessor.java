/*
 * Finds emoji sequences by walking a code-point trie from EmojiTable and hands each match to a
 * SpanCallback, whose result the walk returns. A MatchState keeps the trie position from one code
 * point to the next. hasGlyph caches in the low two bits of each EmojiRasterizer's glyphState
 * whether the platform font already draws the sequence: 0 unmeasured, 1 missing, 2 present. The
 * constructor sets bit 4 of that same field on excluded sequences, and SpanCollector skips them.
 * deleteEmojiSpan is a separate static helper that removes a whole span on a delete key.
 */
package emoji;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;

import graphics.PaintMetrics;
import metadata.MetadataTable;
import util.ValuePair;

import java.util.Iterator;
import java.util.Set;

// Walks emoji sequences and reports each match to a SpanCallback.
// Match state: 1 is idle, 2 is inside a possible match.
public final class EmojiProcessor {

   public final androidx.emoji2.text.c_2.d_2 metadataRepo;

   /**
    * Every MatchState starts from, and resets to, this table's root node.
    */
   public final EmojiTable rootNode;

   public final PaintHolder paintHolder;

   /**
    * Exclusions is a set of int[] code-point arrays and must not be null, since isEmpty is called
    * on it.
    */
   public EmojiProcessor(EmojiTable rootNode, androidx.emoji2.text.c_2.d_2 metadataRepo, PaintHolder paintHolder, Set exclusions) {
      this.metadataRepo = metadataRepo;
      this.rootNode = rootNode;
      this.paintHolder = paintHolder;
      if (!exclusions.isEmpty()) {
         Iterator iterator = exclusions.iterator();

         while(iterator.hasNext()) {
            int[] codePoints = (int[])iterator.next();
            String text = new String(codePoints, 0, codePoints.length);
            ExactMatchProcessor matcher = new ExactMatchProcessor(text);
            // One match with replaceAll true skips the font check, and the matcher flags the
            // rasterizer only if the matched text equals the whole exclusion string.
            walkEmojis(text, 0, text.length(), 1, true, matcher);
         }
      }

   }

   /**
    * Returns true only when a span was removed. Modifier keys, a missing or ranged selection, and
    * no qualifying span all give false.
    */
   public static boolean deleteEmojiSpan(Editable editable, KeyEvent event, boolean forwardDelete) {
      boolean hasNoModifiers = KeyEvent.metaStateHasNoModifiers(event.getMetaState());
      boolean deleted = false;
      if (!hasNoModifiers) {
         return false;
      } else {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         if (selectionStart != -1 && selectionEnd != -1) {
            if (selectionStart != selectionEnd) {
               return false;
            } else {
               // An empty range at the cursor returns spans that touch or contain it.
               RasterizedSpan[] spans = (RasterizedSpan[])editable.getSpans(selectionStart, selectionEnd, RasterizedSpan.class);
               if (spans != null && spans.length > 0) {
                  int count = spans.length;
                  int index = 0;

                  while(true) {
                     if (index >= count) {
                        return false;
                     }

                     RasterizedSpan span = spans[index];
                     int spanStart = editable.getSpanStart(span);
                     int spanEnd = editable.getSpanEnd(span);
                     // A span qualifies if forward delete starts at it, backspace ends at it, or
                     // the cursor is strictly inside. For example, with span 4..6, backspace at 6
                     // deletes 4..6, but backspace at 4 skips it.
                     if ((!forwardDelete || spanStart != selectionStart) && (forwardDelete || spanEnd != selectionStart) && (selectionStart <= spanStart || selectionStart >= spanEnd)) {
                        ++index;
                        continue;
                     }

                     editable.delete(spanStart, spanEnd);
                     deleted = true;
                     // Only the first qualifying span is deleted.
                     break;
                  }
               }

               return deleted;
            }
         } else {
            return false;
         }
      }
   }

   public final boolean hasGlyph(CharSequence text, int start, int end, EmojiRasterizer rasterizer) {
      // Measuring runs only while the low bits are 0, and after that the cached answer is
      // returned.
      if ((rasterizer.glyphState & 3) == 0) {
         PaintHolder holder = this.paintHolder;
         MetadataTable table = rasterizer.getTable();
         int offset = table.offset(8);
         int sdkAdded;
         // A missing field reads as 0, which is never above the SDK level, so such entries are
         // always measured.
         if (offset != 0) {
            sdkAdded = table.buffer.getShort(offset + table.position);
         } else {
            sdkAdded = 0;
         }

         int sdk = Build.VERSION.SDK_INT;
         boolean found;
         measured: {
            // Below API 23, an entry whose stored value exceeds the running level counts as
            // missing without measuring. For example, 24 on SDK 21 gives false.
            if (sdk >= 23 || sdkAdded <= sdk) {
               ThreadLocal<StringBuilder> builderCache = PaintHolder.builderCache;
               if (builderCache.get() == null) {
                  builderCache.set(new StringBuilder());
               }

               // The per-thread builder is cleared before the chars from start to end are copied
               // in.
               StringBuilder builder = builderCache.get();
               builder.setLength(0);
               for (int index = start; index < end; index++) {
                  builder.append(text.charAt(index));
               }

               Paint paint = holder.paint;
               String candidate = builder.toString();
               ThreadLocal<ValuePair<Rect, Rect>> boundsCache = PaintMetrics.boundsCache;
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  found = PaintMetrics.Api23.hasGlyph(paint, candidate);
               } else {
                  int length = candidate.length();
                  // A lone whitespace character counts as present without measuring.
                  if (length != 1 || !Character.isWhitespace(candidate.charAt(0))) {
                     // U+DFFFD has no glyph; matching its width and bounds means the candidate is missing too.
                     float missingWidth = paint.measureText("\udb3f\udffd");
                     float letterWidth = paint.measureText("m");
                     float width = paint.measureText(candidate);
                     float partsWidth = 0.0F;
                     if (width == 0.0F) {
                        found = false;
                     } else {
                        if (candidate.codePointCount(0, candidate.length()) > 1) {
                           // A multi-code-point candidate wider than two "m" widths has not merged
                           // into one glyph. For example, with "m" at 6 and the candidate at 14,
                           // it counts as missing.
                           if (width > letterWidth * 2.0F) {
                              found = false;
                              break measured;
                           }

                           int next;
                           for (int index = 0; index < length; index = next) {
                              next = Character.charCount(candidate.codePointAt(index)) + index;
                              partsWidth += paint.measureText(candidate, index, next);
                           }

                           // If the whole is not narrower than the sum of its code points' widths,
                           // the sequence was drawn piece by piece and counts as missing.
                           if (width >= partsWidth) {
                              found = false;
                              break measured;
                           }
                        }

                        // Equal widths alone decide nothing, so the bounds are compared too. Any
                        // other width counts as present.
                        if (width == missingWidth) {
                           ThreadLocal<ValuePair<Rect, Rect>> pairCache = PaintMetrics.boundsCache;
                           ValuePair pair = pairCache.get();
                           // The rect pair is reused per thread and emptied before each use.
                           if (pair == null) {
                              pair = new ValuePair<>(new Rect(), new Rect());
                              pairCache.set(pair);
                           } else {
                              ((Rect) pair.first).setEmpty();
                              ((Rect) pair.second).setEmpty();
                           }

                           Rect missingBounds = (Rect) pair.first;
                           paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds);
                           Object candidateBounds = pair.second;
                           paint.getTextBounds(candidate, 0, length, (Rect) candidateBounds);
                           found = !missingBounds.equals(candidateBounds);
                        } else {
                           found = true;
                        }
                     }
                  } else {
                     found = true;
                  }
               }
            } else {
               found = false;
            }
         }

         int excludedFlag = rasterizer.glyphState & 4;
         int glyphFlag;
         if (found) {
            glyphFlag = 2;
         } else {
            glyphFlag = 1;
         }

         // The measured answer replaces bits 0 and 1 while bit 4, the exclusion flag, is carried
         // over.
         rasterizer.glyphState = glyphFlag | excludedFlag;
      }

      return (rasterizer.glyphState & 3) == 2;
   }

   /**
    * Scans chars start to end and reports at most maxMatches sequences. With replaceAll false,
    * sequences the font can already draw are passed over. Start must be a valid index, since the
    * first code point is read before any bounds check.
    */
   public final <T> T walkEmojis(CharSequence text, int start, int end, int maxMatches, boolean replaceAll, EmojiProcessor.SpanCallback<T> callback) {
      EmojiProcessor.MatchState matchState = new EmojiProcessor.MatchState(this.rootNode.root);
      int codePoint = Character.codePointAt(text, start);
      int matches = 0;
      boolean keepGoing = true;
      int current = start;

      // The loop stops at end, after maxMatches reports, or once the callback returns false.
      while(current < end && matches < maxMatches && keepGoing) {
         SparseArray children = matchState.currentNode.children;
         EmojiTable.Node next;
         if (children == null) {
            next = null;
         } else {
            next = (EmojiTable.Node)children.get(codePoint);
         }

         // 1: no match, 2: keep reading, 3: a match ended before this code point
         int action;
         if (matchState.state != 2) {
            if (next == null) {
               matchState.reset();
               action = 1;
            } else {
               matchState.state = 2;
               matchState.currentNode = next;
               matchState.matchLength = 1;
               action = 2;
            }
         } else if (next != null) {
            matchState.currentNode = next;
            ++matchState.matchLength;
            action = 2;
         } else if (codePoint == 65038) {
            matchState.reset();
            action = 1;
         } else if (codePoint != '\ufe0f') {
            EmojiTable.Node node = matchState.currentNode;
            if (node.rasterizer != null) {
               if (matchState.matchLength == 1) {
                  if (matchState.hasVariationSelector()) {
                     matchState.pendingNode = matchState.currentNode;
                     matchState.reset();
                     action = 3;
                  } else {
                     matchState.reset();
                     action = 1;
                  }
               } else {
                  matchState.pendingNode = node;
                  matchState.reset();
                  action = 3;
               }
            } else {
               matchState.reset();
               action = 1;
            }
         } else {
            action = 2;
         }

         // Recorded every step, so hasVariationSelector sees the code point just read.
         matchState.lastCodePoint = codePoint;
         if (action != 1) {
            if (action == 2) {
               current = Character.charCount(codePoint) + current;
               if (current < end) {
                  codePoint = Character.codePointAt(text, current);
               }
               continue;
            }

            if (action != 3) {
               continue;
            }

            // Action 3 does not advance current, so the code point that ended the match is
            // examined again from the root.
            if (replaceAll || !this.hasGlyph(text, start, current, matchState.pendingNode.rasterizer)) {
               keepGoing = callback.process(text, start, current, matchState.pendingNode.rasterizer);
               ++matches;
            }
         } else {
            // A failed candidate restarts one code point after its own start. For example, if A
            // begins a path but B neither continues it nor A has a rasterizer, scanning resumes at
            // B.
            current = Character.charCount(Character.codePointAt(text, start)) + start;
            if (current < end) {
               codePoint = Character.codePointAt(text, current);
            }
         }

         start = current;
      }

      // A candidate still open at the end is reported under the same rules as one ended in the
      // loop.
      if (matchState.state == 2 && matchState.currentNode.rasterizer != null && (matchState.matchLength > 1 || matchState.hasVariationSelector()) && matches < maxMatches && keepGoing && (replaceAll || !this.hasGlyph(text, start, current, matchState.currentNode.rasterizer))) {
         callback.process(text, start, current, matchState.currentNode.rasterizer);
      }

      return callback.result();
   }

   public interface SpanCallback<T> {
      boolean process(CharSequence text, int start, int end, EmojiRasterizer rasterizer);

      T result();
   }

   public static final class ExactMatchProcessor implements EmojiProcessor.SpanCallback {
      public final String expected;

      public ExactMatchProcessor(String expected) {
         this.expected = expected;
      }

      @Override
      public final boolean process(CharSequence text, int start, int end, EmojiRasterizer rasterizer) {
         boolean equal;
         // Compares by content, so any CharSequence with the same chars matches.
         if (TextUtils.equals(text.subSequence(start, end), this.expected)) {
            equal = true;
         } else {
            equal = false;
         }

         if (equal) {
            // Sets the exclusion bit and keeps the glyph bits, then returns false to stop the
            // walk.
            rasterizer.glyphState = rasterizer.glyphState & 3 | 4;
            return false;
         } else {
            return true;
         }
      }

      @Override
      public final Object result() {
         return this;
      }
   }

   public static final class MatchState {
      public int state = 1;
      public EmojiTable.Node currentNode;
      public int matchLength;
      public final EmojiTable.Node rootNode;
      /**
       * Keeps the finished node, since reset sends currentNode back to the root before the match
       * is reported.
       */
      public EmojiTable.Node pendingNode;
      public int lastCodePoint;

      public MatchState(EmojiTable.Node rootNode) {
         this.rootNode = rootNode;
         this.currentNode = rootNode;
      }

      public final void reset() {
         this.state = 1;
         this.currentNode = this.rootNode;
         this.matchLength = 0;
      }

      /**
       * Callers must make sure currentNode has a rasterizer, since its metadata is read first.
       */
      public final boolean hasVariationSelector() {
         MetadataTable table = this.currentNode.rasterizer.getTable();
         int offset = table.offset(6);
         boolean flagged;
         if (offset != 0 && table.buffer.get(offset + table.position) != 0) {
            flagged = true;
         } else {
            flagged = false;
         }

         return flagged || this.lastCodePoint == '\ufe0f';
      }
   }

   public static final class SpanCollector implements EmojiProcessor.SpanCallback {
      public EmojiSpannable spannable;

      public final androidx.emoji2.text.c_2.d_2 metadata;

      public SpanCollector(EmojiSpannable spannable, androidx.emoji2.text.c_2.d_2 metadata) {
         this.spannable = spannable;
         this.metadata = metadata;
      }

      @Override
      public final boolean process(CharSequence text, int start, int end, EmojiRasterizer rasterizer) {
         // Excluded rasterizers get no span, but the walk goes on.
         if ((rasterizer.glyphState & 4) > 0) {
            return true;
         } else {
            // The text is wrapped only when the first span is added, so result stays null when
            // nothing matched.
            if (this.spannable == null) {
               EmojiSpannable created;
               if (text instanceof Spannable) {
                  created = new EmojiSpannable((Spannable)text);
               } else {
                  created = new EmojiSpannable(new SpannableString(text));
               }

               this.spannable = created;
            }

            this.metadata.getClass();
            EmojiSpan span = new EmojiSpan(rasterizer);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is kept out of
            // the span.
            this.spannable.setSpan(span, start, end, 33);
            return true;
         }
      }

      @Override
      public final Object result() {
         return this.spannable;
      }
   }
}
