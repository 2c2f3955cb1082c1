package session;

import java.util.LinkedHashSet;

import z8.C_2;
import z8.E_2;
import z8.O_2;

public final class SessionRepository {
    public final AdvisorRemoteDataSource owner;
    public final C_2 client;
    public final J8.c_2 history;
    /**
     * A LinkedHashSet keeps entries in insertion order and drops duplicates.
     */
    public final LinkedHashSet pending;

    public SessionRepository(AdvisorRemoteDataSource advisorRemoteDataSource) {
        H7.a_2 scope = E_2.c(n9.g_2.w(E_2.e(), O_2.a));
        this.owner = advisorRemoteDataSource;
        this.client = scope;
        this.history = new J8.c_2();
        this.pending = new LinkedHashSet();
    }
}
