package ui.password.handlers

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows the picture at [url] in this view (nothing when url is null). */
fun ImageView.bindImage(url: String?) {
    Glide.with(context).load(url).into(this)
}
