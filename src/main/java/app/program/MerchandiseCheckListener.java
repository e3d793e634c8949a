/*
 * Turns a merchandise variant checkbox into a participant update: the variant id, quantity 1 when
 * checked or 0 when unchecked, the document URL, the merchandise name and the variant name. The
 * last argument is null, whereas MerchandiseConfirmListener passes TRUE.
 */
package app.program;

import android.widget.CompoundButton;

import app.model.Document;
import id_.norrilor.android.data.model.ProgramMerchandise;
import id_.norrilor.android.data.model.ProgramMerchandiseVariant;

public final class MerchandiseCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final MerchandiseAdapter2 host;
    public final ProgramMerchandiseVariant variant;
    public final ProgramMerchandise merchandise;

    public MerchandiseCheckListener(MerchandiseAdapter2 host, ProgramMerchandiseVariant variant, ProgramMerchandise merchandise) {
        this.host = host;
        this.variant = variant;
        this.merchandise = merchandise;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AdditionalServicesFragment fragment = host.callback;
        Document document = merchandise.getDocument();
        // The URL is null when the merchandise has no document, so a variant without a document
        // can still be added. Unchecking sends quantity 0 for the same id, not a separate removal
        // call.
        fragment.addOrUpdateParticipant(
                variant.getId(),
                isChecked ? 1 : 0,
                document != null ? document.getDocumentUrl() : null,
                merchandise.getName(),
                variant.getName(),
                null
        );
    }
}
