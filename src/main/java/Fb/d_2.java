package Fb;

/** A container of declarations, such as a class (Kotlin's KDeclarationContainer, reduced to a marker). */
public interface d_2 {
}
