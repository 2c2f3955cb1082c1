/*
 * Exposes items as an IndexedLambda built on a LookupCoroutine over the repository. On
 * construction it hands a ReservationsRefreshCoroutine for itself to z8.E_2.A, and it holds no
 * state flow of its own.
 */
package app.booking.ui;

import therapists.TherapistRemoteDataSource;

import paging.IndexedLambda;

import androidx.lifecycle.ViewModel;

public final class SessionListViewModel extends ViewModel {
    public final IndexedLambda<com.cyvonix.app.features.therapists.data.dto.TherapistListItemDto> items;

    public SessionListViewModel(final TherapistRemoteDataSource repository) {
        super();
        // The repository is only passed to LookupCoroutine and is not kept as a field.
        this.items = new IndexedLambda(new LookupCoroutine(repository, null));
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new ReservationsRefreshCoroutine(this, null), 3);
    }

    // Starts the list over after a failed first page.
    public final void retry() {
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new ReservationsReloadCoroutine(this, null), 3);
    }

}
