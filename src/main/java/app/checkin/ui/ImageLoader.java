package app.checkin.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Starts Glide image loads.
 */
public final class ImageLoader {

  /**
   * Starts a Glide load of the given path for the second context.
   */
  public static RequestBuilder<Drawable> load(Context context, Context targetContext, String imagePath) {
    // Nothing is cached here. Every call builds a new request chain.
    return Glide.with(targetContext).load(imagePath);
  }
}
