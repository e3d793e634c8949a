package app.course.list;

/**
 * Implemented by the component from Hilt_CourseListFragment.e(). It injects a CourseListFragment once,
 * on attach.
 */
public interface FragmentInjector {
    void injectFragment(CourseListFragment fragment);
}
