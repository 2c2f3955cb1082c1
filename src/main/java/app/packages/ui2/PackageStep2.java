/*
 * Step values held in PackageCancelUiState; PackageViewModel starts its state at Confirm.
 */
package app.packages.ui2;

public enum PackageStep2 {
    Confirm,
    Reason,
    Habits,
    Done,
    ;

    private PackageStep2() {
    }
}
