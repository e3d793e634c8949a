package ministry.ui

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.ScrollTextBinding
import app.databinding.ScrollThreeTextBinding

/* The position tabs' text views: the description, and the skills with the portfolio header and text (layout order). */
val ScrollTextBinding.messageText: TextView get() = text
val ScrollThreeTextBinding.tvSkill: AppCompatTextView get() = errorText
val ScrollThreeTextBinding.tvPortfolioHeader: AppCompatTextView get() = messageText
val ScrollThreeTextBinding.tvPortfolio: AppCompatTextView get() = titleText
