/*
 * Callback interface that receives an AdditionalServicesFragment through onSelected.
 */
package app.program;

public interface SelectionCallback {
    void onSelected(AdditionalServicesFragment additionalServicesFragment);
}
