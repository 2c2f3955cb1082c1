/*
 * Holds an AdvisorRemoteDataSource together with its own coroutine scope, a mutex and an ordered
 * set of pending items.
 */
package session;

import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;
import z8.E_2;
import z8.O_2;

public final class SessionRepository {
    public final AdvisorRemoteDataSource owner;
    public final CoroutineScope client;
    public final kotlinx.coroutines.sync.Mutex history;
    public final LinkedHashSet pending;

    public SessionRepository(AdvisorRemoteDataSource advisorRemoteDataSource) {
        kotlinx.coroutines.CoroutineScope scope = E_2.c(n9.g_2.w(E_2.e(), O_2.a));
        this.owner = advisorRemoteDataSource;
        this.client = scope;
        // Passing false creates the mutex unlocked.
        this.history = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        // LinkedHashSet ignores duplicates and keeps the order in which items were added.
        this.pending = new LinkedHashSet();
    }
}
