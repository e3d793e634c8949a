package app.results;

/** One result passed through CallbackRegistry; the registry queues these while no real listener is set. */
public class ResultEvent {
}
