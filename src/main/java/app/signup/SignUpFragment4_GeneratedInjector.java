package app.signup;

/**
 * The injector the fragment component implements for SignUpFragment4 (it has no injected fields).
 */
public interface SignUpFragment4_GeneratedInjector {
    void injectSignUpFragment4(SignUpFragment4 fragment);
}
