// Stand-in for the Electrode Native container's generated mini-app list: the root components
// the container ships.
package com.lanletra.ern.container.miniapps;

public final class MiniAppsConfig {
    private MiniAppsConfig() {
    }

    public enum MiniApps {
        GroceryHomeMiniApp,
        GroceryMembershipMiniApp,
        GroceryTippingFeedbackMiniApp,
        GrocerySelfServiceRefundMiniApp,
        GroceryLocationTrackerMiniApp,
        GroceryFeedbackPageMiniApp,
        ThankYouPageMiniApp;

        public String getName() {
            return name();
        }
    }
}
