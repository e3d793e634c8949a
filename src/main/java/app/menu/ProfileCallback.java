/*
 * One-method interface that hands a MarriageItemView to its implementer through onProfileReady.
 */
package app.menu;

public interface ProfileCallback {
	void onProfileReady(MarriageItemView marriageItemView);
}
