/*
 * Runs as a TaskStep on a FirebaseInstanceId. After a blocking call that yields the id, it gets a
 * value from the instance for the two stored strings. It then either returns that value at once as
 * a completed TokenResult or hands the pair to the instance's TokenRequestDeduplicator. The
 * deduplicator's pendingRequests map is shared between callers, so lookup and insert happen in one
 * synchronized block, and each new request is chained with a PendingRequestRemover for its pair.
 */
package app.databinding;

import android.util.Log;
import android.util.Pair;

import com.google.firebase.iid.FirebaseInstanceId;

import async.Deferred;
import async.Deferreds;
import async.TaskStep;
import instanceid.PendingRequestRemover;
import instanceid.TokenRequest;
import instanceid.TokenRequestDeduplicator;
import instanceid.TokenResult;

public final class InstanceIdTokenTask implements TaskStep {
    public final Object instanceId;
    public final Object submitAsync;
    public final Object handle;

    public InstanceIdTokenTask(Object obj, Object obj2, Object obj3) {
        this.instanceId = obj;
        this.submitAsync = obj2;
        this.handle = obj3;
    }

    @Override
    public Object then(Deferred task) {
        FirebaseInstanceId instance = (FirebaseInstanceId) this.instanceId;
        String concurrently = (String) this.submitAsync;
        String fixedRate = (String) this.handle;
        instance.getClass();
        String tokenId;
        try {
            FirebaseInstanceId.j.d(instance.b.d());
            tokenId = (String) FirebaseInstanceId.b(instance.f.getId());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        com.google.firebase.iid.a_2.a_3 cachedToken = instance.i(concurrently, fixedRate);
        Deferred result;
        if (!instance.m(cachedToken)) {
            result = Deferreds.completed(new TokenResult(cachedToken.a));
        } else {
            TokenRequestDeduplicator deduplicator = instance.e;
            TokenRequest request = new TokenRequest(instance, tokenId, concurrently, fixedRate, cachedToken);
            // a request already running for the same pair is joined instead of starting another
            synchronized (deduplicator) {
                Pair pair = new Pair<>(concurrently, fixedRate);
                // getOrDefault with null makes a missing pair yield null. A non-null Deferred is
                // returned to this caller too, so two callers asking for the same pair share one
                // request.
                result = (Deferred) deduplicator.pendingRequests.getOrDefault(pair, null);
                if (result != null) {
                    // Level 3 is Log.DEBUG. The capacity 29 is the length of the prefix text, so
                    // the builder needs no resizing; the 24 below matches its own prefix the same
                    // way.
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String key = String.valueOf(pair);
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(key.length() + 29).append("Joining ongoing request for: ").append(key)
                                .toString());
                    }
                } else {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String key = String.valueOf(pair);
                        Log.d("FirebaseInstanceId",
                                new StringBuilder(key.length() + 24).append("Making new request for: ").append(key).toString());
                    }
                    result = request.start().thenChain(deduplicator.executor, new PendingRequestRemover(deduplicator, pair));
                    // Stored while the lock is still held, so a caller arriving before this
                    // request finishes finds and joins it.
                    deduplicator.pendingRequests.put(pair, result);
                }
            }
        }
        return result;
    }
}
