/*
 * Shows the request positions passed in the arguments as a vertical list and stores the request's
 * id, status and description as public fields. When a screen it started with request code 101
 * returns OK, it reports OK to its target fragment and removes itself from the back stack.
 */
package app.ministry8

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import id_.norrilor.android.data.model.MinistryRequestPosition
import java.util.ArrayList
import app.databinding.RequestPositionListBinding

class RequestPositionListFragment : HiltFragmentThree() {

    private var requestPositions: ArrayList<MinistryRequestPosition>? = null
    @JvmField var requestId: Int? = null
    @JvmField var requestStatus: String? = null
    @JvmField var requestDescription: String? = null

    private var binding: RequestPositionListBinding? = null
    private val positionAdapter = RequestPositionAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Request Position")

        // Get arguments
        requestPositions = arguments?.getParcelableArrayList<MinistryRequestPosition>("position")
        // getInt yields 0 when arguments exist without this key, and null only when there are no
        // arguments.
        requestId = arguments?.getInt("request_id")
        requestStatus = arguments?.getString("request_status")
        requestDescription = arguments?.getString("request_description")

        // Set up RecyclerView
        binding!!.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = positionAdapter
        }

        // Display request positions
        val items = requestPositions ?: arrayListOf()
        // Clearing before addAll replaces the adapter's contents rather than appending; a missing
        // argument leaves the list empty.
        positionAdapter.items.clear()
        positionAdapter.items.addAll(items)
        // Needed because the adapter's items were changed directly, which RecyclerView does not
        // notice on its own.
        positionAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RequestPositionListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass the result on to the target fragment and close this screen
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The target gets its own targetRequestCode and no data; any other request code or
            // result is ignored.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
