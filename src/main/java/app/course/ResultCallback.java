/*
 * Callback interface that receives a ContentRowView as its only result.
 */
package app.course;

public interface ResultCallback {
    void onResult(ContentRowView view);
}
