package app.course

import app.groupfilter.SmallGroupFilterSheet
import id_.norrilor.android.data.model.SmallGroupFilterData

class ArgumentForwarder(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // kind selects both the target type and the value type: 0 expects a TaskResponseView and a
        // String. The casts throw on a mismatch.
        when (this.kind) {
            0 -> {
                val text = value as String
                (this.target as TaskResponseView).viewFunc?.invoke(text)
            }
            else -> {
                val checked = value as ArrayList<SmallGroupFilterData>
                val list = (this.target as SmallGroupFilterSheet).zoneAdapter.selectedItems
                // Replaces the selection in place, then refreshes every row.
                list.clear()
                list.addAll(checked)
                (this.target as SmallGroupFilterSheet).zoneAdapter.notifyDataSetChanged()
            }
        }
    }
}
