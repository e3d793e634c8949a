package app.ministry.assignment;

/**
 * Empty marker; Hilt_MinistryAssignmentFragment casts its e() result to this type.
 */
public interface FragmentGeneratedComponent {}
