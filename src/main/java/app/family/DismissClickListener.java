/*
 * Closes the dialog whose button was pressed, whatever button index is reported, and does nothing
 * else.
 */
package app.family;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
