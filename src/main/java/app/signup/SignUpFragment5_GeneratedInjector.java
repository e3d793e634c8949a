package app.signup;

/**
 * The injector the fragment component implements for SignUpFragment5 (it has no injected fields).
 */
public interface SignUpFragment5_GeneratedInjector {
    void injectSignUpFragment5(SignUpFragment5 fragment);
}
