/*
 * Holds immutable sign-in options (account name, hosted domain, code-exchange flag) copied from an
 * AuthOptionsBuilder, plus a shared default instance built at class load. Two options objects are
 * equal when all three fields match.
 */
package auth;

import api.ApiOptions;

import app.platform.ObjectsCompat;
import app.support2.AuthOptionsBuilder;

import java.util.Arrays;

public final class AuthOptions implements ApiOptions {
    public final String accountName;
    public final boolean forceCodeExchange;
    public final String hostedDomain;
    public static final AuthOptions defaultOptions;

    static {
        AuthOptionsBuilder builder = new AuthOptionsBuilder();
        builder.forceCodeExchange = Boolean.FALSE;
        defaultOptions = new AuthOptions(builder);
    }

    public AuthOptions(AuthOptionsBuilder builder) {
        this.accountName = (String) builder.accountName;
        // Unboxing throws NullPointerException when the builder's flag is still null, which is why
        // the default options set it to FALSE first.
        this.forceCodeExchange = (Boolean) builder.forceCodeExchange;
        this.hostedDomain = (String) builder.hostedDomain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AuthOptions)) return false;

        AuthOptions other = (AuthOptions) obj;
        return ObjectsCompat.equal(accountName, other.accountName) &&
               forceCodeExchange == other.forceCodeExchange &&
               ObjectsCompat.equal(hostedDomain, other.hostedDomain);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal options give equal hashes.
        return Arrays.hashCode(new Object[]{
            accountName, 
            Boolean.valueOf(forceCodeExchange), 
            hostedDomain 
        });
    }
}
