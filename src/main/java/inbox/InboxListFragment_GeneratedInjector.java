package inbox;

/**
 * The injector the fragment component implements for InboxListFragment (its Markwon).
 */
public interface InboxListFragment_GeneratedInjector {
void injectInboxListFragment(InboxListFragment inboxListFragment);
}
