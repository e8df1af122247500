/*
 * Stand-in for HelloCharts' ColumnChartData (the chart library is not served by a registry) under the
 * shrunk name the code uses: the column part of a chart's data. It holds nothing the code reads.
 */
package Pb;

public class h_2 {
}
