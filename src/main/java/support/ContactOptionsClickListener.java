/*
 * On click, shows a message dialog with three contact buttons whose handlers all share the support
 * item's user and the fragment.
 */
package support;

import android.content.Context;
import android.view.View;

import app.model.SmallGroupUser;
import id_.norrilor.android.data.model.Support;
import id_.norrilor.android.feature.common.MessageDialog;

public final class ContactOptionsClickListener implements View.OnClickListener {
    public final SupportFragment fragment;
    public final Support support;

    public ContactOptionsClickListener(SupportFragment supportFragment, Support support) {
        this.fragment = supportFragment;
        this.support = support;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SmallGroupUser user;
        Support support = this.support;
        // A null support gives a null user; each button handler then handles that case itself, so
        // the dialog still opens.
        if (support != null) {
            user = support.getUser();
        } else {
            user = null;
        }
        SupportFragment supportFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached at the time
        // of the click.
        Context context = supportFragment.requireContext();
        MessageDialog.Builder builder = new MessageDialog.Builder(context);
        builder.addButton("WhatsApp", new WhatsAppClickListener(user, supportFragment));
        builder.addButton("Call", new CallClickListener(user, supportFragment));
        builder.addButton("Email", new EmailClickListener(user, supportFragment));
        builder.show();
    }
}
