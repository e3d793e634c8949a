package app.tasks2;

import events.Subscription;

import java.util.concurrent.Executor;

/** Base interface for anything that can notify a listener. */
public interface Listenable {
  /**
   * Adds a listener to this instance.
   *
   * @param executor    the executor given with the listener
   * @param listener    the listener to add
   */
  void addListener(Executor executor, Listener listener);

  /** Removes a listener. */
  void removeListener(Subscription listener);
}
