package app.profile2

/** The answer to the e-mail change verification (EmailCodeFragment's result); its fields are not read. */
class AuthResponse
