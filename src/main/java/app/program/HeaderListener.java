/*
 * Declares one callback that receives a MerchandiseFragment.
 */
package app.program;

public interface HeaderListener {

    void onHeaderReady(MerchandiseFragment f);
}
