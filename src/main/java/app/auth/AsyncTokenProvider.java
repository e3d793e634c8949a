/*
 * Supplies a string token, either directly or as an h_2 task, and accepts listeners.
 */
package app.auth;

import a4.h_2;

import app.document.DocumentFragment;

public interface AsyncTokenProvider {
    String getToken();

    void addListener(DocumentFragment listener);

    h_2<String> getTokenTask();

    interface TokenListener {
        void onToken(String token);
    }
}
