/*
 * Single-method callback that receives a MinistryAssignmentDetailFragment to act on.
 */
package app.ministry.assignment;

public interface ContactActionCallback {
    public abstract void handle(MinistryAssignmentDetailFragment fragment);
}
