package app.ministry2

import androidx.fragment.app.Fragment

/**
 * A ministry-assignment screen the DI component names (FragmentInjectorBase /
 * MembersInjectorImpl.injectMinistryAssignmentHost); its injector reads the Markwon and stores
 * nothing, so the class holds no injected member.
 */
class MinistryAssignmentHost : Fragment()
