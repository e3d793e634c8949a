/*
 * Contract that HiltFragment casts its generated component to, so it can inject a
 * CourseDetailFragment.
 */
package app.course.detail;

public interface FragmentInjector {
  void injectFragment(CourseDetailFragment courseDetailFragment);
}
