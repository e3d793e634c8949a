package inbox;

/**
 * The injector the fragment component implements for InboxFragment (its Markwon).
 */
public interface InboxFragment_GeneratedInjector {
void injectInboxFragment(InboxFragment inboxFragment);
}
