/*
 * Maps a payment card type to the drawable shown beside a card number. It is the single shared
 * instance of the card number view's icon-mapping interface. A null type, and any type without its
 * own case, falls back to the unknown-card icon.
 */
package com.miroro.grocery.screen.common;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.view.PaymentCardNumberView;

/**
 * Responsible for converting {@link CardType} into drawable resource.
 */
public enum PaymentCardIconMapper implements PaymentCardNumberView.IconResMapper {
    /**
     * The single enum constant makes the mapper a stateless singleton that can be passed wherever
     * the interface is expected.
     */
    INSTANCE;

    @Override
    public int mapResId(CardType type) {
        if (type == null) {
            return R.drawable.ic_cc_unknown;
        }

        // Paired cases share one icon: for example, WM_VCN_CAPITAL_MC falls through to the same
        // drawable as WM_CAPITAL_MC.
        switch (type) {
            case VISA:
                return R.drawable.ic_cc_visa;
            case MASTERCARD:
                return R.drawable.ic_cc_master_card;
            case AMERICAN_EXPRESS:
                return R.drawable.ic_cc_amex;
            case DISCOVER:
                return R.drawable.ic_cc_discover;
            case SAMS_MASTERCARD:
                return R.drawable.ic_cc_sams_card;
            case WALMART_MASTERCARD:
                return R.drawable.ic_cc_walmart_mc;
            case WALMART_STORECARD:
                return R.drawable.ic_cc_walmart;
            case SMGESTORECARD:
                return R.drawable.ic_cc_sams_plcc;
            case WM_CAPITAL_ONE:
            case WM_VCN_CAPITAL_ONE:
                return R.drawable.ic_cc_capital_one_plcc;
            case WM_CAPITAL_MC:
            case WM_VCN_CAPITAL_MC:
                return R.drawable.ic_cc_capital_one_branded;
            case WM_CAPITAL_PLUS_MC:
            case WM_VCN_CAPITAL_PLUS_MC:
                return R.drawable.ic_cc_capital_one_elite;
            case EBT:
                return R.drawable.ic_cc_ebt;
            // Any enum constant without a case gets the unknown icon rather than no image.
            default:
                return R.drawable.ic_cc_unknown;
        }
    }
}
