/*
 * Declares the injection entry point that ManagedFragment calls with itself cast to
 * CoursePostFormFragment.
 */
package app.programform2;

public interface FragmentInjector {
  void inject(CoursePostFormFragment fragment);
}
