// Stand-in for the TopOn ad SDK (com.anythink, not served by the registry): what was shown.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String showId;

    public ATAdInfo(String placementId, String showId) {
        this.placementId = placementId;
        this.showId = showId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    /** No network fills the slot here, so there is no revenue. */
    public double getEcpm() {
        return 0;
    }
}
