package app.signup;

/**
 * The injector the fragment component implements for SignUpFragment3 (it has no injected fields).
 */
public interface SignUpFragment3_GeneratedInjector {
    void injectSignUpFragment3(SignUpFragment3 fragment);
}
