package app.ministry.assignment;

/**
 * Empty marker; HiltFragmentBase4 casts its e() result to this type.
 */
public interface FragmentGeneratedComponent2 {}
