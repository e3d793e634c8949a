/*
 * Single-method callback handed a DetailsFragment; what register does depends on the
 * implementation.
 */
package app.ministry.assignment;

public interface CallbackRegistrar {
    public abstract void register(DetailsFragment fragment);
}
