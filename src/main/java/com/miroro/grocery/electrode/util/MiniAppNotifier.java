/*
 * Sends named action events to the React Native side through GroceryNotifierApi, each carrying a
 * JSON string of data. An event is sent only when a React instance exists and either the Electrode
 * Native feature is enabled or the action is on a fixed always-send list. A lazily created
 * singleton receives FeaturesManager and AppSettings by injection. The static gate reads the
 * feature flag through that singleton, so getInstance must run before any notify call. The Map
 * overload serializes on an io thread and emits on the main thread; the Object overload does both
 * on the caller's thread.
 */
package com.miroro.grocery.electrode.util;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torlator.ern.api.GroceryNotifierApi;
import com.torlator.ern.api.OnActionData;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.service.ObjectMapperFactory;
import com.miroro.grocery.util.settings.AppSettings;
import com.lanletra.ern.container.ElectrodeReactContainer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Exposes methods to communicate with MiniApps <br>
 * These events are emitted via the {@link GroceryNotifierApi}. <br>
 */
public final class MiniAppNotifier {
	private static MiniAppNotifier sInstance;

	/**
	 * Creates the singleton on the first call only; later calls return it and ignore their context
	 * argument.
	 */
	public static MiniAppNotifier getInstance(Context context){
		if(sInstance == null){
			sInstance = new MiniAppNotifier(context);
		}

		return sInstance;
	}

	private MiniAppNotifier(Context context) {
		MonolithInjectHelper.provideMonolithComponent().inject(this);
	}

	@Inject
	FeaturesManager mFeaturesManager;
	@Inject
	ObjectMapper objectMapper;
	public static final String PAGE_NAME = "pageName";
	public static boolean maybeSendGmAppVersion = true;

	@Inject
	AppSettings mAppSettings;
	private static String stockupPayload;

	public enum ACTION {
		BACKTO_RN,
		ORDER_CANCELLED,
		CART_ITEM_CHANGE,
		CART_ADD_ITEMS, //Notifies that one or more items are added to the cart
		CHECKOUT_COMPLETE,
		READY_FOR_CHECKIN,
		CHECKED_IN,
		ARRIVED,
		ACCESSPOINT_CHANGED,
		SLOT_CHANGED,
		SIGNOUT,
		SIGNED_IN,
		AMENDED_ITEMS,
		AMENDED_SLOTS,
		FAVORITE_CHANGE,
		CART_UNDO_VISIBLE,
		CREDIT_CARD_SELECT,
		MEMBERSHIP_STATE_UPDATE,
		PAGE_CHANGE,
		CHECKOUT_LOGIC_CHECK_COMPLETED,
		TIP_STATUS,
		FEEDBACK_SUBMITTED,
		STOCKUPS_SEEN,
		BROWSE_DEPARTMENT_DEEP_LINK,
		UPDATE_PREAUTH_ALERT,
		START_SEARCH,
		GM_APP_STATUS,
		HOME_PAGE_LOADED,
		REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE
	}

	public void notify(final ACTION action) {
		// An empty map serializes to "{}", so the event still carries a JSON object.
		notify(action, Collections.<String, Object>emptyMap());
	}

	public void notify(final ACTION action, final Map map) {
		if(shouldNotify(action)) {
			Flowable.fromCallable(() -> toJson(map))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(json -> {
						OnActionData data = new OnActionData.Builder(action.name(), json).build();
						GroceryNotifierApi.events().emitOnAction(data);
					});
		}
	}

	public void notify(final ACTION action, Object data) {
		if (shouldNotify(action)) {
			// This overload is chosen for non-Map arguments, and both serialization and emitting
			// happen synchronously on the calling thread.
			final OnActionData actionData = new OnActionData.Builder(action.name(), toJson(data)).build();
			GroceryNotifierApi.events().emitOnAction(actionData);
		}
	}

	private static boolean shouldNotify(ACTION event) {
		// Without a React instance nothing is sent, even for actions on the force-notify list.
		if (!ElectrodeReactContainer.hasReactInstance()) {
			return false;
		} else if (sInstance.mFeaturesManager.isElectrodeNativeEnabled() || isaForceNotifyEvent(event)) {
			return true;
		}
		return false;
	}

	private static boolean isaForceNotifyEvent(ACTION event){
		boolean bForceNotify = false;
		// For example, CART_ITEM_CHANGE is still sent when the feature flag is off, while
		// STOCKUPS_SEEN falls to the default case and is dropped then.
		switch (event) {
			case FAVORITE_CHANGE:
			case CART_ITEM_CHANGE:
			case BACKTO_RN:
			case SIGNED_IN:
			case AMENDED_ITEMS:
			case CHECKOUT_COMPLETE:
			case SIGNOUT:
			case ACCESSPOINT_CHANGED:
			case CART_UNDO_VISIBLE:
			case CREDIT_CARD_SELECT:
			case AMENDED_SLOTS:
			case SLOT_CHANGED:
			case CHECKED_IN:
			case FEEDBACK_SUBMITTED:
			case TIP_STATUS:
			case PAGE_CHANGE:
				bForceNotify = true;
				break;
			default:
				bForceNotify = false;
		}
		return bForceNotify;
	}

	private static String toJson(Object obj) {
		// Falls back to "{}" when Jackson cannot serialize the object, so the emitter always
		// receives some JSON string.
		String jsonMap = "{}";
		try {
			jsonMap = ObjectMapperFactory.create().writeValueAsString(obj);
		} catch (JsonProcessingException e) {
			//ignore
		}

		return jsonMap;
	}

	public void notifyStockupSeen(Context context){
		stockupPayload = context.getString(R.string.stockup_payload_tag);
		// The value is sent as the string "true" or "false" under the key read from the string
		// resource, for example {key: "true"} once the stockup page showcase has been seen.
		String isSeen = new Boolean(mAppSettings.hasSeen(AppSettings.ShowCase.STOCKUP_PAGE)).toString();
		Map<String, String> itemsMap = new HashMap<String, String>();
		try {
			itemsMap.put(stockupPayload, isSeen);
			notify(ACTION.STOCKUPS_SEEN, itemsMap);
		} catch (Exception e) {
			ELog.e(this, e.getMessage());
		}
	}
}
