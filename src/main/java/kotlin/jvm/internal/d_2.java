/*
 * Interface whose a() yields a Java Class; p_2 returns its wrapped class.
 */
package kotlin.jvm.internal;

public interface d_2 extends Fb.d_2 {
    Class a();
}
