package app.signup

import app.databinding.FragmentSignUpBinding

/** The contact step's fields under the names its load handler fills them: the e-mail is typed in nameField. */
val FragmentSignUpBinding.emailField get() = nameField

/** The phone number is typed in codeField, beside the country code. */
val FragmentSignUpBinding.phoneField get() = codeField
