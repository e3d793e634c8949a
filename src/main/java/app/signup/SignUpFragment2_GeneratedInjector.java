package app.signup;

/**
 * The injector the fragment component implements for SignUpFragment2 (it has no injected fields).
 */
public interface SignUpFragment2_GeneratedInjector {
    void injectSignUpFragment2(SignUpFragment2 fragment);
}
