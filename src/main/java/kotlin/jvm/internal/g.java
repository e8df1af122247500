/*
 * Interface with a single method a() returning a zb.l_2 value.
 */
package kotlin.jvm.internal;

public interface g {
    zb.l_2 a();
}
