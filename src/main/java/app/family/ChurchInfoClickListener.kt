package app.family

import android.view.View

/** The church info sheet's button: closes the sheet (FragmentClickListener's branch 0). */
class ChurchInfoClickListener(fragment: ChurchInfoDialogFragment) :
    View.OnClickListener by FragmentClickListener(0, fragment)
