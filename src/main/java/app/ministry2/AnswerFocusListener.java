package app.ministry2;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface AnswerFocusListener {
  void injectAnswerKeyListener(AnswerKeyListener fragment);
}
