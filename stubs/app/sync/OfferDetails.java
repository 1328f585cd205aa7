// Stand-in for Play Billing's subscription offer and its pricing phases.
package app.sync;

import java.util.ArrayList;
import java.util.List;

public final class OfferDetails {
    public final String offerToken;
    public final PricingPhases pricingPhases = new PricingPhases();

    public OfferDetails(String offerToken, PricingPhase phase) {
        this.offerToken = offerToken;
        pricingPhases.phaseList.add(phase);
    }

    public static final class PricingPhases {
        public final List<PricingPhase> phaseList = new ArrayList<>();
    }
}
