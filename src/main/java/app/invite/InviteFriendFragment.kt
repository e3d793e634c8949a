package app.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentInviteFriendBinding
import app.ui.BaseFragment

/**
 * The invite-a-friend screen: its description text is filled (and hidden when blank) by
 * ProfileStateObserver (kind 2).
 */
class InviteFriendFragment : BaseFragment() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentInviteFriendBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInviteFriendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
