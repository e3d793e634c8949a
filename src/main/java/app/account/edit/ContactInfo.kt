package app.account.edit

import app.menu.Resource2

/** The failed delete check and the screen it failed on, as the contact-support action needs them. */
class ContactInfo(val result: Resource2<*>, val fragment: EditAccountFragment)
