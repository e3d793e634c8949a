package app.files4;

/**
 * Injector the generated fragment component implements for FileListFragment (InjectableListFragment
 * casts its component to it on attach); the screen has no injected members, so inject only marks
 * the pass.
 */
public interface CallbackFunction {
  void inject(FileListFragment fileListFragment);
}
