/*
 * Reports a package choice to onPackageSelected as a package id and a meeting type, both read from
 * a ReservationUiState State at click time. For kind 0 the package comes from the detail's package
 * list: the first one with a meeting count of 1, otherwise whatever a8.n_2.A0 returns for the
 * list. Any other kind uses the id already stored as the selected package. Either way nothing is
 * reported when no id results, and a null meeting type is sent as an empty string.
 */
package app.booking.ui;

import com.cyvonix.app.features.therapists.data.dto.TherapistDetailDto;
import com.cyvonix.app.features.therapists.data.dto.TherapistPackageDto;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class PackagePriceCallback implements Function0 {
   
    /**
     * Read afresh on each invoke rather than captured, so the values reflect the state at the
     * moment the click runs.
     */
    public final State state;
    public final Function2 onPackageSelected;
    public final int kind;

    public PackagePriceCallback(State state, Function2 onPackageSelected, int kind) {
        super();
        this.kind = kind;
        this.state = state;
        this.onPackageSelected = onPackageSelected;
    }

    @Override
    public Object invoke() {
    	ReservationUiState ui;
        Number packageId;
        switch (this.kind) {
            default:
                ui = (ReservationUiState)this.state.getValue();
                packageId = ui.getSelectedPackageId();
                if (packageId != null) {
                    int selected = packageId.intValue();
                    String meetingType = ((ReservationUiState)this.state.getValue()).getMeetingType();
                    if (meetingType == null) {
                    	meetingType = "";
                    }
                    this.onPackageSelected.invoke(selected, meetingType);
                }
                return Z7.A_2.a;
            case 0:
            	ui = (ReservationUiState)this.state.getValue();
            	// Stays null when detail is null or no package is chosen, which skips the callback
            	// below.
            	packageId = null;
                TherapistDetailDto detail = ui.getDetail();
                if (detail != null) {
                	List packages = detail.getPackages();
                    
                    // Prefer the single-meeting package, else fall back to the first one.
                    Iterator iterator = packages.iterator();
                    Object match;
                    // Stops at the first package with a meeting count of exactly 1. For example,
                    // counts 4, 1, 1 pick the second package, while counts 4, 8 end the scan with
                    // match null.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        
                        Object next = iterator.next();
                        if (((TherapistPackageDto)next).getMeetingCount() == 1) {
                            match = next;
                            break;
                        }
                    } while(true);

                    TherapistPackageDto chosenPackage = (TherapistPackageDto)match;
                    // A null result from a8.n_2.A0 leaves packageId null as well.
                    if (chosenPackage == null) {
                    	chosenPackage = (TherapistPackageDto)a8.n_2.A0(packages);
                    }

                    if (chosenPackage != null) {
                        packageId = chosenPackage.getId();
                    }
                }

                if (packageId != null) {
                    int selected = packageId.intValue();
                    String meetingType = ((ReservationUiState)this.state.getValue()).getMeetingType();
                    if (meetingType == null) {
                    	meetingType = "";
                    }

                    this.onPackageSelected.invoke(selected, meetingType);
                }

                return Z7.A_2.a;
        }
    }
}
