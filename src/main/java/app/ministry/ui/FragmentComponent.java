/*
 * Empty marker interface; InjectableFragment casts its generated component to it.
 */
package app.ministry.ui;

public interface FragmentComponent {}
