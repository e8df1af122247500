/*
 * Adds getArity to mb.a_2; l_2 returns its constructor argument.
 */
package kotlin.jvm.internal;

public interface h_2 extends mb.a_2 {
    int getArity();
}
