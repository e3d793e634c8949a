package app.programform;

/**
 * The generated component implements this. InjectableFragment casts its component to this type.
 */
public interface ComponentInjector {

    /**
     * Injects the dependencies of the given fragment.
     *
     * @param fragment the fragment to inject
     */
    public void inject(PostFormFragment fragment);

}
