package x1;

/**
 * Turns a chart value into the text shown for it (the chart library's ValueFormatter under its
 * shrunk name); a() gives the plain number by default.
 */
public abstract class d_2 extends com.github.mikephil.charting.formatter.ValueFormatter {

    public String a(float value) {
        return String.valueOf(value);
    }

    @Override
    public String getFormattedValue(float value) {
        return a(value);
    }
}
