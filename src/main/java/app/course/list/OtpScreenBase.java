package app.course.list;

/**
 * The OTP screen whose Hilt base is Hilt_OtpScreenBase (its attach resolves
 * OtpScreenBase_GeneratedInjector and casts to this class); the screens extend it.
 */
public abstract class OtpScreenBase extends Hilt_OtpScreenBase {
}
