/*
 * Rejects a money string whose amount is above the limit given at construction and reports the
 * over-limit message; an amount equal to the limit passes.
 */
package com.miroro.grocery.screen.payment.validator;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.util.validation.Validator;

import org.joda.money.Money;

public class LargerThanValidator extends Validator<String> {

    private final Money mMaxValue;

    public LargerThanValidator(Money maxValue) {
        super(R.string.payment_validation_over_limit);
        mMaxValue = maxValue;
    }

    @Override
    public boolean isValid(String item) {
        Money currentValue = MoneyUtil.of(item);
        // A null result from MoneyUtil.of is treated as invalid input.
        if (currentValue == null) {
            return false;
        } else {
            return !mMaxValue.isLessThan(currentValue);
        }
    }
}
