/*
 * Stand-in for HelloCharts' ComboLineColumnChartData (the chart library is not served by a registry):
 * a chart of columns and lines; d is its column data (the only part the code reads).
 */
package lecho.lib.hellocharts.model;

public class ComboLineColumnChartData {
    public Pb.h_2 d = new Pb.h_2();
}
