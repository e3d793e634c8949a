package app.smallgroup5;

/**
 * SmallGroupFilterBaseFragment casts its e() result to this on first attach.
 */
public interface FragmentInjector {
    /** Injects the injectable fields of the given fragment. */
    void inject(SmallGroupFragment fragment);
}
