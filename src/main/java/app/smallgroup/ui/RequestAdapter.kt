package app.smallgroup.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRequestBinding
import app.model.SmallGroupMember
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R

class RequestAdapter(val requestManager: RequestManager, val navigator: MembersFragment): RecyclerView.Adapter<RequestAdapter.RequestViewHolder>() {
    
    val items = ArrayList<SmallGroupMember>()
    
    
    inner class RequestViewHolder(val binding: ItemRequestBinding): RecyclerView.ViewHolder(binding.root)
    
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val item = items[position]
        
        with(holder.binding) {

            // Name
            val fullName = when {
                !item.user2?.fullName.isNullOrBlank() && !item.user?.fullName.isNullOrBlank() -> "${item.user?.fullName} & ${item.user2?.fullName}"
                !item.user2?.fullName.isNullOrBlank() -> item.user2?.fullName
                else -> item.user?.fullName
            }
            name.text = fullName

            // Department / Position
            val role = item.smallGroupMemberRole
            department.text = when {
                role != null && role.roleId == 1 -> {
                    // Check if this member is part of the core team
                    if (item.isCoreTeam == true) "Core Team" else role.roleName
                }
                else -> role?.roleName
            }
            department.isVisible = !role?.roleName.isNullOrBlank()

            val docUrl = item.user?.document?.documentUrl ?: item.user2?.document?.documentUrl
            requestManager
                .load(docUrl)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(app.util3.dpToPx(10))
                        )
                        .placeholder(R.drawable.ic_profile_toolbar)
                )
                .into(thumbnail)
            thumbnail.text = docUrl

            root.setOnClickListener {
                navigator.selectMember(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRequestBinding.inflate(inflater, parent, false)
        return RequestViewHolder(binding)
    }
}
