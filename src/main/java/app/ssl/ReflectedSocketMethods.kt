/*
 * Groups three reflected socket methods for the hostname and ALPN calls.
 */
package app.ssl

import java.lang.reflect.Method

class ReflectedSocketMethods(
    val setHostnameMethod: Method,
    val setAlpnProtocolsMethod: Method,
    val getAlpnSelectedProtocolMethod: Method
)
