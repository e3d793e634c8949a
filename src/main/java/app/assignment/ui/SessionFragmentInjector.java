/*
 * Component contract that BaseSessionHiltFragment uses to inject AssignmentsFragment.
 */
package app.assignment.ui;

public interface SessionFragmentInjector {
    void injectSessionFragment(AssignmentsFragment fragment);
}
