package app.login;

/**
 * The ways a user can be reached for a verification code; the sign-up screens pass the chosen
 * one to the OTP screen under "registered_type".
 */
public final class LoginMethods {
    private LoginMethods() {
    }

    public enum ContactType {
        PHONE, EMAIL
    }
}
