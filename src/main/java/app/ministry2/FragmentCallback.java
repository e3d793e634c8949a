/*
 * Single-method callback through which an implementer receives a MinistryAssignmentFragment.
 */
package app.ministry2;

public interface FragmentCallback {
    void onFragmentAttached(MinistryAssignmentFragment fragment);
}
