/*
 * Single-method callback through which a component receives an AssistMeRequirementsFragment
 * instance.
 */
package app.ministry5;

public interface SelectionListener {
   void onSelectionChanged(AssistMeRequirementsFragment fragment);
}
