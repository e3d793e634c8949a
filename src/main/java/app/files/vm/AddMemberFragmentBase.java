package app.files.vm;

/**
 * The fragment component's injector for FilterFragment (Hilt's generated-injector interface), as
 * InjectableFilterFragment casts the component to it on attach. FilterFragment has no injected
 * fields, so injecting it sets nothing.
 */
public interface AddMemberFragmentBase {
    default void inject(FilterFragment fragment) {
    }
}
