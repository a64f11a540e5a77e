/*
 * Distinguishes the two listing categories, apps versus games, in the chart model.
 */
package app.model.chart;

public enum CategoryType {
	Apps,
	Games;
}
