package app.ministry5;

/**
 * Single-method callback taking an AssistMeCampusesFragment instance.
 */
public interface ItemSelectionListener {
   void onItemSelected(AssistMeCampusesFragment fragment);
}
