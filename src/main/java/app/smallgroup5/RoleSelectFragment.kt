/*
 * Lets the user choose a role for one member from Leader, Core Team and Member, then sends the
 * matching request. onCreate copies the fragment arguments into the view model and fills its roles
 * list in a fixed order. onViewCreated adds one radio button per allowed role, checks a starting
 * option, and watches both results; a Success from either switches the activity to its members
 * view. The save button maps the checked button's text back to a position in roles to pick the
 * request. binding is set only between onCreateView and onDestroyView, and every use of it assumes
 * that window.
 */
package app.smallgroup5

import id_.norrilor.android.R
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.databinding.RoleSelectBinding as WorkDependencyDao
import app.menu.Resource2
import app.util3.dpToPx
import id_.norrilor.android.data.model.UserRole
import app.norrilor.android.feature.smallgroup.SmallGroupActivity

class RoleSelectFragment : SmallGroupListBaseFragment() {

    var binding: WorkDependencyDao? = null
    val viewModel by viewModels<RoleSelectViewModel>()

    /** The small-group activity hosting this screen, or null under another host. */
    val act: SmallGroupActivity? get() = activity as? SmallGroupActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A present Bundle returns 0 for a missing int key and false for a missing boolean, so
        // these fields are null only when arguments are absent.
        viewModel.memberId = arguments?.getInt("intent_member_id")
        viewModel.memberName = arguments?.getString("intent_member_name")
        viewModel.isCoreTeam = arguments?.getBoolean("intent_is_core_team")
        viewModel.roleLevel = arguments?.getInt("intent_role_level")

        // Order matters: Leader is index 0, Core Team index 1 and Member index 2. The save
        // handler's index checks rely on these positions.
        viewModel.roles.apply {
            add(UserRole(2, "Leader", 2, "Leader", 2, ""))
            add(UserRole(1, "Core Team", 1, "Core Team", 1, ""))
            add(UserRole(0, "Member", 0, "Member", 0, ""))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WorkDependencyDao.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isCoreTeam is true, all three options are added. Otherwise only roles whose roleId
        // is below 2 are added. Buttons are appended in roles order, which fixes the child indexes
        // used below.
        viewModel.roles.forEach { role ->
            if (viewModel.isCoreTeam == true) {
                addRoleOption(role.nameDisplay)
            } else {
                if (role.roleId < 2) {
                    addRoleOption(role.nameDisplay)
                }
            }
        }

        // Only Success reacts; Error and Loading leave the screen as it is.
        viewModel.leaderResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource2.Success -> {
                    act?.selectViewType(SmallGroupActivity.VIEW_MEMBERS)
                }

                is Resource2.Error -> {}
                is Resource2.Loading -> {}
            }
        }

        viewModel.coreTeamResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource2.Success -> {
                    act?.selectViewType(SmallGroupActivity.VIEW_MEMBERS)
                }

                is Resource2.Error -> {}
                is Resource2.Loading -> {}
            }
        }

        // A missing level becomes -1, which matches none of the level checks.
        val groupRole = viewModel.roleLevel ?: -1
        val isCoreTeam = viewModel.isCoreTeam ?: false

        // With all three options present, a level of 1 checks child 1 (Core Team) and any other
        // level checks child 0 (Leader).
        if (viewModel.isCoreTeam == true) {
            when {
                isCoreTeam && groupRole == 1 -> {
                    binding!!.insertionAdapter.getChildAt(1) as RadioButton
                }

                else -> {
                    if (groupRole != 1) {
                        binding!!.insertionAdapter.getChildAt(0) as RadioButton
                    } else {
                        binding!!.insertionAdapter.getChildAt(2) as RadioButton
                    }
                }
            }.isChecked = true
        } else {
            // In this branch the local isCoreTeam is false, so the first case never holds and the
            // second option added is checked.
            when {
                isCoreTeam && groupRole == 1 -> {
                    binding!!.insertionAdapter.getChildAt(0) as RadioButton
                }

                else -> {
                    binding!!.insertionAdapter.getChildAt(1) as RadioButton
                }
            }.isChecked = true
        }

        binding!!.database.setOnClickListener {
            // If no button is checked, the id is -1, the lookup returns null, and the click does
            // nothing.
            val selectedRole = binding!!.insertionAdapter.findViewById<RadioButton>(
                binding!!.insertionAdapter.checkedRadioButtonId
            )
            if (selectedRole != null) {
                val roleName = selectedRole.text.toString()
                // The role is found by its display text. Example: "Core Team" gives 1 and calls
                // loadCoreTeamResult. "Member" gives 2, as does unmatched text through the
                // fallback, and calls loadLeaderResult(true). "Leader" gives 0, which starts no
                // request.
                val index = viewModel.roles.indexOfFirst { it.nameDisplay == roleName }.takeIf { it != -1 } ?: 2
                if (index == 2) {
                    viewModel.loadLeaderResult(true)
                } else if (index == 1) {
                    viewModel.loadCoreTeamResult()
                }
            }
        }
    }

    /**
     * Builds one option in code and appends it; its text must equal a role's nameDisplay for the
     * save lookup to match.
     */
    private fun addRoleOption(roleName: String) {
        val radioButton = RadioButton(context).apply {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(dpToPx(40), dpToPx(24), dpToPx(24), dpToPx(24))
            // Removing the default radio circle leaves the right-hand done icon and the background
            // as the option's only visuals.
            buttonDrawable = null
            setCompoundDrawablesWithIntrinsicBounds(
                null, // left
                null,  // top
                ContextCompat.getDrawable(context, R.drawable.ic_done), // right
                null  // bottom
            )
            background = ContextCompat.getDrawable(context, R.drawable.state_list_drawable_previous_payslip)
            buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context,
                R.color.fui_default_phone_bg
            ))
            text = roleName
            tag = roleName
        }
        binding!!.insertionAdapter.addView(radioButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        binding = null
    }
}
