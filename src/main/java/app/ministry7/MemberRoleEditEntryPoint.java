/*
 * Empty interface that HiltTeamFragment casts its component to when attached.
 */
package app.ministry7;

public interface MemberRoleEditEntryPoint {}
