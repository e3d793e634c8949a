/*
 * Component contract that BaseProgramHiltFragment uses to inject AssignmentDetailFragment.
 */
package app.assignment.ui;

public interface ProgramFragmentInjector {
    void injectProgramFragment(AssignmentDetailFragment fragment);
}
