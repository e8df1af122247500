/*
 * Gives access to four C_2 objects, named primary through quaternary.
 */
package app.main2;

public interface LiveDataProvider {
    androidx.lifecycle.C_2 getSecondaryLive();

    androidx.lifecycle.C_2 getPrimaryLive();

    androidx.lifecycle.C_2 getTertiaryLive();

    androidx.lifecycle.C_2 getQuaternaryLive();
}
