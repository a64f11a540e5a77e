/*
 * Names the three chart kinds: top free sellers, top grossing and top paid sellers.
 */
package app.model.chart;

public enum ChartType {
	TopSellingFree,
	TopGrossing,
	TopSellingPaid,
}
