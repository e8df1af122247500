/*
 * Predicate that matches EvreZaData when keyId equals vehicleOemId or vehicleOemValue, ignoring
 * case; a null field simply fails to match, but a null keyId throws.
 */
package evreza.compat;

import com.google.android.gms.dck.EvreZaData;

import java.util.function.Predicate;

// 忽略大小写，将 ID 与 EvreZaData 的两个标识字段匹配
public final class KeyIdMatcher implements Predicate<EvreZaData> {
    public final String keyId;

    @Override
    public final boolean test(EvreZaData evreZaData) {
        return this.keyId.equalsIgnoreCase(evreZaData.vehicleOemId)
                || this.keyId.equalsIgnoreCase(evreZaData.vehicleOemValue);
    }

    public KeyIdMatcher(final String keyId) {
        super();
        this.keyId = keyId;
    }
}
