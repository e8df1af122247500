/*
 * An empty final type whose only trait is being Serializable.
 */
package app.viewer.load;

import java.io.Serializable;

public final class SerializableStub implements Serializable {}
