/*
 * Sends the same participant update as MerchandiseCheckListener: variant id, quantity 1 or 0 from
 * the check state, document URL or null, merchandise name and variant name. The only difference is
 * that the last argument here is Boolean.TRUE.
 */
package app.program;

import android.widget.CompoundButton;

import app.model.Document;
import id_.norrilor.android.data.model.ProgramMerchandise;
import id_.norrilor.android.data.model.ProgramMerchandiseVariant;

public final class MerchandiseConfirmListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final MerchandiseAdapter2 host;
    public final ProgramMerchandiseVariant variant;
    public final ProgramMerchandise merchandise;

    public MerchandiseConfirmListener(MerchandiseAdapter2 host, ProgramMerchandiseVariant variant, ProgramMerchandise merchandise) {
        this.host = host;
        this.variant = variant;
        this.merchandise = merchandise;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AdditionalServicesFragment fragment = host.callback;
        Document document = merchandise.getDocument();
        // Example: checking a variant whose merchandise has no document sends (id, 1, null, name,
        // variantName, TRUE).
        fragment.addOrUpdateParticipant(
                variant.getId(),
                isChecked ? 1 : 0,
                document != null ? document.getDocumentUrl() : null,
                merchandise.getName(),
                variant.getName(),
                Boolean.TRUE
        );
    }
}
