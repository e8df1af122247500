// Stand-in for Firebase Installations' registrar (firebase-installations is served but not yet in the build; to be joined to it): its
// component factory gives an installations component that registers nothing.
package com.google.firebase.installations;

public final class FirebaseInstallationsRegistrar {

    /** The installations component: holds its container; no installation id is fetched here. */
    public static final class FirebaseInstallations {
        public final Object container;

        FirebaseInstallations(Object container) {
            this.container = container;
        }
    }

    /** The registrar's factory of the FirebaseInstallations component, from the component container. */
    public static Object a(Object container) {
        return new FirebaseInstallations(container);
    }
}
