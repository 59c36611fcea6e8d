/*
 * Keeps the cached express-delivery status for the cart's store in step with the availability
 * service and reports it through OnStatusRefreshed. syncDeliveryAndExpressStatus answers at once
 * from AppSettings when the cached status is known. Only an UNKNOWN status sends a store-info
 * request. Its callback stores the express options and, after a store change, also the delivery
 * flag and membership support. It then reads the status back and reports it. isCached tells
 * callers whether a sync will answer without a request.
 */
package com.miroro.grocery.util;

import com.google.common.collect.Iterables;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.ServiceAvailability;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import java.util.Set;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class DeliveryAndExpressStatusUtil {
    private final CartManager mCartManager;
    private final AppSettings mAppSettings;
    private final AccountSettings mAccountSettings;
    private final AvailabilityService mAvailabilityService;

    @SuppressWarnings("unused")
    private final FeaturesManager mFeaturesManager;

    public DeliveryAndExpressStatusUtil(AppSettings appSettings,
                                        AccountSettings accountSettings,
                                        CartManager cartManager,
                                        AvailabilityService availabilityService,
                                        FeaturesManager featureManager) {
        mAppSettings = appSettings;
        mAccountSettings = accountSettings;
        mCartManager = cartManager;
        mAvailabilityService = availabilityService;
        mFeaturesManager = featureManager;
    }

    /**
     * membershipRepository is only touched inside the request callback, and only when the store
     * has changed.
     */
    public void syncDeliveryAndExpressStatus(final OnStatusRefreshed onStatusRefreshed,
                                             MembershipRepository membershipRepository) {

        String storeId = mCartManager.getStoreId();
        final AppSettings.ExpressStatus oldStatus = mAppSettings.getExpressStatus(storeId);
        ELog.d(this, "current express status = " + oldStatus);

        if (oldStatus == AppSettings.ExpressStatus.UNKNOWN) {
            // isStoreChanged is captured before the request is sent, so the callback uses the
            // store-change state from when the sync started.
            final boolean isStoreChanged = mAppSettings.isStoreChanged(storeId);
            Request<ServiceAvailability> request = mAvailabilityService.getStoreInfo(storeId);

            request.addCallback(new CallbackSameThread<ServiceAvailability>() {

                @Override
                public void onResultSameThread(Request<ServiceAvailability> request, Result<ServiceAvailability> result) {
                    // A null data result skips every settings update, but the listener is still
                    // called with the status read from AppSettings.
                    final ServiceAvailability availability = result.getData();
                    if (availability != null) {
                        final Set<FulfillmentType> supportedFulfillmentTypes = availability.getSupportedFulfillmentTypes();

                        final Iterable<FulfillmentType> supportedExpress = Iterables.filter(
                            supportedFulfillmentTypes, FulfillmentType::isExpress);


                        // if store changed
                        if (isStoreChanged) {
                            // update account settings
                            final FulfillmentType foundDelivery = Iterables.tryFind(supportedFulfillmentTypes, FulfillmentType::isDelivery).or(FulfillmentType.UNSUPPORTED);
                            // The delivery flag is true when any supported fulfillment type is a
                            // delivery type; tryFind uses UNSUPPORTED to mark "none found".
                            if (foundDelivery != FulfillmentType.UNSUPPORTED) {
                                mAccountSettings.setStoreSupportsDelivery(true);
                            } else {
                                mAccountSettings.setStoreSupportsDelivery(false);
                            }

                            boolean isStoreSupportsMembership = MembershipUtilKt.getIsMembershipSupportedForAccessPoints(availability.getAccessPoints());
                            membershipRepository.updateAccessPointSupportForMembership(isStoreSupportsMembership);

                            // store supports membership and we don't have plans, fetch plans
                            if (isStoreSupportsMembership && membershipRepository.getAvailablePlans() == null) {
                                membershipRepository.fetchPlans(mCartManager.getStoreId(), null);
                            }
                        }

                        // update supportedExpressOptions
                        mAppSettings.setSupportedExpressOptions(storeId, supportedExpress);
                    }

                    // The status is read again after the options are stored, so the listener sees
                    // the value as it stands after the update.
                    AppSettings.ExpressStatus expressStatus = mAppSettings.getExpressStatus(storeId);
                    ELog.d(this, "new express status = " + expressStatus);
                    onStatusRefreshed.onRefresh(isStoreChanged, expressStatus);
                }
            });
        } else {
            // A known cached status is reported with isStoreChanged false and no network request.
            onStatusRefreshed.onRefresh(false, oldStatus);
        }
    }

    /**
     * True when the next sync will answer from AppSettings rather than request store info.
     */
    public boolean isCached() {
        return mAppSettings.getExpressStatus(mCartManager.getStoreId()) != AppSettings.ExpressStatus.UNKNOWN;
    }

    public interface OnStatusRefreshed {
        void onRefresh(boolean isStoreChanged, AppSettings.ExpressStatus status);
    }
}
