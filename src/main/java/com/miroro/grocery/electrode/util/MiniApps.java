package com.miroro.grocery.electrode.util;

import android.os.Bundle;

import com.lanletra.ern.container.miniapps.MiniAppsConfig;

/**
 * Per-miniapp component names. Each name is placed in the bundle under the miniapp name key.
 */
public final class MiniApps {

    public static final class DiscoveryMiniApp {

        /**
         * Home maps to the root miniapp's own name, so a Home bundle targets the root app rather
         * than a sub-component.
         */
        static final MiniAppsConfig.MiniApps rootMiniApp = MiniAppsConfig.MiniApps.GroceryHomeMiniApp;

        /**
         * Provides a collection of the Components for the {@link com.miroro.grocery.electrode.util.MiniApps.DiscoveryMiniApp}.
         */
        public enum Component {
            Home(rootMiniApp.getName()),
            Favourites("Favorites"),
            Departments("Departments"),
            DepartmentAllAisles("DepartmentAllAisles"),
            DepartmentAisle("DepartmentAisle"),
            Search("Search"),
            ProductDetail("ProductDetail"),
            OnBoarding("OnBoarding"),
            ProductList("ProductList"),
            CategoryDepartmentPage("CategoryDepartmentPage"),
            Cart("Cart"),
            BookSlot("BookSlot"),
            Stockup("Stockup"),
            OutOfStock("OutOfStock"),
            /**
             * The constant and its string can differ: OrderPage sends "OrdersHistory". Renaming a
             * constant is harmless, but editing the string changes which component loads.
             */
            OrderPage("OrdersHistory"),
            OrderDetails("DiscoveryOrderDetails"),
            AdditionalItemsDetails("DiscoveryAdditionalItemsDetails"),
            OrderSummary("OrderStatusSummary"),
            AcceptSubs("AcceptSubs"),
            AmendItems("AmendItems"),
            SuggestedSubstituteItems("SuggestedSubstituteItems"),
            ContactUs("ContactUs"),
            StackDetail("StackDetail"),
            ThankYouPage("ThankYou"),
            ReviewOrder("ReviewOrder"),
            ConfirmSlotDetails("ConfirmSlotDetails");
            /**
             * miniapp component name put into the bundle
             */
            public String name;

            Component(String name) {
                this.name = name;
            }
        }

        /**
         * @param component to be used in creating the actual component
         * @return Bundle Bundle required for creating a fragment to load a miniapp defined by the param component
         */
        public static Bundle getBundle(Component component) {
            // Search bundles also carry the current time under "timeStamp", so two Search bundles
            // built at different moments differ. The switch has one case and no break; any case
            // added needs its own break.
            Bundle bundle = MiniAppSupport.getBundle(component.name);
            switch (component) {
                case Search:
                    bundle.putLong("timeStamp", System.currentTimeMillis());
            }
            return bundle;
        }

    }

    public static final class MembershipMiniApp {

        static final MiniAppsConfig.MiniApps rootMiniApp = MiniAppsConfig.MiniApps.GroceryMembershipMiniApp;


        /**
         * Provides a collection of the Components for the {@link com.miroro.grocery.electrode.util.MiniApps.MembershipMiniApp}.
         */
        public enum Component {
            /**
             * Like Home, the first component reuses the root miniapp's name.
             */
            UnlimitedDelivery(rootMiniApp.getName()),
            ChangeSavingsPlan("ChangeSavingsPlan"),
            CancelUnlimitedDelivery("CancelUnlimitedDelivery"),
            OptOutUnlimitedDelivery("OptOutUnlimitedDelivery"),
            CancelSurvey("CancelSurvey");

            public String name;

            Component(String name) {
                this.name = name;
            }
        }

        /**
         * @param component to be used in creating the actual component
         * @return Bundle Bundle required for creating a fragment to load a miniapp defined by the param component
         */
        public static Bundle getBundle(Component component) {
            // Holds only the name entry.
            return MiniAppSupport.getBundle(component.name);
        }
    }

    public static final class GroceryTippingFeedbackMiniApp {

        static final MiniAppsConfig.MiniApps rootMiniApp = MiniAppsConfig.MiniApps.GroceryTippingFeedbackMiniApp;


        /**
         * Provides a collection of the Components for the {@link com.miroro.grocery.electrode.util.MiniApps.GroceryTippingFeedbackMiniApp}.
         */
        public enum Component {
            /**
             * The only component, and it uses the root miniapp's name.
             */
            CombinedTipping(rootMiniApp.getName());

            public String name;

            Component(String name) {
                this.name = name;
            }
        }

        /**
         * @param component to be used in creating the actual component
         * @return Bundle Bundle required for creating a fragment to load a miniapp defined by the param component
         */
        public static Bundle getBundle(Component component) {
            return MiniAppSupport.getBundle(component.name);
        }
    }

    public static final class GrocerySelfServiceRefundMiniApp {

        static final MiniAppsConfig.MiniApps rootMiniApp = MiniAppsConfig.MiniApps.GrocerySelfServiceRefundMiniApp;


        /**
         * Provides a collection of the Components for the {@link com.miroro.grocery.electrode.util.MiniApps.GrocerySelfServiceRefundMiniApp}.
         */
        public enum Component {
            /**
             * ItemSelection uses the root miniapp's name. The other components use their own
             * strings.
             */
            ItemSelection(rootMiniApp.getName()),
            ReasonSelection("ReasonSelection"),
            RefundDetails("RefundDetails"),
            CallCustomerCare("CallCustomerCare");

            public String name;

            Component(String name) {
                this.name = name;
            }
        }

        /**
         * @param component to be used in creating the actual component
         * @return Bundle Bundle required for creating a fragment to load a miniapp defined by the param component
         */
        public static Bundle getBundle(Component component) {
            // Holds only the name entry.
            return MiniAppSupport.getBundle(component.name);
        }
    }
}
