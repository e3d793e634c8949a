package app.files4;

/**
 * Injector the generated fragment component implements for this package's FilesFragment; the
 * screen has no injected members, so inject only marks the pass.
 */
public interface BaseMarkdownFragment {
  void inject(FilesFragment filesFragment);
}
