/*
 * Stand-in for HelloCharts' ColumnChartDataProvider (the chart library is not served by a registry)
 * under the shrunk name the code uses: what gives a chart its column data.
 */
package Qb;

public interface b_2 {
    Pb.h_2 getColumnChartData();
}
