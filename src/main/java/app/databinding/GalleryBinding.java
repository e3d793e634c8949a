/*
 * Stores a LinearLayout root with two image views, a RecyclerView and a caption text, all supplied
 * by the caller. It performs no inflation or lookup, and getRoot() returns the stored root.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryBinding {
    @NonNull
    private final LinearLayout rootView;

  public final AppCompatImageView imageA;
  public final AppCompatImageView imageB;
  public final RecyclerView list;
  public final AppCompatTextView caption;

  public GalleryBinding(LinearLayout container, AppCompatImageView imageA, AppCompatImageView imageB, RecyclerView list, AppCompatTextView caption) {
        this.rootView = container;
    this.imageA = imageA;
    this.imageB = imageB;
    this.list = list;
    this.caption = caption;
  }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
