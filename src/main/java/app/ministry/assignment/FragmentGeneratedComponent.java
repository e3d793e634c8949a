package app.ministry.assignment;

/**
 * Empty marker; HiltFragmentBase3 casts its e() result to this type.
 */
public interface FragmentGeneratedComponent {}
