package app.ministry.assignment;

/**
 * Empty marker; Hilt_AssignmentDetailsFragment2 casts its e() result to this type.
 */
public interface AssignmentDetailsFragment2_GeneratedInjector {}
