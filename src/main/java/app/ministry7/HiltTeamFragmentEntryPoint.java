/*
 * Empty interface that HiltMemberDetailFragment casts its component to on attach.
 */
package app.ministry7;

public interface HiltTeamFragmentEntryPoint {}
