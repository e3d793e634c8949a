/*
 * Empty interface that HiltMinistryMembersFragment casts its component to on attach.
 */
package app.ministry7;

public interface MinistryFragmentEntryPoint {}
