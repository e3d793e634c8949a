/*
 * Success listener that hands the task's result object to the stored NavigationHandler's invoke,
 * without casting or checking it.
 */
package app.onboarding;

public final class DeepLinkResultCallback implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final NavigationHandler handler;

    public DeepLinkResultCallback(NavigationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.handler.invoke(obj);
    }
}
