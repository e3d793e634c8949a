/*
 * Declares one method that receives a CompanionRegisterFragment.
 */
package app.program;

public interface ViewModelBinder {

    void bindViewModel(CompanionRegisterFragment viewModel);
}
