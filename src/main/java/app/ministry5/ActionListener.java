/*
 * Single-method callback through which a component receives a RequirementsFragment instance.
 */
package app.ministry5;

public interface ActionListener {
   void dispatch(RequirementsFragment fragment);
}
