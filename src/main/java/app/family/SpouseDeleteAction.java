/*
 * Acts as a no-argument callback that asks the family editor to confirm deleting spouse info,
 * passing a LoadSpouseFunction with id 0 around the same fragment as the dialog's action, and
 * returns Unit.
 */
package app.family;

public final class SpouseDeleteAction implements kotlin.jvm.functions.Function0 {
    public final EditFamilyFragment f$0;

    public SpouseDeleteAction(EditFamilyFragment editFamilyFragment) {
        this.f$0 = editFamilyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EditFamilyFragment editFamilyFragment = this.f$0;
        editFamilyFragment.showConfirmDialog("Delete Spouse Info", "Are you sure you want to delete spouse info?", new LoadSpouseFunction(editFamilyFragment, 0));
        return kotlin.Unit.INSTANCE;
    }
}
