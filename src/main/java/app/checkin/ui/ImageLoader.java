package app.checkin.ui;

import android.content.Context;

/**
 * Starts Glide image loads.
 */
public final class ImageLoader {

  /**
   * Starts a Glide load of the given path for the second context.
   */
  public static com.bumptech.glide.e_2 load(Context context, Context targetContext, String imagePath) {
    // Nothing is cached here. Every call builds a new request chain.
    return com.bumptech.glide.b_2.c(context).e(targetContext).o(imagePath);
  }
}
