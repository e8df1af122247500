/*
 * Wraps a non-null Java Class. Two p_2 values are equal exactly when they wrap equal classes, and
 * hashCode follows the class's own hash. toString appends a note that Kotlin reflection is not
 * available.
 */
package kotlin.jvm.internal;

public final class p_2 implements d_2 {

    public final Class d;

    public p_2(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.d = jClass;
    }

    @Override 
    public final Class a() {
        return this.d;
    }

    @Override 
    public final boolean equals(Object obj) {
        return (obj instanceof p_2) && Intrinsics.areEqual(this.d, ((p_2) obj).d);
    }

    @Override 
    public final int hashCode() {
        return this.d.hashCode();
    }

    @Override
    public final String toString() {
        return this.d.toString() + " (Kotlin reflection is not available)";
    }
}
