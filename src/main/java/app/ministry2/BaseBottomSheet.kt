package app.ministry2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's rounded bottom sheets (small group info, participants); `kind` names which
 * sheet it is, as its callers pass it.
 */
abstract class BaseBottomSheet(val kind: Int) : app.hilt.InjectableBottomSheet()
