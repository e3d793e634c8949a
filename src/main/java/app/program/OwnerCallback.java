/*
 * Callback interface that receives a QuestionFormFragment through onOwner.
 */
package app.program;

public interface OwnerCallback {
    void onOwner(QuestionFormFragment questionFormFragment);
}
