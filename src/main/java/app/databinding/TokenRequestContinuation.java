package app.databinding;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.mivero.domainv2.repositories.ProfileRepository;
import com.google.firebase.iid.FirebaseInstanceId;

import callbacks.DispatchingContinuation;
import continuations.TokenResultContinuation;
import pk.RequestDeduplicator;
import pk.TokenResult;
import pk.TokenRpc;
import ui.Continuation;
import ui.Task;
import ui.Tasks;

/**
 * Returns a cached token when one is stored and still usable, otherwise starts or joins one
 * request per entity and scope pair.
 */
public class TokenRequestContinuation implements Continuation {

    public Object instanceId;
    public Object authority;
    public Object scope;
    /** Leaderboard presenter use: the screen's context and the view it reports to. */
    public Object context;
    public Object view;

    /**
     * Only authority is set here; instanceId and scope stay null, so then() cannot work on an
     * instance built this way.
     */
    public TokenRequestContinuation(ProfileRepository profileRepository) {
        this.authority = profileRepository;
    }

    public TokenRequestContinuation(Object instanceId, Object authority, Object scope) {
        this.instanceId = instanceId;
        this.authority = authority;
        this.scope = scope;
    }

    @Override
    public Object then(Task previousTask) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.instanceId;
        String entity = (String) authority;
        String tokenScope = (String) scope;
        String id = firebaseInstanceId.g();
        final com.google.firebase.iid.a_2.a_3 storedToken = firebaseInstanceId.l(entity, tokenScope);
        // A stored token that passes this check is returned at once with no network request.
        if (!firebaseInstanceId.s(storedToken)) {
            return Tasks.forResult(new TokenResult(id, storedToken.a));
        }
        final RequestDeduplicator deduplicator = firebaseInstanceId.e_3;
        // Lookup and insert share one lock, so two callers for the same pair never both start a
        // request.
        synchronized (deduplicator) {
            final Pair pair = new Pair(entity, tokenScope);
            // Reuse a request already running for the same entity and scope.
            Task task = deduplicator.pendingRequests.get(pair);
            if (task != null) {
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    final String valueOf = String.valueOf(pair);
                    // Capacity 29 matches the length of the fixed prefix text.
                    final StringBuilder sb = new StringBuilder(valueOf.length() + 29);
                    sb.append("Joining ongoing request for: ");
                    sb.append(valueOf);
                    Log.d("FirebaseInstanceId", sb.toString());
                }
            } else {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    final String valueOf2 = String.valueOf(pair);
                    // Capacity 24 matches the length of the fixed prefix text.
                    final StringBuilder sb2 = new StringBuilder(valueOf2.length() + 24);
                    sb2.append("Making new request for: ");
                    sb2.append(valueOf2);
                    Log.d("FirebaseInstanceId", sb2.toString());
                }
                final TokenRpc rpc = firebaseInstanceId.d;
                final Bundle bundle = new Bundle();
                task = rpc.extractToken(rpc.send(id, entity, tokenScope, bundle))
                        .onSuccessTask(firebaseInstanceId.a,
                                new TokenResultContinuation(firebaseInstanceId, entity, tokenScope, id))
                        .continueWithTask(deduplicator.executor, new DispatchingContinuation(deduplicator, pair, 6));
                // Registered before the lock is released, so later callers join this task.
                deduplicator.pendingRequests.put(pair, task);
            }
            return task;
        }
    }
}
