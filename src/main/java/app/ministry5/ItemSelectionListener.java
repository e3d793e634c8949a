package app.ministry5;

/**
 * Single-method callback taking an AssistMeFragment5 instance.
 */
public interface ItemSelectionListener {
   void onItemSelected(AssistMeFragment5 fragment);
}
