/*
 * Injection target that BaseBottomSheetFragment casts its generated component to on first attach.
 */
package support;

public interface ScreenEntryPoint {
void inject(SupportCreateDisclaimerDialog dialog);
}
