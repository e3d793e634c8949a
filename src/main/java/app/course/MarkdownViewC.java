package app.course;

/**
 * Injector the generated view component implements for this view; the members it injects.
 */
public interface MarkdownViewC {
  void onResult(MarkdownView view);
}
