/*
 * Shows `NextGenLowerLevelSnapshot` rows in a `RecyclerView`. Each row's background and download
 * button are tinted from the snapshot's two color strings, its two text views show the next gen
 * name and leader name, and tapping the row hands the snapshot to `listener`. `onCreateViewHolder`
 * inflates the row and checks every required child view before wrapping them in a
 * `MemberSnapshotBinding`, and `onBindViewHolder` fills that binding for one position.
 */
package app.nextgen.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.MemberSnapshotBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.NextGenLowerLevelSnapshot

class SnapshotAdapter(
    val listener: SnapshotClickListener
) : RecyclerView.Adapter<SnapshotAdapter.SnapshotViewHolder>() {

    // Filled directly by the owner of the adapter
    val snapshots = ArrayList<NextGenLowerLevelSnapshot>()
    /** The rows under the name the snapshot observer replaces them by. */
    val items get() = snapshots

    override fun getItemCount(): Int {
        return snapshots.size
    }

    override fun onBindViewHolder(snapshotViewHolder: SnapshotViewHolder, i: Int) {
        val nextGenLowerLevelSnapshot = snapshots[i]
        val binding = snapshotViewHolder.binding
        // `Color.parseColor` takes forms such as "#RRGGBB" and throws `IllegalArgumentException`
        // on a string it cannot parse, so a bad `color1` or `color2` makes the bind throw.
        binding.viewDataBinding.setBackgroundColor(Color.parseColor(nextGenLowerLevelSnapshot.color1))
        binding.btnDownload.setBackgroundColor(Color.parseColor(nextGenLowerLevelSnapshot.color2))
        binding.textError.text = nextGenLowerLevelSnapshot.nextGenName
        binding.textInput.text = nextGenLowerLevelSnapshot.leaderName
        // The lambda captures this position's snapshot, and rebinding a recycled holder replaces
        // it, so a tap reports the row's current item.
        binding.root.setOnClickListener { listener.onSnapshotClick(nextGenLowerLevelSnapshot) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapshotViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.member_snapshot, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.view_data_binding
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_data_binding)
        if (constraintLayout != null) {
            // `missingId` moves forward before each lookup, so if the lookup for `btn_download`
            // fails, the exception names `btn_download`.
            missingId = R.id.snapshot_icon
            // The icon is only checked for presence; the binding does not keep a reference to it.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.snapshot_icon) != null) {
                missingId = R.id.btn_download
                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btn_download)
                if (linearLayout != null) {
                    missingId = R.id.text_error
                    val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_error)
                    if (textView != null) {
                        missingId = R.id.text_input
                        val textView2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.text_input)
                        if (textView2 != null) {
                            // The cast throws `ClassCastException` if the layout's root view is
                            // not a `ConstraintLayout`.
                            val binding = MemberSnapshotBinding(linearLayout, textView, textView2, view as ConstraintLayout, constraintLayout)
                            return SnapshotViewHolder(binding)
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message names that view's
        // resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class SnapshotViewHolder(val binding: MemberSnapshotBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SnapshotClickListener {
        fun onSnapshotClick(snapshot: NextGenLowerLevelSnapshot)
    }
}
