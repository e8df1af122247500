package app.features;

/** The framework client and its queries name the digital key features here. */
public final class Features extends app.keyapi.Features {
    private Features() {
    }
}
