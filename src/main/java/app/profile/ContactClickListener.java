/*
 * Routes a click by kind to one of four fragment types. Kind 0 offers contact options from a
 * SettingsFragment, preferring the contact URL in a web view and otherwise falling back to the
 * stored email or phone. Kinds 1 and 2 ask for confirmation before rejecting a request, and each
 * passes its own confirm action. Any other kind updates a SupportFragment's status and submits a
 * resolution. Each branch casts target to its own fragment type, so kind and target must be built
 * as a matching pair.
 */
package app.profile;

import androidx.fragment.app.FragmentActivity;
import kotlin.text.StringsKt;

import app.ministry.RequestFragment;

import app.ministry.assignment.AssignmentDetailsFragment;
import app.ministry.assignment.AssignmentRejectListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.checkin.ui.ContactUsFragment;
import support.SupportFragment;
import app.menu.WebViewLauncher;
import app.ui.BaseFragment;



public final class ContactClickListener implements View.OnClickListener {
    public final BaseFragment target;
    public final int kind;

    public ContactClickListener(BaseFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsFragment f = (SettingsFragment) target;
                String website = f.getViewModel().contactUrl;
                // When contactUrl is null or blank, the fallbacks run in order: the
                // contact dialog when both email and phone pass the same test, then an email
                // chooser, then a WhatsApp link. With neither, nothing happens.
                if (website == null || StringsKt.isBlank(website)) {
                    String email = f.getViewModel().email;
                    if (email != null && !StringsKt.isBlank(email)) {
                        String phone = f.getViewModel().phone;
                        if (phone != null && !StringsKt.isBlank(phone)) {
                            String contactEmail2 = f.getViewModel().email;
                            String contactPhone = f.getViewModel().phone;
                            // Both values go in as serializable arguments under the keys email and
                            // phone, and ContactUsFragment receives them before show.
                            Bundle args = new Bundle();
                            args.putSerializable("email", contactEmail2);
                            args.putSerializable("phone", contactPhone);
                            ContactUsFragment contactUsFragment = new ContactUsFragment();
                            contactUsFragment.setArguments(args);
                            // This dialog uses the parent fragment manager, whereas the feedback
                            // dialog in ContactAdminClickListener uses the child manager.
                            contactUsFragment.show(f.getParentFragmentManager(), "contact_us");
                            break;
                        }
                    }
                    String contactEmail = f.getViewModel().email;
                    if (contactEmail != null && !StringsKt.isBlank(contactEmail)) {
                        String email2 = f.getViewModel().email;
                        String[] recipients = new String[]{email2};
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps,
                        // and the address goes in EXTRA_EMAIL as a one-element array.
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                        f.startActivity(Intent.createChooser(intent, "Send mail"));
                        break;
                    }
                    String contactNumber = f.getViewModel().phone;
                    if (contactNumber != null && !StringsKt.isBlank(contactNumber)) {
                        // This branch is reached only with a null or blank email and a non-blank
                        // phone. The number goes into the phone query parameter of the WhatsApp
                        // send link, which is opened with ACTION_VIEW.
                        String url = "https://api.whatsapp.com/send?phone=" + f.getViewModel().phone;
                        Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        f.startActivity(sendIntent);
                        break;
                    }
                    break;
                }
                FragmentActivity activity = f.requireActivity();
                String webAddress = f.getViewModel().contactUrl;
                // contactUrl is read again here, and a null value becomes an empty string before
                // it reaches WebViewLauncher.
                if (webAddress == null) {
                    webAddress = "";
                }
                WebViewLauncher.INSTANCE.open(activity, webAddress, "Contact Us", false, false);
                break;
            case 1:
                RequestFragment f2 = (RequestFragment) target;
                // The reject itself happens in ProfileAction(f2, 1), which the dialog receives as
                // its confirm action.
                BaseFragment.showConfirmationDialog(f2, "Are you sure you want to reject this request?", null,
                        null, null, null, new ProfileAction(f2, 1), 126);
                break;
            case 2:
                AssignmentDetailsFragment f3 = (AssignmentDetailsFragment) target;
                // Uses the same prompt as kind 1, but confirming runs AssignmentRejectListener on
                // the assignment details fragment.
                BaseFragment.showConfirmationDialog(f3, "Are you sure you want to reject this request?", null,
                        null, null, null, new AssignmentRejectListener(f3, 0), 126);
                break;
            default:
                SupportFragment f4 = (SupportFragment) target;
                // Status is set to In Progress first, and then the Not Resolved resolution is
                // submitted. LogoutClickListener's last branch follows the same order with Closed
                // and Resolved.
                f4.getViewModel().setStatus("In Progress");
                f4.submitResolution("Not Resolved");
                break;
        }
    }
}
