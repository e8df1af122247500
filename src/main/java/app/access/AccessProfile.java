package app.access;

import org.solrafen.android.evreza.framework.sdk.EvreZaAccessProfile;

import java.util.Arrays;

/**
 * What a digital key lets its holder do: a standard profile with an access level (0 or 2, -1 for
 * an unknown level), or the manufacturer's own profile data.
 */
public final class AccessProfile {
    public final int kind;
    public boolean standard;
    public int accessLevel;
    public byte[] proprietaryAccessData;

    /** An empty profile, filled in by the caller. */
    public AccessProfile(int kind) {
        this.kind = kind;
    }

    /** The profile the key framework reports (profile type 0 is a standard profile). */
    public AccessProfile(EvreZaAccessProfile source) {
        this.kind = 0;
        if (source.profileType == 0) {
            standard = true;
            int level = source.standardAccessProfile;
            accessLevel = (level == 0 || level == 2) ? level : -1;
        } else {
            standard = false;
            proprietaryAccessData = source.proprietaryAccessProfile;
        }
    }

    @Override
    public String toString() {
        return "AccessProfile{standard=" + standard + ", accessLevel=" + accessLevel
                + ", proprietaryAccessData=" + Arrays.toString(proprietaryAccessData) + '}';
    }
}
