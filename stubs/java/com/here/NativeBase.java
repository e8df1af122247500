// Stand-in for the HERE SDK (Explore edition), which no registry serves: the base of its map objects.
package com.here;

public abstract class NativeBase {
}
