// Stand-in for Firebase's data transport registrar (firebase-datatransport and the transport runtime are served but
// not yet in the build; to be joined to them): its component factory gives a transport factory whose transports send nothing.
package com.google.firebase.datatransport;

public final class TransportRegistrar {

    /** A transport factory that sends nothing (no transport backend is reachable here). */
    public static final class TransportFactory {
        public final Object container;

        TransportFactory(Object container) {
            this.container = container;
        }
    }

    /** The registrar's factory of the TransportFactory component, from the component container. */
    public static Object a(Object container) {
        return new TransportFactory(container);
    }
}
