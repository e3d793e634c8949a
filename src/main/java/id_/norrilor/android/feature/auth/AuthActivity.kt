package id_.norrilor.android.feature.auth

import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseInjectActivity
import app.base.RegistrationPromptFragment

class AuthActivity : BaseInjectActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558430, null, false)
        // Fails at once, naming the missing container, rather than failing later inside the
        // fragment transaction.
        if (ViewBindings.findChildViewById<FrameLayout>(view, 2131363404) == null) {
            val resourceName = view.resources.getResourceName(2131363404)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        // This runs on every creation, so after recreation a fresh fragment replaces the restored
        // one.
        supportFragmentManager.beginTransaction().replace(2131363404, RegistrationPromptFragment()).commit()
    }
}
