/*
 * Turns a float into text by calling e_2.k, with the value cast to int and 0 when it is whole, or
 * with the float and 1 otherwise.
 */
package app.calendar3;

public final class FloatFormatter extends x1.d_2 {

    @Override
    public final String a(float value) {
        // For example, 3.0 takes the first branch as 3, and 2.5 takes the second.
        if (value == 0.0f || value % 1 == 0.0f) {
            return com.bumptech.glide.e_2.k((int) value, 0);
        } else {
            return com.bumptech.glide.e_2.k(value, 1);
        }
    }

}
