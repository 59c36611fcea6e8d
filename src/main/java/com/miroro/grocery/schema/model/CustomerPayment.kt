/*
 * Holds one stored payment method (card type and digits, expiry, amount paid, holder name, default
 * flag, billing address, payment type and an optional balance) and moves it between Android
 * components as a Parcel. writeToParcel flattens the fields in a fixed sequence and CREATOR
 * rebuilds the object by reading them back in that same sequence. Enum fields travel as their
 * names and are restored with valueOf.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

import com.miroro.grocery.schema.model.cxo.PaymentType

import org.joda.money.Money
import org.joda.time.DateTime

data class CustomerPayment(
        override val id: String,
        override val cardType: CardType,
        override val lastFourDigits: String,
        override val cardExpiryDate: DateTime?,
        override val amountPaid: Money,
        val firstName: String?,
        val lastName: String?,
        val isDefault: Boolean,
        val address: Address?,
        val piHash: String?,
        val paymentType: PaymentType,
        val balance: Money?,
        val balanceDate: DateTime?
) : Payment, Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel values are read by position, not by name, so this sequence must match
     * createFromParcel exactly; note that amountPaid is written after isDefault, not in
     * constructor order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Stored as the constant's name; valueOf on the reading side throws
        // IllegalArgumentException if that name no longer exists in CardType.
        dest.writeString(cardType.name)
        dest.writeString(lastFourDigits)
        dest.writeDateTimeOrNull(cardExpiryDate)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeBoolean(isDefault)
        dest.writeMoney(amountPaid)
        // Written as a nested Parcelable and read back with Address's own class loader.
        dest.writeParcelable(address, flags)
        dest.writeString(piHash)
        // Same name-based round trip as cardType, using PaymentType.valueOf.
        dest.writeString(paymentType.name)
        dest.writeMoneyOrNull(balance)
        dest.writeDateTimeOrNull(balanceDate)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CustomerPayment> = object : Parcelable.Creator<CustomerPayment> {
            // Arguments are read in the order written by writeToParcel
            override fun createFromParcel(source: Parcel) = CustomerPayment(
                    id = source.readString(),
                    cardType = CardType.valueOf(source.readString()),
                    lastFourDigits = source.readString(),
                    cardExpiryDate = source.readDateTimeOrNull(),
                    firstName = source.readString(),
                    lastName = source.readString(),
                    isDefault = source.readBoolean(),
                    amountPaid = source.readMoney(),
                    address = source.readParcelable(Address::class.java.classLoader),
                    piHash = source.readString(),
                    paymentType = PaymentType.valueOf(source.readString()),
                    balance = source.readMoneyOrNull(),
                    balanceDate = source.readDateTimeOrNull()
            )

            override fun newArray(size: Int) = kotlin.arrayOfNulls<CustomerPayment>(size)
        }
    }
}
