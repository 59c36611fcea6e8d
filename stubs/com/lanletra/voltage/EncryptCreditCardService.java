/*
 * Stand-in for the maker's card-encryption library (Voltage), which no registry serves. It encrypts
 * the card number and CVV on the device with a key of its own and contacts no host: the number
 * keeps its length and last four digits in clear (the rest of its digits, and all of the CVV's,
 * are enciphered digit by digit with a keyed HMAC-SHA256 stream), as format-preserving encryption
 * does, so a server sees only the enciphered values, the key id and an integrity check.
 */
package com.lanletra.voltage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import lanletra.electrode.net.Result;

public class EncryptCreditCardService {
    private static final int CLEAR_DIGITS = 4;
    private static final int PHASE = 0;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private byte[] mKey;

    public EncryptCreditCardService(Context context, String host, String merchant) {
    }

    /**
     * Makes the key that the next encryptions use.
     */
    public void preLoad() {
        mKey = new byte[32];
        new SecureRandom().nextBytes(mKey);
    }

    public boolean canEncrypt() {
        return mKey != null;
    }

    /**
     * The result, or the error when no key is loaded or an input is not all digits, reaches the
     * callback on the main thread. The CVV may be empty, as an EBT card has none.
     */
    public void encrypt(String cardNumber, String cvv, Callback callback) {
        final byte[] key = mKey;
        if (key == null || !isDigits(cardNumber) || !(cvv.isEmpty() || isDigits(cvv)) || cardNumber.length() < CLEAR_DIGITS) {
            mHandler.post(() -> callback.onError(Result.Error.ERROR_UNKNOWN));
            return;
        }
        try {
            int hidden = cardNumber.length() - CLEAR_DIGITS;
            EncryptedCc encryptedCc = new EncryptedCc(
                    encipher(key, "pan", cardNumber.substring(0, hidden)) + cardNumber.substring(hidden),
                    encipher(key, "cvv", cvv),
                    hex(mac(key, "integrity:" + cardNumber + ":" + cvv)).substring(0, 16),
                    hex(mac(key, "key-id")).substring(0, 8),
                    PHASE);
            mHandler.post(() -> callback.onResult(encryptedCc));
        } catch (GeneralSecurityException e) {
            mHandler.post(() -> callback.onError(Result.Error.ERROR_UNKNOWN));
        }
    }

    /**
     * Drops the key; preLoad makes a new one.
     */
    public void destroy() {
        mKey = null;
    }

    private static String encipher(byte[] key, String label, String digits) throws GeneralSecurityException {
        StringBuilder out = new StringBuilder(digits.length());
        byte[] stream = new byte[0];
        for (int i = 0; i < digits.length(); i++) {
            if (i % 32 == 0) {
                stream = mac(key, label + ":" + digits.length() + ":" + (i / 32));
            }
            out.append((char) ('0' + (digits.charAt(i) - '0' + (stream[i % 32] & 0xff)) % 10));
        }
        return out.toString();
    }

    private static byte[] mac(byte[] key, String message) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static boolean isDigits(String value) {
        return value != null && !value.isEmpty() && value.chars().allMatch(Character::isDigit);
    }

    public interface Callback {
        void onResult(EncryptedCc encryptedCc);

        void onError(Result.Error error);
    }

    /**
     * The enciphered card number and CVV with what a server needs to have them deciphered.
     */
    public static class EncryptedCc {
        private final String mEncryptedCc;
        private final String mEncryptedCvv;
        private final String mIntegrityCheck;
        private final String mKeyId;
        private final int mPhase;

        public EncryptedCc(String encryptedCc, String encryptedCvv, String integrityCheck, String keyId, int phase) {
            mEncryptedCc = encryptedCc;
            mEncryptedCvv = encryptedCvv;
            mIntegrityCheck = integrityCheck;
            mKeyId = keyId;
            mPhase = phase;
        }

        public String getEncryptedCc() {
            return mEncryptedCc;
        }

        public String getEncryptedCvv() {
            return mEncryptedCvv;
        }

        public String getIntegrityCheck() {
            return mIntegrityCheck;
        }

        public String getKeyId() {
            return mKeyId;
        }

        public int getPhase() {
            return mPhase;
        }
    }
}
