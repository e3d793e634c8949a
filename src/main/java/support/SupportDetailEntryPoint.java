/*
 * Declares two injection methods, each taking a SupportCreateCategoryDialog.
 */
package support;

public interface SupportDetailEntryPoint {
void inject(SupportCreateCategoryDialog dialog);
void injectSupportCreateCategoryDialog(SupportCreateCategoryDialog dialog);
}
